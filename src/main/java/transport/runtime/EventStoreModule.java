package x3;

import dagger.internal.Factory;

/** The transport event store's settings (datatransport's EventStoreModule): a its database name, b its schema version. */
public final class e_2 {
    public static final Factory<String> a = () -> "com.google.android.datatransport.events";
    public static final Factory<Integer> b = () -> l_2.SCHEMA_VERSION;

    private e_2() {
    }
}
