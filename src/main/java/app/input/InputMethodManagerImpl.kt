package app.input

import android.view.View

/** Compose's InputMethodManagerImpl: reaches the input method manager through its view. */
class InputMethodManagerImpl(val view: View)
