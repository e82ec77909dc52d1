/*
 * Wraps an Android ProgressBar in the horizontal style as a ViewWrapper, and forwards progress and
 * indeterminate settings to that bar.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class HorizontalProgressItem extends ViewWrapper {
    public HorizontalProgressItem(Context context) {
        super(context);
    }

    /**
     * The value is checked against the bar's max, which is 100 unless it is changed.
     */
    public  final void setProgress(int progress) {
        getProgressBar().setProgress(progress);
    }

    @Override
    public View createView() {
        return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public final void setIndeterminate(boolean indeterminate) {
        getProgressBar().setIndeterminate(indeterminate);
    }

    @Override
    public View getView() {
        return getProgressBar();
    }

    /**
     * Casts the view held by the ViewWrapper base, which createView builds as a ProgressBar.
     */
    public ProgressBar getProgressBar() {
        return (ProgressBar) super.getView();
    }
}
