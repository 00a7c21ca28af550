package measurement;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class ConsentState {
    public final String settings;
    public final int source;

    private ConsentState(String settings, int source) {
        this.settings = settings;
        this.source = source;
    }

    /** Settings hold one character per consent type ("G1" style); '0' denies, anything else grants. */
    public static ConsentState fromSettings(String settings, int source) {
        return new ConsentState(settings, source);
    }

    public boolean isGranted(ConsentType type) {
        // Null or too-short settings grant by default. Index 0 is skipped: for "G10", AD_STORAGE
        // reads '1' (granted) and ANALYTICS_STORAGE reads '0' (denied).
        if (settings == null || settings.length() <= type.ordinal() + 1) {
            return true;
        }
        return settings.charAt(type.ordinal() + 1) != '0';
    }
}
