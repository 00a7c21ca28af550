package app.ui;

import kotlin.jvm.functions.Function1;
import app.lazylayout.IntervalList;

/** The lazy list's content: the intervals that its content block registers. */
public final class Registry {
  public final IntervalList intervals;

    /**
     * The intervals exist before block runs, so block can use them through the Registry passed in.
     */
    public Registry(Function1 block) {
        this.intervals = new IntervalList();
        block.invoke(this);
    }
}
