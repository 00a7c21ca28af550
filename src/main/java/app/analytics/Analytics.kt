package app.analytics

import android.util.Log
import kotlinx.serialization.json.Json
import no.pririno.newsapp.logger.events.LogExtras
import no.pririno.newsapp.logger.events.UppercaseLogExtrasSerializer

/**
 * The app's event and error logger: each event goes to the log with its payload as JSON.
 */
class Analytics {
    /**
     * log, track, trackEvent and report all route to logEvent or logError and differ only in name.
     */
    fun log(eventName: String, extras: LogExtras?) = logEvent(eventName, extras)

    fun log(eventName: String, exception: Throwable, extras: LogExtras?) = logError(eventName, exception, extras)

    fun track(eventId: String, systemLogInfo: LogExtras?) = logEvent(eventId, systemLogInfo)

    fun trackEvent(event: String, extras: LogExtras?) = logEvent(event, extras)

    fun report(eventName: String, exception: Throwable, extras: LogExtras?) = logError(eventName, exception, extras)

    fun logEvent(eventName: String, logExtras: LogExtras?) {
        Log.i(TAG, "$eventName ${payload(logExtras)}")
    }

    fun logError(eventName: String, exception: Throwable, extras: LogExtras?) {
        // Logged at error level with the exception's stack trace. The payload is built the same
        // way as for events.
        Log.e(TAG, "$eventName ${payload(extras)}", exception)
    }

    companion object {
        const val TAG = "Analytics"

        /**
         * The event payload as written by UppercaseLogExtrasSerializer; "{}" when there is none.
         */
        @JvmStatic
        fun payload(extras: LogExtras?): String =
            if (extras == null) "{}" else Json.encodeToString(UppercaseLogExtrasSerializer.INSTANCE, extras)
    }
}
