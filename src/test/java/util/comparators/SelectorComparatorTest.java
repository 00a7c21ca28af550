/*
 * Sorts with the length selector first and the text selector second. The result is fig (3), then
 * kiwi and pear (both 4, put in alphabetical order by the text), then apple (5).
 */
package util.comparators;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class SelectorComparatorTest {
    @Test
    public void laterSelectorBreaksTiesOfTheFirst() {
        Function1<String, Integer> length = String::length;
        Function1<String, String> text = s -> s;
        List<String> words = new ArrayList<>(Arrays.asList("pear", "fig", "apple", "kiwi"));
        words.sort(new SelectorComparator(new Function1[] {length, text}));
        assertEquals(Arrays.asList("fig", "kiwi", "pear", "apple"), words);
    }
}
