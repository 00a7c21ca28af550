package app.topics2;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a fresh object on demand; kind 0 yields a Handler, any other kind yields a new MutableLiveData.
 */
public final class LazyServiceFactory extends Lambda implements Function0 {
    public static final LazyServiceFactory handlerFactory = new LazyServiceFactory(0, 0);
    public static final LazyServiceFactory liveDataFactory = new LazyServiceFactory(0, 1);
    public final int kind;

    public LazyServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Handler();
            default:
                return new MutableLiveData();
        }
    }
}
