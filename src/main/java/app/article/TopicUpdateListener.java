package app.article;

import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import java.util.Map;

import d4.n_2;

import G6.j_2;

import app.logging.Analytics;
import app.topics3.PushTopic;

import no.pririno.newsapp.logger.events.LogExtras;

import t6.z_2;

/**
 * Handles completion of a topic subscribe (kind 0) or unsubscribe (any other kind) task, logging
 * the outcome through the owner's analytics.
 */
public final class TopicUpdateListener implements d4.c_2
{
    public final int kind;
    public final PushTopic topic;
    public final TopicsSyncManager owner;

    public TopicUpdateListener(PushTopic topic, TopicsSyncManager owner, int kind)
    {
        this.kind = kind;
        this.topic = topic;
        this.owner = owner;
    }

    @Override
    public final void g(n_2 task)
    {
        switch (this.kind)
        {
            case 0:
            {
                PushTopic topic = this.topic;
                TopicsSyncManager owner = this.owner;
                j_2.f(task, "task");
                Analytics analytics = owner.logger;
                // A failed task logs an error and returns; the success event is never sent for it.
                boolean success = task.k();
                if (!success)
                {
                    String message = "Failed to subscribe to topic " + topic.name;
                    Log.e("SubscribeToTopicError", message);
                    Exception t = new Exception("Failed updating isSilent in Firebase");
                    // Subscribe and unsubscribe failures share this error code and message, so the
                    // log alone does not tell which one failed.
                    analytics.logError("ERROR_UPDATE-TOPIC-IS-SILENT-FAILED", t, null);
                } else
                {
                    LogExtras.Companion companion = LogExtras.Companion;
                    s6.k_2 entry1 = new s6.k_2("topicId", topic.id);
                    s6.k_2 entry2 = new s6.k_2("topic", topic.name);
                    Map entries = z_2.S(entry1, entry2);
                    // 127 is passed unchanged alongside the four nulls to ofSystem; only the topic
                    // id and name are supplied as entries.
                    LogExtras extras = LogExtras.Companion.ofSystem(companion, null, null, null, null, entries, 127);
                    analytics.logEvent("SYSTEM_SUBSCRIBE_TOPIC_TO_FIREBASE", extras);
                }
                return;
            }
            default:
            {
                PushTopic topic1 = this.topic;
                TopicsSyncManager owner1 = this.owner;
                j_2.f(task, "task");
                Analytics analytics = owner1.logger;
                if (!task.k())
                {
                    String message = "Failed to unsubscribe from topic " + topic1.name;
                    Log.e("UnsubscribeTopicError", message);
                    Exception t = new Exception("Failed updating isSilent in Firebase");
                    analytics.logError("ERROR_UPDATE-TOPIC-IS-SILENT-FAILED", t, null);
                } else
                {
                    LogExtras.Companion companion = LogExtras.Companion;
                    s6.k_2 entry1 = new s6.k_2("topicId", topic1.id);
                    s6.k_2 entry2 = new s6.k_2("topic", topic1.name);
                    Map entries = z_2.S(entry1, entry2);
                    LogExtras extras = LogExtras.Companion.ofSystem(companion, null, null, null, null, entries, 127);
                    analytics.logEvent("SYSTEM_UNSUBSCRIBE_TOPIC_FROM_FIREBASE", extras);
                    // Notification channels exist only from API 26, so older devices skip deleting
                    // the channel.
                    if (Build.VERSION.SDK_INT < 26) return;

                    NotificationHelper helper = owner1.notificationHelper;
                    helper.getClass();
                    // The topic id doubles as the notification channel id, so unsubscribing
                    // removes that topic's channel.
                    String id = topic1.id;
                    j_2.f(id, "channelId");
                    NotificationManager manager = helper.notificationManager;
                    manager.deleteNotificationChannel(id);
                }
                return;
            }
        }
    }
}
