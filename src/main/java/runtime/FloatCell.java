/*
 * Wraps one float that callers read and overwrite through get and set, with no synchronization.
 */
package runtime;

/** A mutable float value. */
public final class FloatCell {
    private float value;

    public FloatCell(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
