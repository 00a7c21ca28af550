/*
 * Compares two objects through an array of selector functions, trying each selector in turn.
 */
package util.comparators;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {

	public final Function1[] selectors;

	public SelectorComparator(Function1[] selectors) {
		this.selectors = selectors;
	}

	@Override
	public final int compare(Object first, Object second) {
		Function1[] selectors = this.selectors;
		Intrinsics.checkNotNullParameter(selectors, "$selectors");
		int result = 0;

		// the first selector whose values differ decides the order
		for (Function1 selector : selectors) {
			// Each selector must return a Comparable or null, and compareValues orders null before
			// any value.
			int cmp = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
			if (cmp != 0) {
				result = cmp;
				break;
			}
		}

		// Stays 0 when every selector ties or the array is empty.
		return result;
	}

}
