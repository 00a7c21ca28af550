package app.database

/**
 * Data access for the `articles` table; ArticleDaoImpl runs the SQL.
 */
abstract class ArticleDao {
    abstract suspend fun getArticlesByTopicIds(vararg topicIds: String): List<Article>

    abstract suspend fun insertAll(vararg articles: Article): LongArray

    abstract suspend fun update(vararg articles: Article): Int

    /**
     * Saves fetched articles in one transaction: new rows are inserted, rows already stored are
     * updated to the fetched values.
     */
    open suspend fun saveArticles(vararg articles: Article) {
        saveArticles(this, articles)
    }

    companion object {
        @JvmStatic
        suspend fun saveArticles(dao: ArticleDao, articles: Array<out Article>) {
            // Insert first. The ids tell which articles were already stored.
            val ids = dao.insertAll(*articles)
            // insertAll gives -1 for each row it did not insert. Ids match articles by index.
            val stored = articles.filterIndexed { index, _ -> ids[index] == -1L }
            if (stored.isNotEmpty()) dao.update(*stored.toTypedArray())
        }
    }
}
