package animation.core;

/** The vectorized form of a float spec: every vector component runs the same float spec. */
public final class VectorizedFloatSpec implements VectorizedSpec {
	/**
	 * Shared by all components, which are never given separate specs.
	 */
	public final AnimationSpec spec;

	public VectorizedFloatSpec(AnimationSpec spec) {
		this.spec = spec;
	}
}
