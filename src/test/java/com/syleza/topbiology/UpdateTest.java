/*
 * Checks the update screen's button: it opens the market page first, and the web store page when
 * only a browser can open links.
 */
package com.syleza.topbiology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Test
    public void updateOpensTheMarketPageOrElseTheWebStore() {
        // An explicit intent naming Update, as the system would deliver it.
        Intent explicit = new Intent(RuntimeEnvironment.getApplication(), Update.class);
        Update update = Robolectric.buildActivity(Update.class, explicit).setup().get();
        update.findViewById(R.id.btn_update).performClick();
        assertEquals("market://details?id=com.syleza.topbiology",
                shadowOf(update).getNextStartedActivity().getDataString());

        String store = "https://play.google.com/store/apps/details?id=com.syleza.topbiology";
        // From here the market intent cannot start, so the same button must fall back.
        // getNextStartedActivity returns the next recorded start, since the first one was already
        // consumed.
        Screens.onlyBrowserOpens(store);
        update.findViewById(R.id.btn_update).performClick();
        assertEquals(store, shadowOf(update).getNextStartedActivity().getDataString());
    }
}
