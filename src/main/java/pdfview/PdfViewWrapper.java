/*
 * Wraps a PDFView in a mutable public field and exposes it as a PdfDelegate.
 */
package pdfview;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewWrapper implements PdfDelegate {
    public PDFView pdfView;

    public PdfViewWrapper(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
