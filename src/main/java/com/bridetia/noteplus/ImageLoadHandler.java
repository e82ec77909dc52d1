/*
 * Download callback used by ImageWrapper.loadImage for HTTP paths: it ignores progress and result
 * text and hands the received bytes to the owning wrapper to decode.
 */
package com.bridetia.noteplus;

final class ImageLoadHandler implements DownloadCallback {
    private ImageWrapper owner;

    ImageLoadHandler(final ImageWrapper imageWrapper) {
        this.owner = imageWrapper;
    }

    @Override
    public final void onProgress(final int percent) {
    }

    @Override
    public final void onResult(final String s) {
    }

    @Override
    public final void onData(final String url, final byte[] array) {
        this.owner.setImageBytes(array);
    }
}
