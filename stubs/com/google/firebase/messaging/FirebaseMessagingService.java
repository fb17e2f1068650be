/*
 * Stand-in for the Firebase Cloud Messaging service. Android starts it with an Intent that carries
 * one push message; the message is handed to d.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import push.PushMessage;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        d(new PushMessage(intent));
        return START_NOT_STICKY;
    }

    public void d(PushMessage message) {
    }
}
