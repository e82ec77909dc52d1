/*
 * Download status page: a centred column with an icon, a status line and an indeterminate progress
 * bar, plus the fontDownload request view that reports the download. Its widgets and the request
 * are public so other classes can reach them, and the static instance field points at the most
 * recently constructed page. buildLayout must run before initPage and bindEvents, which use the
 * views it creates.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Progress page for a font download; HttpRequest sends progress, done and error events to the
 * listeners set in bindEvents.
 */
public class ZitxztsActivity extends BaseActivity {
    public ImageWrapper progressIcon;
    public HorizontalProgressItem progressBar;
    public HttpRequest fontDownload;
    private LinearContainer listContainer;
    public TextWrapper loadingText;

    public ZitxztsActivity() {
        // Each construction replaces instance; ZitszActivity builds one in its zitxztsPage field
        // initializer.
        instance = this;
    }

    public static ZitxztsActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        listContainer = new LinearContainer(this);
        root.addChild(listContainer);
        listContainer.getLinearLayout().setId(1);
        listContainer.setPadding(21);
        listContainer.setWidth(-1);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        listContainer.setGravity(Gravity.CENTER);
        listContainer.setHeight(-1);

        progressIcon = new ImageWrapper(this);
        listContainer.addChild(progressIcon);
        progressIcon.getImageView().setId(2);
        progressIcon.loadImage("download_48x48.png");
        progressIcon.setWidth(48);
        progressIcon.setHeight(48);

        loadingText = new TextWrapper(this);
        listContainer.addChild(loadingText);
        loadingText.getTextView().setId(11);
        loadingText.setMarginTop(7);
        loadingText.setMarginBottom(7);
        loadingText.setText("资源准备中");
        loadingText.setTextSize(19);
        loadingText.setTextColor("#FFFFFF");
        loadingText.setWidth(-1);
        loadingText.setGravity(Gravity.CENTER);
        loadingText.setHeight(-2);

        progressBar = new HorizontalProgressItem(this);
        listContainer.addChild(progressBar);
        progressBar.getProgressBar().setId(10);
        progressBar.setWidth(-1);
        progressBar.setIndeterminate(true);
        progressBar.setHeight(-2);

        // The request is added to the list like a view, so it exists only after buildLayout, and
        // bindEvents attaches its three listeners to it.
        fontDownload = new HttpRequest(this);
        listContainer.addChild(fontDownload);
        fontDownload.getView().setId(7);
        fontDownload.setWidth(-2);
        fontDownload.setHeight(-2);

        return root;
    }

    @Override
    public void initPage() {
        super.initPage();
        // The page is marked busy on every initPage, so showing it again resets it to the
        // waiting state.
        instance.setKeepScreenOn(true);
        // Icon and bar are put back to their starting state, and the status line gets a different
        // waiting text from the one set in buildLayout.
        progressIcon.loadImage("download_48x48.png");
        progressBar.setVisible(true);
        loadingText.setText("请稍候");
    }

    @Override
    public void bindEvents() {
        // dataListener is set on the static instance rather than on this.
        instance.dataListener = new LanzouStartListener(this);
        // Progress, done and error events each get a separate listener, all built with this page
        // rather than with instance.
        fontDownload.progressListener = new DownloadProgressListener(this);
        fontDownload.doneListener = new ZitxztsDoneListener(this);
        fontDownload.errorListener = new DownloadFailListener(this);
    }
}
