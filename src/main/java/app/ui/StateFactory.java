package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new ScrollState from the captured width and height on every createState call.
 */
public final class StateFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int width;

    public final int height;

    @Override
    public Object invoke() {
        int bound = width;
        int count = height;
        return new ScrollState(bound, count);
    }

    public StateFactory(int width, int height) {
        super(0);
        this.width = width;
        this.height = height;
    }
}
