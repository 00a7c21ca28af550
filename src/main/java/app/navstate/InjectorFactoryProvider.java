/*
 * Supplies the factory for one injectable class, chosen by providerId. Ids 0 to 4 build a
 * MembersInjectorFactory for the component's self, ids 5 and 6 build an InjectorFactory, and any
 * other id returns the stored component itself. A new factory is made on every get, since nothing
 * is cached.
 */
package app.navstate;

import javax.inject.Provider;

public final class InjectorFactoryProvider implements Provider {

    public final int providerId;
    public final Object component;

    public InjectorFactoryProvider(int providerId, Object component) {
        this.providerId = providerId;
        this.component = component;
    }

    @Override
    public final Object get() {
        int id = this.providerId;
        Object result;
        switch (id) {
            // Provider ids do not equal factory ids: 0 maps to 1, 1 to 0, 2 to 4, 3 to 2 and 4 to
            // 3, so changing either switch means checking both.
            case 0: {
                // For ids 0 to 4 the stored component must be an AppComponent, or this cast
                // throws.
                AppComponent selfInstance = ((AppComponent) this.component).self;
                result = new MembersInjectorFactory(selfInstance, 1);
                break;
            }
            case 1: {
                AppComponent selfInstance = ((AppComponent) this.component).self;
                result = new MembersInjectorFactory(selfInstance, 0);
                break;
            }
            case 2: {
                AppComponent selfInstance = ((AppComponent) this.component).self;
                result = new MembersInjectorFactory(selfInstance, 4);
                break;
            }
            case 3: {
                AppComponent selfInstance = ((AppComponent) this.component).self;
                result = new MembersInjectorFactory(selfInstance, 2);
                break;
            }
            case 4: {
                AppComponent selfInstance = ((AppComponent) this.component).self;
                result = new MembersInjectorFactory(selfInstance, 3);
                break;
            }
            case 5: {
                // Id 5 gives the factory whose create always rejects the instance; id 6 gives the one
                // for SimpleInjectionTarget.
                result = new InjectorFactory(1);
                break;
            }
            case 6: {
                result = new InjectorFactory(0);
                break;
            }
            default:
                result = this.component;
        }

        return result;
    }

}
