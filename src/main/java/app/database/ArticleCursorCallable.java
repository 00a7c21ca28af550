/*
 * Runs a prepared Room query on the DAO's database and turns every cursor row into an Article,
 * returning them as an ArrayList. ArticleDaoImpl binds the query's arguments and hands this
 * callable to CoroutinesRoom.execute, which invokes call(). Kinds 0 and 1 close the cursor and
 * release the query once the rows are read. Any other kind closes only the cursor, so the query
 * stays acquired after the call. For kind 2, finalize releases the query when the object is
 * collected.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArticleCursorCallable implements Callable {
    /**
     * Picks the branch in call() and in finalize. Kinds 0 and 1 map rows identically and release
     * the query; every other kind keeps the query acquired.
     */
    public final int kind;
    public final ArticleDaoImpl dao;
    /**
     * Arguments must already be bound before call() runs. For kinds 0 and 1 this object must not
     * be reused after a call, because the query has been released.
     */
    public final RoomSQLiteQuery query;

    public ArticleCursorCallable(ArticleDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        RoomSQLiteQuery boundQuery = this.query;
        switch (kind) {
            case 0: {
                RoomDatabase database = this.dao.database;
                // No cancellation signal is passed and the cursor is not copied. The cursor is
                // closed in the finally block whether mapping succeeds or throws.
                Cursor cursor = DBUtil.query(database, boundQuery, false, null);
                try {
                    // Each index is looked up once, before the loop, and throws if the column is
                    // absent. The SELECT must therefore return all ten columns, as `SELECT *` on
                    // `articles` does.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int articleUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleUrl");
                    int premiumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int numberOfTopicsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTopics");
                    int topicIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    // Sized from the row count. A query matching no rows returns an empty list,
                    // never null.
                    ArrayList articles = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String title = cursor.getString(titleColumn);
                        long timestamp = cursor.getLong(timestampColumn);
                        String source = cursor.getString(sourceColumn);
                        // Only imageUrl is tested for NULL. A NULL in any of the required text
                        // columns reaches the Article constructor as null, and the constructor
                        // throws.
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        int color = cursor.getInt(colorColumn);
                        String articleUrl = cursor.getString(articleUrlColumn);
                        // Any non-zero stored value reads as true, matching the 1/0 the adapters
                        // write.
                        boolean premium = cursor.getInt(premiumColumn) != 0;
                        articles.add(new Article(id, title, timestamp, source, imageUrl, color, articleUrl, premium, cursor.getInt(numberOfTopicsColumn), cursor.getString(topicIdColumn)));
                    }
                    return articles;
                } finally {
                    // The cursor is closed before the query is released, so the released query is
                    // never still in use by an open cursor.
                    cursor.close();
                    boundQuery.release();
                }
            }
            case 1: {
                RoomDatabase database = this.dao.database;
                Cursor cursor = DBUtil.query(database, boundQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int articleUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleUrl");
                    int premiumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int numberOfTopicsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTopics");
                    int topicIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    ArrayList articles = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same column-to-field mapping as kind 0, written inline.
                        // ArticleDaoImpl.getArticlesByTopicIds uses this branch.
                        articles.add(new Article(cursor.getString(idColumn), cursor.getString(titleColumn), cursor.getLong(timestampColumn), cursor.getString(sourceColumn), cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn), cursor.getInt(colorColumn), cursor.getString(articleUrlColumn), cursor.getInt(premiumColumn) != 0, cursor.getInt(numberOfTopicsColumn), cursor.getString(topicIdColumn)));
                    }
                    return articles;
                } finally {
                    cursor.close();
                    boundQuery.release();
                }
            }
            // Reads exactly like the other kinds, but the query is not released afterwards.
            default: {
                RoomDatabase database = this.dao.database;
                Cursor cursor = DBUtil.query(database, boundQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int articleUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleUrl");
                    int premiumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int numberOfTopicsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfTopics");
                    int topicIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    ArrayList articles = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        articles.add(new Article(cursor.getString(idColumn), cursor.getString(titleColumn), cursor.getLong(timestampColumn), cursor.getString(sourceColumn), cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn), cursor.getInt(colorColumn), cursor.getString(articleUrlColumn), cursor.getInt(premiumColumn) != 0, cursor.getInt(numberOfTopicsColumn), cursor.getString(topicIdColumn)));
                    }
                    return articles;
                } finally {
                    // Only the cursor is closed here; a kind-2 query is released later, in
                    // finalize.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 2 releases its query when the object is collected, without calling super.finalize.
        // All other kinds only defer to Object.finalize.
        switch (this.kind) {
            case 2:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
