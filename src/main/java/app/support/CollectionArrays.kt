/*
 * Copies a collection into an Object array, using its reported size only as a first guess. If the
 * iterator yields more elements, the array grows by half; if it yields fewer, the array is
 * trimmed. toArray allocates unless the collection is empty, while toArrayInto reuses the caller's
 * array when it is large enough.
 */
package app.support

import java.util.Arrays

/**
 * Shared zero-length result for empty collections, so callers may receive the same instance more
 * than once.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0);

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size;
    if (size == 0)
        return EMPTY;

    val it = collection.iterator();
    // The iterator is checked as well, since a collection that shrinks while being copied can
    // report a size but yield nothing.
    if (!it.hasNext())
        return EMPTY;

    var result = arrayOfNulls<Any?>(size);
    var i = 0;

    while (true) {
        // Growth example: filling 10 slots gives (10*3+1) ushr 1 = 15 slots.
        result[i++] = it.next();

        if (i >= result.size) {
            // Array is full
            if (!it.hasNext())
                return result;

            // Grow by half
            var newSize = (i * 3 + 1) ushr 1;

            // The shift reads 3i+1 as unsigned, so the new size falls to i or below only for very
            // large i. For example, i = 1,500,000,000 gives 102,516,352, and the size is then
            // capped.
            if (newSize <= i) {
                // Overflowed; cap the size, unless it is already at the cap
                if (i >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError();

                newSize = Int.MAX_VALUE - 2;
            }

            result = Arrays.copyOf(result, newSize);
        } else if (!it.hasNext()) {
            // Fewer elements arrived than the guessed size, so the array is trimmed to the count
            // actually read.
            result = Arrays.copyOf(result, i);
            return result;
        }
    }
}

/**
 * Fills into when the collection fits. Otherwise it allocates an array with into's runtime
 * component type, which reflection supplies.
 */
fun toArrayInto(collection: Collection<*>, into: Array<Any?>): Array<Any?> {
    val size: Int = collection.size;
    var i = 0;
    if (size == 0) {
        // Empty collection
        if (into.size > 0)
            // Even an empty collection nulls the first slot, which marks an empty result inside
            // the caller's array.
            into[0] = null;

        return into;
    } else {
        val it = collection.iterator();

        if (!it.hasNext()) {
            // Empty iterator
            if (into.size > 0)
                into[0] = null;

            return into;
        } else {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= into.size)
                into
            else
                java.lang.reflect.Array.newInstance(into.javaClass.componentType, size) as Array<Any?>;

            while (true) {
                result[i++] = it.next();

                if (i >= result.size) {
                    // Array is full
                    if (!it.hasNext())
                        // When the elements fill into exactly, into is returned with no null
                        // marker after them.
                        return result

                    // Grow by half
                    var newSize = (i * 3 + 1) ushr 1;

                    if (newSize <= i) {
                        // Overflowed; cap the size, unless it is already at the cap
                        if (i >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError();

                        newSize = Int.MAX_VALUE - 2;
                    }

                    result = Arrays.copyOf(result, newSize);
                } else if (!it.hasNext()) {
                    // Reached only while slots remain, so into[i] exists and the null lands just
                    // past the last element.
                    if (result === into) {
                        // Mark the end of the elements in the caller's array
                        into[i] = null;
                        return into;
                    }

                    // A newly allocated or grown array is trimmed to the count read.
                    return Arrays.copyOf(result, i);
                }
            }
        }
    }
}
