/*
 * Minimal array list: add appends and grows the store when it is full, removeAt shifts later
 * elements left, and clear nulls the slots in use. content and size are public, so callers must
 * keep size within content.length.
 */
package vector;

import java.util.Arrays;

/** A growable array with its backing store and size open to readers. */
public final class GrowableArray {
    public Object[] content = new Object[16];
    public int size;

    public boolean add(Object element) {
        if (size == content.length) {
            // Growth doubles the store, so the seventeenth add turns 16 slots into 32.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Nulling the vacated last slot drops the store's reference to the moved element.
        content[--size] = null;
        return removed;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
