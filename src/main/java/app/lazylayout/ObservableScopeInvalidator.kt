package app.lazylayout

import androidx.compose.runtime.MutableState

/** Compose foundation's ObservableScopeInvalidator: writing Unit to its state invalidates the scopes that read it. */
class ObservableScopeInvalidator(val state: MutableState<Any?>)
