/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived copies the data payload into a
 * Bundle, then lays the notification title, body and click action over it. It drops messages that
 * carry neither body nor message text. Otherwise showNotification posts a high-priority
 * notification that opens LauncherActivity with the whole payload as extras, and only then is the
 * same Bundle passed to FcmManager.handleNotification. showNotification creates the channel before
 * each post, because on Android O and later the builder's channel id must exist. New tokens go to
 * FcmRegistrar.
 */
package com.ralbeno.digitalreception.twa.notifications;

import shared.XmlResources;

import push.ChannelFactory;
import push.FcmManager;
import push.FcmRegistrar;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ralbeno.digitalreception.twa.LauncherActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmService extends FirebaseMessagingService {

    /**
     * Runs before every post. On versions before O it does nothing, because those versions have no
     * channels.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelFactory.create(
                "ralbeno_notifications",
                "Acmedesk Notifications",
                NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("Notifications for Acmedesk app");
            channel.enableVibration(true);
            channel.enableLights(true);
            
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    private void showNotification(Bundle data) {
        createNotificationChannel();
        
        String title = data.getString("title", "Acmedesk");
        // "message" wins over "body"; with body "Hi" and no message, the text is "Hi", and with
        // neither the default text is shown.
        String body = data.getString("message", data.getString("body", "You have a new notification"));
        
        Intent intent = new Intent(this, LauncherActivity.class);
        // Brings an already open LauncherActivity to the top instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every payload key is copied as a String extra, so the activity receives the same data as
        // FcmManager.
        for (String key : data.keySet()) {
            intent.putExtra(key, data.getString(key));
        }
        
        // A time-based request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of earlier ones. FLAG_IMMUTABLE keeps
        // the Intent unchangeable after it leaves the app.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            this,
            (int) System.currentTimeMillis(),
            intent,
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        
        // The channel id must match the one created above. DEFAULT_ALL
        // turns on sound, vibration and lights on pre-channel devices.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ralbeno_notifications")
            .setSmallIcon(XmlResources.rounded_corners)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL);
        
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Time-based ids make each notification a new one; two posted in the same millisecond
            // share an id, and the second replaces the first.
            int notificationId = (int) System.currentTimeMillis();
            manager.notify(notificationId, builder.build());
            Log.d("FcmService", "Displayed Android notification: " + title + " - " + body);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FcmService", "Received FCM message: " + remoteMessage.getMessageId());
        
        Bundle data = new Bundle();
        if (remoteMessage.getData() != null) {
            for (String key : remoteMessage.getData().keySet()) {
                data.putString(key, remoteMessage.getData().get(key));
            }
        }
        
        // These are written after the data keys, so they override same-named keys, and a missing
        // title or body is stored as null.
        if (remoteMessage.getNotification() != null) {
            data.putString("title", remoteMessage.getNotification().getTitle());
            data.putString("body", remoteMessage.getNotification().getBody());
            data.putString("click_action", remoteMessage.getNotification().getClickAction());
        }
        
        // Bundle.getString returns the default for a null value, so a null body or message becomes
        // "" and isEmpty cannot fail.
        String body = data.getString("body", "");
        String message = data.getString("message", "");
        
        // Title-only messages fall here and show nothing.
        if (body.isEmpty() && message.isEmpty()) {
            Log.d("FcmService", "Empty FCM message payload, ignoring.");
            return;
        }
        
        showNotification(data);
        
        // Runs only after the notification is posted, and never for ignored messages.
        FcmManager.handleNotification(data);
    }

    @Override
    public void onNewToken(String token) {
        FcmRegistrar.onNewToken(token);
        Log.d("FcmService", "Received new FCM token: " + token);
    }
}
