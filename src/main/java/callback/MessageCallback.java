package callback;

import android.os.Handler;

/**
 * Receives a handler's messages before the handler itself.
 */
public interface MessageCallback extends Handler.Callback {
}
