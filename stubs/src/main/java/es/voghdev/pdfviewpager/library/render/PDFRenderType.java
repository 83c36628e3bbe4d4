// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library.render.PDFRenderType): how pages are
// rendered; AUTO lets the adapter choose (here: Android's PdfRenderer).
package es.voghdev.pdfviewpager.library.render;

public enum PDFRenderType {
    AUTO
}
