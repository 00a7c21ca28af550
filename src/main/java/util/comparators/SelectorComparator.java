package util.comparators;

import functions.UnaryFunction;

import app.support.Checks;

import com.bumptech.glide.d_2;

import java.util.Comparator;

/**
 * Compares by each selector in turn. The result is 0 when the array is empty or every selector
 * ties. Selector results must be Comparable.
 */
public final class SelectorComparator implements Comparator {

	public final UnaryFunction[] selectors;

	public SelectorComparator(UnaryFunction[] selectors) {
		this.selectors = selectors;
	}

	@Override
	public final int compare(Object first, Object second) {
		UnaryFunction[] selectors = this.selectors;
		Checks.checkParameter(selectors, "$selectors");
		int result = 0;
	
		// the first selector whose values differ decides the order
		for (UnaryFunction selector : selectors) {
			int cmp = d_2.i((Comparable) selector.apply(first), (Comparable) selector.apply(second));
			if (cmp != 0) {
				result = cmp;
				break;
			}
		}
	
		return result;
	}
	
}
