package animation.core;

/** An animation spec working on vectors of values. */
public interface VectorizedSpec {
}
