package y3;

import sync.Guard;

/** Datatransport's SynchronizationGuard (sync.Guard under the name FactoryProvider kind 2 reads). */
public interface c_2 extends Guard {
}
