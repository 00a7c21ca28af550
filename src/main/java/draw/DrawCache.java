package draw;

import kotlin.jvm.functions.Function1;
import modifiers.DrawOutcome;
import units.PixelDensity;

/** Builds a draw step once per size and keeps the block that draws each frame. */
public final class DrawCache implements PixelDensity {
    public float density = 1.0F;
    public final CacheParams params = new CacheParams();
    public Function1 drawBlock;

    @Override
    public float density() {
        return density;
    }

    public DrawOutcome onDraw(Function1 block) {
        // Keeps only the latest block, replacing any earlier one; the outcome wraps that same
        // block.
        drawBlock = block;
        return new DrawOutcome(block);
    }
}
