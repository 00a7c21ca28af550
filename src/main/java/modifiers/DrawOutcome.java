package modifiers;

import kotlin.jvm.functions.Function1;

/** What a cached draw step returns: the block that draws each frame. */
public final class DrawOutcome {
    /**
     * A raw Function1, so its argument and result types are not checked.
     */
    public final Function1 block;

    public DrawOutcome(Function1 block) {
        this.block = block;
    }
}
