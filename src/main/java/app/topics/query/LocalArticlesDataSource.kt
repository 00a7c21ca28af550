package app.topics.query

import app.database.ArticleDao
import app.database.ArticleDaoImpl
import no.pririno.newsapp.repository.database.AmediaDatabase

/**
 * The stored articles.
 */
class LocalArticlesDataSource(database: AmediaDatabase) {
    /**
     * The cast throws ClassCastException if articleDao() returns another implementation.
     */
    @JvmField val dao: ArticleDaoImpl = database.articleDao() as ArticleDaoImpl

    /**
     * The same object as dao, typed as the interface.
     */
    val articleDao: ArticleDao
        get() = dao
}
