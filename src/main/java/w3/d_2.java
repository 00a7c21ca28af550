package w3;

import work.WorkScheduler;

/** Datatransport's WorkScheduler (work.WorkScheduler under the name FactoryProvider kind 2 reads). */
public interface d_2 extends WorkScheduler {
}
