/*
 * Reusable shared SQL statement whose text is chosen by kind. Kind 0 clears `articles`; 1 and 2
 * set an impression row's count or limit by topic id; 3 clears the impressions table; 4 and 5 set
 * a topic's subscribed or silent flag; any other kind clears `topics`. For the update kinds,
 * callers bind the new value at position 1 and the id at position 2.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TopicSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public TopicSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM articles";
            case 1:
                return "UPDATE topicSubscriptionIncentiveImpressions SET count = ? WHERE topicId = ?";
            case 2:
                // `limit` is bracketed because LIMIT is an SQL keyword.
                return "UPDATE topicSubscriptionIncentiveImpressions SET [limit] = ? WHERE topicId = ?";
            case 3:
                return "DELETE FROM topicSubscriptionIncentiveImpressions";
            case 4:
                return "UPDATE topics SET isSubscribed = ? WHERE id = ?";
            case 5:
                return "UPDATE topics SET isSilent = ? WHERE id = ?";
            default:
                return "DELETE FROM topics";
        }
    }
}
