package com.bumptech.glide;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

/**
 * dagger.android.DispatchingAndroidInjector under the name the generated DI code uses (R8 moved
 * it into this package); i is inject. The map holds one AndroidInjector.Factory provider per
 * injectable class.
 */
public final class h_2 implements AndroidInjector<Object> {
    public final DispatchingAndroidInjector<Object> injector;

    public h_2(Map classKeyedInjectors) {
        this.injector = DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, Collections.emptyMap());
    }

    public final void i(Object instance) {
        this.injector.inject(instance);
    }

    @Override
    public void inject(Object instance) {
        i(instance);
    }
}
