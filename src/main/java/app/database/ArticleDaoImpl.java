/*
 * Room-backed implementation of the article DAO. Each operation runs through
 * CoroutinesRoom.execute or withTransaction on the shared RoomDatabase and completes through the
 * supplied continuation. Reads build a parameterized query and map rows with
 * ArticleCursorCallable. Inserts use the INSERT OR IGNORE adapter row by row inside one
 * transaction. Updates delegate to RepositoryCallable kind 0, and saveArticles runs
 * ArticleDao.saveArticles inside a Room transaction.
 */
package app.database;

import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabaseKt;

public final class ArticleDaoImpl extends ArticleDao {
    /**
     * Kind 0 selects the `articles` SQL in the adapter and statement classes.
     */
    public static final int defaultKind = 0;

    public final RoomDatabase database;
    public final ArticleInsertionAdapter insertAdapter;
    public final ArticleUpdateAdapter updateAdapter;

    public ArticleDaoImpl(RoomDatabase database) {
        this.database = database;
        // Kind 0 means INSERT OR IGNORE into `articles`.
        this.insertAdapter = new ArticleInsertionAdapter(database, defaultKind);
        new ArticleUpdateAdapter(database, defaultKind);
        // Kind 1 means UPDATE OR ABORT of every `articles` column, matched by id.
        this.updateAdapter = new ArticleUpdateAdapter(database, 1);
        new TopicSqlStatement(database, defaultKind);
    }

    @Override
    public final Object getArticlesByTopicIds(String[] topicIds, Continuation completion) {
        // Adds one placeholder per topic id. For example, three ids give "IN (?,?,?)", and only
        // the 50 newest matching articles come back. An empty array gives "IN ()", with no
        // arguments bound.
        StringBuilder sb = new StringBuilder("SELECT * FROM articles WHERE topicId IN (");
        int length = topicIds.length;
        StringUtil.appendPlaceholders(sb, length);
        sb.append(") ORDER BY timestamp DESC LIMIT 50");
        // The argument count must equal the number of placeholders written above.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sb.toString(), length);
        // SQLite bind positions start at 1, not 0.
        int index = 1;
        for (String topicId : topicIds) {
            statement.bindString(index, topicId);
            index++;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 1 releases the statement once its rows have been read.
        ArticleCursorCallable queryCallable = new ArticleCursorCallable(this, statement, 1);
        // false means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(database, false, cancellationSignal, queryCallable, completion);
    }

    @Override
    public final Object insertAll(Article[] articles, Continuation completion) {
        // true marks the work as transactional for Room's dispatching. The body also opens its own
        // transaction, so all rows commit together.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // Row by row, so an article whose topic is not stored (a foreign-key failure,
                // which OR IGNORE does not cover) is skipped like an ignored row (-1).
                long[] ids = new long[articles.length];
                for (int i = 0; i < articles.length; i++) {
                    try {
                        ids[i] = insertAdapter.insertAndReturnId(articles[i]);
                    } catch (SQLiteConstraintException e) {
                        ids[i] = -1L;
                    }
                }
                // Marked successful even when some rows failed the constraint, so the articles
                // that did insert are committed.
                database.setTransactionSuccessful();
                return ids;
            } finally {
                // Commits if marked successful. If any other exception escaped the loop, the
                // transaction rolls back and nothing is kept.
                database.endTransaction();
            }
        }, completion);
    }

    @Override
    public final Object update(Article[] articles, Continuation completion) {
        // Resolves to an Integer: the number of article rows changed.
        return CoroutinesRoom.execute(database, true, new RepositoryCallable(this, 0, articles), completion);
    }

    @Override
    public final Object saveArticles(Article[] articles, Continuation completion) {
        // ArticleQueryFunction kind 0 calls ArticleDao.saveArticles, and withTransaction runs that
        // whole call inside one transaction.
        return RoomDatabaseKt.withTransaction(database, new ArticleQueryFunction(0, this, articles), completion);
    }
}
