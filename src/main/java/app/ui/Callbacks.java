package app.ui;

import app.callbacks.Handler;
import app.functions.Action;
import app.functions.Function1;

/**
 * Groups start, end and update callbacks. The constructor takes narrower types than the fields
 * declare.
 */
public final class Callbacks {
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Action onUpdate;

    public Callbacks(AbstractLambda onStart, DispatchLambda onEnd, Handler onUpdate) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onUpdate = onUpdate;
    }
}
