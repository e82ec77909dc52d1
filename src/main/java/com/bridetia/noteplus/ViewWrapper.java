/*
 * Core wrapper around one Android View. The constructor builds the view through the overridable
 * createView, tags it with this wrapper and wires gesture and click listeners; the setters then
 * change size, margins, padding, background, visibility and gravity. Sizes are given in dp and
 * converted with dpToPx. They are written into a stored layoutParams object that setWidth or
 * setHeight create, or that captureLayoutParams takes from the parent after
 * ContainerWrapper.addChild. Listeners read this wrapper's public callback fields when events
 * arrive, so callbacks can be set any time after construction.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class ViewWrapper extends BaseWidget {
	/**
	 * One GradientDrawable shared by setFillColor and setRoundCorners, so color and corners
	 * combine in either order; setBackgroundColor replaces it on the view.
	 */
	private GradientDrawable background = new GradientDrawable();
	public View view;
	/**
	 * Params edited by the size, margin and weight setters. It is null until setWidth or setHeight
	 * creates plain params or captureLayoutParams takes the parent's.
	 */
	private ViewGroup.LayoutParams layoutParams;
	/**
	 * Used by the touch listeners; its GestureHandler reports to gestureCallback.
	 */
	GestureDetector gestureDetector;
	public GestureCallback gestureCallback;
	public ClickCallback clickCallback;
	/**
	 * True for Button views and after enableClick; TouchForwardListener consumes touches only
	 * while it is false.
	 */
	boolean clickable = false;

	public ViewWrapper(Context context) {
		super(context);
		// This calls a subclass override before that subclass's field initializers and constructor
		// body run, so createView may rely only on context.
		View created = createView();
		if (created != null) {
			view = created;
		}
		// The tag lets code holding only the View reach its wrapper through getTag.
		view.setTag(this);
		gestureDetector = new GestureDetector(new GestureHandler(this));
		// Button views, including Switch, get clicks forwarded to clickCallback, long presses
		// consumed and touches fed to the gesture detector without being consumed.
		if (view instanceof Button) {
			view.setOnClickListener(new ButtonClickListener(this));
			view.setOnLongClickListener(new LongClickConsumer());
			view.setOnTouchListener(new TouchListener(this));
			view.setOnFocusChangeListener(new NoopFocusListener());
			clickable = true;
		}
	}
	/**
	 * Hiding uses GONE, so the view also gives up its layout space, unlike INVISIBLE.
	 */
	public final void setVisible(boolean visible) {
		if (visible) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Subclasses must override this and return a view; this base version supplies none.
	 */
	public View createView() {
		return null;
	}

	@Override
	public final void setWidth(final int width) {
		// -1 means match parent and -2 means wrap content, matching the platform constants; any
		// other value is dp and goes through dpToPx, so 100 at density 2 gives 200 px. New params
		// wrap their height. Existing params change only their width, so captured margins and
		// weight are kept.
		if (width == -1) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		} else if (width == -2) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		} else {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(dpToPx(width), ViewGroup.LayoutParams.WRAP_CONTENT);
			} else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
				layoutParams.width = dpToPx(width);
			} else {
				layoutParams.width = dpToPx(width);
			}
		}
		view.setLayoutParams(layoutParams);
	}

	public final void setBackgroundColor(final String color) {
		view.setBackgroundColor(Color.parseColor(color));
	}

	@Override
	public View getView() {
		return view;
	}

	@Override
	public final void setHeight(final int height) {
		// Mirrors setWidth for the height: -1 matches the parent, -2 wraps content, and other
		// values are dp. Newly created params wrap their width.
		if (height == -1) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			} else {
				layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		} else if (height == -2) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		} else {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(height));
			} else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
				layoutParams.height = dpToPx(height);
			} else {
				layoutParams.height = dpToPx(height);
			}
		}
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Installing the shared drawable keeps any corner radius set earlier.
	 */
	public final void setFillColor(final String hex) {
		background.setColor(Color.parseColor(hex));
		view.setBackgroundDrawable(background);
	}

	/**
	 * Applies the same dp value to all four sides; the single-side setters below keep the other
	 * three sides.
	 */
	public final void setPadding(int dp) {
		view.setPadding(dpToPx(dp), dpToPx(dp), dpToPx(dp), dpToPx(dp));
	}

	/**
	 * Resolves the theme's selectableItemBackground to a resource id, then reads it through a
	 * TypedArray to get the drawable and recycles the array right after reading.
	 * View.setForeground needs API level 23.
	 */
	public final void setSelectableBackground() {
		Resources.Theme theme = context.getTheme();
		TypedValue typedValue = new TypedValue();
		theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
		int[] attrs = new int[] {android.R.attr.selectableItemBackground};
		TypedArray typedArray = theme.obtainStyledAttributes(typedValue.resourceId, attrs);
		Drawable backgroundDrawable = typedArray.getDrawable(0);
		typedArray.recycle();
		view.setForeground(backgroundDrawable);
	}

	public final void setPaddingLeft(int dp) {
		view.setPadding(dpToPx(dp), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
	}

	/**
	 * The radius is 15 raw pixels, not passed through dpToPx, so it looks smaller on denser
	 * screens.
	 */
	public final void setRoundCorners() {
		background.setCornerRadius(15);
		view.setBackgroundDrawable(background);
	}

	public final void setPaddingRight(int dp) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), dpToPx(dp), view.getPaddingBottom());
	}

	/**
	 * Replaces any click listener set before, such as a Button's, with one that also calls
	 * clickCallback. Setting clickable makes TouchForwardListener stop consuming touches.
	 */
	public final void enableClick() {
		view.setClickable(true);
		clickable = true;
		view.setOnClickListener(new ViewClickListener(this));
	}

	/**
	 * Acts only when layoutParams are MarginLayoutParams, usually after addChild has captured them
	 * from the parent; before that the call changes nothing.
	 */
	public final void setMargin(int dp) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
			marginParams.setMargins(dpToPx(dp), dpToPx(dp), dpToPx(dp), dpToPx(dp));
			view.setLayoutParams(marginParams);
		}
	}

	public final void disableLongClick() {
		view.setLongClickable(false);
		view.setOnLongClickListener(null);
	}

	@Override
	public final void setMarginLeft(int dp) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
			marginParams.setMargins(dpToPx(dp), marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin);
			view.setLayoutParams(marginParams);
		}
	}

	public final void requestFocus() {
		view.requestFocus();
	}

	@Override
	public final void setMarginTop(int dp) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
			marginParams.setMargins(marginParams.leftMargin, dpToPx(dp), marginParams.rightMargin, marginParams.bottomMargin);
			view.setLayoutParams(marginParams);
		}
	}

	/**
	 * Takes the params the view currently holds, which after addView are the parent's type, and
	 * replaces whatever setWidth or setHeight built.
	 */
	public final void captureLayoutParams() {
		layoutParams = view.getLayoutParams();
	}

	@Override
	public final void setMarginRight(int dp) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
			marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, dpToPx(dp), marginParams.bottomMargin);
			view.setLayoutParams(marginParams);
		}
	}

	@Override
	public final void setMarginBottom(int dp) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
			marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, dpToPx(dp));
			view.setLayoutParams(marginParams);
		}
	}

	/**
	 * Acts only on LinearLayout params, for example after addChild on a LinearContainer. Weights
	 * share the leftover space in proportion: weights 1 and 2 split it one third to two thirds.
	 */
	public final void setWeight(int weight) {
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
			linearParams.weight = weight;
			view.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Only TextView types, which include buttons and edit fields, LinearLayout, RelativeLayout and
	 * Spinner take gravity; other views ignore the call. The value uses Gravity constants such as
	 * Gravity.CENTER.
	 */
	public final void setGravity(int gravity) {
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setGravity(gravity);
		} else if (view instanceof LinearLayout) {
			((LinearLayout) view).setGravity(gravity);
		} else if (view instanceof RelativeLayout) {
			((RelativeLayout) view).setGravity(gravity);
		} else if (view instanceof Spinner) {
			((Spinner) view).setGravity(gravity);
		}
	}

}
