/*
 * Immutable value for one row of the impressions table: a topic id with long count and limit. The
 * constructor rejects a null topic id. equals and hashCode use all three fields, so two instances
 * with the same values are interchangeable as map keys.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscriptionIncentiveImpressions {
    public final long count;
    public final long limit;

    public TopicSubscriptionIncentiveImpressions(String topicId, long count, long limit) {
        // Throws before any field is set if topicId is null.
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        this.topicId = topicId;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicSubscriptionIncentiveImpressions)) {
            return false;
        }
        TopicSubscriptionIncentiveImpressions other = (TopicSubscriptionIncentiveImpressions) obj;
        // count and limit are compared as primitives; topicId is compared by value.
        return Intrinsics.areEqual(this.topicId, other.topicId) && this.count == other.count && this.limit == other.limit;
    }

    @Override
    public final int hashCode() {
        int topicIdHash = this.topicId.hashCode() * 31;
        long count = this.count;
        int result = (topicIdHash + ((int) (count ^ (count >>> 32)))) * 31;
        long limit = this.limit;
        // Folds limit's high and low halves with xor. For a small value such as 5 the high half is
        // 0, so it contributes 5.
        return result + ((int) ((limit >>> 32) ^ limit));
    }

    @Override
    public final String toString() {
        return "TopicSubscriptionIncentiveImpressions(topicId=" + this.topicId + ", count=" + this.count + ", limit=" + this.limit + ")";
    }

    /**
     * Declared after the methods but assigned in the constructor, and non-null there.
     */
    public final String topicId;
}
