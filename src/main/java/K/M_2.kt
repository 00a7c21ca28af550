package K

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose foundation's TextFieldSelectionManager: the members its mouse-selection observer uses.
 * d: the field's state (its layout result), j: the focus requester, m: where the drag began,
 * r: the previous raw drag offset.
 */
class M_2 {
    /** The text field's state: [d] gives its text layout, null before the first layout. */
    interface FieldState {
        fun d(): Any?
    }

    var value = TextFieldValue()
    var enabled = true
    var selectionMode = false
    var handleState = G.N_2.None

    @JvmField var d: FieldState? = null
    @JvmField var j: FocusRequester? = null
    @JvmField var m = 0L
    @JvmField var r = -1

    fun j(): Boolean = enabled

    fun l(): TextFieldValue = value

    fun h(showFloatingToolbar: Boolean) {
        selectionMode = true
    }

    fun r(state: G.N_2) {
        handleState = state
    }

    companion object {
        // Without a text layout no position maps to an offset: the value's selection stays.
        fun c(
            manager: M_2,
            value: TextFieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: C4.A_2,
            isTouchBasedSelection: Boolean
        ): TextRange = value.selection
    }
}

fun FocusRequester.a(focusDirection: FocusDirection): Boolean = requestFocus(focusDirection)
