/*
 * Makes Android injectors by id: id 0 checks for a SimpleInjectionTarget and returns a
 * SharedInjector, and any other id refuses the instance.
 */
package app.navstate;

import app.shared.SharedInjector;
import app.simple.SimpleInjectionTarget;
import app.util.InjectorChecks;

import dagger.android.AndroidInjector;

public final class InjectorFactory implements AndroidInjector.Factory {

    public final int id;

    public InjectorFactory(int id) {
        this.id = id;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        switch (this.id) {
            case 0:
                SimpleInjectionTarget target = (SimpleInjectionTarget) instance;
                target.getClass();
                return new SharedInjector(16);
            default:
                InjectorChecks.rejectInstance(instance);
                // Reached only if rejectInstance returns; throwing null raises
                // NullPointerException, so create never returns for these ids.
                throw null;
        }
    }

}
