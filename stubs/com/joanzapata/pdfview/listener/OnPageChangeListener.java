// Stand-in for the PDF viewer library's listener (no registry serves the library).
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
