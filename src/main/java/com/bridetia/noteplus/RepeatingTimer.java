/*
 * Runs tickCallback repeatedly on a Handler. start posts this Runnable after the interval, and
 * each run posts itself again, so ticks continue while running stays true. The Handler binds to
 * the looper of the thread that built the timer.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.os.Handler;

public final class RepeatingTimer extends BaseWidget implements Runnable {
    private boolean running;
    private int interval;
    private Handler handler;
    public TimerCallback tickCallback;

    public RepeatingTimer() {
        this.handler = new Handler();
    }

    public RepeatingTimer(final Context context) {
        super(context);
        this.handler = new Handler();
    }

    public final void start(final int milliseconds) {
        this.interval = milliseconds;
        // A zero or negative interval clears running, so the next run returns without posting
        // again and the loop ends.
        if (milliseconds > 0) {
            this.running = true;
        } else {
            this.running = false;
        }
        if (this.running) {
            // Removing pending posts first means a second start restarts the countdown rather than
            // adding a second loop.
            this.handler.removeCallbacks(this);
            this.handler.postDelayed(this, this.interval);
        }
    }

    @Override
    public final void run() {
        if (this.running) {
            if (this.tickCallback != null) {
                this.tickCallback.onTick();
            }
            this.handler.postDelayed(this, this.interval);
        }
    }
}
