/*
 * Settings page for 隐匿模式: a clickable back title, an explanatory text and one switch. buildLayout
 * creates the views. bindEvents attaches YinnmsBackListener to the title and
 * YinnmsPrivacyToggleListener to the switch. initPage sets the switch from the saved 隐匿 flag and
 * applies the square-screen layout. The switch is public so the toggle listener can read its state
 * through the page it is given.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class YinnmsActivity extends BaseActivity { // 隐匿模式设置页面

    /**
     * Overwritten by every constructor call, so it holds the most recently created page.
     */
    public static YinnmsActivity instance; // 当前实例
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper hintView; // 说明文本
    /**
     * Public so code given this page can read or set its checked state.
     */
    public SwitchWrapper activateSwitch; // 隐匿模式开关

    public YinnmsActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // Unlike the fixed-height pages, this root's height is -1, so it takes its parent's height
        // and keeps the fixed width of 175.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        // Ids repeat those on other pages and only distinguish views within this page.
        scrollLayout.getScrollView().setId(1);
        scrollLayout.setWidth(-1);
        scrollLayout.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        scrollLayout.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(2);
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
        titleView.setText("← 隐匿模式");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        hintView = new TextWrapper(this);
        bodyLayout.addChild(hintView);
        hintView.getTextView().setId(5);
        // The text is shown as-is; this page does not check whether a privacy-space password
        // exists.
        hintView.setText("开启后，阅读笔记时按下按键，笔记会隐藏为时钟界面，点击时钟即可回到笔记。需要先在隐私空间创建密码。");
        hintView.setTextSize(18);
        hintView.setTextColor("#FFFFFF");
        hintView.setWidth(-1);
        hintView.setHeight(-2);
        activateSwitch = new SwitchWrapper(this);
        bodyLayout.addChild(activateSwitch);
        activateSwitch.getSwitch().setId(6);
        activateSwitch.setMarginTop(7);
        // The switch's bottom margin of 23 is the page's only bottom spacing; it is not reset on
        // square screens.
        activateSwitch.setMarginBottom(23);
        activateSwitch.setPadding(7);
        activateSwitch.setText("隐匿模式");
        activateSwitch.setFillColor("#222222");
        activateSwitch.setTextSize(16);
        activateSwitch.setTextColor("#FFFFFF");
        activateSwitch.setWidth(-1);
        activateSwitch.setRoundCorners();
        activateSwitch.setHeight(-2);
        return root;
    } // 构建页面布局

    /**
     * Must run after buildLayout, because both views are dereferenced here.
     */
    @Override
    public final void bindEvents() {
        titleView.clickCallback = new YinnmsBackListener(this);
        // The switch uses clickCallback rather than checkedCallback or uncheckedCallback, so one
        // listener handles both directions of the toggle.
        activateSwitch.clickCallback = new YinnmsPrivacyToggleListener(this);
    } // 初始化绑定事件

    /**
     * Setting the checked state here only shows the stored value; whether it also fires the
     * switch's callback depends on SwitchWrapper.
     */
    @Override
    public final void initPage() {
        super.initPage();
        // The switch starts from the value YinnmsPrivacyToggleListener saves.
        activateSwitch.setChecked(AppUtil.getBoolean("隐匿", false));
        scrollLayout.requestFocus();
        // Unlike the other pages, no bottom margin is cleared here, so on square screens the
        // switch keeps its margin of 23.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
