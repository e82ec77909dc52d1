/*
 * Takes a PDF location string and loads it into the reader view's PDFView, reading absolute paths
 * from the file system and any other string from the app's assets. The page view is registered as
 * both the load and the page-change listener.
 */
package com.bridetia.noteplus;

import com.joanzapata.pdfview.PDFView;

import java.io.File;

final class PdfOpener implements StringCallback {
    private PPDFydActivity activity;

    PdfOpener(PPDFydActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String str) {
        PdfPageView pdfPageView = this.activity.readerView;
        // An empty string loads nothing and leaves the view as it was.
        if (str.length() > 0) {
            PDFView pdfView = pdfPageView.getPdfView();
            // A leading slash marks a file path, such as /sdcard/a.pdf; a bare name such as
            // guide.pdf goes to fromAsset instead.
            if (str.startsWith("/")) {
                File file = new File(str);
                // A missing file is ignored quietly, and no asset lookup is tried.
                if (file.exists()) {
                    pdfView.fromFile(file).onLoad(pdfPageView).onPageChange(pdfPageView).load();
                    return;
                }
                return;
            }
            pdfView.fromAsset(str).onLoad(pdfPageView).onPageChange(pdfPageView).load();
        }
    }
}
