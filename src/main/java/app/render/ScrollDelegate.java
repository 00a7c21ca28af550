package app.render;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A measured layout: its size, alignment lines, rulers handler and child placement (dispose). */
public interface ScrollDelegate {
    void dispose();

    int getWidth();

    int getHeight();

    Map getFlags();

    Function1 getDefaultHandler();
}
