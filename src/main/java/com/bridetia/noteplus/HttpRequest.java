package com.bridetia.noteplus;

import android.content.Context;

public final class HttpRequest extends BaseWidget {
    public ErrorListener errorListener;
    public DoneListener doneListener;
    public ProgressListener progressListener;
    public ResultListener resultListener;
    /**
     * The no-argument form lets a page build the fetcher as a field before any context exists, as
     * JiancgxActivity does.
     */
    public HttpRequest() {
    }

    public HttpRequest(Context context) {
        super(context);
    }

    /**
     * Fetches the url and hands the reply to a ResultRelay, which passes the reply's text on
     * to resultListener.
     */
    public final void fetch(final String url) {
         HttpUtil.get(url,  new ResultRelay(this));
    }
}
