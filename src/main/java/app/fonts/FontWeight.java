package app.fonts;

/** A font weight, 1 to 1000. */
public final class FontWeight {
    public final int weight;

    /**
     * Callers must keep weight within 1 to 1000; nothing checks it here.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
