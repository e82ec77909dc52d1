package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Shows the note's text as a QR code. QrCodeGenerator draws it from the note path passed in;
 * ErwmscHideAction hides the page through currentActivity when it pauses.
 */
public class ErwmscActivity extends BaseActivity { // 二维码页面

    public static ErwmscActivity instance; // 当前实例
    /**
     * The page that Android created and is showing, set in onCreate (eagerly built copies never
     * get there).
     */
    public static ErwmscActivity currentActivity; // 正在显示的页面
    private LinearContainer bodyLayout; // 页面主体垂直线性布局
    public ImageWrapper qrImage; // 二维码图片

    public ErwmscActivity() {
        instance = this;
    } // 初始化构造函数和实例

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so it is in place before bindEvents, the QR text and
        // any pause.
        currentActivity = this;
        super.onCreate(savedInstanceState);
    } // 初始化创建函数

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        // The root is fixed at 175 by 190. With 25 padding, that leaves 125 by 140 for the code.
        root.setWidth(175);
        root.setHeight(190);
        bodyLayout = new LinearContainer(this);
        root.addChild(bodyLayout);
        bodyLayout.getLinearLayout().setId(1);
        bodyLayout.setPadding(25);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setGravity(Gravity.CENTER);
        bodyLayout.setHeight(-1);
        qrImage = new ImageWrapper(this);
        bodyLayout.addChild(qrImage);
        qrImage.getImageView().setId(4);
        // Adjusting bounds keeps the code's aspect ratio while it scales to fill that space.
        qrImage.enableAdjustBounds();
        qrImage.setWidth(-1);
        qrImage.setHeight(-1);
        return root;
    } // 构建页面布局

    @Override
    public final void bindEvents() {
        dataListener = new QrCodeGenerator(this);
        // This hides the page whenever it pauses.
        pauseListener = new ErwmscHideAction();
    } // 初始化绑定事件

    @Override
    public final void initPage() {
        super.initPage();
        if (AppUtil.getBoolean("方形", false)) {
            // 方形 mode shrinks the 25 padding set in buildLayout to 7 on all sides.
            bodyLayout.setPadding(7);
        }
    } // 初始化应用样式

}
