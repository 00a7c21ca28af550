/*
 * A javax.inject Provider that builds a new object on every get, choosing which type by kind. It
 * holds seven providers whose meaning depends on their position: kind 0 reads them as the
 * MainViewModel dependencies, and any other kind reads them as the MainScreen dependencies. Each
 * get calls all seven providers exactly once, in positional order, and casts each result. The
 * fifth provider supplies a MainScreen for kind 0, so the view model depends on the screen object.
 */
package app.navigation;

import android.content.Context;

import app.analytics.Analytics;
import app.article.TopicsSyncManager;
import app.config.ConfigRepository;
import app.content.TokenVerifier;
import app.core.AppLauncher;
import app.core.SiteUris;
import app.core.UserSettings;
import app.navstate.AppResources;

import auth.AuthUrlProvider;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    /**
     * The value is fixed at construction, so one instance always builds the same type.
     */
    public final int kind;
    /**
     * The expected type of each slot changes with kind; for example, firstProvider must return a
     * TokenVerifier for kind 0 but a Context for any other kind.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    
    /**
     * The providers come first and the kind last; the argument order must match the slot order
     * that get reads.
     */
    public ProviderFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int kind) {
        this.kind = kind;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }
    
    @Override
    public Object get() {
        // Kind 0 builds the view model, any other kind builds the screen
        switch (this.kind) {
            case 0: {
                // Each cast throws ClassCastException if a slot holds a provider of the other
                // kind's type.
                TokenVerifier tokenVerifier = (TokenVerifier)this.firstProvider.get();
                UserSettings userSettings = (UserSettings)this.secondProvider.get();
                AuthUrlProvider authUrlProvider = (AuthUrlProvider)this.thirdProvider.get();
                SiteUris siteUris = (SiteUris)this.fourthProvider.get();
                MainScreen mainScreen = (MainScreen)this.fifthProvider.get();
                TopicsSyncManager topicsSyncManager = (TopicsSyncManager)this.sixthProvider.get();
                Analytics analytics = (Analytics)this.seventhProvider.get();
                // A new view model is created on every call, and nothing is cached here.
                return new MainViewModel(tokenVerifier, userSettings, authUrlProvider, siteUris, mainScreen, topicsSyncManager, analytics);
            }
            default: {
                Context context = (Context)this.firstProvider.get();
                AppResources appResources = (AppResources)this.secondProvider.get();
                ConfigRepository configRepository = (ConfigRepository)this.thirdProvider.get();
                AppLauncher appLauncher = (AppLauncher)this.fourthProvider.get();
                SiteUris siteUris = (SiteUris)this.fifthProvider.get();
                Analytics analytics = (Analytics)this.sixthProvider.get();
                AuthUrlProvider authUrlProvider = (AuthUrlProvider)this.seventhProvider.get();
                // The screen's argument order differs from the slot order, so siteUris comes from
                // the fifth slot and authUrlProvider from the seventh.
                return new MainScreen(context, appResources, configRepository, appLauncher, siteUris, analytics, authUrlProvider);
            }
        }
    }
}
