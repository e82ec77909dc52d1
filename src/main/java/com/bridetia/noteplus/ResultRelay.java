package com.bridetia.noteplus;

/**
 * Relays a finished download to the host's resultListener; progress and error messages are
 * dropped.
 */
final class ResultRelay implements DownloadCallback {
    private HttpRequest host;

    ResultRelay(HttpRequest host) {
        this.host = host;
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onResult(String message) {
    }

    @Override
    public final void onData(String url, byte[] data) {
        // A null listener means the result is silently ignored.
        if (host.resultListener != null) {
            // Passes the reply's text on; the listeners parse it as JSON.
            host.resultListener.onResult(new String(data));
        }
    }
}
