/*
 * Shows one note's file properties on a fixed 175 by 190 root: a clickable title that leads back,
 * then three rounded labels for name, size and modified time. buildLayout creates the views and
 * keeps the labels in public fields. bindEvents wires the title to WendsxBackListener and installs
 * WendsxFileInfoUpdater as the data listener. initPage restyles the body when the square-screen
 * setting is on.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class WendsxActivity extends BaseActivity { // 文档属性页面

    /**
     * Overwritten by every constructor call, so it holds the most recently created page.
     */
    public static WendsxActivity instance; // 当前实例
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    /**
     * Public so WendsxFileInfoUpdater can replace the placeholder text; the new text keeps the
     * heading word as its first line.
     */
    public TextWrapper noteLabel; // 笔记名称
    public TextWrapper sizeLabel; // 文件大小
    public TextWrapper modifiedLabel; // 修改时间

    public WendsxActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        // The root has a fixed size of 175 by 190; the content sits in a scroll view so text
        // longer than that can be scrolled.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        // The same numeric ids are used on other pages, so they only distinguish views within this
        // page.
        scrollLayout.getScrollView().setId(2);
        // -1 and -2 match the values of Android's MATCH_PARENT and WRAP_CONTENT: containers fill
        // their parent, and labels size to their text.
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
        titleView.setText("← 文档属性");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        // enableClick lets the title take taps; the handler itself is attached in bindEvents.
        titleView.enableClick();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        // The three labels are filled by WendsxFileInfoUpdater with the note path passed in.
        noteLabel = new TextWrapper(this);
        bodyLayout.addChild(noteLabel);
        noteLabel.getTextView().setId(5);
        noteLabel.setPadding(7);
        noteLabel.setText("笔记");
        noteLabel.setFillColor("#222222");
        noteLabel.setTextSize(16);
        noteLabel.setTextColor("#FFFFFF");
        noteLabel.setWidth(-1);
        noteLabel.setRoundCorners();
        noteLabel.setMultiLine();
        noteLabel.setHeight(-2);
        sizeLabel = new TextWrapper(this);
        bodyLayout.addChild(sizeLabel);
        sizeLabel.getTextView().setId(6);
        sizeLabel.setMarginTop(5);
        sizeLabel.setPadding(7);
        sizeLabel.setText("大小");
        sizeLabel.setFillColor("#222222");
        sizeLabel.setTextSize(16);
        sizeLabel.setTextColor("#FFFFFF");
        sizeLabel.setWidth(-1);
        sizeLabel.setRoundCorners();
        sizeLabel.setMultiLine();
        sizeLabel.setHeight(-2);
        modifiedLabel = new TextWrapper(this);
        bodyLayout.addChild(modifiedLabel);
        modifiedLabel.getTextView().setId(7);
        modifiedLabel.setMarginTop(5);
        modifiedLabel.setMarginBottom(25);
        modifiedLabel.setPadding(7);
        modifiedLabel.setText("修改时间");
        modifiedLabel.setFillColor("#222222");
        modifiedLabel.setTextSize(16);
        modifiedLabel.setTextColor("#FFFFFF");
        modifiedLabel.setWidth(-1);
        modifiedLabel.setRoundCorners();
        modifiedLabel.setMultiLine();
        modifiedLabel.setHeight(-2);
        return root;
    } // 构建页面布局

    /**
     * Must run after buildLayout. It dereferences titleView, so calling it first throws a
     * NullPointerException.
     */
    @Override
    public final void bindEvents() {
        titleView.clickCallback = new WendsxBackListener(this);
        // Goes into the inherited dataListener field rather than onto a view, so no tap triggers
        // it.
        dataListener = new WendsxFileInfoUpdater(this);
    } // 初始化绑定事件

    /**
     * The base setup runs first; only after it does focus move to the scroll view and the
     * square-screen changes apply.
     */
    @Override
    public final void initPage() {
        super.initPage();
        scrollLayout.requestFocus();
        // The square screen option drops the side padding and top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            // Only the last label's bottom margin is cleared, because the two labels above it have
            // no bottom margin.
            modifiedLabel.setMarginBottom(0);
        }
    } // 初始化应用样式

}
