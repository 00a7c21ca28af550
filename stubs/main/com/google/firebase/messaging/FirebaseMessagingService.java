/*
 * Stand-in for firebase-messaging's FirebaseMessagingService: the Android service that receives push
 * messages and new tokens. Without Google's servers nothing is pushed here; a message is delivered by
 * calling onMessageReceived on the created service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
