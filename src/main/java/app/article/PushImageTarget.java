/*
 * Glide target that turns a push message into a notification once its image load ends. Both
 * outcomes call NotificationHelper.showNotification with the stored message fields, passing the
 * bitmap on success and null on failure. Each then logs an event through the helper's logger. A
 * failed image still yields a notification, only without a picture.
 */
package app.article;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Map;

import no.pririno.newsapp.logger.events.LogExtras;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PushImageTarget extends CustomTarget<Bitmap>
{
    public final NotificationHelper notificationHelper;
    public final String messageId;
    public final String articleId;
    public final String title;
    public final String topicId;
    public final String url;
    public final String text;
    public final Map extras;

    /**
     * Width and height go to CustomTarget and set the size at which Glide loads the bitmap.
     */
    public PushImageTarget(NotificationHelper notificationHelper, String messageId, String articleId, String title, String topicId, String url, String text, Map extras, int width, int height)
    {
        super(width, height);
        this.notificationHelper = notificationHelper;
        this.messageId = messageId;
        this.articleId = articleId;
        this.title = title;
        this.topicId = topicId;
        this.url = url;
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void onLoadFailed(Drawable drawable)
    {
        // The notification is shown before the failure is logged, with null in the image slot.
        this.notificationHelper.showNotification(this.messageId, this.articleId, this.title, this.topicId, null, this.url, this.text, this.extras);
        NotificationHelper notificationHelper = this.notificationHelper;
        LogExtras.Companion companion = LogExtras.Companion;
        Pair entry = new Pair("error", "Received push notification doesn't have valid image");
        Map entries = MapsKt.mapOf(entry);
        // The single error entry is wrapped in system log extras. The other ofSystem arguments are
        // null or the fixed value passed here.
        LogExtras logExtras = LogExtras.Companion.ofSystem(companion, null, null, null, null, entries, 127);
        notificationHelper.logger.logEvent("SYSTEM_PUSH_IMAGE_INVALID_OR_MISSING", logExtras);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition transition)
    {
        this.notificationHelper.showNotification(this.messageId, this.articleId, this.title, this.topicId, bitmap, this.url, this.text, this.extras);
        this.notificationHelper.logger.logEvent("SYSTEM_LOADED_PUSH_IMAGE", null);
    }

    /**
     * Does nothing when the load is cleared, because this target keeps no bitmap field to release.
     */
    @Override
    public final void onLoadCleared(Drawable drawable)
    {
    }
}
