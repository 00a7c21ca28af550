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

/**
 * Returns the members injector for one class chosen by providerId: 0 Firebase service, 1
 * MainActivity, 2 MyFeedFragment, 3 TopicsSettingsFragment, anything else WebPageFragment.
 */
public final class MembersInjectorFactory implements AndroidInjector.Factory {

    public final int providerId;
    public final AppComponent component;

    public MembersInjectorFactory(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        AndroidInjector result;
        int id = this.providerId;
        switch (id) {
            case 0:
                ((AmediaFirebaseMessagingService) instance).getClass();
                ServiceMembersInjector serviceInjector = new ServiceMembersInjector(21, this.component);
                result = serviceInjector;
                return result;
            case 1:
                ((MainActivity) instance).getClass();
                ScreenMembersInjector activityInjector = new ScreenMembersInjector(this.component, 8);
                result = activityInjector;
                return result;
            case 2:
                ((MyFeedFragment) instance).getClass();
                // The number passed with the component selects which injection the helper
                // performs, so it must not be changed independently of the helper.
                PageMembersInjector myFeedInjector = new PageMembersInjector(this.component, 13);
                result = myFeedInjector;
                return result;
            case 3:
                ((TopicsSettingsFragment) instance).getClass();
                ScreenMembersInjector settingsInjector = new ScreenMembersInjector(this.component, 9);
                result = settingsInjector;
                return result;
            default:
                ((WebPageFragment) instance).getClass();
                PageMembersInjector webPageInjector = new PageMembersInjector(this.component, 14);
                result = webPageInjector;
                return result;
        }
    }

}
