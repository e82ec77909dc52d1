/*
 * Builds a black page whose centred column stacks a prompt, a yellow delete button and a grey
 * cancel button. bindEvents installs ShancdhkPathSetter as the data listener and wires delete to
 * ShancdhkDeleteAndFinish and cancel to ShancdhkFinisher. The delete callback reads filePath at
 * the moment it is pressed, so the path has to arrive before the tap; filePath is null until it
 * does. initPage lays ripples over both buttons and, with 方形 on, narrows the padding.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Delete confirmation for a note or a PDF. The path to delete arrives as the page's text and is
 * kept in filePath.
 */
public class ShancdhkActivity extends BaseActivity { // 删除确认对话框

    /**
     * Overwritten by each constructor call; it refers to the latest dialog built.
     */
    public static ShancdhkActivity instance; // 当前实例
    /**
     * Path of the file to delete, stored by ShancdhkPathSetter.
     */
    public String filePath; // 待删除文件路径
    /**
     * Vertical and centred, so the prompt and the two buttons sit as one block in the middle of
     * the 175 by 190 page.
     */
    private LinearContainer dialogLayout; // 对话框垂直线性布局
    private TextWrapper promptView; // 提示文本
    private ButtonWrapper confirmButton; // 删除按钮
    private ButtonWrapper cancelButton; // 取消按钮

    public ShancdhkActivity() {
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
        root.setHeight(190);
        dialogLayout = new LinearContainer(this);
        root.addChild(dialogLayout);
        dialogLayout.getLinearLayout().setId(1);
        // 25 on every side, reduced to 7 by the 方形 branch of initPage.
        dialogLayout.setPadding(25);
        dialogLayout.setWidth(-1);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        dialogLayout.setGravity(Gravity.CENTER);
        dialogLayout.setHeight(-1);
        promptView = new TextWrapper(this);
        dialogLayout.addChild(promptView);
        promptView.getTextView().setId(4);
        promptView.setMarginBottom(7);
        promptView.setText("确定删除该文件吗？");
        promptView.setFont("Bold.ttf");
        promptView.setTextSize(18);
        promptView.setTextColor("#FFFFFF");
        promptView.setWidth(-1);
        promptView.setGravity(Gravity.CENTER);
        promptView.setHeight(-2);
        // Delete is added before cancel, so it sits directly under the prompt.
        confirmButton = new ButtonWrapper(this);
        dialogLayout.addChild(confirmButton);
        confirmButton.getButton().setId(5);
        confirmButton.setMarginTop(7);
        confirmButton.setText("删除");
        confirmButton.setFillColor("#FFF9CA43");
        confirmButton.setTextSize(16);
        confirmButton.setTextColor("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        cancelButton = new ButtonWrapper(this);
        dialogLayout.addChild(cancelButton);
        cancelButton.getButton().setId(6);
        cancelButton.setMarginTop(7);
        cancelButton.setText("取消");
        cancelButton.setFillColor("#333333");
        cancelButton.setTextSize(16);
        cancelButton.setTextColor("#FFFFFF");
        cancelButton.setWidth(-1);
        cancelButton.setRoundCorners();
        cancelButton.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        dataListener = new ShancdhkPathSetter(this);
        confirmButton.clickCallback = new ShancdhkDeleteAndFinish(this);
        // Cancel only closes the page; the stored path is left as it was.
        cancelButton.clickCallback = new ShancdhkFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The ripple base colours equal the button fills set in buildLayout. Keep them in step.
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        AppUtil.applyRippleBackground(cancelButton, "#333333", "#ffffff");
        if (AppUtil.getBoolean("方形", false)) {
            // Unlike the privacy space page, which drops its padding to 0, the square layout keeps
            // a padding of 7 here.
            dialogLayout.setPadding(7);
        }
    } // 初始化应用样式

}
