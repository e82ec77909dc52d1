/*
 * Shows a fixed privacy and terms page. The header has a clickable 服务条款 title and a clock, and a
 * scrolling column holds an icon and a text block whose web addresses are made into links. onEnter
 * applies the safe-area top padding, writes the current HH:mm time, keeps the clock on one line
 * and starts refreshTimer with 1000. bindAllClicks attaches the tick listener and the title's
 * click listener.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class YinszcActivity extends BaseActivity {
    public LinearPanel rootLayout;
    public LinearPanel headerRow;
    public TextWidget serviceTermsText;
    public TextWidget timeView;
    public ScrollLayout contentContainer;
    public LinearPanel contentRow;
    public ImageWidget iconImage;
    public TextWidget policyText;

    /**
     * Created with the activity. onEnter starts it and bindTimer gives it PolicyTimerListener, so
     * ticks reach that listener only after both have run.
     */
    public TickTimer refreshTimer = new TickTimer();
    /**
     * Set to the newest object in the constructor and null until one exists.
     */
    public static YinszcActivity instance = null;

    public YinszcActivity() {
        super();
        instance = this;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // The inset comes from the 屏幕安全区域 preference, 0 when unset; rootLayout must already exist
        // from buildLayout.
        rootLayout.setTopPadding(Prefs.getInt("屏幕安全区域", 0));
        timeView.setText(TimeFormat.formatNow("HH:mm"));
        // Single-line mode here adds to the one-line limit and ellipsis that buildLayout already
        // set.
        timeView.setSingleLine(true);
        refreshTimer.start(1000);
        // The content scroll is reset so each visit starts at the icon.
        contentContainer.scrollToTop();
    }

    public void bindTimer() {
        refreshTimer.setOnTickListener(new PolicyTimerListener(this));
    }

    public void bindServiceTerms() {
        serviceTermsText.setOnClickListener(new PolicyTitleListener(this));
    }

    @Override
    public void bindAllClicks() {
        // Binds the timer and the title. Each call touches only its own object, so the order does
        // not matter.
        bindTimer();
        bindServiceTerms();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public LayoutNode buildLayout() {
        // 构建根容器
        RelativePanel relativelayout = new RelativePanel(this);
        relativelayout.setBackgroundColor("#000000");
        relativelayout.setWidth(175);
        relativelayout.setHeight(-1);

        // 构建主容器
        rootLayout = new LinearPanel(this);
        relativelayout.addChild((Widget) rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1);
        rootLayout.setHeight(-1);

        // 构建头部布局
        headerRow = new LinearPanel(this);
        rootLayout.addChild((Widget) headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(0);
        headerRow.setHeight(-2);

        // 构建服务条款文本
        serviceTermsText = new TextWidget(this);
        headerRow.addChild(serviceTermsText);
        serviceTermsText.getView().setId(3);
        serviceTermsText.setText("←服务条款");
        serviceTermsText.setPadding(5);
        serviceTermsText.setFont("Fonts/Bold.ttf");
        serviceTermsText.setTextSize(18);
        serviceTermsText.setTextColor("#FFA900");
        serviceTermsText.setWidth(-2);
        serviceTermsText.setClickable(true);
        serviceTermsText.setHeight(-2);

        // 构建时间文本
        timeView = new TextWidget(this);
        headerRow.addChild(timeView);
        // Id 5 is also given to contentRow below, so these widgets are reached through their
        // fields.
        timeView.getView().setId(5);
        timeView.setText("08:16");
        timeView.setPadding(7);
        timeView.setHorizontalMargin(7);
        timeView.setFont("Fonts/Regular.ttf");
        timeView.setTextSize(16);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setMaxLines(1);
        timeView.setEllipsize(2);
        timeView.setGravity(21);
        // The clock fills the header height (-1) and takes the width left after the title (-1).
        timeView.setHeight(-1);

        // 构建内容容器
        contentContainer = new ScrollLayout(this);
        rootLayout.addChild((Widget) contentContainer);
        contentContainer.getView().setId(4);
        contentContainer.setWidth(-1);
        contentContainer.setHeight(-1);

        // 构建内容行
        contentRow = new LinearPanel(this);
        contentContainer.addChild((Widget) contentRow);
        contentRow.getView().setId(5);
        contentRow.setHorizontalMargin(5);
        contentRow.setWidth(-1);
        contentRow.setHorizontalPadding(5);
        contentRow.setOrientation(1);
        contentRow.setHeight(-1);

        // 构建图标
        iconImage = new ImageWidget(this);
        contentRow.addChild(iconImage);
        iconImage.getView().setId(7);
        iconImage.setTopMargin(14);
        iconImage.setBottomMargin(14);
        // The icon is loaded from this asset path at a fixed 60 by 60 size, centred in the column.
        iconImage.setImage("Privacy/ic_privacy.png");
        iconImage.setWidth(60);
        iconImage.setLayoutGravity(1);
        iconImage.setHeight(60);

        // 构建隐私政策文本
        policyText = new TextWidget(this);
        contentRow.addChild(policyText);
        policyText.getView().setId(6);
        policyText.setBottomMargin(40);
        // With setAutoLink enabled below, the two addresses in this fixed text become tappable
        // links.
        policyText.setText("· 隐私政策\nhttps://notes.example/Privacy\n· 用户协议\nhttps://notes.example/legal-Terms_Service");
        policyText.setFont("Fonts/Regular.ttf");
        policyText.setTextSize(13);
        policyText.setTextColor("#FFFFFF");
        policyText.setWidth(-1);
        policyText.setAutoLink(true);
        policyText.setHeight(-2);

        return relativelayout;
    }
}
