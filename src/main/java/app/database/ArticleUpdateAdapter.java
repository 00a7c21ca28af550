package app.database;

import app.topics3.PushTopic;

import persistence.EntityAdapter;
import persistence.SqlDatabase;
import sqlite.BoundStatement;

/**
 * Delete and update adapters: 0 deletes an article, 1 updates an article, 2 deletes a topic, other
 * updates a topic.
 */
public final class ArticleUpdateAdapter extends EntityAdapter {
    public final int kind;

    public ArticleUpdateAdapter(SqlDatabase database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `articles` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint failure roll back just this statement and raise an
                // error.
                return "UPDATE OR ABORT `articles` SET `id` = ?,`title` = ?,`timestamp` = ?,`source` = ?,`imageUrl` = ?,`color` = ?,`articleUrl` = ?,`premium` = ?,`numberOfTopics` = ?,`topicId` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `topics` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`description` = ?,`source` = ?,`isSubscribed` = ?,`isSilent` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.bindString(((Article) obj).id, 1);
                break;
            case 1:
                Article article = (Article) obj;
                statement.bindString(article.id, 1);
                statement.bindString(article.title, 2);
                statement.bindLong(article.timestamp, 3);
                statement.bindString(article.source, 4);
                String imageUrl = article.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(imageUrl, 5);
                }
                statement.bindLong(article.color, 6);
                statement.bindString(article.articleUrl, 7);
                statement.bindLong(article.premium ? 1L : 0L, 8);
                statement.bindLong(article.numberOfTopics, 9);
                statement.bindString(article.topicId, 10);
                // Parameter 11 is the WHERE id; the row's own id is reused, so the key is
                // rewritten to itself.
                statement.bindString(article.id, 11);
                break;
            case 2:
                statement.bindString(((PushTopic) obj).id, 1);
                break;
            default:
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
                // Parameter 7 is the WHERE id matching the topic being updated.
                statement.bindString(pushTopic.id, 7);
                break;
        }
    }
}
