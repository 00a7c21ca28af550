package app.snapshot

/**
 * Compose runtime's SnapshotStateObserver.ObservedScopeMap: the callback told of each changed key,
 * and the set of changed keys.
 */
class ObservedScopeMap(val onChanged: (Any?) -> Unit, val invalidated: KeySet) {
    /**
     * A set of keys in slots ([elements]) with one metadata byte each in [metadata] (eight a word,
     * high bit set when the slot is empty); [clear] empties it.
     */
    class KeySet(var elements: Array<Any?>, var metadata: LongArray) {
        fun clear() {
            elements.fill(null)
            metadata.fill(-0x7f7f7f7f7f7f7f80L)
        }
    }
}
