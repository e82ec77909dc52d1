/*
 * Container backed by a LinearLayout. Children added through addChild receive LinearLayout params,
 * which their setWeight calls need.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainer extends ContainerWrapper {
    public LinearContainer(final Context context) {
        super(context);
    }

    /**
     * Accepts LinearLayout.HORIZONTAL (0) or LinearLayout.VERTICAL (1).
     */
    public final void setOrientation(final int orientation) {
        ((LinearLayout)super.getContainer()).setOrientation(orientation);
    }

    @Override
    public final View createView() {
        return new LinearLayout(this.context);
    }

    @Override
    public final View getView() {
        return super.getContainer();
    }

    public final LinearLayout getLinearLayout() {
        return (LinearLayout)super.getContainer();
    }
}
