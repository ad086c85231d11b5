package com.calrodor.Byte.GurbaniSchoolSundarGutka;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.gallery.DrawableIds;

/**
 * Shows a notification only when getNotification() returns non-null. getTitle() becomes the title and getBody() the text.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private void showNotification(String title, String text) {
        Context applicationContext = getApplicationContext();
        // Notification channels exist only from API 26. Creating one again with the same id does
        // not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("my_channel_id", "Example Academy", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(applicationContext, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "my_channel_id").setSmallIcon(DrawableIds.notificationIcon).setContentTitle(title).setContentText(text).setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(pendingIntent).setAutoCancel(true);
        // The fixed id 123 means each new notification replaces the one already shown instead of
        // stacking.
        NotificationManagerCompat.from(applicationContext).notify(123, builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logs go to System.out only. Nothing here depends on them.
        System.out.println("From: " + remoteMessage.getFrom());
        if (remoteMessage.getNotification() != null) {
            System.out.println("Message Notification Body: " + remoteMessage.getNotification().getBody());
            System.out.println("Message Notification Title: " + remoteMessage.getNotification().getTitle());
        }
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }
}
