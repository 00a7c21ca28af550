package B;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top under its shrunk name. */
public final class h_2 {
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();

    private h_2() {
    }
}
