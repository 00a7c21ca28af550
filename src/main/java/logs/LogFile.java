package logs;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a firebase-crashlytics internal that UpdateCallable names; only the members it uses. */
public final class LogFile {
    public final List<String> entries = new ArrayList<>();

    public void writeToLog(String message, long timestamp) {
        // Each entry is the timestamp, a space, then the message, e.g. "1700 started".
        entries.add(timestamp + " " + message);
    }
}
