package app.ui.scroll;

/** Drag defaults. */
public final class DefaultConfig {
}
