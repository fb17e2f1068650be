/*
 * Drives the topics screen under Robolectric. Each topic card must open the PDF viewer with its
 * file name. Every third topic click must reset the stored count and show the Unity Ads
 * interstitial. The store and more-apps controls must start the right screens, ad views must be
 * attached and then released, and the offline dialog must behave. The click count is read from the
 * AD preferences file, and shows are counted through log lines.
 */
package com.syleza.topbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";

    /**
     * -1 marks a missing click key, so it can be told apart from a count reset to 0.
     */
    private static int clicks() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AD", Context.MODE_PRIVATE).getInt("click", -1);
    }

    /**
     * Each interstitial show writes lines under this tag. MainActivityTest sees one start line and
     * one complete line per show, so one show counts as 2.
     */
    private static int shows() {
        return ShadowLog.getLogsForTag("UnityAdsExample").size();
    }

    @Test
    public void eachTopicCardOpensItsPdfInTheViewer() throws Exception {
        Content content = Robolectric.buildActivity(Content.class).setup().get();
        View[] cards = {content.topic1Card, content.topic2Card, content.topic3Card, content.topic4Card,
                content.topic5Card, content.topic6Card, content.topic7Card, content.topic8Card,
                content.topic9Card, content.topic10Card, content.topic11Card, content.topic12Card,
                content.topic13Card, content.topic14Card, content.topic15Card, content.topic16Card,
                content.topic17Card};
        // n starts at 1 so it matches the topic number. Each getNextStartedActivity call consumes
        // one recorded start per click.
        for (int n = 1; n <= cards.length; n++) {
            cards[n - 1].performClick();
            Intent intent = shadowOf(content).getNextStartedActivity();
            assertEquals(viewer.class.getName(), intent.getComponent().getClassName());
            // Only topic 7 is capitalised: n = 7 gives Topic_7.pdf, while n = 3 gives topic_3.pdf.
            String file = (n == 7 ? "Topic_" : "topic_") + n + ".pdf";
            assertEquals(file, intent.getStringExtra("File"));
            // Opening the asset throws if no such file is packaged, so this proves the named PDF
            // exists; closing releases the stream.
            content.getAssets().open(file).close();
        }
    }

    @Test
    public void everyThirdTopicClickShowsTheInterstitial() {
        // Launching MainActivity first initialises Unity Ads and stores a click count of 0, as
        // MainActivityTest checks. Clearing the log then drops that screen's own interstitial
        // lines.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
        Content content = Robolectric.buildActivity(Content.class).setup().get();
        content.topic1Card.performClick();
        content.topic2Card.performClick();
        assertEquals(2, clicks());
        assertEquals(0, shows());
        // After counts of 1 and 2, the third click stores 0, and one show adds its two log lines.
        content.topic3Card.performClick();
        assertEquals(0, clicks());
        assertEquals(2, shows());
    }

    @Test
    public void thirdClickResetsTheCountWithoutUnityAds() throws Exception {
        // Sets Unity Ads' static initialized flag to false through reflection, so the click runs
        // as if the SDK never initialised.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        // commit writes synchronously, so the screen already sees a count of 2 and the single
        // click below is the third.
        RuntimeEnvironment.getApplication().getSharedPreferences("AD", Context.MODE_PRIVATE).edit().putInt("click", 2).commit();
        Content content = Robolectric.buildActivity(Content.class).setup().get();
        content.topic5Card.performClick();
        assertEquals(0, clicks());
        // The count still resets, but nothing is shown while Unity Ads is not initialised.
        assertEquals(0, shows());
    }

    @Test
    public void chemistryOpensItsStorePageAndMoreOpensTheAppsList() {
        Content content = Robolectric.buildActivity(Content.class).setup().get();
        content.chemistryDownloadLayout.performClick();
        Intent intent = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + "chemistrytextbooklite", intent.getDataString());
        // Both the header button and the card must lead to the apps list, each checked against its
        // own started intent.
        for (View more : new View[]{content.moreButton, content.moreAppsCard}) {
            more.performClick();
            assertEquals(AppsList.class.getName(),
                    shadowOf(content).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bannerAndRectangleAdsLoadAndAreDestroyedWithTheScreen() {
        ActivityController<Content> controller = Robolectric.buildActivity(Content.class).setup();
        Content content = controller.get();
        LinearLayout banner = content.findViewById(R.id.banner_container);
        LinearLayout rectangle = content.findViewById(R.id.rectangle1_container);
        // Each ad view must be the first child of its container and must have a background set.
        assertEquals(content.bannerAd, banner.getChildAt(0));
        assertEquals(content.rectangleAd, rectangle.getChildAt(0));
        assertNotNull(content.bannerAd.getBackground());
        assertNotNull(content.rectangleAd.getBackground());
        // Destroying the screen must empty both containers.
        controller.destroy();
        assertEquals(0, banner.getChildCount());
        assertEquals(0, rectangle.getChildCount());
    }

    @Test
    public void offlineDialogExitsOrCancels() {
        Screens.assertOfflineDialog(Content.class, null);
    }

    @Test
    public void eachAppsListCardOpensItsStorePage() {
        AppsList apps = Robolectric.buildActivity(AppsList.class).setup().get();
        // Map.of has no fixed iteration order. That is harmless, because each click is checked at
        // once against the next started intent.
        Map<Integer, String> pages = Map.of(R.id.biology, "biologytextbooklite",
                R.id.economics, "economicsnoteslite", R.id.geography, "geographynoteslite",
                R.id.agriculture, "agriculturalsciencetextbook", R.id.physics, "physicstextbooklite",
                R.id.imageConverter, "image.photoimageconverter212");
        for (Map.Entry<Integer, String> page : pages.entrySet()) {
            apps.findViewById(page.getKey()).performClick();
            Intent intent = shadowOf(apps).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(STORE + page.getValue(), intent.getDataString());
        }
    }
}
