/*
 * Runs EventScheduleTask against a TransportRuntime whose parts only record their steps in the
 * shared log, then checks the order of those steps and what the callback puts in outcomes. With a
 * known backend, the guarded section runs, the backend's record is persisted, upload attempt 1 is
 * scheduled and one null outcome arrives. With an unknown backend, nothing is logged and the
 * callback gets an IllegalArgumentException.
 */
package transport.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import events.EventContext;
import events.EventRecord;

import persistence.SqliteEventStore;

import remote.RemoteBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventScheduleTaskTest {
    private final List<String> log = new ArrayList<>();
    private final List<Exception> outcomes = new ArrayList<>();

    private TransportRuntime runtime() {
        EventRecord decorated = new EventRecord();
        // The backend hands back this same record for any event, so the persist log can show that
        // the stored record is the backend's and not the one passed in.
        RemoteBackend backend = event -> decorated;
        SqliteEventStore store = new SqliteEventStore() {
            @Override
            public void persist(EventContext context, EventRecord event) {
                log.add("persist " + context.backendName + (event == decorated ? " decorated" : ""));
            }

            @Override
            public Object runGuarded(EventScheduleSection task) {
                log.add("guard");
                return task.execute();
            }
        };
        // Runnable::run runs each task on the calling thread, so the log is complete when run()
        // returns. Only "cct" resolves to a backend; any other name gives null.
        return new TransportRuntime(Runnable::run, name -> name.equals("cct") ? backend : null,
                (context, attempt) -> log.add("schedule " + context.backendName + " " + attempt), store, store);
    }

    @Test
    public void storesTheDecoratedEventAndSchedulesItsUpload() {
        new EventScheduleTask(runtime(), new EventContext("cct"), outcomes::add, new EventRecord()).run();
        assertEquals(List.of("guard", "persist cct decorated", "schedule cct 1"), log);
        assertEquals(1, outcomes.size());
        assertNull(outcomes.get(0));
    }

    @Test
    public void unknownBackendIsReportedToTheCallback() {
        new EventScheduleTask(runtime(), new EventContext("other"), outcomes::add, new EventRecord()).run();
        assertTrue(log.isEmpty());
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
    }
}
