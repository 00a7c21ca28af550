package N0

import android.view.View

/** An input connection owner on a view (a). */
class D_2(val a: View)
