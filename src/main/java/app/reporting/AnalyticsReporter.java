package app.reporting;

import android.content.Context;

import app.analytics.Analytics;
import app.navstate.ScopeHolder;

/**
 * What the web page screen logs its page events with: the app's site set, context and analytics.
 */
public final class AnalyticsReporter {
    public final ScopeHolder scopeHolder;
    public final Context context;
    public final Analytics analytics;

    public AnalyticsReporter(ScopeHolder scopeHolder, Context context, Analytics analytics) {
        this.scopeHolder = scopeHolder;
        this.context = context;
        this.analytics = analytics;
    }
}
