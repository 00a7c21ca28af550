package app.layout;

/** Scope in which measured children are placed. */
public interface PlacementScope {
	/**
	 * Places placeable at pixel position x, y within this scope.
	 */
	void place(Placeable placeable, int x, int y);
}
