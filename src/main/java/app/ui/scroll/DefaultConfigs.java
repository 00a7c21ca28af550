package app.ui.scroll;

public final class DefaultConfigs {
    public static final DefaultConfig DEFAULT = new DefaultConfig();

    private DefaultConfigs() {
    }
}
