/*
 * Holds the five collaborators of the transport runtime in final public fields: two clocks (event
 * and uptime), a scheduler, an uploader and a work initializer. The constructor stores its
 * arguments in the same order as the fields and checks none of them.
 */
package transport.runtime;

import clocks.Clock;

import uploads.Uploader;

/**
 * Datatransport's TransportRuntime: the two clocks, scheduler, uploader and work initializer it
 * sends events with.
 */
public final class TransportRuntimeParts {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer workInitializer;

    public TransportRuntimeParts(Clock eventClock, Clock uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer workInitializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workInitializer = workInitializer;
    }
}
