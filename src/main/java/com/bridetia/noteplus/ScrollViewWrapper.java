/*
 * Container backed by a ScrollView, with the ContainerWrapper helpers. ScrollView accepts a single
 * direct child, so add one container and place the other views inside it.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewWrapper extends ContainerWrapper {
    public ScrollViewWrapper(final Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new ScrollView(this.context);
    }

    @Override
    public final View getView() {
        return super.getContainer();
    }

    public final ScrollView getScrollView() {
        return (ScrollView)super.getContainer();
    }
}
