/*
 * Feeds messages to FirebaseMessageReceiver and inspects what the shadow notification manager
 * records. A message with a notification part must post a high-importance notification on its own
 * channel. That notification uses a custom layout holding the title and body, and its tap intent
 * leads back to MainActivity. A second message must replace the first, and a data-only message
 * must post nothing.
 */
package com.syleza.topbiology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    private static void deliver(Bundle data) {
        // Builds and creates the service so it has a context, then calls onMessageReceived
        // directly instead of going through Firebase.
        Robolectric.buildService(FirebaseMessageReceiver.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** A notification message as Firebase delivers it: "gcm.n.e" marks the notification part. */
    private static Bundle message(String title, String body) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", title);
        data.putString("gcm.notification.body", body);
        return data;
    }

    /**
     * Reads the text of the TextView with this id inside an inflated notification layout.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void messagePostsTheNotificationAndTheNextReplacesIt() {
        deliver(message("Cells", "A new topic"));
        // The receiver posts under id 0, so the notification is looked up by that id.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("notification_channel", notification.getChannelId());
        NotificationChannel channel = manager.getNotificationChannel("notification_channel");
        assertEquals("web_app", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
        // Masking with the two flags checks that both are set while ignoring any other flags.
        assertEquals(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE,
                notification.flags & (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE));
        assertEquals(R.layout.notification, notification.contentView.getLayoutId());
        // RemoteViews.apply inflates the layout into real views, so the filled-in texts can be
        // read.
        View content = notification.contentView.apply(context, null);
        assertEquals("Cells", text(content, R.id.title));
        assertEquals("A new topic", text(content, R.id.message));
        // The saved intent is the one wrapped by the tap PendingIntent.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        deliver(message("Genes", "Another topic"));
        // There is still one notification, now titled Genes: the second post reused id 0 and
        // replaced the first.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Genes", text(shadowOf(manager).getNotification(0).contentView.apply(context, null), R.id.title));
    }

    @Test
    public void messageWithoutNotificationPartPostsNothing() {
        // Plain data with no notification keys.
        Bundle data = new Bundle();
        data.putString("topic", "cells");
        deliver(data);
        assertEquals(0, shadowOf(manager).size());
    }
}
