package animation.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds a running flag, starting false, a current value and a target value; all are created with the structural policy.
 * These are the states of Compose's Animatable.
 */
public final class StateHolder {
	public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
	public final MutableState value;
	public final MutableState target;

	public StateHolder(Object initialValue) {
		this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
		this.target = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
	}

}
