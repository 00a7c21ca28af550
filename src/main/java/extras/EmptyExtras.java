package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The name these files give CreationExtras.Empty. */
public final class EmptyExtras {
    public static final CreationExtras.Empty INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
