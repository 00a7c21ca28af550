package app.topics2;

import android.os.Handler;

import androidx.lifecycle.F_2;

/**
 * Supplies a fresh object on demand; kind 0 yields a Handler, any other kind yields a new F_2.
 */
public final class LazyServiceFactory extends G6.k_2 implements F6.a_2 {
    public static final LazyServiceFactory handlerFactory = new LazyServiceFactory(0, 0);
    public static final LazyServiceFactory liveDataFactory = new LazyServiceFactory(0, 1);
    public final int kind;

    public LazyServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return new Handler();
            default:
                return new F_2();
        }
    }
}
