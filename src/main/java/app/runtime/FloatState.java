package app.runtime;

/** A mutable float value. */
public final class FloatState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }

    public void setFloat(float value) {
        this.value = value;
    }
}
