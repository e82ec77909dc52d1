/*
 * Relays an HttpRequest download's callbacks to the listeners on that request, dropping any event
 * whose listener is null.
 */
package com.bridetia.noteplus;

public final class DownloadEventRouter implements DownloadCallback {
    private HttpRequest host;

    public DownloadEventRouter(HttpRequest host) {
        this.host = host;
    }

    @Override
    public final void onProgress(int progress) {
        if (host.progressListener != null) {
            host.progressListener.onProgress(progress);
        }
    }

    @Override
    public final void onResult(String message) {
        if (host.errorListener != null) {
            host.errorListener.onError(message);
        }
    }

    @Override
    public final void onData(String tempPath, byte[] data) {
        if (host.doneListener != null) {
            host.doneListener.onDone();
        }
    }
}
