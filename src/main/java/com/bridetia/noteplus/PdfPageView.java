/*
 * Wraps a PDFView from the joanzapata pdfview library. createView builds it, and getPdfView
 * returns the wrapped view typed as a PDFView. It also implements the library's load-complete and
 * page-change listener interfaces.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

public final class PdfPageView extends ViewWrapper
    implements OnLoadCompleteListener, OnPageChangeListener {
  public PdfPageView(Context context) {
    super(context);
  }
  
  public final PDFView getPdfView() {
    // The cast relies on createView returning a PDFView.
    return (PDFView) super.getView();
  }
  
  @Override
  public final View createView() {
    // Null attributes, because the view is built in code rather than inflated from a layout.
    return new PDFView(context, null);
  }
  
  @Override
  public final void loadComplete(int numPages) {
  }
  
  @Override
  public final void onPageChanged(int currentPage, int numPages) {
  }
}
