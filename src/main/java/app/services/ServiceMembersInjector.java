/*
 * Fills the notification helper and logger of the push messaging service from the app component,
 * calling each provider's get once per inject. The same two fields are set whatever kind holds.
 */
package app.services;

import app.analytics.Analytics;
import app.article.NotificationHelper;
import app.navstate.AppComponent;

import dagger.android.AndroidInjector;

import no.pririno.newsapp.fcm.AmediaFirebaseMessagingService;

/**
 * Members injector of the push service (kind 21): its notification helper and logger.
 */
public final class ServiceMembersInjector implements AndroidInjector<Object> {
    public final int kind;
    public final AppComponent component;

    public ServiceMembersInjector(int kind, AppComponent component) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An instance that is not this service fails the cast with ClassCastException before any
        // field is set.
        AmediaFirebaseMessagingService service = (AmediaFirebaseMessagingService) instance;
        service.notificationHelper = (NotificationHelper) this.component.notificationHelperProvider.get();
        service.logger = (Analytics) this.component.analyticsProvider.get();
    }
}
