package animation.core;

/** A complex number, a root of the spring's characteristic equation. */
public final class ComplexDouble {
	/**
	 * The fields are mutable and may be changed in place after construction.
	 */
	public double real;
	public double imaginary;

	public ComplexDouble(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}
}
