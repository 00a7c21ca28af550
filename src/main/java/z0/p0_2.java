package z0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed. */
public final class p0_2 {
    public static final ViewCompositionStrategy t = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private p0_2() {
    }
}
