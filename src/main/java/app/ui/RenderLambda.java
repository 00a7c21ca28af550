/*
 * Replays one of two render calls with a new composer. Mode 1 calls RenderUtils.draw on a Modifier
 * and a body; any other mode asks a LazyItemProvider to render one item. Both modes reuse the same
 * fields, so what each field holds depends on which constructor filled it.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.render.RenderUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

public final class RenderLambda extends Lambda implements Function2 {

    public final int mode;
    public final Object owner;
    public final int index;
    public final Object argument;
    public final int flags;

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer composer2 = (Composer) composer;
        ((Number) ignored).intValue();
        switch (mode) {
            case 1:
                // In mode 1 the changed word comes from index, which holds the constructor's
                // offset, while flags, which holds the constructor's length, is passed as the last
                // argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                RenderUtils.draw((Modifier) owner, (Function2) argument, composer2, changed,
                        flags);
                return Unit.INSTANCE;
            default:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((LazyItemProvider) owner).render(index, argument, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 renders through the LazyItemProvider, with flags as the changed-flags word.
     */
    public RenderLambda(LazyItemProvider owner, int index, Object argument, int flags) {
        super(2);
        this.mode = 0;
        this.owner = owner;
        this.index = index;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * Mode 1 constructor: body goes into argument, offset into index and length into flags.
     */
    public RenderLambda(Modifier owner, Function2 body, int offset, int length) {
        super(2);
        this.mode = 1;
        this.owner = owner;
        this.argument = body;
        this.index = offset;
        this.flags = length;
    }
}
