/*
 * Stand-in for the PDF renderer, which Maven Central does not serve in this form. It opens the
 * document, loads it with Apache PDFBox to learn its page count and shows the scroll handle; it
 * draws no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

import fitting.FitMode;
import pdfscroll.PageScrollHandle;
import pdfsource.NamedSource;

public class PDFView extends FrameLayout {
    /** The settings of the last document loaded. */
    public Configurator settings;
    /** Pages of the loaded document; 0 when none is loaded. */
    public int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Settings for one document; load() loads it with them.
     */
    public final class Configurator {
        public final NamedSource source;
        public boolean enableSwipe, enableDoubletap, swipeHorizontal, annotationRendering, antialiasing,
                autoSpacing, fitEachPage, pageFling, pageSnap, nightMode;
        public int defaultPage, spacing;
        public String password;
        public PageScrollHandle scrollHandle;
        public FitMode pageFitPolicy;

        public Configurator(NamedSource source) {
            this.source = source;
        }

        /**
         * Runs synchronously on the calling thread and reports to no listener, unlike the library,
         * which decodes in the background and reports through its load and error callbacks.
         */
        public void load() {
            removeAllViews();
            settings = this;
            pageCount = 0;
            try (InputStream in = source.open(getContext());
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + source.name, e);
                return;
            }
            if (scrollHandle != null) {
                addView(scrollHandle, new LayoutParams(24, LayoutParams.MATCH_PARENT, Gravity.END));
            }
        }
    }
}
