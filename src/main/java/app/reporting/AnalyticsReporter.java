package app.reporting;

import android.content.Context;

import app.analytics.Analytics;
import app.navstate.FlavorBuildConfig;

/**
 * What the web page screen logs its page events with: the app's site set, context and analytics.
 */
public final class AnalyticsReporter {
    public final FlavorBuildConfig flavorBuildConfig;
    public final Context context;
    public final Analytics analytics;

    /**
     * Holds its three inputs as given; none is checked or copied.
     */
    public AnalyticsReporter(FlavorBuildConfig flavorBuildConfig, Context context, Analytics analytics) {
        this.flavorBuildConfig = flavorBuildConfig;
        this.context = context;
        this.analytics = analytics;
    }
}
