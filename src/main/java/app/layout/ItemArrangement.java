package app.layout;

/** Arranges items along the main axis. */
public interface ItemArrangement {
}
