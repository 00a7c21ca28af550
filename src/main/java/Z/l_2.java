package Z;

import androidx.compose.ui.Modifier;

/** The name these files give Modifier.Companion, the empty modifier. */
public final class l_2 {
    public static final Modifier.Companion b = Modifier.Companion;

    private l_2() {
    }
}
