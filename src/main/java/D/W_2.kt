package D

import android.view.View

/** A text input service on a view (t). */
class W_2(val t: View)
