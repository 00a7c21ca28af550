/*
 * Holds three callbacks: start and end callbacks taking one argument, and an update callback
 * taking none.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Callbacks {
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function0 onUpdate;

    public Callbacks(AbstractLambda onStart, DispatchLambda onEnd, Function0 onUpdate) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onUpdate = onUpdate;
    }
}
