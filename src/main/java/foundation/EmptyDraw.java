/*
 * Draw block that does nothing, kept as one shared instance for borders with nothing to draw.
 */
package foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws no border. */
public final class EmptyDraw implements Function1 {
    public static final EmptyDraw instance = new EmptyDraw();

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
