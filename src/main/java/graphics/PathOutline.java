package graphics;

/** An outline given by a path. */
public final class PathOutline extends ShapeOutline {
    /**
     * Holds the caller's contour as given; later changes to it show here.
     */
    public final Contour path;

    public PathOutline(Contour path) {
        this.path = path;
    }
}
