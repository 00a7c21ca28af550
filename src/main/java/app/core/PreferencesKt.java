package app.core;

import app.datastore.DataStoreDelegate;
import app.helpers.SharedHelpers;
import app.reflect.PropertyInfo;
import app.support.PropertyRef;
import app.support.ReflectionSupport;

/**
 * Holds the process-wide preferences DataStore delegate.
 */
public abstract class PreferencesKt {
    public static final PropertyInfo[] dataStoreDelegates;
    public static final DataStoreDelegate userPreferencesStore;

    static {
        // Describes the dataStore extension property; the signature string must match its real
        // getter.
        PropertyRef propertyRef = new PropertyRef(PreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        ReflectionSupport.instance.getClass();
        dataStoreDelegates = new PropertyInfo[]{propertyRef};
        // The file name "userPreferences" decides where data lives; renaming it abandons existing
        // data.
        userPreferencesStore = SharedHelpers.dataStoreDelegate("userPreferences", null, 14);
    }
}
