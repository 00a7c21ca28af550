package app.tasks;

import androidx.lifecycle.MutableLiveData;

import app.topics2.TimerViewModel;

/**
 * A task posted by a component, chosen by kind. Kind 11 (the only one posted in the tree) is the
 * page-load timeout of a TimerViewModel: when it fires, the page counts as not loaded, so the web
 * page reloads it on its next resume.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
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
