/*
 * Creates the Room database under a fixed file name from the application context, so the database
 * holds no activity or other shorter-lived context.
 */
package app.persistence

import android.content.Context
import androidx.room.Room
import no.pririno.newsapp.repository.database.AmediaDatabase

/**
 * Builds the app's Room database.
 */
object DatabaseFactory {
    /**
     * Each call builds a new database instance, so callers keep the result to share it.
     */
    fun create(context: Context): AmediaDatabase =
        Room.databaseBuilder(context.applicationContext, AmediaDatabase::class.java, "amedia_database").build()
}
