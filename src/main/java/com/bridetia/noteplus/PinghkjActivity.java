/*
 * Builds a black page with a clickable title above a rounded grey list that no code here fills,
 * and wires the title to PinghkjFinisher. initPage hands the initial focus to the list. When the
 * 方形 preference is on, it also strips the padding and outer margins and left-aligns the title.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class PinghkjActivity extends BaseActivity { // 平行隐私空间页面（面具码打开）

    /**
     * Overwritten by each constructor call, so it refers to the latest page built.
     */
    public static PinghkjActivity instance; // 当前实例
    private LinearContainer mainLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextListView fileList; // 空列表

    public PinghkjActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // Looks like the privacy space, but its list stays empty.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        mainLayout = new LinearContainer(this);
        root.addChild(mainLayout);
        mainLayout.getLinearLayout().setId(1);
        // These side paddings of 25, the title's top margin of 25 and the list's bottom margin of
        // 21 are the spacing that the 方形 branch of initPage resets to 0.
        mainLayout.setPaddingRight(25);
        mainLayout.setWidth(-1);
        mainLayout.setPaddingLeft(25);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setHeight(-1);
        titleView = new TextWrapper(this);
        mainLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("← 隐私空间");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        fileList = new TextListView(this);
        mainLayout.addChild(fileList);
        fileList.getListView().setId(5);
        fileList.setMarginBottom(21);
        fileList.setFillColor("#222222");
        fileList.setWidth(-1);
        fileList.setRoundCorners();
        fileList.setHeight(-1);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        titleView.clickCallback = new PinghkjFinisher(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // The list, not the clickable title, starts with the focus.
        fileList.requestFocus();
        // Reads false when the preference was never saved.
        if (AppUtil.getBoolean("方形", false)) {
            mainLayout.setPaddingLeft(0);
            mainLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            fileList.setMarginBottom(0);
            titleView.setGravity(Gravity.LEFT);
            // With the padding gone, this 7 keeps the left-aligned title off the edge.
            titleView.setMarginLeft(7);
        }
    } // 初始化应用样式

}
