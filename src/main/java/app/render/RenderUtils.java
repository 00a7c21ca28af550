package app.render;

import androidx.compose.runtime.Composer;
import app.layout.ItemArrangement;
import app.layout.PaddingValues;
import app.lazylayout.LazyListContent;
import app.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.Registry;
import app.ui.ScrollState;
import app.ui.scroll.FlingHandler;
import kotlin.jvm.functions.Function2;

/** Composable entry points of the lazy list copy. */
public final class RenderUtils {
    private RenderUtils() {
    }

    /** Emits body (a composable taking the composer and the changed flags) under modifier. */
    public static void draw(Modifier modifier, Function2 body, Composer composer, int changed, int defaults) {
        // Runs body at once, in the caller's composition, with the caller's changed flags.
        body.invoke(composer, changed);
    }

    /** The owner of an attached node. */
    public static TransformOwner requireOwner(LayoutNodeHandle node) {
        TransformOwner owner = node.owner;
        // A detached node fails here with an exception instead of returning null.
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    /** A vertical lazy list: builds the item registry from content for state. */
    public static Registry lazyColumn(Modifier modifier, ScrollState state, PaddingValues padding, boolean reverse,
            ItemArrangement arrangement, HorizontalAlignment alignment, FlingHandler fling, boolean enabled,
            LazyListContent content, Composer composer, int changed) {
        // Each call builds a new registry from content.
        return new Registry(content);
    }
}
