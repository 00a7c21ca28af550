package app.database;

import android.os.CancellationSignal;

import continuations.Resumable;
import execution.SuspendingQueries;
import helpers.HashCombiner;
import persistence.BoundQuery;
import persistence.SqlDatabase;
import querytext.Placeholders;

/**
 * Article DAO; only the insert and update adapters are kept, the other objects built here are
 * discarded.
 */
public final class ArticleDaoImpl extends ArticleDao {
    public static final int defaultKind = 0;

    public final SqlDatabase database;
    public final ArticleInsertionAdapter insertAdapter;
    public final ArticleUpdateAdapter updateAdapter;

    public ArticleDaoImpl(SqlDatabase database) {
        this.database = database;
        this.insertAdapter = new ArticleInsertionAdapter(database, defaultKind);
        new ArticleUpdateAdapter(database, defaultKind);
        this.updateAdapter = new ArticleUpdateAdapter(database, 1);
        new TopicSqlStatement(database, defaultKind);
    }

    /**
     * Placeholders count must equal topicIds.length, since each id binds to one numbered parameter
     * starting at 1.
     */
    public final Object getArticlesByTopicIds(String[] topicIds, Resumable completion) {
        StringBuilder sb = HashCombiner.newStringBuilder("SELECT * FROM articles WHERE topicId IN (");
        int length = topicIds.length;
        Placeholders.append(length, sb);
        // Returns at most the 50 newest articles.
        sb.append(") ORDER BY timestamp DESC LIMIT 50");
        BoundQuery statement = BoundQuery.acquire(sb.toString(), length);
        int index = 1;
        for (String topicId : topicIds) {
            statement.bindString(topicId, index);
            index++;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 1 releases the query after the read completes.
        ArticleCursorCallable queryCallable = new ArticleCursorCallable(this, statement, 1);
        return SuspendingQueries.execute(database, cancellationSignal, queryCallable, completion);
    }
}
