package app.reporting;

import android.content.Context;

import app.analytics.Analytics;
import app.navstate.FlavorBuildConfig;

/**
 * What the web page screen logs its page events with: the app's site set, context and logger.
 */
public final class AnalyticsReporter {
    public final FlavorBuildConfig flavorBuildConfig;
    public final Context context;
    public final Analytics logger;

    public AnalyticsReporter(FlavorBuildConfig flavorBuildConfig, Context context, Analytics logger) {
        this.flavorBuildConfig = flavorBuildConfig;
        this.context = context;
        this.logger = logger;
    }
}
