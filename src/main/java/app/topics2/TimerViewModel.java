/*
 * Holds page-load timer state: a Handler and a loading LiveData, each built lazily on first use,
 * and a fixed timeout of 120000 ms (two minutes).
 */
package app.topics2;

import android.os.Handler;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimerViewModel extends ViewModel {
    public static final TimerViewModelCompanion Companion = new TimerViewModelCompanion();
    /**
     * new Handler() binds to the Looper of the thread that first reads this value.
     */
    public final Lazy handler = LazyKt.lazy(LazyServiceFactory.handlerFactory);
    public final long timeoutMs;
    public final Lazy loading;

    public TimerViewModel() {
        timeoutMs = 120000L;
        loading = LazyKt.lazy(LazyServiceFactory.liveDataFactory);
    }

    @Override
    public final void onCleared() {
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
    }
}
