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
    public a_2 settings;
    /** Pages of the loaded document; 0 when none is loaded. */
    public int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Settings for one document; a() loads it with them.
     */
    public final class a_2 {
        public final NamedSource source;
        public boolean b, c, f, g, j, l, n, o, p, q;
        public int e, k;
        public String h;
        public PageScrollHandle i;
        public FitMode m;

        public a_2(NamedSource source) {
            this.source = source;
        }

        public void a() {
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
            if (i != null) {
                addView(i, new LayoutParams(24, LayoutParams.MATCH_PARENT, Gravity.END));
            }
        }
    }
}
