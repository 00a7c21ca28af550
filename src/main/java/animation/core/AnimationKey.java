/*
 * Value object that compares by its value, easing and version, with hashCode mixing the same three
 * fields so that equal keys hash alike.
 */
package animation.core;

import androidx.compose.animation.core.Easing;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationKey {
	public final Object value;
	public final Easing easing;
	/**
	 * Mutable and part of equality, so bumping it makes the key unequal to any earlier copy with
	 * the same value and easing.
	 */
	public int version;

	public AnimationKey(Float value, Easing easing) {
		this.value = value;
		this.easing = easing;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AnimationKey)) {
			return false;
		}
		AnimationKey other = (AnimationKey) obj;
		return Intrinsics.areEqual(other.value, this.value) && Intrinsics.areEqual(other.easing, this.easing) && other.version == this.version;
	}

	@Override
	public final int hashCode() {
		Object obj = this.value;
		return ((((obj != null ? obj.hashCode() : 0) * 31) + this.version) * 31) + this.easing.hashCode();
	}
}
