package graphics;

/** The outline of a shape: a path, a rounded rectangle or a rectangle. */
public abstract class ShapeOutline {
}
