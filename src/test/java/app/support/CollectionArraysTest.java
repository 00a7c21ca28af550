/*
 * Pins Collection.toArray behaviour for the helpers: a fresh Object array, or the caller's array
 * when it has room, with null written after the last element; otherwise a new array of the same
 * component type, leaving the caller's array untouched.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CollectionArraysTest {
    @Test
    public void copiesIntoANewArrayOrTheCallersOne() {
        List<String> list = Arrays.asList("a", "b", "c");
        assertArrayEquals(new Object[] {"a", "b", "c"}, CollectionArraysKt.toArray(list));

        Object[] room = {"x", "x", "x", "x", "x"};
        assertSame(room, CollectionArraysKt.toArrayInto(list, room));
        assertArrayEquals(new Object[] {"a", "b", "c", null, "x"}, room);

        Object[] small = new String[1];
        Object[] grown = CollectionArraysKt.toArrayInto(list, small);
        assertArrayEquals(new String[] {"a", "b", "c"}, grown);
        assertSame(String.class, grown.getClass().getComponentType());
        assertNull(small[0]);
    }
}
