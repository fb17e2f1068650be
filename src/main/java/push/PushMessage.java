package push;

import android.content.Intent;
import android.os.Bundle;

/**
 * One push message, read from the extras of the Intent that delivered it.
 */
public final class PushMessage {
    public static final String TITLE = "gcm.notification.title";
    public static final String BODY = "gcm.notification.body";

    public final Bundle data;

    public PushMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        this.data = extras != null ? extras : new Bundle();
    }

    /**
     * The notification part, or null when the message carries neither a title nor a body.
     */
    public Notification getNotification() {
        if (!data.containsKey(TITLE) && !data.containsKey(BODY)) {
            return null;
        }
        return new Notification(data.getString(TITLE), data.getString(BODY));
    }

    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
