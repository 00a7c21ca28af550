package app.layout;

/** Parent data of a row or column child: its weight and whether it fills the weighted space. */
public final class RowColumnParentData {
	public float weight;
	/**
	 * Weight starts at 0 and fill starts true, so weighted children fill by default.
	 */
	public boolean fill = true;
}
