package collections;

import kotlin.collections.CollectionsKt;

/** The name TopicsViewModel2 gives kotlin.collections' collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
