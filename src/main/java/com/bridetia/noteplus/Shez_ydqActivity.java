/*
 * Offers reader settings under a toolbar clock: buttons that open Shez_ydq_wzysActivity and
 * Shez_ydq_zhActivity, a font button, and a 粗体文本 switch. initPage sets the switch from the 粗体文本
 * preference, which is false when unset, and starts a WearTimer whose tick handler rewrites the
 * clock and schedules the next tick while the page is not finishing. bindBoldSwitch and
 * bindBoldToggle both give the switch a change listener, in that order. Widgets come from
 * buildLayout and must exist before initPage and initListeners run.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.content.Intent;
import android.os.Bundle;

public class Shez_ydqActivity extends BaseActivity {

    public static Shez_ydqActivity instance;
    /**
     * Created at declaration, so the timer itself exists before buildLayout. Only the label that
     * its ticks update depends on the layout being built.
     */
    public WearTimer timer = new WearTimer ();
    /**
     * Constructing these objects runs their constructors, but the buttons open both pages through
     * Intents, so these objects are not the ones the system shows.
     */
    public BaseActivity wzysPage = new Shez_ydq_wzysActivity();
    public BaseActivity zhPage = new Shez_ydq_zhActivity();
    
    
    public Shez_ydqActivity() { instance = this; }

    public WearLinearLayout titleBar;
    public WearLinearLayout toolbar;
    public WearTextView backLabel;
    public WearTextView timeLabel;
    public ScrollLayout frame;
    public WearLinearLayout menuPanel;
    public WearButton fontColorButton;
    public WearButton fontSizeButton;
    public WearButton fontButton;
    public ToggleSwitch boldSwitch;
    

    @Override
    public void initPage() {
        super.initPage();
        // Uses the same 屏幕安全区域 inset as the other pages, with 0 when it is unset.
        titleBar.setPadding(Prefs.getInt("屏幕安全区域", 0));
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        // The stored flag is either true or false, so the switch always ends up matching it. With
        // no stored value the default is false and the switch starts unchecked.
        if(!Prefs.getBoolean("粗体文本", false)) {
    
 boldSwitch.setChecked(false);

} else {
 boldSwitch . setChecked ( true ) ;

}
        timeLabel.setSelected(true);
        // The first tick is scheduled here; the tick handler in bindTimer schedules the next one
        // until the page is finishing.
        timer.schedule(1000);
        frame.requestScrollFocus();
        
    }

    public void bindTimer() {
        timer.setOnTickListener(v -> {
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        // Example: a tick at 10:59 writes 10:59 and queues another. After backLabel calls finish,
        // the next tick still writes the label but queues nothing further.
        if (!isFinishing()) timer.schedule(1000);
    });
    }

    public void bindBackLabel() {
        backLabel.setOnClickListener(v -> {
        // Tapping ←阅读器 closes this page and ends the tick chain through the isFinishing check.
        finish();
    });
    }

    public void bindFontColor() {
        fontColorButton.setOnClickListener(v -> {
    // Opens Shez_ydq_wzysActivity for the 文字颜色 button. This page is not finished, so leaving that
    // page returns here.
    startActivity(new Intent(this, Shez_ydq_wzysActivity.class));
    });
    }

    public void bindFontSize() {
        fontSizeButton.setOnClickListener(v -> {
    // Opens Shez_ydq_zhActivity for the 字号 button, again leaving this page underneath.
    startActivity(new Intent(this, Shez_ydq_zhActivity.class));
    });
    }

    public void bindFont() {
        fontButton.setOnClickListener(v -> {
    });
    }

    /**
     * Both this method and bindBoldToggle call setOnCheckedChangeListener on boldSwitch, and
     * initListeners calls bindBoldToggle last.
     */
    public void bindBoldSwitch() {
        boldSwitch.setOnCheckedChangeListener((v, isChecked) -> {
    });
    }

    public void bindBoldToggle() {
        boldSwitch.setOnCheckedChangeListener((v, isChecked) -> {
    });
    }

    @Override
    public void initListeners() {
        bindTimer();
        bindBackLabel();
        bindFontColor();
        bindFontSize();
        bindFont();
        bindBoldSwitch();
        bindBoldToggle();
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
        // menuPanel holding fontColorButton, fontSizeButton, fontButton and boldSwitch, in that
        // order.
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
        backLabel.setText("←阅读器");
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
        // initPage replaces this text with the current time before the first tick.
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

        // Child Block -> menuPanel (WearLinearLayout)
        menuPanel = new WearLinearLayout(this); 
        

        frame.addView((ContainerNode) menuPanel);
        menuPanel.getView().setId(6);
        menuPanel.setPadding(5);
        menuPanel.setWidth(-1);
        menuPanel.setOrientation(1);
        menuPanel.setHeight(-1);

        // Child Block -> fontColorButton (WearButton)
        fontColorButton = new WearButton(this);
        

        menuPanel.addView(fontColorButton);
        fontColorButton.getView().setId(30);
        fontColorButton.setMarginBottom(5);
        fontColorButton.setText("文字颜色 →");
        fontColorButton.setPadding(5);
        fontColorButton.setBackgroundColor("#222222");
        fontColorButton.setFont("Fonts/Regular.ttf");
        fontColorButton.setTextSize(13);
        fontColorButton.setTextColor("#FFFFFF");
        fontColorButton.setWidth(-1);
        fontColorButton.setAllCaps(false);
        fontColorButton.setPressFeedback(true);
        fontColorButton.setCornerRadius(15);
        fontColorButton.setGravity(19);
        fontColorButton.setHeight(-2);

        // Child Block -> fontSizeButton (WearButton)
        fontSizeButton = new WearButton(this);
        

        menuPanel.addView(fontSizeButton);
        fontSizeButton.getView().setId(30);
        fontSizeButton.setMarginBottom(5);
        fontSizeButton.setText("字号 →");
        fontSizeButton.setPadding(5);
        fontSizeButton.setBackgroundColor("#222222");
        fontSizeButton.setFont("Fonts/Regular.ttf");
        fontSizeButton.setTextSize(13);
        fontSizeButton.setTextColor("#FFFFFF");
        fontSizeButton.setWidth(-1);
        fontSizeButton.setAllCaps(false);
        fontSizeButton.setPressFeedback(true);
        fontSizeButton.setCornerRadius(15);
        fontSizeButton.setGravity(19);
        fontSizeButton.setHeight(-2);

        // Child Block -> fontButton (WearButton)
        fontButton = new WearButton(this);
        

        menuPanel.addView(fontButton);
        fontButton.getView().setId(30);
        fontButton.setMarginBottom(5);
        fontButton.setText("字体 →");
        fontButton.setPadding(5);
        fontButton.setBackgroundColor("#222222");
        fontButton.setFont("Fonts/Regular.ttf");
        fontButton.setTextSize(13);
        fontButton.setTextColor("#FFFFFF");
        fontButton.setWidth(-1);
        fontButton.setAllCaps(false);
        fontButton.setPressFeedback(true);
        fontButton.setCornerRadius(15);
        fontButton.setGravity(19);
        fontButton.setHeight(-2);

        // Child Block -> boldSwitch (ToggleSwitch)
        boldSwitch = new ToggleSwitch(this); 
        

        menuPanel.addView(boldSwitch); 
        boldSwitch.getView().setId(31);
        // boldSwitch is last in the menu and carries the 50 bottom margin, leaving space after it
        // at the end of the scroll area.
        boldSwitch.setMarginBottom(50);
        boldSwitch.setText("粗体文本");
        boldSwitch.setPadding(5);
        boldSwitch.setBackgroundColor("#222222");
        boldSwitch.setFont("Fonts/Regular.ttf");
        boldSwitch.setTextSize(13);
        boldSwitch.setTextColor("#FFFFFF");
        boldSwitch.setWidth(-1);
        // The height is fixed at two lines by min, max and line count alike.
        boldSwitch.setMinLines(2);
        boldSwitch.setMaxLines(2);
        boldSwitch.setLines(2);
        // Being checkable lets the switch hold the checked state that initPage sets from the
        // preference.
        boldSwitch.setCheckable(true);
        boldSwitch.setCornerRadius(15);
        boldSwitch.setHeight(-2);

        return root;
    }
}
