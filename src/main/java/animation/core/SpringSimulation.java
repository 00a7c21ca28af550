/*
 * Steps a damped spring in closed form around finalPosition. It takes the last value, the last
 * velocity and the elapsed milliseconds, and packs the new value and velocity into one long. init
 * caches the roots that the over-damped and under-damped branches need.
 */
package animation.core;

/**
 * Damped harmonic oscillator towards finalPosition. updateValues returns the new value in the upper
 * 32 bits and the new velocity in the lower 32 bits (both as float bits).
 */
public final class SpringSimulation {
	public float finalPosition;
	public double naturalFrequency;
	public float dampingRatio;
	public boolean initialized;
	private double gammaPlus;
	private double gammaMinus;
	private double dampedFrequency;

	/**
	 * Runs once, so later changes to dampingRatio or naturalFrequency reuse the cached roots until
	 * initialized is cleared. A ratio of exactly 1 caches nothing, because the critical branch
	 * uses naturalFrequency directly.
	 */
	private void init() {
		if (initialized)
			return;
		double ratio = dampingRatio;
		if (ratio > 1.0) {
			gammaPlus = -ratio * naturalFrequency + naturalFrequency * Math.sqrt(ratio * ratio - 1.0);
			gammaMinus = -ratio * naturalFrequency - naturalFrequency * Math.sqrt(ratio * ratio - 1.0);
		} else if (ratio >= 0.0 && ratio < 1.0) {
			dampedFrequency = naturalFrequency * Math.sqrt(1.0 - ratio * ratio);
		}
		initialized = true;
	}

	public long updateValues(float lastDisplacement, float lastVelocity, long timeElapsed) {
		init();
		double adjusted = lastDisplacement - finalPosition;
		// Elapsed time arrives in milliseconds, and the formulas use seconds.
		double t = timeElapsed / 1000.0;
		double w = naturalFrequency;
		double displacement;
		double velocity;
		if (dampingRatio > 1.0F) {
			// coeffA and coeffB solve adjusted = A + B and lastVelocity = A·gammaMinus +
			// B·gammaPlus.
			double coeffB = (gammaMinus * adjusted - lastVelocity) / (gammaMinus - gammaPlus);
			double coeffA = adjusted - coeffB;
			displacement = coeffA * Math.exp(gammaMinus * t) + coeffB * Math.exp(gammaPlus * t);
			velocity = coeffA * gammaMinus * Math.exp(gammaMinus * t) + coeffB * gammaPlus * Math.exp(gammaPlus * t);
		} else if (dampingRatio == 1.0F) {
			// Example: w = 10, adjusted = 1, lastVelocity = 0 and t = 0.1 give coeffB = 10, decay
			// = e^-1 ≈ 0.368 and displacement ≈ (1 + 1)·0.368 ≈ 0.736.
			double coeffB = lastVelocity + w * adjusted;
			double decay = Math.exp(-w * t);
			displacement = (adjusted + coeffB * t) * decay;
			velocity = (adjusted + coeffB * t) * decay * (-w) + coeffB * decay;
		} else {
			double sinCoeff = (dampingRatio * w * adjusted + lastVelocity) / dampedFrequency;
			double decay = Math.exp(-dampingRatio * w * t);
			double dt = dampedFrequency * t;
			displacement = decay * (adjusted * Math.cos(dt) + sinCoeff * Math.sin(dt));
			velocity = displacement * (-w) * dampingRatio
					+ decay * (-dampedFrequency * adjusted * Math.sin(dt) + dampedFrequency * sinCoeff * Math.cos(dt));
		}
		long value = Float.floatToRawIntBits((float) (displacement + finalPosition));
		long speed = Float.floatToRawIntBits((float) velocity);
		// The mask keeps a negative velocity's sign bits from spilling into the value half.
		return (value << 32) | (speed & 0xFFFFFFFFL);
	}
}
