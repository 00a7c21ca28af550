/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging). The real one
 * needs Google Play services and Google's servers for the token, topic subscriptions and message
 * delivery, none of which exists here. This one keeps the device token and the subscribed topics in the
 * process, answers through the real Play services Task API, and delivers messages and new tokens to the
 * app's messaging service (FirebaseMessagingService) as the platform would.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token = UUID.randomUUID().toString();
    final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Any topic name is accepted; the real client throws IllegalArgumentException for a name
        // outside its allowed format.
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics this device is subscribed to, sorted. */
    public Set<String> getSubscribedTopics() {
        return new TreeSet<>(topics);
    }

    /** A fresh device: a new token and no topic subscriptions. */
    public void reset() {
        topics.clear();
        token = UUID.randomUUID().toString();
    }

    /**
     * Delivers a data message to the app's messaging service, as a push from the server arrives; returns
     * once the service's onMessageReceived has run.
     */
    public void deliverMessage(Context context, Map<String, String> data) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_RECEIVE);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        FirebaseMessagingService.dispatch(context, intent);
    }

    /** Hands the current token to the app's messaging service as a newly issued one (onNewToken). */
    public void deliverNewToken(Context context) {
        FirebaseMessagingService.dispatch(context, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
    }
}
