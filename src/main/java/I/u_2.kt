package I

import android.view.View

/** A text input service on a view (t). */
class u_2(val t: View)
