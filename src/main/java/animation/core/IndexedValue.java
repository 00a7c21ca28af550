package animation.core;

import coroutines.WorkHandle;

/**
 * Pairs an index with a WorkHandle. Both fields are final.
 */
public final class IndexedValue {
	public final int index;
	public final WorkHandle sequence;

	public IndexedValue(final int index, final WorkHandle sequence) {
		this.index = index;
		this.sequence = sequence;
	}

}
