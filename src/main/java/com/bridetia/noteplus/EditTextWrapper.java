/*
 * Text wrapper backed by an EditText, adding editing helpers: insert at a position, read the
 * cursor, hints, input type, single-line mode and showing the soft keyboard. Each helper casts the
 * TextView kept by TextWrapper to EditText. The cast holds because createView returns an EditText
 * while the base constructor runs.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class EditTextWrapper extends TextWrapper {
    public EditTextWrapper(final Context context) {
        // The superclass constructor calls createView, so the EditText already exists when the
        // watcher that ignores every change is attached below.
        super(context);
        ((EditText)super.getTextView()).addTextChangedListener(new NoopTextWatcher());
    }

    public final EditText getEditText() {
        return (EditText)super.getTextView();
    }

    /**
     * position indexes the current text and must lie between 0 and its length, or insert throws.
     */
    public final void insertText(final int position, final String text) {
        ((EditText)super.getTextView()).getText().insert(position, text);
    }

    @Override
    public final View createView() {
        return new EditText(this.context);
    }

    public final void setSingleLineMode(final boolean singleLine) {
        ((EditText)super.getTextView()).setSingleLine(singleLine);
    }

    @Override
    public final View getView() {
        return super.getTextView();
    }

    /**
     * Returns the cursor offset, or -1 when the field has no selection.
     */
    public final int getSelectionStart() {
        return ((EditText)super.getTextView()).getSelectionStart();
    }

    public final void setHint(final String hint) {
        ((EditText)super.getTextView()).setHint(hint);
    }

    /**
     * hex goes through Color.parseColor, so it must be a form such as #RRGGBB or #AARRGGBB, or an
     * IllegalArgumentException is thrown.
     */
    public final void setHintColor(final String hex) {
        final int color = Color.parseColor(hex);
        ((EditText)super.getTextView()).setHintTextColor(color);
    }

    /**
     * Combines the text class with the password variation so typed characters are masked.
     */
    public final void setPasswordInput() {
        this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public final void setInputType(final int type) {
        ((EditText)super.getTextView()).setInputType(type);
    }

    /**
     * The input method shows only for a focused view, so call requestFocus first.
     */
    public final void showKeyboard() {
        final InputMethodManager service = (InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        service.showSoftInput((EditText)super.getTextView(), 0);
    }
}
