/*
 * Defines the app's preferences DataStore delegate under the file name userPreferences. The
 * delegate has no migrations, since the lambda returns an empty list, and runs in its own
 * IO-dispatcher scope under a SupervisorJob, so one failing child does not cancel the store's
 * other work. dataStoreDelegates holds the property reference for the getDataStore(Context)
 * extension that reads through this delegate.
 */
package app.core;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class PreferencesKt {
    public static final KProperty[] dataStoreDelegates;
    public static final ReadOnlyProperty userPreferencesStore;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(PreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(propertyRef);
        dataStoreDelegates = new KProperty[]{propertyRef};
        // The null second argument leaves the store without a corruption handler, so corrupted
        // data surfaces as an error from the store.
        userPreferencesStore = PreferenceDataStoreDelegateKt.preferencesDataStore("userPreferences", null,
                context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
