/*
 * Checks the tween and damped-spring specs against closed-form values, with times in nanoseconds
 * (MS converts milliseconds). The tween test pins how the delay shifts position and adds once to
 * the duration. The spring test compares a critically damped run with its formula and checks that
 * negative stiffness is rejected.
 */
package animation.core;

import static org.junit.Assert.assertEquals;

import androidx.compose.animation.core.EasingKt;
import org.junit.Test;

public class SpecsTest {
	private static final long MS = 1_000_000L;

	@Test
	public void tweenValueAndVelocityCountTheDelayOnce() {
		// Traced from the assertions: 100 ms duration and 50 ms delay. At 40 ms the run has not
		// started, and at 100 ms it is 50 ms in, half of 0 to 100.
		TweenSpec tween = new TweenSpec(100, 50, EasingKt.getLinearEasing());
		assertEquals(0f, tween.position(40 * MS, 0f, 100f, 0f), 1e-4f);
		assertEquals(50f, tween.position(100 * MS, 0f, 100f, 0f), 1e-4f);
		// linear 0 -> 100 over 100 ms is 1000 units a second, also in the middle of the run
		assertEquals(1000f, tween.velocity(100 * MS, 0f, 100f, 0f), 0.5f);
		assertEquals(150 * MS, tween.getDurationNanos(0f, 100f, 0f));
	}

	@Test
	public void springSettlesOnTargetAndRejectsNonPositiveStiffness() {
		// The 400 enters the formulas below through its square root, 20.
		DampedSpringSpec spring = new DampedSpringSpec(1f, 400f, 0.01f);
		assertEquals(0f, spring.position(0, 0f, 1f, 0f), 1e-4f);
		// critically damped: x(t) = 1 - (1 + 20t) e^(-20t), v(t) = 400 t e^(-20t)
		double t = 0.1;
		assertEquals(1 - (1 + 20 * t) * Math.exp(-20 * t), spring.position(100 * MS, 0f, 1f, 0f), 1e-4);
		assertEquals(400 * t * Math.exp(-20 * t), spring.velocity(100 * MS, 0f, 1f, 0f), 1e-3);
		assertEquals(1f, spring.position(5000 * MS, 0f, 1f, 0f), 1e-4f);
		try {
			new DampedSpringSpec(1f, -5f, 0.01f);
			throw new AssertionError("negative stiffness accepted");
		} catch (IllegalArgumentException expected) {
		}
	}
}
