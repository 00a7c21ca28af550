/*
 * Comparator over Comparable values. Order 0 uses natural order and any other order swaps the
 * operands. The two shared instances point to each other through reversed.
 */
package util.comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
	public static final OrderComparator NATURAL_ORDER = new OrderComparator(0);
	public static final OrderComparator REVERSE_ORDER = new OrderComparator(1);

	public final int order;

	public OrderComparator(int order)
	{
		this.order = order;
	}

	@Override
	public final int compare(Object a, Object b) {
		int order = this.order;
		Comparable first = (Comparable)a;
		// Arguments that are not Comparable fail here with ClassCastException, and null arguments
		// are rejected by the checks below.
		Comparable second = (Comparable)b;
		switch(order) {
			case 0:
				Intrinsics.checkNotNullParameter(first, "a");
				Intrinsics.checkNotNullParameter(second, "b");
				return first.compareTo(second);

			default:
				Intrinsics.checkNotNullParameter(first, "a");
				Intrinsics.checkNotNullParameter(second, "b");
				return second.compareTo(first);

		}
	}

	@Override
	public final Comparator reversed() {
		switch(order) {
			case 0:
				return REVERSE_ORDER;
			// Any nonzero order counts as reversed.
			default:
				return NATURAL_ORDER;
		}
	}

}
