package app.article;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Map;

import no.pririno.newsapp.logger.events.LogExtras;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Image load target for a push notification: the notification is always shown, with the bitmap
 * when loading succeeds and without it when it fails.
 */
public final class PushImageTarget extends CustomTarget<Bitmap>
{
    public final NotificationHelper notificationHelper;
    public final String title;
    public final String message;
    public final String tag;
    public final String imageUrl;
    public final String channelId;
    public final String deepLinkUri;
    public final Map extras;

    public PushImageTarget(NotificationHelper notifier, String title, String message, String tag, String imageUrl, String channelId, String deepLinkUri, Map extras, int width, int height)
    {
        super(width, height);
        this.notificationHelper = notifier;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.imageUrl = imageUrl;
        this.channelId = channelId;
        this.deepLinkUri = deepLinkUri;
        this.extras = extras;
    }

    @Override
    public final void onLoadFailed(Drawable drawable)
    {
        this.notificationHelper.showNotification(this.title, this.message, this.tag, this.imageUrl, null, this.channelId, this.deepLinkUri, this.extras);
        NotificationHelper notificationHelper = this.notificationHelper;
        LogExtras.Companion companion = LogExtras.Companion;
        Pair entry = new Pair("error", "Received push notification doesn't have valid image");
        Map entries = MapsKt.mapOf(entry);
        LogExtras logExtras = LogExtras.Companion.ofSystem(companion, null, null, null, null, entries, 127);
        notificationHelper.logger.logEvent("SYSTEM_PUSH_IMAGE_INVALID_OR_MISSING", logExtras);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition transition)
    {
        this.notificationHelper.showNotification(this.title, this.message, this.tag, this.imageUrl, (Bitmap) bitmap, this.channelId, this.deepLinkUri, this.extras);
        this.notificationHelper.logger.logEvent("SYSTEM_LOADED_PUSH_IMAGE", null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable)
    {
    }
}
