/*
 * On a long press, opens shancdhkActivity with the PDF path of the pressed item.
 */
package com.bridetia.noteplus;

final class SousPDFDeleteOpener implements ItemLongClickCallback {
    private SousPDFActivity activity;

    SousPDFDeleteOpener(SousPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int i) {
        // An item named plan becomes /sdcard/WristNotes/noteplus/plan.pdf.
        this.activity.openPageWithName(this.activity.shancdhkActivity, "/sdcard/WristNotes/noteplus/" + this.activity.pdfList.getItem(i) + ".pdf");
    }
}
