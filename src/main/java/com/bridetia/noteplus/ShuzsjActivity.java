package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Clock page shown in hidden mode, and tapping the time returns to the hidden note.
 */
public class ShuzsjActivity extends BaseActivity { // 隐匿模式时钟页面

    public static ShuzsjActivity instance; // 当前实例
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    public TextWrapper timeView; // 时钟文本
    private RepeatingTimer clockTimer; // 每秒刷新时钟的定时器
    /**
     * Set through dataListener and null until that data arrives; openEditor forwards it as the
     * text extra.
     */
    public String notePath; // 被隐藏的笔记路径

    // Not a YuedckActivity field: YuedckActivity builds this page eagerly, so holding one here
    // would build the two pages in a cycle. openEditor starts the reading page by its class.
    public ShuzsjActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        // Fixed at 175 by 190, and the time view fills all of it.
        root.setHeight(190);
        bodyLayout = new LinearContainer(this);
        root.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(1);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setGravity(Gravity.CENTER);
        bodyLayout.setHeight(-1);
        timeView = new TextWrapper(this);
        bodyLayout.addChild(timeView);
        timeView.getTextView().setId(4);
        // Filled at build time so the clock shows before the first tick, one second later.
        timeView.setText(AppUtil.formatNow("HH:mm"));
        timeView.setFont("Bold.ttf");
        timeView.setTextSize(48);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(-1);
        timeView.setBold();
        timeView.enableClick();
        timeView.setMaxLines(1);
        timeView.setGravity(Gravity.CENTER);
        timeView.setHeight(-1);
        clockTimer = new RepeatingTimer(this);
        // The timer is added as a view, sized to wrap its content.
        root.addChild(clockTimer);
        clockTimer.getView().setId(5);
        clockTimer.setWidth(-2);
        clockTimer.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        dataListener = new ShuzsjPathSetter(this);
        timeView.clickCallback = new ShuzsjEditor(this);
        clockTimer.tickCallback = new ShuzsjClockUpdater(this);
        // Ticks every 1000 ms, so a new minute shows on the label within about a second.
        clockTimer.start(1000);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
    } // 初始化应用样式

    // 回到被隐藏的笔记并关闭时钟
    public final void openEditor() {
        // Starting with 0 stops the ticks, so no update reaches the label once the page closes.
        clockTimer.start(0);
        // The same intent BaseActivity.openPageWithName builds, passing the note's path on.
        startActivity(new IntentWrapper().setClass(this, YuedckActivity.class).putExtra("text", notePath));
        // Closed after the reading page starts, so the clock is not left behind it.
        finish();
    }

}
