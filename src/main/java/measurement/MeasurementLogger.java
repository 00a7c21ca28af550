package measurement;

import android.util.Log;

/** Stand-in for a play-services-measurement internal that RepositoryCallable names; only the members it uses. */
public final class MeasurementLogger {
    public final Channel verbose = new Channel();

    public static final class Channel {
        public void log(String message) {
            // Always logs at verbose level with the tag "FA".
            Log.v("FA", message);
        }
    }
}
