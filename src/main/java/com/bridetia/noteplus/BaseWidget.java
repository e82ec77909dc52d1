/*
 * Base of the widget wrappers: holds the Android Context, gives the size and margin setters empty
 * bodies that ViewWrapper overrides, and converts dp to pixels.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;

public class BaseWidget {
	public Context context;

	public BaseWidget() {
	}

	public BaseWidget(final Context context) {
		this.context = context;
	}

	public void setWidth(final int width) {
	}

	/**
	 * With no context this returns null; otherwise it builds a new hidden View on every call, and
	 * GONE means it takes no layout space.
	 */
	public View getView() {
		View view = null;
		if (this.context != null) {
			view = new View(this.context);
			view.setVisibility(View.GONE);
		}
		return view;
	}

	public void setHeight(final int height) {
	}

	public void setMarginLeft(final int margin) {
	}

	public void setMarginTop(final int margin) {
	}

	public void setMarginRight(final int margin) {
	}

	public void setMarginBottom(final int margin) {
	}

	/**
	 * Needs a non-null context. Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at
	 * density 1.5 gives 4.5 + 0.5, so 5 px.
	 */
	public final int dpToPx(final int dp) {
		return (int) (dp * this.context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
