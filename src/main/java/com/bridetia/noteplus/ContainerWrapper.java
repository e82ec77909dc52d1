/*
 * Wrapper for views that hold child views: addChild puts a child wrapper's view into this
 * container's ViewGroup and records the wrapper in a list.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWrapper extends ViewWrapper {
	List children = new ArrayList();

	public ContainerWrapper(final Context context) {
		super(context);
	}

	/**
	 * Casts the view from createView, so subclasses must create a ViewGroup.
	 */
	public ViewGroup getContainer() {
		return (ViewGroup) super.getView();
	}

	/**
	 * Only ViewWrapper children are added, and other widgets are ignored. Capturing the params
	 * after addView gives the child the params the parent attached, which its margin and weight
	 * setters then edit.
	 */
	public void addChild(final BaseWidget wrapper) {
		if (wrapper instanceof ViewWrapper) {
			ViewWrapper viewWrapper = (ViewWrapper) wrapper;
			getContainer().addView(viewWrapper.getView());
			viewWrapper.captureLayoutParams();
			children.add(viewWrapper);
		}
	}

	@Override
	public View getView() {
		return getContainer();
	}

}
