/*
 * When done, it calls initPrefs with 展示权限提示, creates the notes folder and then reloads the PDF
 * list.
 */
package com.bridetia.noteplus;

final class SousPDFRefreshListener implements DoneCallback {
    private SousPDFActivity activity;

    SousPDFRefreshListener(SousPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone() {
        AppUtil.initPrefs(SousPDFActivity.instance, "展示权限提示");
        // This comes before loadPdfList, so the folder exists when the list is loaded.
        AppUtil.createFolder("/sdcard/WristNotes/noteplus/");
        this.activity.loadPdfList();
    }
}
