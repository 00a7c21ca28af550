package B4

/** Material's Snackbar under the name ClickHandler gives it. */
typealias o_2 = com.google.android.material.snackbar.Snackbar
