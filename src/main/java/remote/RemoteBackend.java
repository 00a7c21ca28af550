package remote;

import backends.TransportBackend;

import events.EventRecord;

/**
 * A transport backend that sends events to a remote server, adding its own fields first.
 */
public interface RemoteBackend extends TransportBackend {
    /** The event with the fields this backend adds. */
    EventRecord decorate(EventRecord event);
}
