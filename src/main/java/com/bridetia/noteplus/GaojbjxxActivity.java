/*
 * Shows the advanced edit menu for one note: a 175 by 190 black scrolling column with a title and
 * two tappable rows. bindEvents installs AdvancedInfoTextListener as the page's dataListener,
 * gives the full-text row LaunchAdvancedAction and gives the replace row LaunchBasicAction. The
 * two target pages are built as field initializers, so constructing this page also constructs a
 * BianjwdActivity and a WenbthActivity. initPage layers ripples over both rows, focuses the scroll
 * view and applies the square layout. It reads views that only buildLayout assigns, so buildLayout
 * must run first.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class GaojbjxxActivity extends BaseActivity { // 高级编辑页面

    /**
     * Assigned in the constructor, so it holds the most recently built instance.
     */
    public static GaojbjxxActivity instance; // 当前实例
    /**
     * Both target pages are created when this page is constructed, not when a row is tapped, and
     * the same objects are kept for this page's lifetime.
     */
    public BaseActivity bianjwdPage = new BianjwdActivity(); // 编辑文档页面
    public BaseActivity wenbthPage = new WenbthActivity(); // 文字替换页面
    /**
     * Path of the note, stored by AdvancedInfoTextListener and passed on to both rows' pages.
     */
    public String notePath; // 笔记路径
    private ScrollViewWrapper scrollLayout; // 滚动容器
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    private TextWrapper titleView; // 页面标题
    private TextWrapper editRow; // 编辑全文
    private TextWrapper replaceRow; // 文字替换

    public GaojbjxxActivity() {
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
        // Fixed height 190, unlike the -1 used by the menu pages.
        root.setHeight(190);
        scrollLayout = new ScrollViewWrapper(this);
        root.addChild(scrollLayout);
        scrollLayout.getScrollView().setId(2);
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
        // No listener closes this page from its title, so the title is a plain label.
        titleView = new TextWrapper(this);
        bodyLayout.addChild(titleView);
        titleView.getTextView().setId(4);
        titleView.setMarginTop(25);
        titleView.setMarginBottom(7);
        titleView.setText("高级编辑");
        titleView.setFont("Bold.ttf");
        titleView.setTextSize(19);
        titleView.setTextColor("#FFF9CA43");
        titleView.setWidth(-1);
        titleView.setBold();
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        titleView.setHeight(-2);
        editRow = new TextWrapper(this);
        bodyLayout.addChild(editRow);
        editRow.getTextView().setId(5);
        // Rows get padding 7, a #222222 fill and rounded corners; initPage later sets a ripple
        // over that same fill colour.
        editRow.setPadding(7);
        editRow.setText("编辑全文");
        editRow.setFillColor("#222222");
        editRow.setTextSize(18);
        editRow.setTextColor("#FFFFFF");
        editRow.setWidth(-1);
        editRow.enableClick();
        editRow.setRoundCorners();
        editRow.setMaxLines(1);
        editRow.setGravity(Gravity.CENTER_VERTICAL);
        editRow.setHeight(-2);
        replaceRow = new TextWrapper(this);
        bodyLayout.addChild(replaceRow);
        replaceRow.getTextView().setId(6);
        // Only the second row has a top margin, 5, which leaves the gap between the rows; its
        // bottom margin of 25 mirrors the title's top margin.
        replaceRow.setMarginTop(5);
        replaceRow.setMarginBottom(25);
        replaceRow.setPadding(7);
        replaceRow.setText("文字替换");
        replaceRow.setFillColor("#222222");
        replaceRow.setTextSize(18);
        replaceRow.setTextColor("#FFFFFF");
        replaceRow.setWidth(-1);
        replaceRow.enableClick();
        replaceRow.setRoundCorners();
        replaceRow.setMaxLines(1);
        replaceRow.setGravity(Gravity.CENTER_VERTICAL);
        replaceRow.setHeight(-2);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        // dataListener is not declared in this class, so it is an inherited field; it is set
        // together with the click handlers.
        dataListener = new AdvancedInfoTextListener(this);
        editRow.clickCallback = new LaunchAdvancedAction(this);
        replaceRow.clickCallback = new LaunchBasicAction(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        // Both ripples start from #222222, the fill each row got in buildLayout, and go to white.
        AppUtil.applyRippleBackground(editRow, "#222222", "#ffffff");
        AppUtil.applyRippleBackground(replaceRow, "#222222", "#ffffff");
        scrollLayout.requestFocus();
        // The square screen option drops the side padding and top margin and left-aligns the
        // title 7 from the edge.
        if (AppUtil.getBoolean("方形", false)) {
            bodyLayout.setPaddingLeft(0);
            bodyLayout.setPaddingRight(0);
            titleView.setMarginTop(0);
            titleView.setGravity(Gravity.LEFT);
            titleView.setMarginLeft(7);
            // The last row's bottom margin of 25 also goes to 0, so no gap stays below the list.
            replaceRow.setMarginBottom(0);
        }
    } // 初始化应用样式

}
