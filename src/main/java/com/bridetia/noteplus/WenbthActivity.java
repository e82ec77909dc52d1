/*
 * Collects a text to find and a text to replace it with, and hands the replacement to timer-driven
 * helpers. buildLayout adds a clickable title, the two inputs, a confirm button and two
 * RepeatingTimer views. bindEvents sets WenbthPathSetter as the data listener,
 * WenbthReplaceStarter on the button, WenbthReplaceRunner on replaceTimer and WenbthFinisher on
 * the title. The inputs, notePath, replaceTimer and progressDialog are public. initPage reads no
 * preference except 方形.
 */
package com.bridetia.noteplus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class WenbthActivity extends BaseActivity { // 文本替换页面

    /**
     * Static and set in the constructor, so it refers to the most recently constructed page.
     */
    public static WenbthActivity instance; // 当前实例
    public EditTextWrapper originalInput; // 原内容
    public EditTextWrapper replaceInput; // 替换为
    public String notePath; // 传入文本
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private ButtonWrapper confirmButton; // 确定按钮
    public RepeatingTimer replaceTimer; // 替换定时器
    private RepeatingTimer timer; // 定时器
    public ProgressDialog progressDialog; // 替换中对话框

    public WenbthActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        scrollLayout.getScrollView().setId(3);
        scrollLayout.setWidth(-1);
        scrollLayout.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        scrollLayout.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(1);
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
        titleView.setText("← 文字替换");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        originalInput = new EditTextWrapper(this);
        // The original-text input has no top margin and sits right under the title's 7 bottom
        // margin; each input keeps 7 below itself.
        bodyLayout.addChild(originalInput);
        originalInput.getEditText().setId(2);
        originalInput.setMarginBottom(7);
        originalInput.setPadding(5);
        originalInput.setBackgroundColor("#333333");
        originalInput.setTextSize(18);
        originalInput.setWidth(-1);
        originalInput.setHint("原内容");
        originalInput.setRoundCorners();
        originalInput.setHeight(-2);
        replaceInput = new EditTextWrapper(this);
        bodyLayout.addChild(replaceInput);
        replaceInput.getEditText().setId(6);
        replaceInput.setMarginBottom(7);
        replaceInput.setPadding(5);
        replaceInput.setBackgroundColor("#333333");
        replaceInput.setTextSize(18);
        replaceInput.setWidth(-1);
        replaceInput.setHint("替换为");
        replaceInput.setRoundCorners();
        replaceInput.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        bodyLayout.addChild(confirmButton);
        confirmButton.getButton().setId(5);
        confirmButton.setMarginBottom(25);
        confirmButton.setText("确定");
        confirmButton.setBackgroundColor("#FFF9CA43");
        confirmButton.setTextSize(16);
        confirmButton.setTextColor("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        // A second timer dedicated to replacement, separate from timer, so the two do not
        // share tick callbacks.
        replaceTimer = new RepeatingTimer(this);
        bodyLayout.addChild(replaceTimer);
        replaceTimer.getView().setId(7);
        replaceTimer.setWidth(-2);
        replaceTimer.setHeight(-2);
        // This timer gets id 15, like the SousPDF timer, and receives no tick callback in
        // bindEvents.
        timer = new RepeatingTimer(this);
        bodyLayout.addChild(timer);
        timer.getView().setId(15);
        timer.setWidth(-2);
        timer.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // Set through the static instance, so it targets the last constructed page, while the
        // other three callbacks are set directly on this page's views.
        instance.dataListener = new WenbthPathSetter(this);
        confirmButton.clickCallback = new WenbthReplaceStarter(this);
        // Bound to replaceTimer, so the ticks of timer never run the replacement.
        replaceTimer.tickCallback = new WenbthReplaceRunner(this);
        titleView.clickCallback = new WenbthFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The ripple is applied after buildLayout has set the plain gold background of the same
        // colour.
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        // Square mode keeps the button's 25 bottom margin; only the body padding and the title's
        // margin and alignment change.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
