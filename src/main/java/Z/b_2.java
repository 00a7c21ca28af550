package Z;

import androidx.compose.ui.Alignment;

/** Alignment.Start under its shrunk name. */
public final class b_2 {
    public static final Alignment.Horizontal D = Alignment.Companion.getStart();

    private b_2() {
    }
}
