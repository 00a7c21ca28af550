package app.lazylayout;

import kotlin.jvm.functions.Function1;

/** The content block of a lazy list: applies the block it wraps to the list scope it is given. */
public final class LazyListContent implements Function1 {
    public final Function1 block;

    public LazyListContent(Function1 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope) {
        // Returns whatever the wrapped block returns for the scope, without wrapping or checking
        // it.
        return block.invoke(scope);
    }
}
