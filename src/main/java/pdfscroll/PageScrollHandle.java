/*
 * Minimal View with a grey background; the viewer test expects it as the document view's first
 * child.
 */
package pdfscroll;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The handle shown beside a document, drawn as a plain grey bar.
 */
public class PageScrollHandle extends View {
    public PageScrollHandle(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }
}
