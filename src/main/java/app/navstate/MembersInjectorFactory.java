/*
 * Creates the members injector for one screen, page or service class: providerId picks the
 * expected instance type, and with it the injector class and the number passed along with the
 * component.
 */
package app.navstate;

import app.screens.ScreenMembersInjector;
import app.services.ServiceMembersInjector;

import app.screens.PageMembersInjector;

import dagger.android.AndroidInjector;

import no.pririno.newsapp.android.MainActivity;
import no.pririno.newsapp.fcm.AmediaFirebaseMessagingService;
import no.pririno.newsapp.topicsfeed.MyFeedFragment;
import no.pririno.newsapp.topicsfeed.TopicsSettingsFragment;
import no.pririno.newsapp.webpage.WebPageFragment;

public final class MembersInjectorFactory implements AndroidInjector.Factory {

    public final int providerId;
    public final AppComponent component;

    public MembersInjectorFactory(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        int id = this.providerId;
        // Each cast followed by getClass rejects a wrong type with ClassCastException and a null
        // instance with NullPointerException before any injector is made.
        switch (id) {
            case 0:
                ((AmediaFirebaseMessagingService) instance).getClass();
                // Only the messaging service gets a ServiceMembersInjector; the activity and
                // fragments get screen or page injectors.
                return new ServiceMembersInjector(21, this.component);
            case 1:
                ((MainActivity) instance).getClass();
                return new ScreenMembersInjector(this.component, 8);
            case 2:
                ((MyFeedFragment) instance).getClass();
                return new PageMembersInjector(this.component, 13);
            case 3:
                ((TopicsSettingsFragment) instance).getClass();
                return new ScreenMembersInjector(this.component, 9);
            // Id 4, and any id outside 0 to 3, lands here and expects a WebPageFragment.
            default:
                ((WebPageFragment) instance).getClass();
                return new PageMembersInjector(this.component, 14);
        }
    }

}
