/*
 * String callback that puts each received text into the activity's marqueeView, replacing whatever
 * it showed.
 */
package com.bridetia.noteplus;

final class TanmmsTextSetter implements StringCallback {
    private TanmmsActivity activity;

    TanmmsTextSetter(TanmmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String text) {
        this.activity.marqueeView.setText(text);
    }
}
