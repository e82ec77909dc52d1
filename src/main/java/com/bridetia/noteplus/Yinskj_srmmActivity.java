/*
 * Runs a four-digit PIN keypad screen. buildLayout creates four dot cells, a three-by-three digit
 * grid, a bottom row with cancel, zero and delete, then a forgot link and a divider-style submit
 * widget, and keeps each in a public field. onEnter clears the typed digits. If no PIN is stored
 * under the 隐私空间密码 preference, onEnter sends the user to pinChangeActivity and closes this screen.
 * Typed digits live in inputBuffer, and updateDots redraws the dots from it. On the fourth digit
 * updateDots hands the buffer to checkPassword, which opens pinSetupActivity and closes this
 * screen on a match.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Yinskj_srmmActivity extends BaseActivity {
    /**
     * buildLayout assigns every widget field below, and onEnter, updateDots and the bind methods
     * all use them, so buildLayout has to run before any of those.
     */
    public LinearPanel rootLayout;
    public LinearPanel headerRow;
    public LinearPanel dotsRow;
    public TextWidget dot1;
    public TextWidget dot2;
    public TextWidget dot3;
    public TextWidget dot4;
    public ScrollLayout keypadContainer;
    public LinearPanel keypadColumn;
    public LinearPanel keyRow1;
    public TextWidget key1;
    public TextWidget key2;
    public TextWidget key3;
    public LinearPanel keyRow2;
    public TextWidget key4;
    public TextWidget key5;
    public TextWidget key6;
    public LinearPanel keyRow3;
    public TextWidget key7;
    public TextWidget key8;
    public TextWidget key9;
    public LinearPanel keyRow4;
    public TextWidget cancelButton;
    public TextWidget digit0Button;
    public TextWidget deleteButton;
    public TextWidget forgotButton;
    public DividerWidget submitButton;

    /**
     * Holds the digits typed so far. The check in updateDots fires only when the length is exactly
     * 4, so every change to this buffer has to be followed by updateDots. Adding characters
     * without that call could push it past 4, and the check would then never fire.
     */
    public String inputBuffer;
    /**
     * Static handle to the most recently constructed object of this class, set in the constructor;
     * it is null until the first one exists.
     */
    public static Yinskj_srmmActivity instance = null;
    /**
     * Created once when this object's fields are initialised, so the same target object is passed
     * to openActivity on every successful check.
     */
    public BaseActivity pinSetupActivity = new Yinskj_bjlbActivity();
    /**
     * Opened by onEnter when no PIN has been stored yet.
     */
    public BaseActivity pinChangeActivity = new Yinskj_cjmmActivity();

    public Yinskj_srmmActivity() {
        super();
        instance = this;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // The top inset comes from the 屏幕安全区域 preference and is 0 when that is unset.
        rootLayout.setTopPadding(Prefs.getInt("屏幕安全区域", 0));
        // Emptying the buffer here means each entry to the screen starts counting toward four
        // digits from zero.
        inputBuffer = "";
        // Without a stored PIN there is nothing to compare against, so the user is redirected to
        // create one and this screen asks to close itself.
        if (!Prefs.contains("隐私空间密码")) {
            showToast((Object) "请先创建新密码");
            openActivity(pinChangeActivity);
            closeActivity();
        } else {
            showToast((Object) "请输入密码");
        }
        // The keypad scroll position is reset to the top on every entry.
        keypadContainer.scrollToTop();
    }

    /**
     * Pattern shared by every bind method below: a dedicated listener class per control,
     * constructed with this activity, attached to that one widget.
     */
    public void bindKey1() {
        key1.setOnClickListener(new PinKey1Listener(this));
    }

    public void bindKey2() {
        key2.setOnClickListener(new PinKey2Listener(this));
    }

    public void bindKey3() {
        key3.setOnClickListener(new PinKey3Listener(this));
    }

    public void bindKey4() {
        key4.setOnClickListener(new PinKey4Listener(this));
    }

    public void bindKey5() {
        key5.setOnClickListener(new PinKey5Listener(this));
    }

    public void bindKey6() {
        key6.setOnClickListener(new PinKey6Listener(this));
    }

    public void bindKey7() {
        key7.setOnClickListener(new PinKey7Listener(this));
    }

    public void bindKey8() {
        key8.setOnClickListener(new PinKey8Listener(this));
    }

    public void bindKey9() {
        key9.setOnClickListener(new PinKey9Listener(this));
    }

    public void bindKey0() {
        digit0Button.setOnClickListener(new PinKey0Listener(this));
    }

    /**
     * The delete key is labelled ↺ in buildLayout.
     */
    public void bindDelete() {
        deleteButton.setOnClickListener(new PinDeleteListener(this));
    }

    public void bindCancel() {
        cancelButton.setOnClickListener(new PinCancelListener(this));
    }

    public void bindForgot() {
        forgotButton.setOnClickListener(new PinForgotListener(this));
    }

    /**
     * submitButton is a DividerWidget rather than a TextWidget, yet it gets a click listener like
     * the keys.
     */
    public void bindSubmit() {
        submitButton.setOnClickListener(new PinSubmitListener(this));
    }

    /**
     * Each cell is filled from its own position in inputBuffer, positions 0 to 3, one character
     * wide, so the cells show the digits themselves rather than a mask.
     */
    public void updateDots() {
        dot1.setText(StringUtil.substring(inputBuffer, 0, 1));
        dot2.setText(StringUtil.substring(inputBuffer, 1, 1));
        dot3.setText(StringUtil.substring(inputBuffer, 2, 1));
        dot4.setText(StringUtil.substring(inputBuffer, 3, 1));
        
        // 输入满四位后校验并清空
        if (inputBuffer.length() == 4) {
            // Example: with 123 in the buffer, a fourth key makes it 1234. 1234 is checked, the
            // buffer drops back to empty, and the nested updateDots blanks all four cells. In that
            // nested call the length is 0, so the recursion stops after one level.
            checkPassword(inputBuffer);
            // The reset runs after checkPassword whatever the result, so a wrong PIN also clears
            // the cells. On a match it still runs after closeActivity has been requested.
            inputBuffer = "";
            updateDots();
        }
    }

    /**
     * Uses exact string equality. A match opens pinSetupActivity and closes this screen; anything
     * else only shows a toast and leaves the keypad open for another try.
     */
    public void checkPassword(String password) {
        // The stored value is the receiver of equals, so this relies on the 隐私空间密码 key existing,
        // which onEnter checks before the keypad is used.
        if (Prefs.getString("隐私空间密码").equals(password)) {
            openActivity(pinSetupActivity);
            closeActivity();
        } else {
            showToast((Object) "密码错误");
        }
    }

    @Override
    public void bindAllClicks() {
        // Binds all fourteen controls. Each call touches only its own widget, so the order is
        // free, but every field must already be set by buildLayout.
        bindKey1();
        bindKey2();
        bindKey3();
        bindKey4();
        bindKey5();
        bindKey6();
        bindKey7();
        bindKey8();
        bindKey9();
        bindKey0();
        bindDelete();
        bindCancel();
        bindForgot();
        bindSubmit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view tree top-down and returns the RelativePanel root. Several siblings share an
     * id (28 on every row, 29 on every dot and key), so these widgets are reached through the
     * fields, not by id.
     */
    @Override
    public LayoutNode buildLayout() {
        // 构建根容器
        RelativePanel relativelayout = new RelativePanel(this);
        relativelayout.setBackgroundColor("#000000");
        relativelayout.setWidth(175);
        relativelayout.setHeight(-1);

        // 构建主容器
        rootLayout = new LinearPanel(this);
        // rootLayout takes the header with the dots first, then the scrollable keypad, in that
        // order.
        relativelayout.addChild((Widget) rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1);
        rootLayout.setHeight(-1);

        // 构建顶部栏容器
        headerRow = new LinearPanel(this);
        rootLayout.addChild((Widget) headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(1);
        headerRow.setGravity(16);
        headerRow.setHeight(-2);

        // 点提示容器
        dotsRow = new LinearPanel(this);
        headerRow.addChild((Widget) dotsRow);
        dotsRow.getView().setId(28);
        dotsRow.setTopMargin(10);
        dotsRow.setBottomMargin(5);
        dotsRow.setWidth(-1);
        dotsRow.setHorizontalPadding(5);
        dotsRow.setOrientation(0);
        dotsRow.setGravity(17);
        dotsRow.setHeight(-2);

        // 第1个点
        dot1 = new TextWidget(this);
        dotsRow.addChild(dot1);
        dot1.getView().setId(29);
        dot1.setHorizontalMargin(5);
        dot1.setFont("Fonts/Regular.ttf");
        dot1.setTextSize(23);
        dot1.setTextColor("#FFFFFF");
        dot1.setWidth(-1);
        dot1.setWeight(1);
        dot1.setCornerRadius(15);
        // Dots are outlined with a #999999 stroke and no fill, while the keys below use a #222222
        // background instead.
        dot1.setStrokeWidth(3);
        dot1.setStrokeColor("#999999");
        dot1.setGravity(17);
        dot1.setHeight(35);

        // 第2个点
        dot2 = new TextWidget(this);
        dotsRow.addChild(dot2);
        dot2.getView().setId(29);
        dot2.setHorizontalMargin(5);
        dot2.setFont("Fonts/Regular.ttf");
        dot2.setTextSize(23);
        dot2.setTextColor("#FFFFFF");
        dot2.setWidth(-1);
        dot2.setWeight(1);
        dot2.setCornerRadius(15);
        dot2.setStrokeWidth(3);
        dot2.setStrokeColor("#999999");
        dot2.setGravity(17);
        dot2.setHeight(35);

        // 第3个点
        dot3 = new TextWidget(this);
        dotsRow.addChild(dot3);
        dot3.getView().setId(29);
        dot3.setHorizontalMargin(5);
        dot3.setFont("Fonts/Regular.ttf");
        dot3.setTextSize(23);
        dot3.setTextColor("#FFFFFF");
        dot3.setWidth(-1);
        dot3.setWeight(1);
        dot3.setCornerRadius(15);
        dot3.setStrokeWidth(3);
        dot3.setStrokeColor("#999999");
        dot3.setGravity(17);
        dot3.setHeight(35);

        // 第4个点
        dot4 = new TextWidget(this);
        dotsRow.addChild(dot4);
        dot4.getView().setId(29);
        dot4.setHorizontalMargin(5);
        dot4.setFont("Fonts/Regular.ttf");
        dot4.setTextSize(23);
        dot4.setTextColor("#FFFFFF");
        dot4.setWidth(-1);
        dot4.setWeight(1);
        dot4.setCornerRadius(15);
        dot4.setStrokeWidth(3);
        dot4.setStrokeColor("#999999");
        dot4.setGravity(17);
        dot4.setHeight(35);

        // 键盘滚动容器
        keypadContainer = new ScrollLayout(this);
        rootLayout.addChild((Widget) keypadContainer);
        keypadContainer.getView().setId(5);
        keypadContainer.setWidth(-1);
        keypadContainer.setHeight(-1);

        // 键盘列容器
        keypadColumn = new LinearPanel(this);
        keypadContainer.addChild((Widget) keypadColumn);
        keypadColumn.getView().setId(6);
        keypadColumn.setWidth(-1);
        keypadColumn.setHorizontalPadding(5);
        keypadColumn.setOrientation(1);
        keypadColumn.setGravity(1);
        keypadColumn.setHeight(-1);

        // 键盘第一行
        keyRow1 = new LinearPanel(this);
        // Only this first key row has a top margin. The rows after it add bottom margins only, so
        // the gap between rows stays 5.
        keypadColumn.addChild((Widget) keyRow1);
        keyRow1.getView().setId(28);
        keyRow1.setTopMargin(5);
        keyRow1.setBottomMargin(5);
        keyRow1.setWidth(-1);
        keyRow1.setOrientation(0);
        keyRow1.setGravity(17);
        keyRow1.setHeight(-2);

        // 按键1
        key1 = new TextWidget(this);
        keyRow1.addChild(key1);
        key1.getView().setId(29);
        key1.setText("1");
        key1.setHorizontalMargin(5);
        key1.setBackgroundColor("#222222");
        key1.setFont("Fonts/Bold.ttf");
        key1.setTextSize(23);
        key1.setTextColor("#FFFFFF");
        key1.setWidth(-1);
        key1.setClickable(true);
        key1.setWeight(1);
        key1.setPressEffect(true);
        key1.setCornerRadius(15);
        key1.setGravity(17);
        key1.setHeight(35);

        // 按键2
        key2 = new TextWidget(this);
        keyRow1.addChild(key2);
        key2.getView().setId(29);
        key2.setText("2");
        key2.setHorizontalMargin(5);
        key2.setBackgroundColor("#222222");
        key2.setFont("Fonts/Bold.ttf");
        key2.setTextSize(23);
        key2.setTextColor("#FFFFFF");
        key2.setWidth(-1);
        key2.setClickable(true);
        key2.setWeight(1);
        key2.setPressEffect(true);
        key2.setCornerRadius(15);
        key2.setGravity(17);
        key2.setHeight(35);

        // 按键3
        key3 = new TextWidget(this);
        keyRow1.addChild(key3);
        key3.getView().setId(29);
        key3.setText("3");
        key3.setHorizontalMargin(5);
        key3.setBackgroundColor("#222222");
        key3.setFont("Fonts/Bold.ttf");
        key3.setTextSize(23);
        key3.setTextColor("#FFFFFF");
        key3.setWidth(-1);
        key3.setClickable(true);
        key3.setWeight(1);
        key3.setPressEffect(true);
        key3.setCornerRadius(15);
        key3.setGravity(17);
        key3.setHeight(35);

        // 键盘第二行
        keyRow2 = new LinearPanel(this);
        keypadColumn.addChild((Widget) keyRow2);
        keyRow2.getView().setId(28);
        keyRow2.setBottomMargin(5);
        keyRow2.setWidth(-1);
        keyRow2.setOrientation(0);
        keyRow2.setGravity(17);
        keyRow2.setHeight(-2);

        // 按键4
        key4 = new TextWidget(this);
        keyRow2.addChild(key4);
        key4.getView().setId(29);
        key4.setText("4");
        key4.setHorizontalMargin(5);
        key4.setBackgroundColor("#222222");
        key4.setFont("Fonts/Bold.ttf");
        key4.setTextSize(23);
        key4.setTextColor("#FFFFFF");
        key4.setWidth(-1);
        key4.setClickable(true);
        key4.setWeight(1);
        key4.setPressEffect(true);
        key4.setCornerRadius(15);
        key4.setGravity(17);
        key4.setHeight(35);

        // 按键5
        key5 = new TextWidget(this);
        keyRow2.addChild(key5);
        key5.getView().setId(29);
        key5.setText("5");
        key5.setHorizontalMargin(5);
        key5.setBackgroundColor("#222222");
        key5.setFont("Fonts/Bold.ttf");
        key5.setTextSize(23);
        key5.setTextColor("#FFFFFF");
        key5.setWidth(-1);
        key5.setClickable(true);
        key5.setWeight(1);
        key5.setPressEffect(true);
        key5.setCornerRadius(15);
        key5.setGravity(17);
        key5.setHeight(35);

        // 按键6
        key6 = new TextWidget(this);
        keyRow2.addChild(key6);
        key6.getView().setId(29);
        key6.setText("6");
        key6.setHorizontalMargin(5);
        key6.setBackgroundColor("#222222");
        key6.setFont("Fonts/Bold.ttf");
        key6.setTextSize(23);
        key6.setTextColor("#FFFFFF");
        key6.setWidth(-1);
        key6.setClickable(true);
        key6.setWeight(1);
        key6.setPressEffect(true);
        key6.setCornerRadius(15);
        key6.setGravity(17);
        key6.setHeight(35);

        // 键盘第三行
        keyRow3 = new LinearPanel(this);
        keypadColumn.addChild((Widget) keyRow3);
        keyRow3.getView().setId(28);
        keyRow3.setBottomMargin(5);
        keyRow3.setWidth(-1);
        keyRow3.setOrientation(0);
        keyRow3.setGravity(17);
        keyRow3.setHeight(-2);

        // 按键7
        key7 = new TextWidget(this);
        keyRow3.addChild(key7);
        key7.getView().setId(29);
        key7.setText("7");
        key7.setHorizontalMargin(5);
        key7.setBackgroundColor("#222222");
        key7.setFont("Fonts/Bold.ttf");
        key7.setTextSize(23);
        key7.setTextColor("#FFFFFF");
        key7.setWidth(-1);
        key7.setClickable(true);
        key7.setWeight(1);
        key7.setPressEffect(true);
        key7.setCornerRadius(15);
        key7.setGravity(17);
        key7.setHeight(35);

        // 按键8
        key8 = new TextWidget(this);
        keyRow3.addChild(key8);
        key8.getView().setId(29);
        key8.setText("8");
        key8.setHorizontalMargin(5);
        key8.setBackgroundColor("#222222");
        key8.setFont("Fonts/Bold.ttf");
        key8.setTextSize(23);
        key8.setTextColor("#FFFFFF");
        key8.setWidth(-1);
        key8.setClickable(true);
        key8.setWeight(1);
        key8.setPressEffect(true);
        key8.setCornerRadius(15);
        key8.setGravity(17);
        key8.setHeight(35);

        // 按键9
        key9 = new TextWidget(this);
        keyRow3.addChild(key9);
        key9.getView().setId(29);
        key9.setText("9");
        key9.setHorizontalMargin(5);
        key9.setBackgroundColor("#222222");
        key9.setFont("Fonts/Bold.ttf");
        key9.setTextSize(23);
        key9.setTextColor("#FFFFFF");
        key9.setWidth(-1);
        key9.setClickable(true);
        key9.setWeight(1);
        key9.setPressEffect(true);
        key9.setCornerRadius(15);
        key9.setGravity(17);
        key9.setHeight(35);

        // 键盘第四行
        keyRow4 = new LinearPanel(this);
        // The last row has no bottom margin; the forgot link below supplies its own top margin of
        // 10.
        keypadColumn.addChild((Widget) keyRow4);
        keyRow4.getView().setId(28);
        keyRow4.setWidth(-1);
        keyRow4.setOrientation(0);
        keyRow4.setGravity(17);
        keyRow4.setHeight(-2);

        // 取消按键
        cancelButton = new TextWidget(this);
        keyRow4.addChild(cancelButton);
        cancelButton.getView().setId(29);
        cancelButton.setText("取消");
        cancelButton.setHorizontalMargin(5);
        cancelButton.setBackgroundColor("#222222");
        cancelButton.setFont("Fonts/Bold.ttf");
        // Cancel's two-character label uses size 16, while every digit key and delete use 23.
        cancelButton.setTextSize(16);
        cancelButton.setTextColor("#FFFFFF");
        cancelButton.setWidth(-1);
        cancelButton.setClickable(true);
        cancelButton.setWeight(1);
        cancelButton.setPressEffect(true);
        cancelButton.setCornerRadius(15);
        cancelButton.setGravity(17);
        cancelButton.setHeight(35);

        // 数字0按键
        digit0Button = new TextWidget(this);
        keyRow4.addChild(digit0Button);
        digit0Button.getView().setId(29);
        digit0Button.setText("0");
        digit0Button.setHorizontalMargin(5);
        digit0Button.setBackgroundColor("#222222");
        digit0Button.setFont("Fonts/Bold.ttf");
        digit0Button.setTextSize(23);
        digit0Button.setTextColor("#FFFFFF");
        digit0Button.setWidth(-1);
        digit0Button.setClickable(true);
        digit0Button.setWeight(1);
        digit0Button.setPressEffect(true);
        digit0Button.setCornerRadius(15);
        digit0Button.setGravity(17);
        digit0Button.setHeight(35);

        // 删除按键
        deleteButton = new TextWidget(this);
        keyRow4.addChild(deleteButton);
        deleteButton.getView().setId(29);
        deleteButton.setText("↺");
        deleteButton.setHorizontalMargin(5);
        deleteButton.setBackgroundColor("#222222");
        deleteButton.setFont("Fonts/Bold.ttf");
        deleteButton.setTextSize(23);
        deleteButton.setTextColor("#FFFFFF");
        deleteButton.setWidth(-1);
        deleteButton.setClickable(true);
        deleteButton.setWeight(1);
        deleteButton.setPressEffect(true);
        deleteButton.setCornerRadius(15);
        deleteButton.setGravity(17);
        deleteButton.setHeight(35);

        // 忘记密码按钮
        forgotButton = new TextWidget(this);
        // The forgot link is added to keypadColumn, not keyRow4, so it sits on its own line under
        // the keypad and keeps the -2 size used for content-sized widgets.
        keypadColumn.addChild(forgotButton);
        forgotButton.getView().setId(22);
        forgotButton.setTopMargin(10);
        forgotButton.setBottomMargin(50);
        forgotButton.setText("忘记密码");
        forgotButton.setPadding(5);
        forgotButton.setFont("Fonts/Regular.ttf");
        forgotButton.setTextSize(13);
        forgotButton.setTextColor("#999999");
        forgotButton.setWidth(-2);
        forgotButton.setClickable(true);
        forgotButton.setPressEffect(true);
        forgotButton.setCornerRadius(30);
        forgotButton.setGravity(17);
        forgotButton.setHeight(-2);

        // 底部组件
        submitButton = new DividerWidget(this);
        // Placed last in keypadColumn, below the forgot link's 50 bottom margin, with no text or
        // colour set here.
        keypadColumn.addChild(submitButton);
        submitButton.getView().setId(30);
        submitButton.setWidth(-2);
        submitButton.setHeight(-2);

        return relativelayout;
    }
}
