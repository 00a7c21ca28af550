package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Compose foundation's LazySaveableStateHolder: the registry it wraps and the values it restores by key. */
class LazySaveableStateHolder(val wrappedRegistry: SaveableStateRegistry, val restoredValues: Map<*, *>)
