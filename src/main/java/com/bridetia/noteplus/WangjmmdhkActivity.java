/*
 * Shows a warning page before a password reset, with a clickable title, two warning texts and
 * cancel and reset buttons inside a scroll container. buildLayout creates the views. bindEvents
 * gives the reset button a WangjmmdhkPrivacyExiter, the cancel button a WangjmmdhkFinisher and the
 * title a WangjmmdhkBackListener. initPage applies ripple backgrounds, focuses the scroll
 * container and adjusts for square screens. The class keeps no static instance field and never
 * calls initPrefs.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class WangjmmdhkActivity extends BaseActivity { // 忘记密码对话框

    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper warningView; // 警示文本
    private TextWrapper warningTextView; // 注意文本
    private ButtonWrapper cancelButton; // 取消按钮
    private ButtonWrapper resetButton; // 重设密码按钮
    /**
     * Created with every instance of this page, whether or not the reset button is pressed.
     */
    public BaseActivity shezmmActivity = new ShezmmActivity(); // 设置密码页面

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // The root height is -1 rather than the fixed 190 used elsewhere, and the scroll container
        // lets the long warning texts scroll when they exceed the screen.
        root.setHeight(-1);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        scrollLayout.getScrollView().setId(1);
        scrollLayout.setWidth(-1);
        scrollLayout.setHeight(-1);
        bodyLayout = new LinearContainer(this);
        scrollLayout.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(4);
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
        titleView.setText("← 忘记密码");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        warningView = new TextWrapper(this);
        bodyLayout.addChild(warningView);
        warningView.getTextView().setId(5);
        warningView.setText("若忘记密码，请点击下页“重设密码”按钮，设置新密码。因私密文档绑定了原密码，设置新密码后，旧的私密文档将不能解密。");
        warningView.setTextSize(18);
        warningView.setTextColor("#FFFFFF");
        warningView.setWidth(-1);
        warningView.setHeight(-2);
        warningTextView = new TextWrapper(this);
        bodyLayout.addChild(warningTextView);
        warningTextView.getTextView().setId(7);
        warningTextView.setMarginTop(7);
        warningTextView.setText("请注意：重设密码会删除原隐私空间内的所有文档，无法恢复！");
        warningTextView.setTextSize(18);
        warningTextView.setTextColor("#FFFF2E2E");
        // Wraps its own width, while the other texts and both buttons take -1.
        warningTextView.setWidth(-2);
        warningTextView.setHeight(-2);
        cancelButton = new ButtonWrapper(this);
        bodyLayout.addChild(cancelButton);
        cancelButton.getButton().setId(8);
        cancelButton.setMarginTop(7);
        cancelButton.setMarginBottom(7);
        cancelButton.setText("取消");
        cancelButton.setBackgroundColor("#333333");
        cancelButton.setTextSize(18);
        cancelButton.setWidth(-1);
        cancelButton.setRoundCorners();
        cancelButton.setHeight(-2);
        resetButton = new ButtonWrapper(this);
        bodyLayout.addChild(resetButton);
        resetButton.getButton().setId(6);
        resetButton.setMarginBottom(25);
        resetButton.setText("重设密码");
        resetButton.setBackgroundColor("#FFF9CA43");
        resetButton.setTextSize(16);
        resetButton.setTextColor("#000000");
        resetButton.setWidth(-1);
        resetButton.setRoundCorners();
        resetButton.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // Cancel and the title get separate callback classes, so each of the three views can react
        // differently.
        resetButton.clickCallback = new WangjmmdhkPrivacyExiter(this);
        cancelButton.clickCallback = new WangjmmdhkFinisher(this);
        titleView.clickCallback = new WangjmmdhkBackListener(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The ripples are applied after buildLayout has set plain backgrounds; the cancel ripple
        // uses #222222, while buildLayout gave that button #333333.
        AppUtil.applyRippleBackground(resetButton, "#FFF9CA43", "#ffffff");
        AppUtil.applyRippleBackground(cancelButton, "#222222", "#ffffff");
        scrollLayout.requestFocus();
        // In square mode the reset button also loses its 25 bottom margin, alongside the usual
        // padding and title changes.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            resetButton.setMarginBottom(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
