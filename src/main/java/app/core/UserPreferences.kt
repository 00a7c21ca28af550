package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The process-wide "userPreferences" DataStore, read through the delegate PreferencesKt holds.
 */
@Suppress("UNCHECKED_CAST")
val Context.userPreferencesStore: DataStore<Preferences>
    get() = (PreferencesKt.userPreferencesStore as kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>>)
        .getValue(this, PreferencesKt.dataStoreDelegates[0])
