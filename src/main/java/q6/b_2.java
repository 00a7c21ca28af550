package q6;

import dagger.internal.InstanceFactory;

/**
 * dagger.internal.InstanceFactory under the name the generated DI code uses: always the one
 * instance it was made with (never null).
 */
public final class b_2 implements r6.a_2 {
    public final dagger.internal.Factory factory;

    public b_2(Object instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public Object get() {
        return this.factory.get();
    }
}
