package B;

/**
 * Window insets: the size of each side in pixels for a density (left and right also take the
 * layout direction).
 */
public interface V_2 {
	/** Right side in pixels. */
	int a(U0.b_2 density, U0.k_2 layoutDirection);

	/** Top side in pixels. */
	int b(U0.b_2 density);

	/** Left side in pixels. */
	int c(U0.b_2 density, U0.k_2 layoutDirection);

	/** Bottom side in pixels. */
	int d(U0.b_2 density);
}
