package V6;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines Dispatchers.Main. */
public final class n_2 {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private n_2() {
    }
}
