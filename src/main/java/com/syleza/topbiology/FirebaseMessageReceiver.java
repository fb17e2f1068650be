/*
 * Turns each incoming push message that has a notification payload into a local notification with
 * a custom layout showing its title and body; tapping it opens MainActivity. Messages without a
 * notification payload are ignored. On Android O and later, the channel is created just before
 * notify, which does nothing if the channel already exists.
 */
package com.syleza.topbiology;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageReceiver extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();

            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in its task rather
            // than stacking a new one above them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this pending intent fire only once; request code 0 is reused for
            // every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel");
            builder.setSmallIcon(R.drawable.app_icon);
            builder.setAutoCancel(true);
            // The pattern alternates wait and vibrate, in milliseconds: wait 1000, vibrate 1000,
            // pause 1000, vibrate 1000, pause 1000.
            builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            builder.setOnlyAlertOnce(true);
            builder.setContentIntent(pendingIntent);
            // A fixed id of 0 means each new message replaces the previous notification rather
            // than adding another.
            int notificationId = 0;
            // Must equal the channel id given to the builder above. Otherwise, on Android
            // O and later, the notification goes to a channel that does not exist.
            String channelId = "notification_channel";
            String channelName = "web_app";
            // On O and later the channel importance decides how the notification alerts; the
            // builder sets no priority of its own.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Custom notification layout
            RemoteViews customView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification);
            customView.setTextViewText(R.id.title, title);
            customView.setTextViewText(R.id.message, body);
            customView.setImageViewResource(R.id.icon, R.drawable.app_icon);

            // The custom view replaces the standard notification layout, so the title and body
            // appear only through it.
            builder.setContent(customView);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                // Re-creating an existing channel does not change its importance, so a later
                // change to importance reaches only devices where the channel does not yet exist.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(notificationId, builder.build());
        }
    }
}
