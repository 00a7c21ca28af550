package app.ui;

import androidx.compose.runtime.Composer;

/** Emits the lazy item at index with key. */
public interface LazyItemProvider {
    /**
     * Runs during composition and emits through the given composer.
     */
    void render(int index, Object key, Composer composer, int changed);
}
