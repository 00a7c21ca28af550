package app.composable;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable block with its key: runs block with the composer and changed flags. */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((Function2) block).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
