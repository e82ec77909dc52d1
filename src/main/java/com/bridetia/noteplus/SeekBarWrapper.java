/*
 * Wrapper backed by a SeekBar. createView supplies the bar while the base constructor runs, and
 * this constructor then registers a listener that sends every progress change to progressCallback,
 * which can be assigned at any time.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

public final class SeekBarWrapper extends HorizontalProgressItem {
    public ProgressCallback progressCallback;

    public SeekBarWrapper(final Context context) {
        super(context);
        ((SeekBar)super.getProgressBar()).setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    public final SeekBar getSeekBar() {
        return (SeekBar)super.getProgressBar();
    }

    @Override
    public final View createView() {
        return new SeekBar(this.context);
    }

    @Override
    public final View getView() {
        return super.getProgressBar();
    }
}
