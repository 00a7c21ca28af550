package app.session

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own shared preferences (stored token, first-sync flag).
 */
class SessionStore(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("newsapp_session", Context.MODE_PRIVATE)
}
