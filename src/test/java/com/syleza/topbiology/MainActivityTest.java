/*
 * Launches the start screen under Robolectric and checks its buttons, its startup work and where
 * each button leads. Rate must prefer the market scheme and fall back to the web store page when
 * only a browser can open links. Share must wrap a plain-text send in a chooser, and open must
 * move to the topics screen.
 */
package com.syleza.topbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.syleza.topbiology";

    /**
     * Drives a fresh activity from creation through resume, so click handlers and startup side
     * effects are in place.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsRateShareAndOpenWithoutDialogWhenOnline() {
        MainActivity activity = start();
        assertEquals("Rate", activity.rateButton.getText().toString());
        assertEquals("Share", activity.shareButton.getText().toString());
        assertEquals("Open", activity.openButton.getText().toString());
        assertTrue(activity.openButton.isShown());
        // No dialog appears, so Robolectric's default network state counts as online here.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineDialogExitsOrCancels() {
        Screens.assertOfflineDialog(MainActivity.class, null);
    }

    @Test
    public void launchInitialisesUnityAdsAndShowsTheInterstitial() {
        start();
        assertTrue(UnityAds.isInitialized());
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityAdsExample")) {
            messages.add(item.msg);
        }
        // List equality requires exactly these two lines in this order: one show that started and
        // completed, with no failure logged.
        assertEquals(List.of("onUnityAdsShowStart: Interstitial_Android",
                "onUnityAdsShowComplete: Interstitial_Android"), messages);
    }

    @Test
    public void creationResetsTheTopicClickCount() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the count of 2 is stored before the activity starts.
        context.getSharedPreferences("AD", Context.MODE_PRIVATE).edit().putInt("click", 2).commit();
        start();
        // Creating the screen must overwrite the count with 0.
        assertEquals(0, context.getSharedPreferences("AD", Context.MODE_PRIVATE).getInt("click", -1));
    }

    @Test
    public void rateOpensTheMarketPage() {
        MainActivity activity = start();
        activity.rateButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.syleza.topbiology", intent.getDataString());
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAMarketApp() {
        MainActivity activity = start();
        // From here only the web store page can be opened. The market intent fails to start, and
        // the screen must then start the web one.
        Screens.onlyBrowserOpens(STORE);
        activity.rateButton.performClick();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        MainActivity activity = start();
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Top Biology", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Hi! I just saw this amazing app"));
        // The shared text must end with the web store address, so the link comes last.
        assertTrue(text.endsWith(STORE));
    }

    @Test
    public void openStartsTheTopicsScreen() {
        MainActivity activity = start();
        activity.openButton.performClick();
        assertEquals(Content.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
