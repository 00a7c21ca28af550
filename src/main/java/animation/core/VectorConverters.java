package animation.core;

public final class VectorConverters {
	/** The converter for plain floats. */
	public static final VectorConverter floatConverter = new VectorConverter() {
	};

	private VectorConverters() {
	}
}
