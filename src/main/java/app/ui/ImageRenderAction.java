/*
 * Replays one LazyColumn render call. All ten arguments are frozen at construction. Each invoke
 * casts its first argument to a Composer, checks only that the second is a Number, and calls
 * RenderUtils.lazyColumn with the stored values. The same state, padding, content and flags are
 * therefore reused on every replay.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.ItemArrangement;
import app.layout.PaddingValues;
import app.lazylayout.LazyListContent;
import app.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.render.RenderUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import app.ui.scroll.FlingHandler;

/**
 * Captures every argument of one render call, so the call can be repeated later with a new
 * composer.
 * The call is RenderUtils.lazyColumn, the LazyColumn of the lazy list copy.
 */
public final class ImageRenderAction extends Lambda implements Function2 {
    public final Modifier modifier;
    public final ScrollState state;
    public final PaddingValues padding;
    public final boolean reverse;
    public final ItemArrangement arrangement;
    public final HorizontalAlignment horizontalAlignment;
    public final FlingHandler flingHandler;
    public final boolean enabled;
    public final Function1 content;
    /**
     * The caller's changed-flags word. invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int flags;

    public ImageRenderAction(Modifier modifier, ScrollState state, PaddingValues padding,
            boolean reverse, ItemArrangement arrangement, HorizontalAlignment horizontalAlignment, FlingHandler flingHandler,
            boolean enabled, LazyListContent content, int flags) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.reverse = reverse;
        this.arrangement = arrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingHandler = flingHandler;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer composer2 = (Composer) composer;
        ((Number) ignored).intValue();
        // The word is recomputed on every replay from the stored flags with bit 1 forced on, so
        // the stored flags themselves never change.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // content is typed Function1 but must be a LazyListContent, which the constructor enforces.
        LazyListContent lazyContent = (LazyListContent) content;
        // Arguments go out in the order they were captured, followed by the new composer and the
        // recomputed word.
        RenderUtils.lazyColumn(modifier, state, padding, reverse, arrangement, horizontalAlignment, flingHandler, enabled, lazyContent,
                composer2, changed);
        return Unit.INSTANCE;
    }
}
