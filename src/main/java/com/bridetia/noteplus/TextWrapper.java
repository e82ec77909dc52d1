package com.bridetia.noteplus;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Wrapper around a TextView with setters for text, size, color, font, a left icon, bold and line
 * limits. createView supplies the TextView while the base constructor runs. Subclasses create
 * other TextView types that getTextView casts, so these setters also work on buttons, switches and
 * edit fields.
 */
public class TextWrapper extends ViewWrapper {
    private AssetManager assets;

    public TextWrapper(final Context context) {
        super(context);
        this.assets = context.getResources().getAssets();
    }

    public final void setText(final String text) {
        this.getTextView().setText(text);
    }

    /**
     * The int is read as scaled pixels (sp).
     */
    public final void setTextSize(final int size) {
        this.getTextView().setTextSize(size);
    }

    @Override
    public View createView() {
        return new TextView(this.context);
    }

    @Override
    public View getView() {
        return this.getTextView();
    }

    /**
     * hex must be a form Color.parseColor accepts, such as #RRGGBB, or it throws.
     */
    public final void setTextColor(final String hex) {
        final int color = Color.parseColor(hex);
        this.getTextView().setTextColor(color);
    }

    /**
     * A path without a leading slash is loaded from assets, and a path with one from the file
     * system; if the font cannot be found, Typeface throws.
     */
    public final void setFont(final String path) {
        if (!path.startsWith("/")) {
            this.getTextView().setTypeface(Typeface.createFromAsset(this.context.getAssets(), path));
        } else {
            this.getTextView().setTypeface(Typeface.createFromFile(path));
        }
    }

    /**
     * Reads only from assets. Bounds are set from the drawable's minimum size because
     * setCompoundDrawables draws nothing without them. Failures are printed and the icon stays as
     * it was.
     */
    public final void setLeftDrawable(final String path) {
        try (final InputStream stream = this.assets.open(path)) {
            final Drawable d = Drawable.createFromStream(stream, path);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            this.getTextView().setCompoundDrawables(d, null, null, null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView getTextView() {
        return (TextView)super.getView();
    }

    public String getText() {
        return this.getTextView().getText().toString();
    }

    /**
     * setLines fixes the height at exactly one line, whereas setMaxLines only caps it.
     */
    public final void setOneLine() {
        this.getTextView().setLines(1);
    }

    public final void setMaxLines(final int maxLines) {
        this.getTextView().setMaxLines(maxLines);
    }

    /**
     * Fixes the minimum at one line.
     */
    public final void setMinLines() {
        this.getTextView().setMinLines(1);
    }

    /**
     * ORs the fake-bold flag into the paint's existing flags so the others stay; strokes of the
     * current typeface are thickened rather than a bold face being loaded.
     */
    public final void setBold() {
        this.getTextView().getPaint().setFlags(this.getTextView().getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    public final void setMultiLine() {
        this.getTextView().setSingleLine(false);
    }

    /**
     * The ellipsis appears only once the line count is limited, for example by setOneLine or
     * setMaxLines.
     */
    public final void setEllipsizeEnd() {
        this.getTextView().setEllipsize(TextUtils.TruncateAt.END);
    }
}
