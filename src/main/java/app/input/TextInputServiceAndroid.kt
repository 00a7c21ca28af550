package app.input

import android.view.View

/** Compose's TextInputServiceAndroid: makes its base input connection on its view. */
class TextInputServiceAndroid(val view: View)
