package o6;

/**
 * dagger.android.AndroidInjector under the name the generated DI code uses; i is inject.
 */
public interface b_2 {
    void i(Object instance);
}
