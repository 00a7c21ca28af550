package selection;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Where the text field's text is laid out. */
public final class TextLayoutState {
    /**
     * Starts null and stays null until it is assigned.
     */
    public LayoutCoordinates coordinates;
}
