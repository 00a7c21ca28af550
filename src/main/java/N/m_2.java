package N;

import androidx.compose.runtime.Composer;

/** Composer.Companion.Empty, the value of a slot nothing was remembered in. */
public final class m_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private m_2() {
    }
}
