/*
 * Runnable that schedules one event on a named transport backend and reports the outcome to a
 * callback. It resolves the backend from the runtime's registry, lets the backend decorate the
 * event, then runs an EventScheduleSection through the runtime's guard. The callback receives null
 * on success or the failure otherwise.
 */
package transport.runtime;

import java.util.logging.Logger;

import callbacks.ScheduleCallback;

import events.EventContext;
import events.EventRecord;

import backends.TransportBackend;

import persistence.SqliteEventStore;

import remote.RemoteBackend;

import sync.SynchronizationGuard;

public final class EventScheduleTask implements Runnable
{
    public final TransportRuntime transportRuntime;
    public final EventContext request;
    public final ScheduleCallback callback;
    public final EventRecord event;

    @Override
    public final void run() {
        EventContext request = this.request;
        ScheduleCallback callback = this.callback;
        EventRecord event = this.event;
        TransportRuntime transportRuntime = this.transportRuntime;
        // A null runtime throws NullPointerException here, before the try, so that failure reaches
        // the caller rather than the callback.
        transportRuntime.getClass();
        Logger logger = TransportRuntime.logger;
        try {
            TransportBackend backend = transportRuntime.backendRegistry.get(request.backendName);
            // An unknown backend name is reported through the callback as an
            // IllegalArgumentException rather than thrown.
            if (backend == null) {
                String message = "Transport backend '" + request.backendName + "' is not registered";
                logger.warning(message);
                callback.onScheduled(new IllegalArgumentException(message));
            }
            else {
                EventRecord encodedEvent = ((RemoteBackend) backend).decorate(event);
                SynchronizationGuard guard = transportRuntime.guard;
                EventScheduleSection task = new EventScheduleSection(transportRuntime, request, encodedEvent, 4);
                // The guard must be a SqliteEventStore. Any other type fails with
                // ClassCastException, which the catch below reports.
                SqliteEventStore eventStore = (SqliteEventStore) guard;
                eventStore.runGuarded(task);
                callback.onScheduled(null);
            }
        } catch (Exception exception) {
            // Any Exception, including one from decorate or the guarded section, is logged and
            // passed to the callback.
            logger.warning("Error scheduling event " + exception.getMessage());
            callback.onScheduled(exception);
        }
    }

    public EventScheduleTask(TransportRuntime transportRuntime, EventContext request, ScheduleCallback callback, EventRecord event)
    {
        this.transportRuntime = transportRuntime;
        this.request = request;
        this.callback = callback;
        this.event = event;
    }
}
