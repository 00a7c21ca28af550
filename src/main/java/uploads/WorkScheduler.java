package uploads;

/** datatransport's upload work scheduler (jobscheduling.WorkScheduler), as a type only. */
public interface WorkScheduler {
}
