/*
 * One delete-or-update adapter class for articles and topics, chosen by kind. Kind 0 deletes an
 * article by id, 1 rewrites every article column, 2 deletes a topic by id, and any other kind
 * rewrites a topic row. createQuery and bind must agree on placeholder order. In both update forms
 * the final placeholder is the WHERE id, bound from the same id as the first SET value, so a row
 * is matched and rewritten under its current id.
 */
package app.database;

import app.topics3.PushTopic;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction. It decides both the SQL and how bind casts its object.
     */
    public final int kind;

    public ArticleUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `articles` WHERE `id` = ?";
            case 1:
                // OR ABORT stops this statement on a constraint violation and rolls back its own
                // changes, and the error propagates to the caller.
                return "UPDATE OR ABORT `articles` SET `id` = ?,`title` = ?,`timestamp` = ?,`source` = ?,`imageUrl` = ?,`color` = ?,`articleUrl` = ?,`premium` = ?,`numberOfTopics` = ?,`topicId` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `topics` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `topics` SET `id` = ?,`name` = ?,`description` = ?,`source` = ?,`isSubscribed` = ?,`isSilent` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // A delete needs only the key, so a single placeholder is bound.
                statement.bindString(1, ((Article) obj).id);
                break;
            case 1:
                Article article = (Article) obj;
                statement.bindString(1, article.id);
                statement.bindString(2, article.title);
                statement.bindLong(3, article.timestamp);
                statement.bindString(4, article.source);
                String imageUrl = article.imageUrl;
                if (imageUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, imageUrl);
                }
                statement.bindLong(6, article.color);
                statement.bindString(7, article.articleUrl);
                statement.bindLong(8, article.premium ? 1L : 0L);
                statement.bindLong(9, article.numberOfTopics);
                statement.bindString(10, article.topicId);
                // Position 11 is the WHERE id, the same value as position 1.
                statement.bindString(11, article.id);
                break;
            case 2:
                statement.bindString(1, ((PushTopic) obj).id);
                break;
            default:
                PushTopic pushTopic = (PushTopic) obj;
                statement.bindString(1, pushTopic.id);
                statement.bindString(2, pushTopic.name);
                String description = pushTopic.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                statement.bindString(4, pushTopic.source);
                statement.bindLong(5, pushTopic.subscribed ? 1L : 0L);
                statement.bindLong(6, pushTopic.silent ? 1L : 0L);
                // Position 7 is the WHERE id, the same value as position 1.
                statement.bindString(7, pushTopic.id);
                break;
        }
    }
}
