/*
 * Shows one line of large bold text that scrolls as a marquee across the whole page. buildLayout
 * makes the text view fill the page and sets it up for endless marquee scrolling. bindEvents hooks
 * TanmmsTextSetter as the data listener, TanmmsGestureListener on the text view and
 * TanmmsColorApplier as the resume listener. initPage keeps the screen on, focuses the text and
 * applies the saved colour, which completes the marquee setup.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TanmmsActivity extends BaseActivity { // 弹幕页面

    public static TanmmsActivity instance; // 当前实例
    public TextWrapper marqueeView; // 弹幕文字
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    public BaseActivity shezbjsActivity = new ShezbjsActivity(); // 设置页面
    /**
     * Starts at 50, the same size buildLayout gives the text.
     */
    public int textSize = 50; // 弹幕文字大小

    public TanmmsActivity() {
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
        bodyLayout = new LinearContainer(this);
        root.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(1);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setHeight(-1);
        this.marqueeView = new TextWrapper(this);
        bodyLayout.addChild( this.marqueeView );
        this.marqueeView.getTextView().setId(4);
        this.marqueeView.setText("腕上记事本");
        this.marqueeView.setTextSize(50);
        this.marqueeView.setTextColor("#FFF9CA43");
        this.marqueeView.setWidth(-1);
        this.marqueeView.setBold();
        ViewWrapper wrapper = this.marqueeView;
        // Touch events on the text view go to a TouchForwardListener built from this same wrapper.
        wrapper.view.setOnTouchListener(new TouchForwardListener(wrapper));
        this.marqueeView.enableClick();
        this.marqueeView.setMaxLines(1);
        TextView view = this.marqueeView.getTextView();
        // Integer.MAX_VALUE repeats the scroll so many times that in practice it never stops.
        view.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        // A marquee only scrolls while its view is focused and single line, so these settings and
        // the requestFocus in initPage are needed together.
        view.setFocusable(true);
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        view.setSingleLine();
        view.setFocusableInTouchMode(true);
        view.setHorizontallyScrolling(true);
        this.marqueeView.setGravity(Gravity.CENTER);
        this.marqueeView.setHeight(-1);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        instance.dataListener = new TanmmsTextSetter(this);
        marqueeView.gestureCallback = new TanmmsGestureListener(this);
        instance.resumeListener = new TanmmsColorApplier(this);
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        instance.setKeepScreenOn(true);
        marqueeView.requestFocus();
        AppUtil.initPrefs(instance, "展示权限提示");
        // Falls back to the same gold colour that buildLayout set, so an unset 弹幕颜色 changes
        // nothing.
        marqueeView.setTextColor(AppUtil.getStringOr("弹幕颜色", "#FFF9CA43"));
    } // 初始化应用样式

}
