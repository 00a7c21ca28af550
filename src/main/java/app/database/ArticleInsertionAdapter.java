package app.database;

import app.topics3.PushTopic;

import checks.Checks;
import persistence.EntityAdapter;
import persistence.SqlDatabase;
import sqlite.BoundStatement;

/**
 * Insert adapter for three tables, chosen by kind: 0 articles, 1 impressions, other topics.
 */
public final class ArticleInsertionAdapter extends EntityAdapter {
    public final int kind;

    public ArticleInsertionAdapter(SqlDatabase database, int kind) {
        this.kind = kind;
        Checks.checkNotNullParameter(database, "database");
        super(database);
    }

    /**
     * OR IGNORE skips rows whose key already exists, leaving the stored row unchanged.
     */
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

    /**
     * Bind indices are 1-based and must match the column order in createQuery.
     */
    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                Article article = (Article) obj;
                statement.bindString(article.id, 1);
                statement.bindString(article.title, 2);
                statement.bindLong(article.timestamp, 3);
                statement.bindString(article.source, 4);
                String imageUrl = article.imageUrl;
                // A null imageUrl is bound as SQL NULL in column 5.
                if (imageUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(imageUrl, 5);
                }
                statement.bindLong(article.color, 6);
                statement.bindString(article.articleUrl, 7);
                // Booleans are stored as 1 or 0.
                statement.bindLong(article.premium ? 1L : 0L, 8);
                statement.bindLong(article.numberOfTopics, 9);
                statement.bindString(article.topicId, 10);
                break;
            case 1:
                TopicSubscriptionIncentiveImpressions impressions = (TopicSubscriptionIncentiveImpressions) obj;
                statement.bindString(impressions.topicId, 1);
                statement.bindLong(impressions.count, 2);
                statement.bindLong(impressions.limit, 3);
                break;
            default:
                // description is the only nullable topic field and becomes SQL NULL.
                PushTopic pushTopic = (PushTopic) obj;
                statement.bindString(pushTopic.id, 1);
                statement.bindString(pushTopic.name, 2);
                String description = pushTopic.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(description, 3);
                }
                statement.bindString(pushTopic.source, 4);
                statement.bindLong(pushTopic.isSubscribed ? 1L : 0L, 5);
                statement.bindLong(pushTopic.isSilent ? 1L : 0L, 6);
                break;
        }
    }
}
