package q3;

/**
 * Datatransport's TransportRuntime: the two clocks, scheduler, uploader and work initializer it
 * sends events with.
 */
public final class r_2 {
    public final z3.b_2 eventClock;
    public final z3.b_2 uptimeClock;
    public final v3.c_2 scheduler;
    public final w3.i uploader;
    public final w3.j_2 workInitializer;

    public r_2(z3.b_2 eventClock, z3.b_2 uptimeClock, v3.c_2 scheduler, w3.i uploader, w3.j_2 workInitializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.workInitializer = workInitializer;
    }
}
