/*
 * Text wrapper backed by a Button. createView supplies the Button while the base constructor runs,
 * and getView, getButton and getTextView all return that one view.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWrapper extends TextWrapper {
    @Override
    public View createView() {
        return new Button(this.context);
    }

    @Override
    public View getView() {
        return this.getButton();
    }

    public Button getButton() {
        return (Button)super.getTextView();
    }

    @Override
    public TextView getTextView() {
        return this.getButton();
    }

    public ButtonWrapper(final Context context) {
        super(context);
    }
}
