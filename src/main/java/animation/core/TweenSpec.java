/*
 * Duration-based spec: position eases the fraction of time elapsed after the delay and
 * interpolates between the start and end values. velocity is a one-millisecond finite difference
 * of position. Durations arrive in milliseconds and are also kept in nanoseconds.
 */
package animation.core;

import androidx.compose.animation.core.Easing;

import kotlin.ranges.RangesKt;

public final class TweenSpec implements AnimationSpec {
    public final int durationMillis;
	public final int delayMillis;
	public final Easing easing;
	public final long durationNanos;
	public final long delayNanos;
	  
	public TweenSpec(int durationMillis, int delayMillis, Easing easing)
	  {
	    this.durationMillis = durationMillis;
	    this.delayMillis = delayMillis;
	    this.easing = easing;
	    this.durationNanos = durationMillis * 1000000L;
	    this.delayNanos = delayMillis * 1000000L;
	  }
	  
	  @Override
	  public final float position(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
	    // Time before the delay counts as 0 and time past the end counts as the full duration.
	    // Example: a 300 ms duration, 100 ms delay and 250 ms play time give 150 ms, a fraction of
	    // 0.5 before easing.
	    long playTime = RangesKt.coerceIn(playTimeNanos - delayNanos, 0, durationNanos);
	    // A zero duration jumps straight to the end instead of dividing by zero.
	    float playTimeCoerced = durationMillis == 0 ? 1.0F : (float) playTime / durationNanos;
	    playTimeCoerced = playTimeCoerced < 0 ? 0 : playTimeCoerced > 1 ? 1 : playTimeCoerced;
	    float rawFraction = easing.transform(playTimeCoerced);
	    return endValue * rawFraction + (1 - rawFraction) * startValue;
	  }

	  @Override
	  public final float velocity(long playTimeNanos, float startValue, float endValue, float initialVelocity) {
	    long clampedPlayTime = RangesKt.coerceIn(playTimeNanos - delayNanos, 0, durationNanos);
	    // At the very start this returns initialVelocity. Otherwise it compares positions 1 ms
	    // apart and scales the difference by 1000 to get units per second.
	    if(clampedPlayTime < 0) return 0f;
	    else if(clampedPlayTime == 0) return initialVelocity;
	    else return (position(clampedPlayTime + delayNanos, startValue, endValue, initialVelocity) - position(clampedPlayTime + delayNanos - 1000000, startValue, endValue, initialVelocity)) * (1000 / 1);	  
	  }
	  @Override
	  public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
	    // The int sum is widened only after adding, and then converted to nanoseconds.
	    return (delayMillis + durationMillis) * 1000000L;
	  }
	  
	  @Override
	  public final VectorizedSpec vectorize(VectorConverter converter) {
	    return new VectorizedFloatSpec(this);
	  }
	  
	  @Override
	  public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
	    // Velocity at the end of the delay plus the duration.
	    return velocity(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue,
	      targetValue, initialVelocity);
	  }
	}
