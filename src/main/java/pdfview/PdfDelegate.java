package pdfview;

/**
 * Marks a holder of a PDF view.
 */
public interface PdfDelegate {
}
