package app.layout;

/** A measured child: its width and height in pixels. */
public class Placeable {
	/**
	 * Pixels are stored as given; nothing checks for negative sizes.
	 */
	public int width;
	public int height;

	public Placeable(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
