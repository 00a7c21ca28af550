package animation.core;

/**
 * A float animation spec: value and velocity at a play time, duration and end velocity.
 */
public interface AnimationSpec {
	float position(long playTimeNanos, float startValue, float endValue, float initialVelocity);

	float velocity(long playTimeNanos, float startValue, float endValue, float initialVelocity);

	/**
	 * Returns a duration in nanoseconds, the same unit as the play times that position and
	 * velocity take.
	 */
	long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

	VectorizedSpec vectorize(VectorConverter converter);

	float getEndVelocity(float initialValue, float targetValue, float initialVelocity);
}
