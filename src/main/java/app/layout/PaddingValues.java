package app.layout;

import androidx.compose.ui.unit.LayoutDirection;

/** Padding in dp on each side; left and right take the layout direction. */
public interface PaddingValues {
	/** Left padding. */
	float calculateLeftPadding(LayoutDirection layoutDirection);

	/** Bottom padding. */
	float calculateBottomPadding();

	/** Top padding. */
	float calculateTopPadding();

	/** Right padding. */
	float calculateRightPadding(LayoutDirection layoutDirection);
}
