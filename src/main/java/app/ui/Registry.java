package app.ui;

import kotlin.jvm.functions.Function1;
import app.lazylayout.RenderQueue;

public final class Registry {
  public final RenderQueue queue;

    /**
     * The queue exists before block runs, so block can use it through the Registry passed in.
     */
    public Registry(Function1 block) {
        this.queue = new RenderQueue();
        block.invoke(this);
    }
}
