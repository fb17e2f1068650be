/*
 * Opens the PDF viewer with different File extras and checks what it loads. A known topic file
 * must load with width fitting, the first page and a scroll handle inside the document view. A
 * missing or unknown name must be logged once and leave an empty screen that stays open. The
 * banner ad must attach below the document and be released on destroy.
 */
package com.syleza.topbiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import fitting.FitMode;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * Builds the viewer through setup, so the intent's File extra is read during creation.
     */
    private static viewer open(Intent intent) {
        return Robolectric.buildActivity(viewer.class, intent).setup().get();
    }

    @Test
    public void opensTheTopicPdfWithItsSettingsAndScrollHandle() {
        // Topic_7.pdf keeps its capital T, matching the packaged asset; this document has one
        // page.
        viewer screen = open(new Intent().putExtra("File", "Topic_7.pdf"));
        assertEquals(1, screen.pdfView.pageCount);
        assertEquals(FitMode.WIDTH, screen.pdfView.settings.pageFitPolicy);
        assertEquals(0, screen.pdfView.settings.defaultPage);
        // The scroll handle must be the document view's first child.
        assertEquals(screen.pdfView.settings.scrollHandle, screen.pdfView.getChildAt(0));
    }

    @Test
    public void missingOrUnknownFileIsLoggedAndShowsNothing() {
        // Covers both a missing File extra and a name with no packaged asset.
        for (Intent intent : new Intent[]{new Intent(), new Intent().putExtra("File", "topic_99.pdf")}) {
            // Clearing for each case keeps the log count from adding up across iterations.
            ShadowLog.clear();
            viewer screen = open(intent);
            // Exactly one entry under the PDFView tag reports the failure.
            assertEquals(1, ShadowLog.getLogsForTag("PDFView").size());
            assertEquals(0, screen.pdfView.pageCount);
            // No child means no scroll handle was added, and the screen must stay open.
            assertEquals(0, screen.pdfView.getChildCount());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void bannerAdLoadsBelowTheDocumentAndIsReleasedOnDestroy() {
        ActivityController<viewer> controller = Robolectric.buildActivity(viewer.class,
                new Intent().putExtra("File", "topic_1.pdf")).setup();
        viewer screen = controller.get();
        LinearLayout container = screen.findViewById(R.id.banner1_container);
        assertEquals(screen.adView, container.getChildAt(0));
        assertNotNull(screen.adView.getBackground());
        // Destroying the viewer must remove the ad view from its container.
        controller.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void offlineDialogExitsOrCancels() {
        Screens.assertOfflineDialog(viewer.class, new Intent().putExtra("File", "topic_1.pdf"));
    }
}
