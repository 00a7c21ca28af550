package app.ui;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import app.render.ScrollDelegate;

/**
 * No-op ScrollDelegate. It has zero size, an empty flags map and no default handler. It has no
 * fields, so one instance can be shared.
 */
public final class EmptyScrollState implements ScrollDelegate {
  @Override
  public void dispose() {
  }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getFlags() {
        Map flags = MapsKt.emptyMap();
        return flags;
    }

    @Override
    public Function1 getDefaultHandler() {
        return null;
    }
}
