/*
 * Wraps an Android ProgressBar in the default style, an indeterminate spinner, as a ViewWrapper.
 * getProgressBar casts the wrapper's view back to ProgressBar.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public final class SpinnerProgressItem extends ViewWrapper {
    public SpinnerProgressItem(Context context) {
        super(context);
    }

    public final ProgressBar getProgressBar() {
        return (ProgressBar) getView();
    }

    @Override
    public final View createView() {
        return new ProgressBar(context);
    }
}
