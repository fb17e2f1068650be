/*
 * Dialog button handler that cancels the dialog it belongs to, so only the dialog closes.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button that closes the dialog and leaves the screen open.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // cancel runs any cancel listener set on the dialog and then dismisses it.
        dialog.cancel();
    }
}
