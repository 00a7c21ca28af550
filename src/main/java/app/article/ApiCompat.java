/*
 * Static helpers that each wrap one platform call: looking up or creating notification channels
 * under two fixed ids, clipping a Canvas outside a rectangle, and setting a StaticLayout.Builder's
 * justification mode. Callers own the returned channels, and nothing here registers them with a
 * NotificationManager.
 */
package app.article;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.StaticLayout;

public abstract class ApiCompat
{
    public static NotificationChannel getFallbackChannel(NotificationManager manager)
    {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name)
    {
        // The fallback channel gets default importance, while the availability channel below gets
        // high importance.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel(int importance, CharSequence name, String id)
    {
        // Takes importance first and id last, then reorders them into the constructor's id, name,
        // importance order.
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager)
    {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name)
    {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void noOp()
    {

    }

    public static void clipCanvasOut(Canvas canvas, RectF rect)
    {
        canvas.clipOutRect(rect);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode)
    {
        builder.setJustificationMode(mode);
    }
}
