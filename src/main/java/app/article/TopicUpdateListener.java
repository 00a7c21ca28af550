/*
 * Completion callback for a Firebase task that subscribes one PushTopic to, or unsubscribes it
 * from, a topic. It reports the outcome through the owning TopicsSyncManager's analytics logger.
 * Kind 0 handles a subscribe, and any other value an unsubscribe. Failures go to both Logcat and
 * an analytics error, while successes log an analytics event with the topic's id and name. After a
 * successful unsubscribe, the notification channel whose id equals the topic id is also deleted.
 */
package app.article;

import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import java.util.Map;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;
import app.topics3.PushTopic;

import no.pririno.newsapp.logger.events.LogExtras;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TopicUpdateListener implements OnCompleteListener<Void>
{
    public final int kind;
    public final PushTopic topic;
    public final TopicsSyncManager owner;

    /**
     * Kind is fixed per listener, so one instance reports only subscribes or only unsubscribes.
     */
    public TopicUpdateListener(PushTopic topic, TopicsSyncManager owner, int kind)
    {
        this.kind = kind;
        this.topic = topic;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Void> task)
    {
        switch (this.kind)
        {
            case 0:
            {
                PushTopic topic = this.topic;
                TopicsSyncManager owner = this.owner;
                // Throws if the task is null, before anything is logged.
                Intrinsics.checkNotNullParameter(task, "task");
                Analytics analytics = owner.logger;
                boolean success = task.isSuccessful();
                if (!success)
                {
                    String message = "Failed to subscribe to topic " + topic.name;
                    Log.e("SubscribeToTopicError", message);
                    Exception t = new Exception("Failed updating isSilent in Firebase");
                    // Both branches report the same analytics error code and message, so only the
                    // Logcat tag and text tell a failed subscribe from a failed unsubscribe.
                    analytics.logError("ERROR_UPDATE-TOPIC-IS-SILENT-FAILED", t, null);
                } else
                {
                    LogExtras.Companion companion = LogExtras.Companion;
                    Pair entry1 = new Pair("topicId", topic.id);
                    Pair entry2 = new Pair("topic", topic.name);
                    Map entries = MapsKt.mapOf(entry1, entry2);
                    LogExtras extras = LogExtras.Companion.ofSystem(companion, null, null, null, null, entries, 127);
                    analytics.logEvent("SYSTEM_SUBSCRIBE_TOPIC_TO_FIREBASE", extras);
                }
                return;
            }
            default:
            {
                PushTopic topic1 = this.topic;
                TopicsSyncManager owner1 = this.owner;
                Intrinsics.checkNotNullParameter(task, "task");
                Analytics analytics = owner1.logger;
                if (!task.isSuccessful())
                {
                    String message = "Failed to unsubscribe from topic " + topic1.name;
                    Log.e("UnsubscribeTopicError", message);
                    Exception t = new Exception("Failed updating isSilent in Firebase");
                    analytics.logError("ERROR_UPDATE-TOPIC-IS-SILENT-FAILED", t, null);
                } else
                {
                    LogExtras.Companion companion = LogExtras.Companion;
                    Pair entry1 = new Pair("topicId", topic1.id);
                    Pair entry2 = new Pair("topic", topic1.name);
                    Map entries = MapsKt.mapOf(entry1, entry2);
                    LogExtras extras = LogExtras.Companion.ofSystem(companion, null, null, null, null, entries, 127);
                    analytics.logEvent("SYSTEM_UNSUBSCRIBE_TOPIC_FROM_FIREBASE", extras);
                    // Notification channels exist only from Android O, so older devices stop after
                    // logging the success.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

                    NotificationHelper helper = owner1.notificationHelper;
                    // Dereferences the helper, so a null helper fails here before the channel id
                    // is checked.
                    helper.getClass();
                    String id = topic1.id;
                    Intrinsics.checkNotNullParameter(id, "channelId");
                    NotificationManager manager = helper.notificationManager;
                    // Uses the topic id directly as the channel id, so it only removes a channel
                    // created under that exact id.
                    manager.deleteNotificationChannel(id);
                }
                return;
            }
        }
    }
}
