/*
 * Immutable value for one row of the `articles` table. ArticleCursorCallable builds it from a
 * cursor row, and the insertion and update adapters bind its fields back into SQL. The constructor
 * rejects null for id, title, source, articleUrl and topicId. imageUrl may be null. equals,
 * hashCode and toString all cover the ten fields in declaration order, so two articles are equal
 * only when every column value matches.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class Article {
    /**
     * Single shared instance, created when the class is loaded.
     */
    public static final ArticleCompanion Companion = new ArticleCompanion();

    public final String id;
    public final String title;
    public final long timestamp;
    public final String source;
    /**
     * The only nullable field; the adapters store a null here as SQL NULL.
     */
    public final String imageUrl;
    /**
     * Kept as an int but written with bindLong, so any int value round-trips through the column.
     */
    public final int color;
    public final String articleUrl;
    /**
     * Stored in the database as 1 or 0 and read back as true for any non-zero value.
     */
    public final boolean premium;
    public final int numberOfTopics;
    public final String topicId;

    public Article(String id, String title, long timestamp, String source, String imageUrl,
                   int color, String articleUrl, boolean premium, int numberOfTopics, String topicId) {
        // These checks throw before any field is assigned, so no instance exists with a null
        // required field; imageUrl is deliberately not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(articleUrl, "articleUrl");
        Intrinsics.checkNotNullParameter(topicId, "topicId");

        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.source = source;
        this.imageUrl = imageUrl;
        this.color = color;
        this.articleUrl = articleUrl;
        this.premium = premium;
        this.numberOfTopics = numberOfTopics;
        this.topicId = topicId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article)) {
            return false;
        }
        Article that = (Article) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        // timestamp, color, premium and numberOfTopics are primitives and are compared with !=
        // rather than areEqual.
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        // areEqual tolerates null on either side, so two articles whose imageUrls are both null
        // compare equal here.
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (this.color != that.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleUrl, that.articleUrl)) {
            return false;
        }
        if (this.premium != that.premium) {
            return false;
        }
        if (this.numberOfTopics != that.numberOfTopics) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicId, that.topicId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with the multiplier 31, following the same order as equals, so
        // equal articles give equal hashes.
        int result = id.hashCode();
        result = (result * 31 + title.hashCode()) * 31;
        // The long is reduced to an int by xoring its high and low halves. For example
        // 0x1_00000002 gives (0x1_00000002 ^ 0x1), whose low 32 bits are 3.
        long timestampHash = this.timestamp;
        result = ((result + (int) (timestampHash ^ (timestampHash >>> 32))) * 31 + source.hashCode()) * 31;
        // A null imageUrl contributes 0, which matches equals treating two nulls as equal.
        int imageUrlHash = imageUrl == null ? 0 : imageUrl.hashCode();
        result = ((((result + imageUrlHash) * 31 + color) * 31) + articleUrl.hashCode()) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses, so premium hashes as a boxed Boolean
        // would.
        int premiumHash = premium ? 1231 : 1237;
        result = (result + premiumHash) * 31 + numberOfTopics;
        int topicIdHash = topicId.hashCode();
        return result * 31 + topicIdHash;
    }

    @Override
    public final String toString() {
        // Produces text such as "Article(id=a1, title=..., topicId=t9)". A null imageUrl prints as
        // "null".
        StringBuilder builder = new StringBuilder("Article(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", articleUrl=");
        builder.append(this.articleUrl);
        builder.append(", premium=");
        builder.append(this.premium);
        builder.append(", numberOfTopics=");
        builder.append(this.numberOfTopics);
        builder.append(", topicId=");
        return builder.append(this.topicId).append(")").toString();
    }
}
