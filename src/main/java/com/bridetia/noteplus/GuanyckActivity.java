/*
 * Shows an about screen: a toolbar clock, a fixed description block, an update button, a link that
 * opens YinszcActivity and a revoke label. The clock is driven by a WearTimer that is created in
 * buildLayout and added to the content panel as a child widget, so initPage can schedule it only
 * after buildLayout has run. Each tick writes the current HH:mm time and schedules the next tick.
 * The back label, update button, revoke label and two dividers each get their own bind method, and
 * initListeners calls them all.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.content.Intent;
import android.os.Bundle;

public class GuanyckActivity extends BaseActivity {

    public static GuanyckActivity instance;
    
    /**
     * Built with this page, but the policy link opens YinszcActivity through an Intent, which
     * makes the system create its own instance.
     */
    public BaseActivity yinszcPage = new YinszcActivity();
    
    
    public GuanyckActivity() { instance = this; }

    public WearLinearLayout titleBar;
    public WearLinearLayout toolbar;
    public WearTextView backLabel;
    public WearTextView timeLabel;
    public ScrollLayout frame;
    public WearLinearLayout contentPanel;
    public WearTextView descriptionText;
    public WearButton checkUpdateButton;
    public WearTextView policyLink;
    public WearTextView revokeLabel;
    /**
     * Unlike the timers on the menu pages, this one is not created at declaration. It stays null
     * until buildLayout assigns it, and both initPage and bindTimerTick depend on that assignment.
     */
    public WearTimer timer;
    public DividerWidget firstDivider;
    public DividerWidget secondDivider;
    

    @Override
    public void initPage() {
        super.initPage();
        titleBar.setPadding(Prefs.getInt("屏幕安全区域", 0));
        // Writes the time immediately so the label does not wait for the first tick.
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        timeLabel.setSelected(true);
        // Schedules the first tick. bindTimerTick's handler schedules every later one.
        timer.schedule(1000);
        frame.requestScrollFocus();
        
    }

    public void bindBackLabel() {
        backLabel.setOnClickListener(v -> {
        finish();
    });
    }

    public void bindTimerTick() {
        timer.setOnTickListener(v -> {
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        // Each tick re-reads the clock and queues another tick with the same 1000 delay used in
        // initPage. This handler is the only place where the chain continues.
        timer.schedule(1000);
    });
    }

    public void bindPolicyLink() {
        policyLink.setOnClickListener(v -> {
        // Opens the terms and privacy page on top of this one. Since this page is not finished,
        // leaving that page returns here.
        startActivity(new Intent(this, YinszcActivity.class));
    });
    }

    public void bindRevokeLink() {
        revokeLabel.setOnClickListener(v -> {
    });
    }

    public void bindFirstDivider() {
        firstDivider.setOnEventListener((i, b) -> {
    });
    }

    public void bindSecondDivider() {
        secondDivider.setOnEventListener((i, b) -> {
    });
    }

    public void bindUpdateButton() {
        checkUpdateButton.setOnClickListener(v -> {
        
    });
    }

    /**
     * Seven bind calls, each using a field that buildLayout assigns.
     */
    @Override
    public void initListeners() {
        bindBackLabel();
        bindTimerTick();
        bindPolicyLink();
        bindRevokeLink();
        bindFirstDivider();
        bindSecondDivider();
        bindUpdateButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public LayoutNode buildLayout() {
        // Root: WearRootLayout
        WearRootLayout root = new WearRootLayout(this); 
        

        root.setBackgroundColor("#000000");
        root.setAnimationDuration(175);
        root.setBackgroundAlpha(-1);

        // Child Block -> titleBar (WearLinearLayout)
        titleBar = new WearLinearLayout(this); 
        

        // Tree: root → titleBar → toolbar (backLabel, timeLabel), then frame (ScrollLayout) →
        // contentPanel holding descriptionText, checkUpdateButton, policyLink, revokeLabel, timer,
        // firstDivider and secondDivider, in that order.
        root.addView((ContainerNode) titleBar); 
        titleBar.getView().setId(1);
        titleBar.setWidth(-1);
        titleBar.setOrientation(1);
        titleBar.setHeight(-1);

        // Child Block -> toolbar (WearLinearLayout)
        toolbar = new WearLinearLayout(this); 
        

        titleBar.addView((ContainerNode) toolbar); 
        toolbar.getView().setId(2);
        toolbar.setWidth(-1);
        toolbar.setOrientation(0);
        toolbar.setGravity(16);
        toolbar.setHeight(-2);

        // Child Block -> backLabel (WearTextView)
        backLabel = new WearTextView(this); 
        

        toolbar.addView(backLabel); 
        backLabel.getView().setId(2);
        backLabel.setText("←关于");
        backLabel.setPadding(7);
        backLabel.setFont("Fonts/Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFA900");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);

        // Child Block -> timeLabel (WearTextView)
        timeLabel = new WearTextView(this); 
        

        toolbar.addView(timeLabel); 
        timeLabel.getView().setId(5);
        // initPage replaces this text with the current time.
        timeLabel.setText("08:16");
        timeLabel.setPadding(7);
        timeLabel.setMarginRight(7);
        timeLabel.setFont("Fonts/Regular.ttf");
        timeLabel.setTextSize(14);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setWidth(-1);
        timeLabel.setMaxLines(1);
        timeLabel.setEllipsize(2);
        timeLabel.setGravity(21);
        timeLabel.setHeight(-1);

        // Child Block -> frame (ScrollLayout)
        frame = new ScrollLayout(this);
        

        titleBar.addView((ContainerNode) frame);
        frame.getView().setId(5);
        frame.setWidth(-1);
        frame.setHeight(-1);

        // Child Block -> contentPanel (WearLinearLayout)
        contentPanel = new WearLinearLayout(this); 
        

        frame.addView((ContainerNode) contentPanel);
        contentPanel.getView().setId(6);
        contentPanel.setMarginRight(5);
        contentPanel.setWidth(-1);
        contentPanel.setMarginLeft(5);
        contentPanel.setOrientation(1);
        contentPanel.setGravity(1);
        contentPanel.setHeight(-1);

        // Child Block -> descriptionText (WearTextView)
        descriptionText = new WearTextView(this); 
        

        contentPanel.addView(descriptionText); 
        descriptionText.getView().setId(7);
        descriptionText.setMarginBottom(7);
        // Fixed multi-line text set once here. Nothing in this class changes it later.
        descriptionText.setText("云栖笔记可穿戴版\n版本：25.3.30_Beta\n——————\n主程序UI基于\nYUNQI WearUI4.5 打造\n——————\nyunqi.example");
        descriptionText.setPadding(5);
        descriptionText.setBackgroundColor("#222222");
        descriptionText.setFont("Fonts/Regular.ttf");
        descriptionText.setTextSize(13);
        descriptionText.setTextColor("#FFFFFF");
        descriptionText.setWidth(-1);
        descriptionText.setCornerRadius(15);
        descriptionText.setGravity(19);
        descriptionText.setHeight(-2);

        // Child Block -> checkUpdateButton (WearButton)
        checkUpdateButton = new WearButton(this); 
        

        contentPanel.addView(checkUpdateButton); 
        checkUpdateButton.getView().setId(23);
        checkUpdateButton.setText("检查更新");
        checkUpdateButton.setBackgroundColor("#222222");
        checkUpdateButton.setTextSize(13);
        checkUpdateButton.setTextColor("#FFFFFF");
        checkUpdateButton.setWidth(-1);
        checkUpdateButton.setAllCaps(false);
        checkUpdateButton.setPressFeedback(true);
        checkUpdateButton.setCornerRadius(15);
        checkUpdateButton.setHeight(-2);

        // Child Block -> policyLink (WearTextView)
        policyLink = new WearTextView(this); 
        

        contentPanel.addView(policyLink); 
        policyLink.getView().setId(22);
        policyLink.setMarginTop(5);
        policyLink.setText("服务条款 & 隐私政策");
        policyLink.setPadding(5);
        policyLink.setTextSize(13);
        policyLink.setTextColor("#999999");
        policyLink.setWidth(-2);
        policyLink.setClickable(true);
        policyLink.setPressFeedback(true);
        policyLink.setCornerRadius(30);
        policyLink.setGravity(17);
        policyLink.setHeight(-2);

        // Child Block -> revokeLabel (WearTextView)
        revokeLabel = new WearTextView(this); 
        

        contentPanel.addView(revokeLabel); 
        revokeLabel.getView().setId(22);
        revokeLabel.setMarginBottom(35);
        revokeLabel.setText("隐私政策撤回同意");
        revokeLabel.setPadding(5);
        revokeLabel.setTextSize(13);
        // This colour has eight hex digits: an alpha byte of FF, meaning fully opaque, comes
        // before the red, green and blue parts, unlike the six-digit colours elsewhere.
        revokeLabel.setTextColor("#FFEB1F1F");
        revokeLabel.setWidth(-2);
        revokeLabel.setClickable(true);
        revokeLabel.setPressFeedback(true);
        revokeLabel.setCornerRadius(30);
        revokeLabel.setHeight(-2);

        // Child Block -> timer (WearTimer)
        timer = new WearTimer(this);
        

        // The timer is built with the page as its context and added to contentPanel, then gets an
        // id and size like the widgets around it. initPage's schedule call relies on this
        // assignment having happened.
        contentPanel.addView(timer);
        timer.getView().setId(10);
        timer.setWidth(-2);
        timer.setHeight(-2);

        // Child Block -> firstDivider (DividerWidget)
        firstDivider = new DividerWidget(this); 
        

        contentPanel.addView(firstDivider); 
        firstDivider.getView().setId(24);
        firstDivider.setWidth(-2);
        firstDivider.setHeight(-2);

        // Child Block -> secondDivider (DividerWidget)
        secondDivider = new DividerWidget(this); 
        

        contentPanel.addView(secondDivider); 
        secondDivider.getView().setId(25);
        secondDivider.setWidth(-2);
        secondDivider.setHeight(-2);

        return root;
    }
}
