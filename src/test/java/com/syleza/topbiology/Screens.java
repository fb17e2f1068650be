/*
 * Test helpers shared by the screen tests. One cuts the emulated network and walks each screen's
 * offline dialog through both buttons. The other narrows link handling to a browser so the market
 * fallback can be exercised.
 */
package com.syleza.topbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Sets up the device as the screens' tests need it, and checks the offline dialog that each screen shows: back leaves it open, Exit finishes the screen,
 * Cancel closes the dialog and keeps the screen.
 */
final class Screens {
    static void assertOfflineDialog(Class<? extends Activity> screen, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null network info for both Wi-Fi and mobile leaves the screen no connection to find.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Each button gets a fresh activity, because the positive button finishes the screen it
        // belongs to.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Internet Connection", shadowOf(dialog).getMessage().toString());
            // Dialog.onBackPressed cancels only a cancelable dialog, so a dialog still showing
            // means the screen made it non-cancelable.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.getButton(button).performClick();
            // The AlertDialog dismisses itself through a message posted after the click handler;
            // idling the main looper lets that message run before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Positive must finish the activity; negative must leave it running.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
        }
    }

    /**
     * Leaves a browser as the only app that opens links, and makes starting an unhandled link fail.
     */
    static void onlyBrowserOpens(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers the browser as the only match for a view intent on this exact address.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. So the market-scheme intent fails, while the registered
        // address still resolves for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }
}
