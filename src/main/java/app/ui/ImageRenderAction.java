package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.ItemArrangement;
import app.layout.PaddingValues;
import app.lazylayout.RenderSpec;
import app.modifier.HorizontalAlignment;
import app.modifier.UiModifier;
import app.render.RenderUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import app.ui.scroll.FlingHandler;

/**
 * Captures every argument of one render call, so the call can be repeated later with a new
 * composer.
 */
public final class ImageRenderAction extends Lambda implements Function2 {
    public final UiModifier target;
    public final ScrollState state;
    public final PaddingValues padding;
    public final boolean reverse;
    public final ItemArrangement alignment;
    public final HorizontalAlignment fling;
    public final FlingHandler scroll;
    public final boolean enabled;
    public final Function1 content;
    public final int flags;

    public ImageRenderAction(UiModifier target, ScrollState state, PaddingValues padding,
            boolean reverse, ItemArrangement alignment, HorizontalAlignment fling, FlingHandler scroll,
            boolean enabled, RenderSpec content, int flags) {
        super(2);
        this.target = target;
        this.state = state;
        this.padding = padding;
        this.reverse = reverse;
        this.alignment = alignment;
        this.fling = fling;
        this.scroll = scroll;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer composer2 = (Composer) composer;
        ((Number) ignored).intValue();
        // Bit 0 is always set in the flags passed on, whatever the caller stored.
        int key = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FlingHandler m1 = scroll;
        // content is typed Function1 but must be a RenderSpec, which the constructor enforces.
        RenderSpec r1 = (RenderSpec) content;
        RenderUtils.lazyColumn(target, state, padding, reverse, alignment, fling, m1, enabled, r1,
                composer2, key);
        return Unit.INSTANCE;
    }
}
