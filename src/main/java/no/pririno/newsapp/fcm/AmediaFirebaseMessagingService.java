/*
 * Receives Firebase Cloud Messaging pushes and turns them into app notifications and analytics
 * events. On creation it gets its two dependencies from the application's Android injector before
 * the base service starts. Each message's data map gives seven string fields, and they go to the
 * notification helper at once when there is no image, or through a Glide bitmap load whose target
 * posts the notification later. Each received message and each new token is also logged.
 */
package no.pririno.newsapp.fcm;

import app.analytics.Analytics;

import app.article.NotificationHelper;
import app.article.PushImageTarget;

import dagger.internal.Preconditions;

import dagger.android.HasAndroidInjector;

import com.google.firebase.messaging.RemoteMessage;

import text.StringUtils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import dagger.android.AndroidInjector;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import no.pririno.newsapp.logger.events.LogExtras;

public final class AmediaFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set by injector.inject(this) in onCreate; both are null until then, and the callbacks below
     * read them without checks.
     */
    public NotificationHelper notificationHelper;
    public Analytics logger;

    @Override
    public final void onCreate() {
        Application application = getApplication();
        // Without an injector these fields could never be set, so creation fails at once and names
        // the application's class.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement "
                    + HasAndroidInjector.class.getCanonicalName());
        }
        HasAndroidInjector provider = (HasAndroidInjector) application;
        AndroidInjector injector = provider.androidInjector();
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", provider.getClass());
        injector.inject(this);
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Each missing key becomes an empty string, so the helper never gets null for these seven
        // values; for image an empty string also selects the no-image branch below.
        String messageId = (String) message.getData().get("messageId");
        if (messageId == null) {
            messageId = "";
        }
        String articleId = (String) message.getData().get("articleId");
        if (articleId == null) {
            articleId = "";
        }
        String topicId = (String) message.getData().get("topicId");
        if (topicId == null) {
            topicId = "";
        }
        String title = (String) message.getData().get("title");
        if (title == null) {
            title = "";
        }
        String image = (String) message.getData().get("image");
        if (image == null) {
            image = "";
        }
        String link = (String) message.getData().get("link");
        if (link == null) {
            link = "";
        }
        String body = (String) message.getData().get("body");
        if (body == null) {
            body = "";
        }

        NotificationHelper helper = this.notificationHelper;
        Map payload = message.getData();
        Context context = helper.context;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (StringUtils.isNullOrBlank(image)) {
            helper.showNotification(messageId, articleId, title, topicId, null, link, body, payload);
        } else {
            // Load the image as a bitmap first; the target posts the notification once it is ready.
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Bitmap> request = requestManager.asBitmap().load(image);
            // The screen width in pixels is passed for both of the target's last two size
            // arguments, for example 1080 and 1080 on a display 1080 pixels wide.
            int width = displayMetrics.widthPixels;
            request.into(new PushImageTarget(helper, messageId, articleId, title, topicId, link, body, payload, width, width));
        }

        // This runs once the notification is shown or the image load is started, not when the
        // image arrives. The mask 127 sets bits 1, 4, 8 and 0x10, so screen, element and action
        // become null and actor becomes System, with the whole data map as extras.
        logger.log("SYSTEM_RECEIVED_PUSH_NOTIFICATION",
                LogExtras.Companion.ofSystem(LogExtras.Companion, null, null, null, null, message.getData(), 127));
    }

    @Override
    public final void onNewToken(String token) {
        // Only the event name is logged; the token value is not passed on.
        logger.log("SYSTEM_NEW_FCM_TOKEN", null);
    }
}
