/*
 * Wrapper around an ImageView that loads a picture from the web, the file system or app assets,
 * choosing by the path's prefix. It also decodes downloaded bytes into a bitmap.
 */
package com.bridetia.noteplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

public final class ImageWrapper extends ViewWrapper {
    private static SparseArray scaleTypes;

    public ImageWrapper(final Context context) {
        super(context);
    }

    public final void enableAdjustBounds() {
        this.getImageView().setAdjustViewBounds(true);
    }

    /**
     * A path starting with http, including https, goes to HttpUtil.get, whose handler passes the
     * received data to setImageBytes. A path starting with a slash is read as a file, and any
     * other path, such as "icons/a.png", is opened from assets.
     */
    public final void loadImage(final String path) {
        if (path.startsWith("http")) {
            HttpUtil.get(path, new ImageLoadHandler(this));
        } else if (path.startsWith("/")) {
            // decodeFile returns null for a missing or undecodable file, and setting null clears
            // the image.
            final Bitmap decodeFile = BitmapFactory.decodeFile(path);
            this.getImageView().setImageBitmap(decodeFile);
        } else {
            // Asset errors such as a missing file are caught and printed, and the current image
            // stays.
            try {
                final InputStream stream = this.context.getAssets().open(path);
                final Drawable d = Drawable.createFromStream(stream, path);
                this.getImageView().setImageDrawable(d);
                stream.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the whole array; undecodable data yields null, which clears the image.
     */
    public final void setImageBytes(final byte[] array) {
        final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(array, 0, array.length);
        this.getImageView().setImageBitmap(decodeByteArray);
    }

    @Override
    public final View createView() {
        return new ImageView(this.context);
    }

    public final ImageView getImageView() {
        return (ImageView)super.getView();
    }

    static {
        ImageWrapper.scaleTypes = new SparseArray();
        ImageWrapper.scaleTypes.put(0, ImageView.ScaleType.CENTER);
        ImageWrapper.scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        ImageWrapper.scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        ImageWrapper.scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        ImageWrapper.scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        ImageWrapper.scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        ImageWrapper.scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }
}
