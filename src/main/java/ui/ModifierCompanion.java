package ui;

import androidx.compose.ui.Modifier;

/** The name these files give Modifier.Companion, the empty modifier. */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
