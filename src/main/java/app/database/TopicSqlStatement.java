package app.database;

import persistence.SqlDatabase;
import statements.SharedStatement;

/**
 * Shared statements chosen by kind; counts, limits and flags take a value then a key.
 */
public final class TopicSqlStatement extends SharedStatement {
    public final int kind;

    public TopicSqlStatement(SqlDatabase database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM articles";
            case 1:
                return "UPDATE topicSubscriptionIncentiveImpressions SET count = ? WHERE topicId = ?";
            case 2:
                // limit is an SQL keyword, so the column name is bracketed.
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
