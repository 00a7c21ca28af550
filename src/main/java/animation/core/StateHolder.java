package animation.core;

import state.MutableValue;
import state.StateFactory;
import state.StatePolicies;

/**
 * Holds a running flag, starting false, and a value; both are created with the structural policy.
 */
public final class StateHolder {
	public final MutableValue running = StateFactory.createState(Boolean.FALSE, StatePolicies.structural);
	public final MutableValue value;

	public StateHolder(Object initialValue) {
		this.value = StateFactory.createState(initialValue, StatePolicies.structural);
		StateFactory.createState(initialValue, StatePolicies.structural);
	}

}
