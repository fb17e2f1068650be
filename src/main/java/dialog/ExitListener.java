/*
 * Dialog button handler that finishes the activity given at construction, ending the screen that
 * showed the dialog.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button that closes the screen which showed the dialog.
 */
public final class ExitListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog itself is not touched by this handler.
        activity.finish();
    }
}
