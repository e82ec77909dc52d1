/*
 * Item-click handler that opens the pdfActivity page, passing the tapped list entry as a full PDF
 * path.
 */
package com.bridetia.noteplus;

final class SousPDFPageOpener implements ItemClickCallback {
    private SousPDFActivity activity;

    SousPDFPageOpener(SousPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        // For example, the entry "notes" becomes /sdcard/WristNotes/noteplus/notes.pdf.
        this.activity.openPageWithName(this.activity.pdfActivity, "/sdcard/WristNotes/noteplus/" + this.activity.pdfList.getItem(i) + ".pdf");
    }
}
