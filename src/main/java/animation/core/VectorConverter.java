package animation.core;

/** Converts a value to and from an animation vector. */
public interface VectorConverter {
}
