/*
 * Shows a rename dialog on a fixed 175 by 190 root: a centred column holding a text field for the
 * new file name and a confirm button. bindEvents gives both the page's data listener and the
 * button's click listener this activity, which exposes fileNameInput and filePath as public
 * fields. initPage adds ripple feedback to the button and, in 方形 mode, shrinks the dialog padding.
 */
package com.bridetia.noteplus;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ZhongmmwdActivity extends BaseActivity { // 重命名文件对话框
    private static ZhongmmwdActivity instance;
    private LinearContainer dialogLayout;

    public EditTextWrapper fileNameInput;
    /**
     * Public, and nothing in this class assigns it, so it has to be set from outside before the
     * confirm listener can use it.
     */
    public String filePath;
    private ButtonWrapper confirmButton;

    public ZhongmmwdActivity() {
        instance = this;
    }

    @Override
    public final void initPage() {
        super.initPage();
        // The ripple base colour matches the button fill set in buildLayout.
        AppUtil.applyRippleBackground(confirmButton, "#FFF9CA43", "#ffffff");
        if (AppUtil.getBoolean("方形", false)) {
            // 方形 mode cuts the padding from 25 on every side to 7.
            dialogLayout.setPadding(7);
        }
    }

    @Override
    public final void bindEvents() {
        instance.dataListener = new ZhongmmwdRenameTextListener(this);
        confirmButton.clickCallback = new ZhongmmwdRenameFileListener(this);
    }

    @Override
    public final ViewWrapper buildLayout() {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setFillColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        dialogLayout = new LinearContainer(this);
        root.addChild(dialogLayout);
        dialogLayout.getLinearLayout().setId(1);
        dialogLayout.setPadding(25);
        dialogLayout.setWidth(-1);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        dialogLayout.setGravity(Gravity.CENTER);
        dialogLayout.setHeight(-1);
        fileNameInput = new EditTextWrapper(this);
        dialogLayout.addChild(fileNameInput);
        fileNameInput.getEditText().setId(4);
        fileNameInput.setMarginTop(7);
        fileNameInput.setMarginBottom(7);
        fileNameInput.setPadding(5);
        fileNameInput.setFillColor("#333333");
        fileNameInput.setTextSize(18);
        fileNameInput.setWidth(-1);
        // The hint is shown while the field is empty.
        fileNameInput.setHint("输入新文件名");
        fileNameInput.setRoundCorners();
        fileNameInput.setHeight(-2);
        confirmButton = new ButtonWrapper(this);
        dialogLayout.addChild(confirmButton);
        confirmButton.getButton().setId(5);
        confirmButton.setMarginTop(7);
        confirmButton.setText("确定");
        confirmButton.setFillColor("#FFF9CA43");
        confirmButton.setTextSize(16);
        confirmButton.setTextColor("#000000");
        confirmButton.setWidth(-1);
        confirmButton.setRoundCorners();
        confirmButton.setHeight(-2);
        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
