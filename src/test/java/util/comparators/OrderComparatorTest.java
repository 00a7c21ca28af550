/*
 * Checks that NATURAL_ORDER sorts integers ascending and that its reversed form sorts them
 * descending. Integer.MIN_VALUE is included because a comparison by subtraction would overflow on
 * it.
 */
package util.comparators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderComparatorTest {
    @Test
    public void naturalSortsAscendingAndReverseDescending() {
        List<Integer> list = new ArrayList<>(Arrays.asList(3, Integer.MIN_VALUE, 7, 1));
        list.sort(OrderComparator.NATURAL_ORDER);
        assertEquals(Arrays.asList(Integer.MIN_VALUE, 1, 3, 7), list);
        list.sort(OrderComparator.NATURAL_ORDER.reversed());
        assertEquals(Arrays.asList(7, 3, 1, Integer.MIN_VALUE), list);
    }
}
