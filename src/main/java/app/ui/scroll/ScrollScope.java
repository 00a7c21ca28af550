package app.ui.scroll;

/** Scope in which scrolling happens: scrollBy returns the part of pixels consumed. */
public interface ScrollScope {
    float scrollBy(float pixels);
}
