/*
 * Room database contract: an abstract RoomDatabase whose three abstract accessors supply the data
 * access objects for articles, topics and topic subscription incentive impressions.
 */
package no.pririno.newsapp.repository.database;

import androidx.room.RoomDatabase;

import app.database.ArticleDao;
import app.database.TopicDao;
import app.database.TopicSubscriptionIncentiveImpressionDao;

public abstract class AmediaDatabase extends RoomDatabase {
    public abstract ArticleDao articleDao();

    public abstract TopicDao topicDao();

    public abstract TopicSubscriptionIncentiveImpressionDao topicSubscriptionIncentiveImpressionDao();
}
