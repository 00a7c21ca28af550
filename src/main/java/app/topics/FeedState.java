/*
 * Immutable holder for a feed screen's state: a loading flag, a topic list, a header list and the
 * article list. Only articles is checked for null; both topic lists may be null, and equals,
 * hashCode and copy all accept that. copy builds a new instance from a bit mask that decides,
 * field by field, whether to keep the old value or take the argument.
 */
package app.topics;

import java.util.ArrayList;
import java.util.List;

import app.items.ArticleItem;
import app.items.TopicItem;

import kotlin.jvm.internal.Intrinsics;

public final class FeedState {
    public final boolean isLoading;
    public final List<TopicItem> feedTopics;
    public final List<ArticleItem> feedHeaderTopics;
    /**
     * Untyped list and the only field the constructor rejects as null.
     */
    public final List articles;

    public FeedState(boolean isLoading, List feedTopics, List feedHeaderTopics, List articles) {
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.isLoading = isLoading;
        this.feedTopics = feedTopics;
        this.feedHeaderTopics = feedHeaderTopics;
        this.articles = articles;
    }

    // Each set bit in flags keeps the matching field of state instead of the passed value.
    public static FeedState copy(FeedState state, boolean isLoading, ArrayList feedTopics, List feedHeaderTopics, List articles,
            int flags) {
        List feedTopics2 = feedTopics;
        // For example, flags 6 keeps feedTopics and feedHeaderTopics from state and takes
        // isLoading and articles from the arguments.
        if ((flags & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((flags & 2) != 0) {
            feedTopics2 = state.feedTopics;
        }
        if ((flags & 4) != 0) {
            feedHeaderTopics = state.feedHeaderTopics;
        }
        if ((flags & 8) != 0) {
            articles = state.articles;
        }
        // Checked after the mask, so a null articles argument is accepted when bit 8 makes state's
        // articles take its place.
        Intrinsics.checkNotNullParameter(articles, "articles");
        return new FeedState(isLoading, feedTopics2, feedHeaderTopics, articles);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a FeedState, including null, compares unequal.
        FeedState feedState = obj instanceof FeedState ? (FeedState) obj : null;
        if (feedState == null) {
            return false;
        }
        if (this.isLoading != feedState.isLoading) {
            return false;
        }
        // areEqual treats two null lists as equal and a null list as unequal to any list.
        if (!Intrinsics.areEqual(this.feedTopics, feedState.feedTopics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedHeaderTopics, feedState.feedHeaderTopics)) {
            return false;
        }
        if (Intrinsics.areEqual(this.articles, feedState.articles)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the hash values Boolean uses for true and false; each following field
        // is added and multiplied by 31, with a null list counting as 0.
        int i = (this.isLoading ? 1231 : 1237) * 31;
        List list = this.feedTopics;
        int i2 = (i + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.feedHeaderTopics;
        int i3 = (i2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        // articles needs no null branch because the constructor never stores null there.
        return this.articles.hashCode() + i3;
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean isLoading = this.isLoading;
        List feedTopics = this.feedTopics;
        List feedHeaderTopics = this.feedHeaderTopics;
        List articles = this.articles;
        StringBuilder sb = new StringBuilder("FeedState(isLoading=");
        sb.append(isLoading);
        sb.append(", feedTopics=");
        sb.append(feedTopics);
        sb.append(", feedHeaderTopics=");
        sb.append(feedHeaderTopics);
        sb.append(", articles=");
        sb.append(articles);
        sb.append(")");
        return sb.toString();
    }
}
