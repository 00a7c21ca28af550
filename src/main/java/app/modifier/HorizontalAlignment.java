package app.modifier;

/** Places content horizontally inside a width. */
public interface HorizontalAlignment {
    /**
     * Gives where content of width size sits within space.
     */
    int align(int size, int space);
}
