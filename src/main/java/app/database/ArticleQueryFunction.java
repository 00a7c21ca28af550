/*
 * Function1 whose single argument is a continuation, used as the body passed to Room's
 * withTransaction. Kind 0 forwards its items as articles to ArticleDao.saveArticles on an
 * ArticleDaoImpl. Any other kind forwards them as push topics to TopicDao.saveTopics. Whatever
 * that call returns is passed back unchanged.
 */
package app.database;

import app.topics3.PushTopic;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ArticleQueryFunction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object[] items;

    public ArticleQueryFunction(int kind, Object receiver, Object[] items) {
        this.kind = kind;
        this.receiver = receiver;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Continuation completion = (Continuation) obj;
        switch (kind) {
            case 0:
                ArticleDaoImpl articleDaoImpl = (ArticleDaoImpl) this.receiver;
                // Calling getClass throws NullPointerException if the receiver is null, before
                // saveArticles is reached.
                articleDaoImpl.getClass();
                return ArticleDao.saveArticles(articleDaoImpl, (Article[]) this.items, completion);
            default:
                TopicDao topicDao = (TopicDao) this.receiver;
                // Same null check, here for the topic DAO receiver.
                topicDao.getClass();
                return TopicDao.saveTopics(topicDao, (PushTopic[]) this.items, completion);
        }
    }
}
