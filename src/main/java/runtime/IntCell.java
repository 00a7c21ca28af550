/*
 * Wraps one int that callers read and overwrite through get and set, without synchronization.
 */
package runtime;

/** A mutable int value. */
public final class IntCell {
    private int value;

    public IntCell(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
