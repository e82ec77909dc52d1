/*
 * Shows a private note in a full-screen reader. onEnter pads the layout for the safe area, writes
 * the current HH:mm time and starts refreshTimer with 1000. It then loads prefs from the 隐私笔记数据
 * preference and applies the user's text style. bindAllClicks sets back and menu listeners through
 * the static instance, a click listener on the title and a tick listener on refreshTimer. The
 * layout matches YuedbjActivity's apart from the purple title colour.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Yinskj_ydbjActivity extends BaseActivity {
   /**
    * Set to the newest object in the constructor; onEnter, bindBack and bindMenu call through it
    * rather than through this.
    */
   public static Yinskj_ydbjActivity instance = null;
   public LinearPanel rootLayout, headerRow, contentRow;
    public TextWidget titleView, timeView, bodyText;
    public ScrollLayout contentContainer;
    /**
     * Started in onEnter; it gets its tick listener only from bindTimer, so both have to run.
     */
    public TickTimer refreshTimer = new TickTimer();
    /**
     * Refilled from the stored string on every onEnter.
     */
    public NoteStore prefs = new NoteStore();

    public Yinskj_ydbjActivity() {
        super();
        instance = this;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        rootLayout.setTopPadding(Prefs.getInt("屏幕安全区域", 0));
        // Replaces the 08:16 text set in buildLayout with the current time.
        timeView.setText(TimeFormat.formatNow("HH:mm"));
        refreshTimer.start(1000);
        instance.setFullScreen(true);
        // Loading happens on every entry, so the reader picks up data saved under 隐私笔记数据 since the
        // last visit.
        prefs.load(Prefs.getString("隐私笔记数据"));
        // Style is applied after loading, on each entry, so preference changes made elsewhere show
        // up on return.
        applyTextStyle();
        contentContainer.scrollToTop();
    }

    public void bindBack() {
        // bindBack and bindMenu both register through setListener on the static instance, each
        // with its own listener class.
        instance.setListener(new PrivateNoteBackListener(this));
    }

    public void bindMenu() {
        instance.setListener(new PrivateNoteMenuListener(this));
    }

    public void bindTitle() {
        titleView.setOnClickListener(new PrivateNoteTitleListener(this));
    }

    public void bindTimer() {
        refreshTimer.setOnTickListener(new PrivateNoteTimerListener(this));
    }

    /**
     * Reads three preferences with defaults false, #FFFFFF and 16. These match the not-bold,
     * #FFFFFF, 16 state buildLayout gives bodyText, so with nothing stored the text looks
     * unchanged.
     */
    public void applyTextStyle() {
        if (!Prefs.getBoolean("粗体文本", false)) {
            bodyText.setBold(false);
        } else {
            bodyText.setBold(true);
        }
        bodyText.setTextColor(Prefs.getStringOr("字体颜色", "#FFFFFF"));
        bodyText.setTextSize(Prefs.getInt("字号", 16));
    }

    @Override
    public void bindAllClicks() {
        bindBack();
        bindMenu();
        bindTitle();
        bindTimer();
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
        // Unlike the keypad and policy screens, the root here has a fixed height of 190 rather
        // than -1.
        relativelayout.setHeight(190);

        // 构建主容器
        rootLayout = new LinearPanel(this);
        relativelayout.addChild((Widget) rootLayout);
        rootLayout.getView().setId(2);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1);
        rootLayout.setGravity(1);
        rootLayout.setHeight(-1);

        // 构建标题行容器
        headerRow = new LinearPanel(this);
        rootLayout.addChild((Widget) headerRow);
        headerRow.getView().setId(12);
        headerRow.setWidth(-1);
        headerRow.setOrientation(0);
        headerRow.setGravity(16);
        headerRow.setHeight(-2);

        // 构建标题文本
        titleView = new TextWidget(this);
        headerRow.addChild(titleView);
        titleView.getView().setId(13);
        // Only the title in the header is clickable; timeView takes the remaining width and holds
        // a single line.
        titleView.setText(" ← Title");
        titleView.setLeftMargin(7);
        titleView.setFont("Fonts/Bold.ttf");
        titleView.setTextSize(18);
        titleView.setTextColor("#7c3aed");
        titleView.setWidth(-2);
        titleView.setClickable(true);
        titleView.setMinLines(1);
        titleView.setMaxLines(1);
        titleView.setEllipsize(2);
        titleView.setHeight(-2);

        // 构建时间文本
        timeView = new TextWidget(this);
        headerRow.addChild(timeView);
        timeView.getView().setId(15);
        timeView.setText("08:16");
        timeView.setHorizontalMargin(7);
        timeView.setFont("Fonts/Regular.ttf");
        timeView.setTextSize(14);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setMaxLines(1);
        timeView.setEllipsize(2);
        timeView.setGravity(21);
        timeView.setHeight(-2);

        // 构建内容容器
        contentContainer = new ScrollLayout(this);
        rootLayout.addChild((Widget) contentContainer);
        contentContainer.getView().setId(18);
        contentContainer.setLeftPadding(5);
        contentContainer.setWidth(-1);
        contentContainer.setRightPadding(5);
        contentContainer.setHeight(-1);

        // 构建内容行容器
        contentRow = new LinearPanel(this);
        contentContainer.addChild((Widget) contentRow);
        contentRow.getView().setId(19);
        contentRow.setBottomMargin(50);
        contentRow.setWidth(-1);
        contentRow.setOrientation(1);
        contentRow.setHeight(-1);

        // 构建正文文本
        bodyText = new TextWidget(this);
        contentRow.addChild(bodyText);
        bodyText.getView().setId(20);
        bodyText.setBottomMargin(50);
        bodyText.setText("TextView");
        bodyText.setFont("Fonts/Regular.ttf");
        bodyText.setTextSize(16);
        bodyText.setTextColor("#FFFFFF");
        bodyText.setWidth(-1);
        bodyText.setHeight(-2);

        return relativelayout;
    }
}
