package app.topics2;

import android.os.Handler;

import androidx.lifecycle.X_2;

/**
 * Holds the page-load timer: a lazily made Handler, a 120000 ms timeout and a lazily made loading
 * flag.
 */
public final class TimerViewModel extends X_2 {
    public static final TimerViewModelCompanion Companion = new TimerViewModelCompanion();
    /**
     * Created on first use only; the Handler binds to the thread that first reads it.
     */
    public final s6.p_2 handler = s6.a_2.d(LazyServiceFactory.handlerFactory);
    public final long timeoutMs;
    public final s6.p_2 loading;

    public TimerViewModel() {
        timeoutMs = 120000L;
        loading = s6.a_2.d(LazyServiceFactory.liveDataFactory);
    }

    @Override
    public final void d() {
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
    }
}
