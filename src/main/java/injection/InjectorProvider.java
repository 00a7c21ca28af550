package injection;

import com.bumptech.glide.h_2;

import dagger.android.HasAndroidInjector;

/**
 * dagger.android.HasAndroidInjector, narrowed to the injector the app builds.
 */
public interface InjectorProvider extends HasAndroidInjector {
    @Override
    h_2 androidInjector();
}
