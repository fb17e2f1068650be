package com.syleza.topbiology;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    private static void deliver(Intent message) {
        Robolectric.buildService(FirebaseMessageReceiver.class, message).create().startCommand(0, 1);
    }

    private static Intent message(String title, String body) {
        return new Intent().putExtra(PushMessage.TITLE, title).putExtra(PushMessage.BODY, body);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void messagePostsTheNotificationAndTheNextReplacesIt() {
        deliver(message("Cells", "A new topic"));
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("notification_channel", notification.getChannelId());
        NotificationChannel channel = manager.getNotificationChannel("notification_channel");
        assertEquals("web_app", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE,
                notification.flags & (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE));
        assertArrayEquals(new long[]{1000, 1000, 1000, 1000, 1000}, notification.vibrate);
        assertEquals(R.layout.notification, notification.contentView.getLayoutId());
        View content = notification.contentView.apply(context, null);
        assertEquals("Cells", text(content, R.id.title));
        assertEquals("A new topic", text(content, R.id.message));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        deliver(message("Genes", "Another topic"));
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Genes", text(shadowOf(manager).getNotification(0).contentView.apply(context, null), R.id.title));
    }

    @Test
    public void messageWithoutNotificationPartPostsNothing() {
        deliver(new Intent().putExtra("topic", "cells"));
        assertEquals(0, shadowOf(manager).size());
    }
}
