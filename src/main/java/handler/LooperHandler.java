/*
 * Handler subclass that only forwards a chosen Looper, and optionally a Callback, to Handler's
 * constructors.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
