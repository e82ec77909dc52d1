/*
 * Builds and runs a narrow side-menu screen. buildLayout assembles a black column with a title row
 * (a name and a clock) above a scrollable list of five clickable rows, each made of an icon and a
 * label. initView styles those rows, fills in the clock, starts its ticker and opens the first
 * page by default. initListeners attaches a click listener to each row and to the title, a tick
 * listener to the ticker, and an instance listener. Both of those methods read fields that only
 * buildLayout assigns, so they depend on it running first.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class ZhucdActivity extends BaseActivity {
    /**
     * Static handle to the most recently constructed instance, set in the constructor.
     * bindInstanceClick registers its listener through this field, so it reaches this same object
     * as long as no later instance has been constructed.
     */
    public static ZhucdActivity instance;
    public LinearView titleBar;
    public LinearView titleRow;
    public TextLabel titleLabel;
    public TextLabel timeLabel;
    public ScrollLayout contentScroll;
    public LinearView menuList;
    public LinearView notesItem;
    public PictureView notesIcon;
    public TextLabel notesLabel;
    public LinearView privacyItem;
    public PictureView privacyIcon;
    public TextLabel privacyLabel;
    public LinearView importItem;
    public PictureView importIcon;
    public TextLabel importLabel;
    public LinearView settingsItem;
    public PictureView settingsIcon;
    public TextLabel settingsLabel;
    public LinearView aboutItem;
    public PictureView aboutIcon;
    public TextLabel aboutLabel;

    /**
     * Started in initView and connected to ClockTickListener in bindTimerClick.
     */
    public Ticker delayTimer = new Ticker();

    // 页面类
    public BaseActivity bijlbPage = new BijlbActivity();               // 笔记列表
    /**
     * These page objects, like the one above, are built as field initializers when this activity
     * is constructed. All five therefore exist before initView runs, whether or not the user ever
     * opens them.
     */
    public BaseActivity yinskjPage = new Yinskj_srmmActivity();        // 隐私空间
    public BaseActivity daorPage = new Daor_zcdActivity();             // 导入
    public BaseActivity shezPage = new Shez_zcdActivity();             // 设置
    public BaseActivity guanyckPage = new GuanyckActivity();           // 关于

    /**
     * Setting instance here, before any lifecycle method runs, means the static field already
     * points to this object when the bind methods use it.
     */
    public ZhucdActivity() {
        instance = this;
    }

    /**
     * Applies runtime styling on top of the layout, then opens the first page field so the screen
     * has content on entry. It dereferences titleBar and the row fields, which buildLayout
     * assigns.
     */
    @Override
    public void initView() {
        super.initView();
        // Reads the stored safe-area inset, or 0 when none is saved, and uses it as top padding so
        // the title row sits below that area.
        titleBar.setPaddingTop(Prefs.getInt("屏幕安全区域", 0)); // 顶部间隔

        // All five rows get the same rounded background with radius 30. This is applied after the
        // flat #222222 fill that buildLayout set.
        ThemeUtil.setRoundedBackground(notesItem, 30.0F, "#222222", "#FFFFFF");
        ThemeUtil.setRoundedBackground(privacyItem, 30.0F, "#222222", "#FFFFFF");
        ThemeUtil.setRoundedBackground(importItem, 30.0F, "#222222", "#FFFFFF");
        ThemeUtil.setRoundedBackground(settingsItem, 30.0F, "#222222", "#FFFFFF");
        ThemeUtil.setRoundedBackground(aboutItem, 30.0F, "#222222", "#FFFFFF");

        // Replaces the fixed text from buildLayout with the current hours and minutes, for example
        // 14:05. The clock is therefore correct before the first tick.
        timeLabel.setText(TimeFormat.currentTime("HH:mm")); // 格式化时间显示
        delayTimer.start(1000);

        // Only the bar is hidden; the menu list inside can still scroll when it is taller than the
        // column.
        contentScroll.hideScrollBar();

        // 默认跳转至笔记列表
        openPage(bijlbPage);
    }

    /**
     * Each bind method creates one listener object and passes it this activity, then attaches it
     * to a single field's view.
     */
    public void bindNotesClick() {
        notesItem.setOnClickListener(new NotesClickListener(this));
    }

    public void bindPrivacyClick() {
        privacyItem.setOnClickListener(new PrivacyClickListener(this));
    }

    public void bindImportClick() {
        importItem.setOnClickListener(new ImportClickListener(this));
    }

    public void bindSettingsClick() {
        settingsItem.setOnClickListener(new SettingsClickListener(this));
    }

    public void bindAboutClick() {
        aboutItem.setOnClickListener(new AboutClickListener(this));
    }

    public void bindTitleClick() {
        titleLabel.setOnClickListener(new TitleClickListener(this));
    }

    public void bindTimerClick() {
        delayTimer.setOnTickListener(new ClockTickListener(this));
    }

    /**
     * Here instance is normally this same activity, so the listener is set on the current screen.
     */
    public void bindInstanceClick() {
        instance.setInstanceListener(new InstanceListener(this));
    }

    /**
     * Binds the five menu rows, the title label, the ticker and the instance listener. Every call
     * uses a field assigned in buildLayout.
     */
    @Override
    public void initListeners() {
        bindNotesClick();
        bindPrivacyClick();
        bindImportClick();
        bindSettingsClick();
        bindAboutClick();
        bindTitleClick();
        bindTimerClick();
        bindInstanceClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialized before super.onCreate, so it is already set up when the base class's create
        // logic runs.
        ADRT.init(this); // ADRT 框架初始化

        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole view tree in code and returns its root. Width and height values of -1 and
     * -2 are the ones Android uses for match-parent and wrap-content. Orientation 0 is horizontal
     * and 1 is vertical, as in Android's LinearLayout.
     */
    @Override
    public LayoutNode buildLayout() {
        // The root is a fixed 175 wide and full height, which makes the menu a narrow column;
        // every other view nests under it.
        RelativeView root = new RelativeView(this); root.setBackgroundColor("#000000"); root.setWidth(175); root.setHeight(-1);

        // Stacks the title row above the scroll area; gravity 1 is Android's CENTER_HORIZONTAL.
        // initView later gives this view the safe-area top padding.
        titleBar = new LinearView(this); root.addView((ViewComponent) titleBar); titleBar.getView().setId(2); titleBar.setWidth(-1); titleBar.setOrientation(1); titleBar.setGravity(1); titleBar.setHeight(-1);
        // A horizontal row with gravity 16, Android's CENTER_VERTICAL, so the title and clock
        // share one center line.
        titleRow = new LinearView(this); titleBar.addView((ViewComponent) titleRow); titleRow.getView().setId(12); titleRow.setWidth(-1); titleRow.setOrientation(0); titleRow.setGravity(16); titleRow.setHeight(-2);
        titleLabel = new TextLabel(this); titleRow.addView(titleLabel); titleLabel.getView().setId(13); titleLabel.setText("示例笔记"); titleLabel.setMarginLeft(7); titleLabel.setFont("Fonts/Bold.ttf"); titleLabel.setTextSize(19); titleLabel.setTextColor("#FFA900"); titleLabel.setWidth(-2); titleLabel.setClickable(true); titleLabel.setHeight(-2);
        // Width -1 makes the clock take all the space to the right of the title. Gravity 21, which
        // is CENTER_VERTICAL 16 plus RIGHT 5, pushes its text to the right edge, 7 in because of
        // the right margin.
        timeLabel = new TextLabel(this); titleRow.addView(timeLabel); timeLabel.getView().setId(15); timeLabel.setMarginTop(1); timeLabel.setText("08:16"); timeLabel.setMarginRight(7); timeLabel.setFont("Fonts/Regular.ttf"); timeLabel.setTextSize(14); timeLabel.setTextColor("#FFFFFF"); timeLabel.setWidth(-1); timeLabel.setPaddingTop(1); timeLabel.setPaddingBottom(2); timeLabel.setGravity(21); timeLabel.setHeight(-2);
        // Match-parent height lets the scroll area fill what is left of titleBar below the title
        // row.
        contentScroll = new ScrollLayout(this); titleBar.addView((ViewComponent) contentScroll); contentScroll.getView().setId(16); contentScroll.setWidth(-1); contentScroll.setHeight(-1);
        menuList = new LinearView(this); contentScroll.addView((ViewComponent) menuList); menuList.getView().setId(17); menuList.setMarginRight(5); menuList.setWidth(-1); menuList.setMarginLeft(5); menuList.setOrientation(1); menuList.setHeight(-1);
        // All five rows repeat this pattern: a clickable horizontal view with gravity 17
        // (Android's CENTER) holding a 25 by 25 icon and a label whose width -1 fills the rest.
        // Every row uses id 8, every label id 11, and every icon id 13, which titleLabel also
        // uses, so the fields rather than the ids tell the views apart.
        notesItem = new LinearView(this); menuList.addView((ViewComponent) notesItem); notesItem.getView().setId(8); notesItem.setMarginTop(5); notesItem.setBackgroundColor("#222222"); notesItem.setWidth(-1); notesItem.setClickable(true); notesItem.setOrientation(0); notesItem.setPaddingLeft(15); notesItem.setGravity(17); notesItem.setHeight(-2);
        notesIcon = new PictureView(this); notesItem.addView(notesIcon); notesIcon.getView().setId(13); notesIcon.setImage("Icons/folder.png"); notesIcon.setMarginLeft(11); notesIcon.setWidth(25); notesIcon.setHeight(25);
        notesLabel = new TextLabel(this); notesItem.addView(notesLabel); notesLabel.getView().setId(11); notesLabel.setMarginTop(5); notesLabel.setMarginBottom(5); notesLabel.setText("我的笔记"); notesLabel.setMarginRight(5); notesLabel.setFont("Fonts/Regular.ttf"); notesLabel.setTextSize(16); notesLabel.setTextColor("#FFFFFF"); notesLabel.setWidth(-1); notesLabel.setPaddingLeft(1); notesLabel.setPaddingTop(2); notesLabel.setPaddingRight(2); notesLabel.setPaddingBottom(2); notesLabel.setGravity(16); notesLabel.setHeight(-2);
        privacyItem = new LinearView(this); menuList.addView((ViewComponent) privacyItem); privacyItem.getView().setId(8); privacyItem.setMarginTop(5); privacyItem.setBackgroundColor("#222222"); privacyItem.setWidth(-1); privacyItem.setClickable(true); privacyItem.setOrientation(0); privacyItem.setPaddingLeft(15); privacyItem.setGravity(17); privacyItem.setHeight(-2);
        privacyIcon = new PictureView(this); privacyItem.addView(privacyIcon); privacyIcon.getView().setId(13); privacyIcon.setImage("Icons/privacy.png"); privacyIcon.setMarginLeft(11); privacyIcon.setWidth(25); privacyIcon.setHeight(25);
        privacyLabel = new TextLabel(this); privacyItem.addView(privacyLabel); privacyLabel.getView().setId(11); privacyLabel.setMarginTop(5); privacyLabel.setMarginBottom(5); privacyLabel.setText("隐私空间"); privacyLabel.setMarginRight(5); privacyLabel.setFont("Fonts/Regular.ttf"); privacyLabel.setTextSize(16); privacyLabel.setTextColor("#FFFFFF"); privacyLabel.setWidth(-1); privacyLabel.setPaddingLeft(1); privacyLabel.setPaddingTop(2); privacyLabel.setPaddingRight(2); privacyLabel.setPaddingBottom(2); privacyLabel.setGravity(16); privacyLabel.setHeight(-2);
        importItem = new LinearView(this); menuList.addView((ViewComponent) importItem); importItem.getView().setId(8); importItem.setMarginTop(5); importItem.setBackgroundColor("#222222"); importItem.setWidth(-1); importItem.setClickable(true); importItem.setOrientation(0); importItem.setPaddingLeft(15); importItem.setGravity(17); importItem.setHeight(-2);
        importIcon = new PictureView(this); importItem.addView(importIcon); importIcon.getView().setId(13); importIcon.setImage("Icons/importNote.png"); importIcon.setMarginLeft(11); importIcon.setWidth(25); importIcon.setHeight(25);
        importLabel = new TextLabel(this); importItem.addView(importLabel); importLabel.getView().setId(11); importLabel.setMarginTop(5); importLabel.setMarginBottom(5); importLabel.setText("导入与迁移"); importLabel.setMarginRight(5); importLabel.setFont("Fonts/Regular.ttf"); importLabel.setTextSize(16); importLabel.setTextColor("#FFFFFF"); importLabel.setWidth(-1); importLabel.setPaddingLeft(1); importLabel.setPaddingTop(2); importLabel.setPaddingRight(2); importLabel.setPaddingBottom(2); importLabel.setGravity(16); importLabel.setHeight(-2);
        settingsItem = new LinearView(this); menuList.addView((ViewComponent) settingsItem); settingsItem.getView().setId(8); settingsItem.setMarginTop(5); settingsItem.setBackgroundColor("#222222"); settingsItem.setWidth(-1); settingsItem.setClickable(true); settingsItem.setOrientation(0); settingsItem.setPaddingLeft(15); settingsItem.setGravity(17); settingsItem.setHeight(-2);
        settingsIcon = new PictureView(this); settingsItem.addView(settingsIcon); settingsIcon.getView().setId(13); settingsIcon.setImage("Icons/set.png"); settingsIcon.setMarginLeft(11); settingsIcon.setWidth(25); settingsIcon.setHeight(25);
        settingsLabel = new TextLabel(this); settingsItem.addView(settingsLabel); settingsLabel.getView().setId(11); settingsLabel.setMarginTop(5); settingsLabel.setMarginBottom(5); settingsLabel.setText("设置"); settingsLabel.setMarginRight(5); settingsLabel.setFont("Fonts/Regular.ttf"); settingsLabel.setTextSize(16); settingsLabel.setTextColor("#FFFFFF"); settingsLabel.setWidth(-1); settingsLabel.setPaddingLeft(1); settingsLabel.setPaddingTop(2); settingsLabel.setPaddingRight(2); settingsLabel.setPaddingBottom(2); settingsLabel.setGravity(16); settingsLabel.setHeight(-2);
        // The last row adds a bottom margin of 50, which leaves space at the end of the scrolled
        // list.
        aboutItem = new LinearView(this); menuList.addView((ViewComponent) aboutItem); aboutItem.getView().setId(8); aboutItem.setMarginTop(5); aboutItem.setMarginBottom(50); aboutItem.setBackgroundColor("#222222"); aboutItem.setWidth(-1); aboutItem.setClickable(true); aboutItem.setOrientation(0); aboutItem.setPaddingLeft(15); aboutItem.setGravity(17); aboutItem.setHeight(-2);
        aboutIcon = new PictureView(this); aboutItem.addView(aboutIcon); aboutIcon.getView().setId(13); aboutIcon.setImage("Icons/devInfo.png"); aboutIcon.setMarginLeft(11); aboutIcon.setWidth(25); aboutIcon.setHeight(25);
        aboutLabel = new TextLabel(this); aboutItem.addView(aboutLabel); aboutLabel.getView().setId(11); aboutLabel.setMarginTop(5); aboutLabel.setMarginBottom(5); aboutLabel.setText("关于"); aboutLabel.setMarginRight(5); aboutLabel.setFont("Fonts/Regular.ttf"); aboutLabel.setTextSize(16); aboutLabel.setTextColor("#FFFFFF"); aboutLabel.setWidth(-1); aboutLabel.setPaddingLeft(1); aboutLabel.setPaddingTop(2); aboutLabel.setPaddingRight(2); aboutLabel.setPaddingBottom(2); aboutLabel.setGravity(16); aboutLabel.setHeight(-2);
        // Every field above now refers to a view inside this returned tree.
        return root;
    }
}
