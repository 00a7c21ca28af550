package app.layout;

import androidx.compose.ui.unit.LayoutDirection;
import units.Density;

/**
 * Window insets: the size of each side in pixels for a density (left and right also take the
 * layout direction).
 */
public interface WindowInsets {
	/** Right side in pixels. */
	int getRight(Density density, LayoutDirection layoutDirection);

	/** Top side in pixels. */
	int getTop(Density density);

	/** Left side in pixels. */
	int getLeft(Density density, LayoutDirection layoutDirection);

	/** Bottom side in pixels. */
	int getBottom(Density density);
}
