package com.bridetia.noteplus;

import android.content.Context;

public final class SpeechInput extends BaseWidget {
    public ErrorListener errorListener;
    public DoneListener doneListener;
    public ProgressListener progressListener;
    public ResultListener resultListener;
    public SpeechInput() {
        super();
    }

    public SpeechInput(Context context) {
        super(context);
    }

    /**
     * Fetches the url and hands the reply to a ResultRelay, which passes the reply's text on
     * to resultListener.
     */
    public final void startRecognition(final String url) {
         HttpUtil.get(url,  new ResultRelay(this));
    }
}
