package app.platform

import androidx.datastore.core.DataMigration

/**
 * The data update of a DataStore's migrations: passes the data through every migration that
 * applies to it, in order, and records each applied migration's cleanup in [cleanUps].
 */
class MigrationsTransform(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>
) : suspend (Any?) -> Any? {

    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            // Each check sees the output of earlier migrations, not the starting data.
            if (migration.shouldMigrate(data)) {
                // Cleanup is recorded before migrate runs, so a failing migration still has its
                // cleanup queued.
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
