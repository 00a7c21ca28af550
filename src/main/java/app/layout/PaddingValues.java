package app.layout;

/** Padding in dp on each side; left and right take the layout direction. */
public interface PaddingValues {
	/** Left padding. */
	float a(U0.k_2 layoutDirection);

	/** Bottom padding. */
	float b();

	/** Top padding. */
	float c();

	/** Right padding. */
	float d(U0.k_2 layoutDirection);
}
