package eventstore;

/** datatransport's client health metrics store (ClientHealthMetricsStore), as a type only. */
public interface HealthMetricsStore {
}
