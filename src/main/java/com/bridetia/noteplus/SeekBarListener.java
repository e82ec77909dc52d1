/*
 * Relays seek bar changes to the owning SeekBarWrapper's progressCallback and ignores the start
 * and end of touch tracking.
 */
package com.bridetia.noteplus;

import android.widget.SeekBar;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private SeekBarWrapper owner;

    SeekBarListener(final SeekBarWrapper seekBarWrapper) {
        this.owner = seekBarWrapper;
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int p, final boolean fromUser) {
        if (this.owner.progressCallback != null) {
            this.owner.progressCallback.onProgress(seekBar.getProgress());
        }
    }
}
