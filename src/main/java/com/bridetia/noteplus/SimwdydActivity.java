/*
 * Builds and styles a read-only page with a note title, an indeterminate progress bar and a text
 * area that starts with a loading message. buildLayout creates the view tree. bindEvents attaches
 * a SimwdydPathSetter as the data listener and a SimwdydContentLoader as the tick callback of
 * loadTimer. initPage then applies the saved reading preferences to that tree. bindEvents
 * dereferences loadTimer, so it relies on buildLayout having run first, and the loadingBar,
 * titleView, contentView, notePath and loadTimer fields are public.
 */
package com.bridetia.noteplus;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

public class SimwdydActivity extends BaseActivity { // 私密文档阅读页面

    /**
     * Static and assigned in the constructor, so it holds whichever instance was constructed last;
     * bindEvents and initPage go through it rather than through this.
     */
    private static SimwdydActivity instance; // 当前实例
    public HorizontalProgressItem loadingBar; // 水平进度条
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    public TextWrapper titleView; // 记事标题
    public TextWrapper contentView; // 正文显示区
    public String notePath; // 文本内容
    public RepeatingTimer loadTimer; // 定时器

    public SimwdydActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // The root has a fixed 175 by 190 size, while the scroll container and body inside it take
        // -1 for both sides.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        scrollLayout.getScrollView().setId(17);
        scrollLayout.setWidth(-1);
        scrollLayout.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        scrollLayout.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(18);
        bodyLayout.setPaddingRight(25);
        bodyLayout.setWidth(-1);
        bodyLayout.setPaddingLeft(25);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setHeight(-1);
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("抬腕笔记");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFA000FF");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.setHeight(-2);
        loadingBar = new HorizontalProgressItem(this);
        bodyLayout.addChild(loadingBar);
        loadingBar.getProgressBar().setId(14);
        loadingBar.setWidth(-1);
        // Indeterminate, so the bar animates without any progress value being set.
        loadingBar.setIndeterminate(true);
        loadingBar.setHeight(-2);
        contentView = new TextWrapper(this);
        bodyLayout.addChild(contentView);
        contentView.getTextView().setId(5);
        contentView.setMarginBottom(25);
        // Placeholder text; initPage later restyles this view (font, padding, size, colour) but
        // never changes its text.
        contentView.setText("正在载入...");
        contentView.setTextSize(18);
        contentView.setTextColor("#ffffff");
        contentView.setWidth(-1);
        contentView.setHeight(-1);
        loadTimer = new RepeatingTimer(this);
        bodyLayout.addChild(loadTimer);
        loadTimer.getView().setId(19);
        loadTimer.setWidth(-2);
        loadTimer.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // Set through the static instance, which is this object as long as no other
        // SimwdydActivity has been constructed since.
        instance.dataListener = new SimwdydPathSetter(this);
        loadTimer.tickCallback = new SimwdydContentLoader(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        instance.setKeepScreenOn(true);
        AppUtil.initPrefs(instance, "展示权限提示");
        // Cached fonts are looked up only on API level 29 and below; on newer devices contentView
        // keeps the font it was built with.
        if (Build.VERSION.SDK_INT <= 29) {
            // Each font found overrides the one set by an earlier check, so the last match in this
            // order wins: with heiti.ttf and kaiti.ttf both present, kaiti.ttf is applied, and
            // dianzhen.ttf beats every other file.
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/sans.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/heiti.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/heiti.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/rouhei.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/shouxieti.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/songti.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/kaiti.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/harmony.ttf");
            }
            if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf")) {
                contentView.setFont("/sdcard/Android/data/com.bridetia.noteplus/cache/dianzhen.ttf");
            }
        }
        // When 佩戴位置 is 0, which is also its default, the text gets left padding from 左手袖口; any
        // other value gives right padding from 右手袖口 instead, so only one side is padded and both
        // amounts default to 0.
        if (AppUtil.getInt("佩戴位置", 0) == 0) {
            contentView.setPaddingLeft(AppUtil.getInt("左手袖口", 0));
        } else {
            contentView.setPaddingRight(AppUtil.getInt("右手袖口", 0));
        }
        // The saved size replaces the 18 set in buildLayout and falls back to that same 18; the
        // two colour reads fall back to a black background and white text.
        contentView.setTextSize(AppUtil.getInt("字体大小", 18));
        scrollLayout.setBackgroundColor(AppUtil.getStringOr("阅读背景色", "#000000"));
        contentView.setTextColor(AppUtil.getStringOr("阅读文本色", "#FFFFFF"));
        // Focus goes to the scroll container rather than to one of its children.
        scrollLayout.requestFocus();
        // With 方形 set, the body loses its 25 side padding and the title loses its 25 top margin,
        // gaining a 7 left margin instead.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
