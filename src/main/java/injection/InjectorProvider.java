package injection;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasAndroidInjector;

/**
 * dagger.android.HasAndroidInjector, narrowed to the injector the app builds.
 */
public interface InjectorProvider extends HasAndroidInjector {
    @Override
    DispatchingAndroidInjector androidInjector();
}
