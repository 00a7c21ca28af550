package app.text

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose foundation's TextFieldSelectionManager: the members its mouse-selection observer uses.
 */
class TextFieldSelectionManager {
    /** The text field's state: [layoutResult] gives its text layout, null before the first layout. */
    interface LegacyTextFieldState {
        fun layoutResult(): Any?
    }

    private var value = TextFieldValue()
    private var enabled = true
    private var handleState = HandleState.None
    var selectionMode = false

    @JvmField var state: LegacyTextFieldState? = null
    @JvmField var focusRequester: FocusRequester? = null
    /** Where the drag began (a packed offset). */
    @JvmField var dragBeginPosition = 0L
    /** The previous raw drag offset, -1 when none. */
    @JvmField var previousRawDragOffset = -1

    fun enabled(): Boolean = enabled

    fun value(): TextFieldValue = value

    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        selectionMode = true
    }

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        // Without a text layout no position maps to an offset: the value's selection stays.
        fun updateSelection(
            manager: TextFieldSelectionManager,
            value: TextFieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean
        ): TextRange = value.selection
    }
}
