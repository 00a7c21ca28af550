/*
 * Stand-in for firebase-messaging's FirebaseMessagingService: the Android service that receives push
 * messages and new tokens. Without Google's servers nothing is pushed here; FirebaseMessaging's
 * deliverMessage/deliverNewToken hand an intent to the app's service the way Play services does: the
 * service declared for com.google.firebase.MESSAGING_EVENT is created, started with the intent, handles
 * it on a worker thread (onMessageReceived / onNewToken) and is stopped.
 */
package com.google.firebase.messaging;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<?> handling;

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handling = executor.submit(() -> handleIntent(intent));
        return START_REDELIVER_INTENT;
    }

    void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            // Every RECEIVE intent reaches onMessageReceived in this stub; the Firebase service
            // instead shows notification messages itself, without calling it, while the app is in
            // the background.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Runs the intent through the app's messaging service; returns once the service has handled it. */
    static void dispatch(Context context, Intent intent) {
        Application application = (Application) context.getApplicationContext();
        List<ResolveInfo> services = application.getPackageManager().queryIntentServices(
                new Intent(ACTION_MESSAGING_EVENT).setPackage(application.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("No service for " + ACTION_MESSAGING_EVENT + " in the manifest");
        }
        String name = services.get(0).serviceInfo.name;
        try {
            FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(name, true, application.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            Service.class.getDeclaredMethod("attach", Context.class, Class.forName("android.app.ActivityThread"), String.class,
                    IBinder.class, Application.class, Object.class)
                    .invoke(service, application.getBaseContext(), null, name, null, application, null);
            service.onCreate();
            service.onStartCommand(intent, 0, 1);
            try {
                service.handling.get();
            } finally {
                service.onDestroy();
            }
        } catch (java.util.concurrent.ExecutionException e) {
            // What the service threw while handling the intent.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
