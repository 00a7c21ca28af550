package app.preferences

/** The app's shared preferences holder (app.session.SessionStore) under the name ClickHandler gives it. */
typealias AppSharedPreferences = app.session.SessionStore
