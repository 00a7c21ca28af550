package app.modules;

import app.di.ProviderFactory;

/**
 * The one-input provider of app.di.ProviderFactory under the name AppComponent uses.
 */
public final class ModuleFactory extends ProviderFactory {
    public ModuleFactory(r6.a_2 delegate, int providerId) {
        super(delegate, providerId);
    }
}
