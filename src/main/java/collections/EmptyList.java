package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (kotlin.collections.EmptyList) under the name TopicsViewModel2 reads. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
