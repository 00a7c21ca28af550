package platform;

import kotlin.jvm.functions.Function2;

/** A layer's draw block, called with the canvas and the graphics layer. */
public final class DrawNode {
    /**
     * Mutable, and null until a block is assigned.
     */
    public Function2 onDraw;
}
