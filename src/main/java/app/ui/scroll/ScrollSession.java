package app.ui.scroll;

/** A press being tracked: flags for start and stop requests and the waiter woken on each. */
public final class ScrollSession {
    public boolean startRequested;
    public boolean stopRequested;
    public final Waiter waiter = new Waiter();

    /** Wakes whoever waits on the session. */
    public static final class Waiter {
        public int resumed;
        public Object value;

        public void resume(Object value) {
            this.value = value;
            // Counts every resume so repeated wakes show; value keeps only the latest one.
            resumed++;
        }
    }
}
