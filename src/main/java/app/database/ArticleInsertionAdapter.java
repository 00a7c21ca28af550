/*
 * One insertion adapter class serving three tables, chosen by kind: 0 for `articles`, 1 for
 * `topicSubscriptionIncentiveImpressions`, any other kind for `topics`. createQuery supplies
 * INSERT OR IGNORE SQL, and bind fills its placeholders in the same column order. The two switches
 * must change together: adding a column means editing both the SQL and the bind positions. OR
 * IGNORE makes a row that conflicts on a uniqueness constraint be skipped instead of failing.
 */
package app.database;

import app.topics3.PushTopic;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction. The objects passed to bind must be of the type this kind expects, or
     * the cast throws ClassCastException.
     */
    public final int kind;

    public ArticleInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        // This null check runs only after super(database) has already received the argument.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `articles` (`id`,`title`,`timestamp`,`source`,`imageUrl`,`color`,`articleUrl`,`premium`,`numberOfTopics`,`topicId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `topicSubscriptionIncentiveImpressions` (`topicId`,`count`,`limit`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `topics` (`id`,`name`,`description`,`source`,`isSubscribed`,`isSilent`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                Article article = (Article) obj;
                // Positions 1 to 10 follow the column list in the INSERT text exactly.
                statement.bindString(1, article.id);
                statement.bindString(2, article.title);
                statement.bindLong(3, article.timestamp);
                statement.bindString(4, article.source);
                String imageUrl = article.imageUrl;
                if (imageUrl == null) {
                    // A null imageUrl is written as SQL NULL; the other text columns are bound
                    // directly.
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, imageUrl);
                }
                statement.bindLong(6, article.color);
                statement.bindString(7, article.articleUrl);
                // The boolean is written as 1 or 0.
                statement.bindLong(8, article.premium ? 1L : 0L);
                statement.bindLong(9, article.numberOfTopics);
                statement.bindString(10, article.topicId);
                break;
            case 1:
                TopicSubscriptionIncentiveImpressions impressions = (TopicSubscriptionIncentiveImpressions) obj;
                statement.bindString(1, impressions.topicId);
                // count and limit are bound as 64-bit integers.
                statement.bindLong(2, impressions.count);
                statement.bindLong(3, impressions.limit);
                break;
            default:
                PushTopic pushTopic = (PushTopic) obj;
                statement.bindString(1, pushTopic.id);
                statement.bindString(2, pushTopic.name);
                String description = pushTopic.description;
                // description is the only optional topic column and becomes SQL NULL when absent.
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                statement.bindString(4, pushTopic.source);
                // Both flags are stored as 1 or 0.
                statement.bindLong(5, pushTopic.subscribed ? 1L : 0L);
                statement.bindLong(6, pushTopic.silent ? 1L : 0L);
                break;
        }
    }
}
