package app.navstate;

import app.navigation.NewsSiteRegistry;
import app.navigation.NewsSiteSet;

/**
 * Exposes the shared site set from NewsSiteRegistry.
 */
public final class FlavorBuildConfig {

    public final NewsSiteSet sites = NewsSiteRegistry.sites;
    /** The app version named in the web view user agent. */
    public final String versionName = "2.5.5";

}
