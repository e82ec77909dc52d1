/*
 * Hosts child widgets in an AbsoluteLayout. addChild accepts only ViewWrapper children: it
 * attaches each child's view above the earlier ones, re-applies its current visibility, captures
 * its layout params and records it in the inherited children list. getView returns that same
 * layout.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainer extends ContainerWrapper {
    public AbsoluteContainer(Context context) {
        super(context);
    }

    @Override
    public final void addChild(BaseWidget widget) {
        // Widgets that are not ViewWrapper are skipped, so they never reach the layout or the
        // children list.
        if (widget instanceof ViewWrapper) {
            ViewWrapper viewWrapper = (ViewWrapper) widget;
            ((AbsoluteLayout) getContainer()).addView(viewWrapper.getView());
            viewWrapper.view.bringToFront();
            // toggle visibility and end in the previous state
            if (viewWrapper.view.getVisibility() == View.VISIBLE) {
                viewWrapper.view.setVisibility(View.INVISIBLE);
                viewWrapper.view.setVisibility(View.VISIBLE);
            } else {
                viewWrapper.view.setVisibility(View.VISIBLE);
                viewWrapper.view.setVisibility(View.INVISIBLE);
            }
            // This runs after addView, so the view already belongs to this layout when its params
            // are captured.
            viewWrapper.captureLayoutParams();
            children.add(viewWrapper);
        }
    }

    @Override
    public final View createView() {
        return new AbsoluteLayout(context);
    }

    @Override
    public final View getView() {
        return getContainer();
    }
}
