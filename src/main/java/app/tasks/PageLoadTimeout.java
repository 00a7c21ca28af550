package app.tasks;

import androidx.lifecycle.MutableLiveData;

import app.topics2.TimerViewModel;

/**
 * The page-load timeout that a web page's client posts for its TimerViewModel (kind 11; other kinds
 * do nothing): when it fires, the page counts as not loaded, so the web page reloads it on its next
 * resume.
 */
public final class PageLoadTimeout implements Runnable {
    public final int kind;
    public final Object target;

    public PageLoadTimeout(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 11) {
            TimerViewModel timer = (TimerViewModel) this.target;
            ((MutableLiveData) timer.loading.getValue()).setValue(Boolean.TRUE);
        }
    }
}
