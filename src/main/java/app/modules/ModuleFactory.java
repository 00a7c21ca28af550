package app.modules;

import app.di.ProviderFactory;
import javax.inject.Provider;

/**
 * The one-input provider of app.di.ProviderFactory under the name AppComponent uses.
 */
public final class ModuleFactory extends ProviderFactory {
    public ModuleFactory(Provider delegate, int providerId) {
        super(delegate, providerId);
    }
}
