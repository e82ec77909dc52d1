/*
 * Shows a note in a full-screen reader. onEnter pads rootLayout for the safe area, writes the
 * current HH:mm time, starts refreshTimer with 1000 and turns on full screen. It then loads prefs
 * from the 笔记数据 preference, applies the text style and scrolls to the top, so buildLayout must
 * have created those widgets first. bindAllClicks hooks up the back, menu, title and timer
 * listeners. It differs from Yinskj_ydbjActivity only in that preference key, the orange title
 * colour and its listener classes.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class YuedbjActivity extends BaseActivity {
     /**
      * Set to the newest object in the constructor; onEnter, bindBack and bindMenu call through it
      * rather than through this.
      */
     public static YuedbjActivity instance = null;
     public LinearPanel rootLayout, headerRow, contentRow;
     public TextWidget titleView, timeView, bodyText;
     public ScrollLayout contentContainer;
     /**
      * Started in onEnter; its tick listener comes only from bindTimer, so both must run.
      */
     public TickTimer refreshTimer = new TickTimer();
     /**
      * Refilled from the stored string on every onEnter.
      */
     public NoteStore prefs = new NoteStore();

     public YuedbjActivity() {
          super();
          instance = this;
     }

     @Override
     public void onEnter() {
          super.onEnter();
          rootLayout.setTopPadding(Prefs.getInt("屏幕安全区域", 0));
          // Replaces the 08:16 text set in buildLayout with the current time.
          timeView.setText(TimeFormat.formatNow("HH:mm"));
          refreshTimer.start(1000);
          instance.setFullScreen(true);
          // Loading on every entry means the reader reflects whatever was last saved under 笔记数据.
          prefs.load(Prefs.getString("笔记数据"));
          // Style is applied after loading, on each entry, so font changes made elsewhere take
          // effect on return.
          applyTextStyle();
          contentContainer.scrollToTop();
     }

     public void bindBack() {
          // bindBack and bindMenu both register through setListener on the static instance, each
          // with its own listener class.
          instance.setListener(new NoteBackListener(this));
     }

     public void bindMenu() {
          instance.setListener(new NoteMenuListener(this));
     }

     public void bindTitle() {
          titleView.setOnClickListener(new NoteTitleListener(this));
     }

     public void bindTimer() {
          refreshTimer.setOnTickListener(new NoteTimerListener(this));
     }

     /**
      * Reads three preferences with defaults false, #FFFFFF and 16. These match the not-bold,
      * #FFFFFF, 16 state buildLayout sets on bodyText, so with nothing stored the text looks
      * unchanged.
      */
     public void applyTextStyle() {
          if (!Prefs.getBoolean("粗体文本", false)) {
               bodyText.setBold(false);
          } else {
               bodyText.setBold(true);
          }
          bodyText.setTextColor(Prefs.getStringOr("字体颜色", "#FFFFFF"));
          bodyText.setTextSize(Prefs.getInt("字号", 16));
     }

     @Override
     public void bindAllClicks() {
          // Binds four listeners. Each touches only its own object, so the order does not matter.
          bindBack();
          bindMenu();
          bindTitle();
          bindTimer();
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          ADRT.init(this);
          super.onCreate(savedInstanceState);
     }

     @Override
     public LayoutNode buildLayout() {
          // 构建根容器
          RelativePanel relativelayout = new RelativePanel(this);
          relativelayout.setBackgroundColor("#000000");
          relativelayout.setWidth(175);
          // The root has a fixed height of 190, the same as the private reader.
          relativelayout.setHeight(190);

          // 构建主容器
          rootLayout = new LinearPanel(this);
          relativelayout.addChild((Widget) rootLayout);
          rootLayout.getView().setId(2);
          rootLayout.setWidth(-1);
          rootLayout.setOrientation(1);
          rootLayout.setGravity(1);
          rootLayout.setHeight(-1);

          // 构建标题行容器
          headerRow = new LinearPanel(this);
          rootLayout.addChild((Widget) headerRow);
          headerRow.getView().setId(12);
          headerRow.setWidth(-1);
          headerRow.setOrientation(0);
          headerRow.setGravity(16);
          headerRow.setHeight(-2);

          // 构建标题文本
          titleView = new TextWidget(this);
          headerRow.addChild(titleView);
          titleView.getView().setId(13);
          titleView.setText(" ← Title");
          titleView.setLeftMargin(7);
          titleView.setFont("Fonts/Bold.ttf");
          titleView.setTextSize(18);
          // The orange title colour is one of the few differences from the private reader's
          // layout.
          titleView.setTextColor("#FFA900");
          titleView.setWidth(-2);
          titleView.setClickable(true);
          titleView.setMinLines(1);
          titleView.setMaxLines(1);
          titleView.setEllipsize(2);
          titleView.setHeight(-2);

          // 构建时间文本
          timeView = new TextWidget(this);
          headerRow.addChild(timeView);
          timeView.getView().setId(15);
          timeView.setText("08:16");
          timeView.setHorizontalMargin(7);
          timeView.setFont("Fonts/Regular.ttf");
          timeView.setTextSize(14);
          timeView.setTextColor("#FFFFFF");
          timeView.setWidth(-1);
          timeView.setMaxLines(1);
          timeView.setEllipsize(2);
          // The clock takes the width left after the title and is held to one line with an
          // ellipsis.
          timeView.setGravity(21);
          timeView.setHeight(-2);

          // 构建内容容器
          contentContainer = new ScrollLayout(this);
          rootLayout.addChild((Widget) contentContainer);
          contentContainer.getView().setId(18);
          contentContainer.setLeftPadding(5);
          contentContainer.setWidth(-1);
          contentContainer.setRightPadding(5);
          contentContainer.setHeight(-1);

          // 构建内容行容器
          contentRow = new LinearPanel(this);
          contentContainer.addChild((Widget) contentRow);
          contentRow.getView().setId(19);
          contentRow.setBottomMargin(50);
          contentRow.setWidth(-1);
          contentRow.setOrientation(1);
          contentRow.setHeight(-1);

          // 构建正文文本
          bodyText = new TextWidget(this);
          contentRow.addChild(bodyText);
          bodyText.getView().setId(20);
          bodyText.setBottomMargin(50);
          bodyText.setText("TextView");
          bodyText.setFont("Fonts/Regular.ttf");
          bodyText.setTextSize(16);
          bodyText.setTextColor("#FFFFFF");
          bodyText.setWidth(-1);
          bodyText.setHeight(-2);

          return relativelayout;
     }
}
