package I

import android.view.View

/** An input connection owner on a view (a). */
class A_2(val a: View)
