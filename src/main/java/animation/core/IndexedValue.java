package animation.core;

import kotlinx.coroutines.Job;

/**
 * Pairs an index with a Job. Both fields are final.
 */
public final class IndexedValue {
	public final int index;
	public final Job sequence;

	public IndexedValue(final int index, final Job sequence) {
		this.index = index;
		this.sequence = sequence;
	}

}
