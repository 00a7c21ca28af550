package app.snapshot

/**
 * Compose runtime's SnapshotStateObserver: the observed scope maps, the flag set while
 * notifications are sent, and [drainChanges], which takes the pending changes and tells whether any
 * were left.
 */
class SnapshotStateObserver(private val pending: ArrayDeque<Any?>) {
    val observedScopeMaps = Scopes()

    var sendingNotifications = false

    /** The observed scope maps: the first [size] of [content]. */
    class Scopes {
        var size = 0
        var content: Array<Any?> = arrayOfNulls(16)
    }

    companion object {
        fun drainChanges(observer: SnapshotStateObserver): Boolean {
            synchronized(observer.observedScopeMaps) {
                val had = observer.pending.isNotEmpty()
                observer.pending.clear()
                return had
            }
        }
    }
}
