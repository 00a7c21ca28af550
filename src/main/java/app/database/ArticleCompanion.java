package app.database;

/**
 * The companion object of Article; it holds no members.
 */
public final class ArticleCompanion {
}
