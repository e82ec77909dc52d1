/*
 * Sets the private-space password: four boxes show the digits typed so far, and below them a
 * scroll view holds a 3 by 4 keypad of the digits, 取消 and ↺. updateDots redraws the boxes from
 * enteredPassword and, at four characters, runs a two-round check: the first entry is kept and
 * asked for again, and the second is compared with it. On a match, saveNewPassword deletes the
 * saved private notes, stores the password under 隐私空间密码 and closes the page; otherwise it resets
 * both rounds. initData resets the entry state each time the page data is set up.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Yinskj_cjmmActivity extends BaseActivity {

	  public static Yinskj_cjmmActivity instance;

    public Yinskj_cjmmActivity() {
	instance = this;
    }

    /**
     * Digits of the current round, up to four characters; cleared after each completed round and
     * in initData.
     */
    public String enteredPassword;
    /**
     * First-round entry, kept while the same password is typed again.
     */
    public String firstPassword;
    /**
     * Second-round entry, compared with firstPassword in saveNewPassword.
     */
    public String confirmPassword;
    /**
     * Round counter: 0 while the first entry is typed, 1 while the confirmation is typed; a
     * mismatch sets it back to 0.
     */
    public int entryCount;
    public LinearBox rootRow;
    public LinearBox headerRow;
    public LinearBox dotRow;
    public TextBox dot1;
    public TextBox dot2;
    public TextBox dot3;
    public TextBox dot4;
    public ScrollLayout keypad;
    public LinearBox keypadRows;
    public LinearBox row1;
    public TextBox digit1Button;
    public TextBox digit2Button;
    public TextBox digit3Button;
    public LinearBox row2;
    public TextBox digit4Button;
    public TextBox digit5Button;
    public TextBox digit6Button;
    public LinearBox row3;
    public TextBox digit7Button;
    public TextBox digit8Button;
    public TextBox digit9Button;
    public LinearBox row4;
    public TextBox cancelButton;
    public TextBox zeroButton;
    public TextBox backspaceButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public LayoutNode buildLayout() {
        RelativeBox root = new RelativeBox(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // The root takes height -1 here, where the other pages in this group use 190, and the
        // keypad scroll view below is also given height -1.
        root.setHeight(-1);
        rootRow = new LinearBox(this);
        root.addView((ContainerBox) rootRow);
        rootRow.getView().setId(1);
        rootRow.setWidth(-1);
        rootRow.setOrientation(1);
        rootRow.setHeight(-1);
        headerRow = new LinearBox(this);
        rootRow.addView((ContainerBox) headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(1);
        headerRow.setGravity(16);
        headerRow.setHeight(-2);
        // Row of four boxes, one per password position, centred by gravity 17.
        dotRow = new LinearBox(this);
        headerRow.addView((ContainerBox) dotRow);
        dotRow.getView().setId(28);
        dotRow.setMarginTop(10);
        dotRow.setMarginBottom(5);
        dotRow.setWidth(-1);
        dotRow.setMarginLeft(5);
        dotRow.setOrientation(0);
        dotRow.setGravity(17);
        dotRow.setHeight(-2);
        // Each box has weight 1 with width -1, so the four share the row's width; their text is
        // written only by updateDots.
        dot1 = new TextBox(this);
        dotRow.addView(dot1);
        dot1.getView().setId(29);
        dot1.setMarginRight(5);
        dot1.setFont("Fonts/Regular.ttf");
        dot1.setTextSize(23);
        dot1.setTextColor("#FFFFFF");
        dot1.setWidth(-1);
        dot1.setWeight(1);
        dot1.setCornerRadius(15);
        dot1.setBorderWidth(3);
        dot1.setBorderColor("#999999");
        dot1.setGravity(17);
        dot1.setHeight(35);
        dot2 = new TextBox(this);
        dotRow.addView(dot2);
        dot2.getView().setId(29);
        dot2.setMarginRight(5);
        dot2.setFont("Fonts/Regular.ttf");
        dot2.setTextSize(23);
        dot2.setTextColor("#FFFFFF");
        dot2.setWidth(-1);
        dot2.setWeight(1);
        dot2.setCornerRadius(15);
        dot2.setBorderWidth(3);
        dot2.setBorderColor("#999999");
        dot2.setGravity(17);
        dot2.setHeight(35);
        dot3 = new TextBox(this);
        dotRow.addView(dot3);
        dot3.getView().setId(29);
        dot3.setMarginRight(5);
        dot3.setFont("Fonts/Regular.ttf");
        dot3.setTextSize(23);
        dot3.setTextColor("#FFFFFF");
        dot3.setWidth(-1);
        dot3.setWeight(1);
        dot3.setCornerRadius(15);
        dot3.setBorderWidth(3);
        dot3.setBorderColor("#999999");
        dot3.setGravity(17);
        dot3.setHeight(35);
        dot4 = new TextBox(this);
        dotRow.addView(dot4);
        dot4.getView().setId(29);
        dot4.setMarginRight(5);
        dot4.setFont("Fonts/Regular.ttf");
        dot4.setTextSize(23);
        dot4.setTextColor("#FFFFFF");
        dot4.setWidth(-1);
        dot4.setWeight(1);
        dot4.setCornerRadius(15);
        dot4.setBorderWidth(3);
        dot4.setBorderColor("#999999");
        dot4.setGravity(17);
        dot4.setHeight(35);
        // The keypad sits in a scroll view, which initData scrolls back to the top whenever the
        // page data is set up.
        keypad = new ScrollLayout(this);
        rootRow.addView((ContainerBox) keypad);
        keypad.getView().setId(5);
        keypad.setWidth(-1);
        keypad.setHeight(-1);
        keypadRows = new LinearBox(this);
        keypad.addView((ContainerBox) keypadRows);
        keypadRows.getView().setId(6);
        keypadRows.setWidth(-1);
        keypadRows.setMarginLeft(5);
        keypadRows.setOrientation(1);
        keypadRows.setGravity(1);
        keypadRows.setHeight(-1);
        // Rows 1 to 3 hold the digits 1 to 9 in phone-keypad order; each button has weight 1, so
        // the three split the row's width.
        row1 = new LinearBox(this);
        keypadRows.addView((ContainerBox) row1);
        row1.getView().setId(28);
        row1.setMarginTop(5);
        row1.setMarginBottom(5);
        row1.setWidth(-1);
        row1.setOrientation(0);
        row1.setGravity(17);
        row1.setHeight(-2);
        digit1Button = new TextBox(this);
        row1.addView(digit1Button);
        digit1Button.getView().setId(29);
        digit1Button.setText("1");
        digit1Button.setMarginRight(5);
        digit1Button.setBackgroundColor("#222222");
        digit1Button.setFont("Fonts/Bold.ttf");
        digit1Button.setTextSize(23);
        digit1Button.setTextColor("#FFFFFF");
        digit1Button.setWidth(-1);
        digit1Button.setClickable(true);
        digit1Button.setWeight(1);
        digit1Button.setRippleEnabled(true);
        digit1Button.setCornerRadius(15);
        digit1Button.setGravity(17);
        digit1Button.setHeight(35);
        digit2Button = new TextBox(this);
        row1.addView(digit2Button);
        digit2Button.getView().setId(29);
        digit2Button.setText("2");
        digit2Button.setMarginRight(5);
        digit2Button.setBackgroundColor("#222222");
        digit2Button.setFont("Fonts/Bold.ttf");
        digit2Button.setTextSize(23);
        digit2Button.setTextColor("#FFFFFF");
        digit2Button.setWidth(-1);
        digit2Button.setClickable(true);
        digit2Button.setWeight(1);
        digit2Button.setRippleEnabled(true);
        digit2Button.setCornerRadius(15);
        digit2Button.setGravity(17);
        digit2Button.setHeight(35);
        digit3Button = new TextBox(this);
        row1.addView(digit3Button);
        digit3Button.getView().setId(29);
        digit3Button.setText("3");
        digit3Button.setMarginRight(5);
        digit3Button.setBackgroundColor("#222222");
        digit3Button.setFont("Fonts/Bold.ttf");
        digit3Button.setTextSize(23);
        digit3Button.setTextColor("#FFFFFF");
        digit3Button.setWidth(-1);
        digit3Button.setClickable(true);
        digit3Button.setWeight(1);
        digit3Button.setRippleEnabled(true);
        digit3Button.setCornerRadius(15);
        digit3Button.setGravity(17);
        digit3Button.setHeight(35);
        row2 = new LinearBox(this);
        keypadRows.addView((ContainerBox) row2);
        row2.getView().setId(28);
        row2.setMarginBottom(5);
        row2.setWidth(-1);
        row2.setOrientation(0);
        row2.setGravity(17);
        row2.setHeight(-2);
        digit4Button = new TextBox(this);
        row2.addView(digit4Button);
        digit4Button.getView().setId(29);
        digit4Button.setText("4");
        digit4Button.setMarginRight(5);
        digit4Button.setBackgroundColor("#222222");
        digit4Button.setFont("Fonts/Bold.ttf");
        digit4Button.setTextSize(23);
        digit4Button.setTextColor("#FFFFFF");
        digit4Button.setWidth(-1);
        digit4Button.setClickable(true);
        digit4Button.setWeight(1);
        digit4Button.setRippleEnabled(true);
        digit4Button.setCornerRadius(15);
        digit4Button.setGravity(17);
        digit4Button.setHeight(35);
        digit5Button = new TextBox(this);
        row2.addView(digit5Button);
        digit5Button.getView().setId(29);
        digit5Button.setText("5");
        digit5Button.setMarginRight(5);
        digit5Button.setBackgroundColor("#222222");
        digit5Button.setFont("Fonts/Bold.ttf");
        digit5Button.setTextSize(23);
        digit5Button.setTextColor("#FFFFFF");
        digit5Button.setWidth(-1);
        digit5Button.setClickable(true);
        digit5Button.setWeight(1);
        digit5Button.setRippleEnabled(true);
        digit5Button.setCornerRadius(15);
        digit5Button.setGravity(17);
        digit5Button.setHeight(35);
        digit6Button = new TextBox(this);
        row2.addView(digit6Button);
        digit6Button.getView().setId(29);
        digit6Button.setText("6");
        digit6Button.setMarginRight(5);
        digit6Button.setBackgroundColor("#222222");
        digit6Button.setFont("Fonts/Bold.ttf");
        digit6Button.setTextSize(23);
        digit6Button.setTextColor("#FFFFFF");
        digit6Button.setWidth(-1);
        digit6Button.setClickable(true);
        digit6Button.setWeight(1);
        digit6Button.setRippleEnabled(true);
        digit6Button.setCornerRadius(15);
        digit6Button.setGravity(17);
        digit6Button.setHeight(35);
        row3 = new LinearBox(this);
        keypadRows.addView((ContainerBox) row3);
        row3.getView().setId(28);
        row3.setMarginBottom(5);
        row3.setWidth(-1);
        row3.setOrientation(0);
        row3.setGravity(17);
        row3.setHeight(-2);
        digit7Button = new TextBox(this);
        row3.addView(digit7Button);
        digit7Button.getView().setId(29);
        digit7Button.setText("7");
        digit7Button.setMarginRight(5);
        digit7Button.setBackgroundColor("#222222");
        digit7Button.setFont("Fonts/Bold.ttf");
        digit7Button.setTextSize(23);
        digit7Button.setTextColor("#FFFFFF");
        digit7Button.setWidth(-1);
        digit7Button.setClickable(true);
        digit7Button.setWeight(1);
        digit7Button.setRippleEnabled(true);
        digit7Button.setCornerRadius(15);
        digit7Button.setGravity(17);
        digit7Button.setHeight(35);
        digit8Button = new TextBox(this);
        row3.addView(digit8Button);
        digit8Button.getView().setId(29);
        digit8Button.setText("8");
        digit8Button.setMarginRight(5);
        digit8Button.setBackgroundColor("#222222");
        digit8Button.setFont("Fonts/Bold.ttf");
        digit8Button.setTextSize(23);
        digit8Button.setTextColor("#FFFFFF");
        digit8Button.setWidth(-1);
        digit8Button.setClickable(true);
        digit8Button.setWeight(1);
        digit8Button.setRippleEnabled(true);
        digit8Button.setCornerRadius(15);
        digit8Button.setGravity(17);
        digit8Button.setHeight(35);
        digit9Button = new TextBox(this);
        row3.addView(digit9Button);
        digit9Button.getView().setId(29);
        digit9Button.setText("9");
        digit9Button.setMarginRight(5);
        digit9Button.setBackgroundColor("#222222");
        digit9Button.setFont("Fonts/Bold.ttf");
        digit9Button.setTextSize(23);
        digit9Button.setTextColor("#FFFFFF");
        digit9Button.setWidth(-1);
        digit9Button.setClickable(true);
        digit9Button.setWeight(1);
        digit9Button.setRippleEnabled(true);
        digit9Button.setCornerRadius(15);
        digit9Button.setGravity(17);
        digit9Button.setHeight(35);
        row4 = new LinearBox(this);
        keypadRows.addView((ContainerBox) row4);
        row4.getView().setId(28);
        // The 55 bottom margin on the last row leaves space below the keypad at the end of the
        // scroll range.
        row4.setMarginBottom(55);
        row4.setWidth(-1);
        row4.setOrientation(0);
        row4.setGravity(17);
        row4.setHeight(-2);
        // The bottom row puts 取消 on the left at the smaller text size 16, 0 in the middle and ↺ on
        // the right.
        cancelButton = new TextBox(this);
        row4.addView(cancelButton);
        cancelButton.getView().setId(29);
        cancelButton.setText("取消");
        cancelButton.setMarginRight(5);
        cancelButton.setBackgroundColor("#222222");
        cancelButton.setFont("Fonts/Bold.ttf");
        cancelButton.setTextSize(16);
        cancelButton.setTextColor("#FFFFFF");
        cancelButton.setWidth(-1);
        cancelButton.setClickable(true);
        cancelButton.setWeight(1);
        cancelButton.setRippleEnabled(true);
        cancelButton.setCornerRadius(15);
        cancelButton.setGravity(17);
        cancelButton.setHeight(35);
        zeroButton = new TextBox(this);
        row4.addView(zeroButton);
        zeroButton.getView().setId(29);
        zeroButton.setText("0");
        zeroButton.setMarginRight(5);
        zeroButton.setBackgroundColor("#222222");
        zeroButton.setFont("Fonts/Bold.ttf");
        zeroButton.setTextSize(23);
        zeroButton.setTextColor("#FFFFFF");
        zeroButton.setWidth(-1);
        zeroButton.setClickable(true);
        zeroButton.setWeight(1);
        zeroButton.setRippleEnabled(true);
        zeroButton.setCornerRadius(15);
        zeroButton.setGravity(17);
        zeroButton.setHeight(35);
        backspaceButton = new TextBox(this);
        row4.addView(backspaceButton);
        backspaceButton.getView().setId(29);
        backspaceButton.setText("↺");
        backspaceButton.setMarginRight(5);
        backspaceButton.setBackgroundColor("#222222");
        backspaceButton.setFont("Fonts/Bold.ttf");
        backspaceButton.setTextSize(23);
        backspaceButton.setTextColor("#FFFFFF");
        backspaceButton.setWidth(-1);
        backspaceButton.setClickable(true);
        backspaceButton.setWeight(1);
        backspaceButton.setRippleEnabled(true);
        backspaceButton.setCornerRadius(15);
        backspaceButton.setGravity(17);
        backspaceButton.setHeight(35);
        return root;
    }

	@Override
    public void initData() {
        super.initData();
        rootRow.setPaddingTop(Prefs.getInt("屏幕安全区域", 0));
        // Clears any half-typed entry and restarts at round one; firstPassword is not cleared
        // here, but it is overwritten when the next first round completes.
        enteredPassword = "";
        entryCount = 0;
        // Each time the page data is set up, the keypad starts scrolled to the top.
        keypad.scrollToTop();
    }

    public void bindDigit1() {
        digit1Button.setOnClickListener(new Digit1Listener(this));
    }

    public void bindDigit2() {
        digit2Button.setOnClickListener(new Digit2Listener(this));
    }

    public void bindDigit3() {
        digit3Button.setOnClickListener(new Digit3Listener(this));
    }

    public void bindDigit4() {
        digit4Button.setOnClickListener(new Digit4Listener(this));
    }

    public void bindDigit5() {
        digit5Button.setOnClickListener(new Digit5Listener(this));
    }

    public void bindDigit6() {
        digit6Button.setOnClickListener(new Digit6Listener(this));
    }

    public void bindDigit7() {
        digit7Button.setOnClickListener(new Digit7Listener(this));
    }

    public void bindDigit8() {
        digit8Button.setOnClickListener(new Digit8Listener(this));
    }

    public void bindDigit9() {
        digit9Button.setOnClickListener(new Digit9Listener(this));
    }

    public void bindDigit0() {
        // The 0 key sits in the bottom row as zeroButton rather than in a digit row.
        zeroButton.setOnClickListener(new Digit0Listener(this));
    }

    public void bindBackspace() {
        backspaceButton.setOnClickListener(new BackspaceListener(this));
    }

    public void bindCancel() {
        cancelButton.setOnClickListener(new CancelPasswordListener(this));
    }

    /**
     * Box n shows the one-character substring of enteredPassword that starts at n - 1, so an entry
     * of "58" puts 5 and 8 in the first two boxes.
     */
    public void updateDots() {
        dot1.setText(StringUtil.substring(enteredPassword, 0, 1));
        dot2.setText(StringUtil.substring(enteredPassword, 1, 1));
        dot3.setText(StringUtil.substring(enteredPassword, 2, 1));
        dot4.setText(StringUtil.substring(enteredPassword, 3, 1));
        // After four digits the first entry is kept and the second one is checked against it
        if ((enteredPassword.length() == 4)) {
            // Example: typing 1234 with entryCount 0 stores "1234" as firstPassword, sets
            // entryCount to 1 and asks for it again; typing 1234 once more takes the else branch
            // and saves it.
            if ((entryCount != 1)) {
                entryCount = (entryCount + 1);
                firstPassword = enteredPassword;
                showToast("再次输入密码");
            } else {
                confirmPassword = enteredPassword;
                // Passes confirmPassword, which is assigned just above; saveNewPassword compares
                // the two fields rather than using its argument.
                saveNewPassword(confirmPassword);
            }
            // Both branches clear the entry, and the recursive call redraws all four boxes from
            // the empty string. With length 0 it does not re-enter this branch, so it recurses
            // only once.
            enteredPassword = "";
            updateDots();
        }
    }

    public void saveNewPassword(String pa) {
        // Both fields must be set, as updateDots does before calling; with "1234" and then "1243"
        // the else branch runs.
        if ((firstPassword.equals(confirmPassword))) {
            // A new password discards the stored private notes
            Prefs.remove("隐私笔记数据");
            // The password is written only after the old notes are removed, and the page then
            // closes through finishPage.
            Prefs.putString("隐私空间密码", pa);
            showToast("设置成功");
            finishPage();
        } else {
            showToast("两次密码输入不一致，请输入新密码");
            // Resetting entryCount to 0 makes the next four digits a fresh first round; updateDots
            // clears enteredPassword after this returns.
            firstPassword = "";
            confirmPassword = "";
            entryCount = 0;
        }
    }

    @Override
    public void bindListeners() {
        // Attaches one listener per key: the ten digits, ↺ and 取消.
        bindDigit1();
        bindDigit2();
        bindDigit3();
        bindDigit4();
        bindDigit5();
        bindDigit6();
        bindDigit7();
        bindDigit8();
        bindDigit9();
        bindDigit0();
        bindBackspace();
        bindCancel();
    }
}
