/*
 * Builds and posts one push notification that opens an article URL in the browser screen.
 * showNotification checks the URL, picks a nav graph from it, and merges that graph's start
 * arguments, the web page arguments and any logging extras into one deep-link bundle. It then
 * builds a PendingIntent, a big-picture style and a notification on the topic's channel, or on the
 * fallback channel "other". Finally it derives a stable id, logs the event and posts the
 * notification. Creating the helper registers the fallback channel, so it exists before any push
 * needs it.
 */
package app.article

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
// NotificationCompat.Style has a member apply(builder) that hides the scope function.
import kotlin.apply
import kotlin.apply as applyTo
import app.core.SiteUris
import app.analytics.Analytics
import app.navigation.MainScreen
import app.navstate.AppResources
import app.topics2.WebPageFragmentArgs
import no.pririno.newsapp.R
import no.pririno.newsapp.logger.events.LogExtrasFactory

class NotificationHelper(
    @JvmField val context: Context,
    private val mainScreen: MainScreen,
    @JvmField val logger: Analytics,
    private val appResources: AppResources,
    private val siteUris: SiteUris
) {
    @JvmField val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // The fallback channel "other" of showNotification, for pushes whose topic has no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name, so building
            // several helpers is harmless.
            notificationManager.createNotificationChannel(
                NotificationChannel("other", context.getString(R.string.notification_channel_other), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun showNotification(
        messageId: String,
        articleId: String,
        title: String,
        topicId: String,
        bitmap: Bitmap?,
        url: String,
        text: String,
        loggingExtras: Map<String, Any?>?
    ) {

        val urlValid = siteUris.isValidUri(url)
        // An invalid URL is logged and dropped, and no notification is posted at all.
        if (!urlValid) {
            logger.logError(
                "ERROR_BROWSER_UNABLE_TO_OPEN_URL",
                IllegalArgumentException("Received push notification doesn't have valid url"),
                null
            )
            return // Return before attempting to navigate
        }

        // Any URL whose text contains "pushalert" anywhere goes to the pushalert graph, for
        // example a path segment "/pushalert/123"; every other URL goes to the browser graph.
        val startDestinationId = if (Uri.parse(url).toString().contains("pushalert")) {
            R.navigation.pushalert_nested_navigation
        } else {
            R.navigation.browser_nested_navigation
        }

        val deeplinkBundle = Bundle()
        // Holds the start graph id plus that graph's own start arguments; a null argument bundle
        // is skipped.
        val navbuild = Bundle().apply {
            putInt("navigation_start_graph", startDestinationId)
            (mainScreen.graphArguments(startDestinationId) as Bundle?)?.let { putAll(it) }
        }

        deeplinkBundle.putAll(navbuild)
        // putAll overwrites duplicate keys, so keys from WebPageFragmentArgs win over any start
        // argument of the same name.
        deeplinkBundle.putAll(WebPageFragmentArgs(url, false, true).toBundle())
        loggingExtras?.let {
            // Copied into a LinkedHashMap because putSerializable needs a Serializable, which a
            // plain Map is not; entry order is kept.
            deeplinkBundle.putSerializable("logging_extras", LinkedHashMap(it))
        }

        // The chosen graph must contain browser_fragment, or building the pending intent fails.
        val pendingIntent = NavDeepLinkBuilder(context).apply {
            setGraph(startDestinationId)
            setDestination(R.id.browser_fragment)
            setArguments(deeplinkBundle)
        }.createPendingIntent()

        // The style is always built but only attached when a bitmap exists.
        val styleBitmap = NotificationCompat.BigPictureStyle().applyTo {
            if (bitmap != null) {
                bigPicture(bitmap)
                // Clearing the large icon in the expanded view keeps the picture from showing
                // twice.
                bigLargeIcon(null as Bitmap?)
            }
        }

        // Below API 26 the condition short-circuits, so the channel lookup is never called and
        // topicId is used as is.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            null == notificationManager.getNotificationChannel(topicId)) {
            logger.logError("ERROR_NOTIFICATION-CHANNEL-NOT-FOUND-FALLBACK", Error("Notification channel not found, using fallback 'other'"), null)
            "other"
        } else {
            topicId
        }
        val notification = NotificationCompat.Builder(context, channelId).apply {
            setAutoCancel(true) // Automatically remove the notification when clicked
            setSmallIcon(appResources.icons.notificationIcon())
            setContentTitle(title)
            setContentText(text)
            setPriority(Notification.PRIORITY_DEFAULT)
            setCategory(Notification.CATEGORY_PROMO)
            // Public visibility shows the full title and text on the lock screen.
            setVisibility(Notification.VISIBILITY_PUBLIC)
            setContentIntent(pendingIntent)
            if (null != bitmap) {
                setLargeIcon(bitmap)
                setStyle(styleBitmap)
            }
        }.build()

        // Prefers articleId, then messageId, so a repeat push for the same article reuses its id
        // and replaces the earlier notification. For example, an empty articleId with messageId
        // "m1" gives "m1".hashCode(). With neither id, the uptime in milliseconds is cut to its
        // low 32 bits by toInt().
        val notificationId = when {
            !articleId.isNullOrBlank() -> articleId.hashCode()
            !messageId.isNullOrBlank() -> messageId.hashCode()
            else -> {
                // No id available, fall back to the uptime
                SystemClock.uptimeMillis().toInt()
            }
        }

        // Logged before posting; with no bitmap, imageHashCode is the string "null".
        logger.logEvent("SYSTEM_SHOWING_PUSH_NOTIFICATION", LogExtrasFactory.ofSystem(extras = mapOf(
                "title" to title,
                "topicId" to topicId,
                "channelId" to channelId, // channelId may differ from topicId if Notification channel not found
                "articleId" to articleId,
                "messageId" to messageId,
                "notificationId" to notificationId.toString(),
                "imageHashCode" to bitmap?.hashCode().toString(),
            )))

        notificationManager.notify(notificationId, notification)
    }

    companion object
}

/** The start arguments of a nav graph, as MainScreen.startDestinationArgsFactory maps a graph id to them. */
fun MainScreen.graphArguments(graphId: Int): Bundle? = startDestinationArgsFactory.invoke(graphId) as Bundle?
