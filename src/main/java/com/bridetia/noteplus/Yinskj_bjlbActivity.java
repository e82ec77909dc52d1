/*
 * Runs the private-space home page: a header with an icon, a title and a clock, above a list whose
 * row 0 is a create entry and whose later rows are the stored note titles in reverse key order.
 * buildLayout creates the views. initData then writes the clock, starts the one-second timer and
 * attaches a NoteListAdapter over noteItems to headerBar. bindListeners wires the click, timer and
 * page listeners. refreshNoteList rebuilds noteItems from the JSON kept in Prefs under 隐私笔记数据,
 * seeding a welcome note the first time, and buildNoteListView builds the views for one list row.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public class Yinskj_bjlbActivity extends BaseActivity {

	  /**
	   * Every constructor call sets this static handle, so it refers to the most recently
	   * constructed instance; bindMenuItem and bindDeleteItem register their listeners through it.
	   */
	  public static Yinskj_bjlbActivity instance;

    public Yinskj_bjlbActivity() {
	instance = this;
    }

    public LinearBox titleBar;
    public LinearBox menuLayout;
    public ImageBox menuIcon;
    public TextBox titleLabel;
    public TextBox timeLabel;
    public DividerView headerBar;
    /**
     * Backing list for the adapter; the same object is kept for the page's lifetime, so
     * refreshNoteList clears and refills it rather than replacing it.
     */
    public ItemList noteItems = new ItemList();
    public NoteListAdapter noteList;
    public TickTimer timer = new TickTimer();
    public NoteStore noteStore = new NoteStore();
    /**
     * Creating this field runs the Yinskj_cjbjActivity constructor, which points
     * Yinskj_cjbjActivity.instance at this object as soon as this page is constructed.
     */
    public BaseActivity createActivity = new Yinskj_cjbjActivity();
    public BaseActivity listActivity = new Yinskj_ydbjActivity();
    public BaseActivity settingsActivity = new Yinskj_bjcdActivity();


    @Override
    public void initData() {
        super.initData();
        // Pads the header down by the inset stored under 屏幕安全区域, with 0 passed as the fallback.
        titleBar.setPaddingTop(Prefs.getInt("屏幕安全区域", 0));
        // Writes the current time at once, replacing the 08:16 placeholder from buildLayout,
        // instead of waiting for the first timer tick.
        timeLabel.setText(TimeFormat.formatNow("HH:mm"));
        timer.start(1000);
        headerBar.refresh();
        // noteList exists only from this line on, so bindCreateItem, which calls
        // noteList.setListener, needs initData to have run first.
        noteList = new NoteListAdapter(noteItems);
        headerBar.setAdapter(noteList);
    }

    public void bindMenuItem() {
        instance.addListener(new OpenNoteListListener(this));
    }

    public void bindCreateItem() {
        noteList.setListener(new AddNoteListener(this));
    }

    public void bindPasswordItem() {
        menuIcon.setOnClickListener(new OpenSettingsListener(this));
    }

    public void bindSettingsItem() {
        titleLabel.setOnClickListener(new DeleteNoteListener(this));
    }

    public void bindClockTimer() {
        // The listener goes on the timer that initData starts with a 1000 ms period.
        timer.setListener(new ClockTickListener(this));
    }

    public void bindExitItem() {
        headerBar.setListener(new ToggleTitleListener(this));
    }

    public void bindAboutItem() {
        headerBar.setListener(new ShowPasswordListener(this));
    }

    public void bindDeleteItem() {
        instance.addListener(new ExitListener(this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ADRT.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // start(0) stops the one-second timer, so the closed page is no longer ticked or kept alive.
        timer.start(0);
        super.onDestroy();
    }

    @Override
    public LayoutNode buildLayout() {
        // Fixed 175 by 190 root; inside it titleBar is a vertical column holding the header row
        // and then headerBar, both full width.
        RelativeBox root = new RelativeBox(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        titleBar = new LinearBox(this);
        root.addView((ContainerBox) titleBar);
        titleBar.getView().setId(2);
        titleBar.setWidth(-1);
        titleBar.setOrientation(1);
        titleBar.setGravity(1);
        titleBar.setHeight(-1);
        menuLayout = new LinearBox(this);
        titleBar.addView((ContainerBox) menuLayout);
        menuLayout.getView().setId(12);
        menuLayout.setWidth(-1);
        menuLayout.setOrientation(0);
        menuLayout.setGravity(16);
        menuLayout.setHeight(-2);
        menuIcon = new ImageBox(this);
        menuLayout.addView(menuIcon);
        menuIcon.getView().setId(13);
        menuIcon.setMarginTop(7);
        menuIcon.setMarginBottom(5);
        menuIcon.setImage("Icons/privacyMenu.png");
        menuIcon.setWidth(25);
        menuIcon.setMarginLeft(10);
        menuIcon.setClickable(true);
        menuIcon.setRippleEnabled(true);
        menuIcon.setHeight(28);
        titleLabel = new TextBox(this);
        menuLayout.addView(titleLabel);
        titleLabel.getView().setId(16);
        titleLabel.setMarginTop(2);
        titleLabel.setText("隐私空间");
        titleLabel.setFont("Fonts/Bold.ttf");
        titleLabel.setTextSize(18);
        titleLabel.setTextColor("#7c3aed");
        titleLabel.setWidth(-2);
        titleLabel.setMarginLeft(3);
        titleLabel.setHeight(-2);
        timeLabel = new TextBox(this);
        menuLayout.addView(timeLabel);
        timeLabel.getView().setId(15);
        timeLabel.setMarginTop(2);
        timeLabel.setText("08:16");
        timeLabel.setMarginRight(7);
        timeLabel.setFont("Fonts/Regular.ttf");
        timeLabel.setTextSize(14);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setWidth(-1);
        timeLabel.setMaxLines(1);
        timeLabel.setEllipsize(2);
        // Gravity 21 is Android's CENTER_VERTICAL (16) plus RIGHT (5), so with the full remaining
        // width the clock is drawn at the right end of the row.
        timeLabel.setGravity(21);
        timeLabel.setHeight(-2);
        // This is the view that receives the adapter in initData; it fills the height left under
        // the header row.
        headerBar = new DividerView(this);
        titleBar.addView(headerBar);
        headerBar.getView().setId(1);
        headerBar.setBackgroundColor("#000000");
        headerBar.setMarginRight(5);
        headerBar.setWidth(-1);
        headerBar.setMarginLeft(5);
        headerBar.setScrollbarHidden(true);
        headerBar.setHeight(-1);
        return root;
    }


    public void refreshNoteList() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        noteItems.clear();
        // On first use no JSON is saved yet, so one welcome note is put in and the store is
        // written back, and later reads of 隐私笔记数据 find data.
        if ((Prefs.contains("隐私笔记数据"))) {
            noteStore.loadJson(Prefs.getString("隐私笔记数据"));
        } else {
            noteStore.put("欢迎来到隐私空间", "该功能即将支持，敬请期待。");
            Prefs.putString("隐私笔记数据", noteStore.toJson());
        }
        // The create entry is always row 0, ahead of every note title.
        noteItems.add("创建隐私笔记");
        // Strip the surrounding brackets from the key list text and split it into titles
        String[] notes = StringUtil.split(StringUtil.substring(JsonUtil.asString(noteStore.keys()), 1, (JsonUtil.asString(noteStore.keys()).length() - 2)), ", ");
        // Titles are added in reverse order
        for (int i = 0; (i < notes.length); i++) {
            // Example: if the key text is "[a, b]", the substring from index 1 with length 6 - 2 =
            // 4 gives "a, b" and the split gives {"a", "b"}; i = 0 adds "b", then i = 1 adds "a".
            noteItems.add(notes[((notes.length - i) - 1)]);
        }
        // Both the adapter and headerBar are refreshed after the rebuild; noteList must already
        // exist, so this method also depends on initData having run.
        noteList.refresh();
        headerBar.refresh();
    }

    public ViewBuilder buildNoteListView() {
        // Builds one list row: host holds a black card, which holds a rounded #222222 row with a
        // 25 by 25 icon and a text box fixed at two lines. Each view is put into scope under a
        // name, and no image or text is set here.
        ViewBuilder scope = new ViewBuilder();
        LinearBox host = new LinearBox(this);
        scope.put("线性布局", host);
        host.getView().setId(1);
        host.setWidth(-1);
        host.setHeight(-2);
        CardBox card = new CardBox(this);
        scope.put("卡片1", card);
        host.addView((ContainerBox) card);
        card.getView().setId(2);
        card.setBackgroundColor("#000000");
        card.setWidth(-1);
        card.setHeight(-1);
        LinearBox itemRow = new LinearBox(this);
        scope.put("线性布局1", itemRow);
        card.addView((ContainerBox) itemRow);
        itemRow.getView().setId(8);
        itemRow.setMarginTop(5);
        itemRow.setBackgroundColor("#222222");
        itemRow.setWidth(-1);
        itemRow.setOrientation(0);
        itemRow.setCornerRadius(15);
        itemRow.setGravity(17);
        itemRow.setHeight(-2);
        ImageBox itemIcon = new ImageBox(this);
        scope.put("图片框1", itemIcon);
        itemRow.addView(itemIcon);
        itemIcon.getView().setId(13);
        itemIcon.setMargin(11);
        itemIcon.setWidth(25);
        itemIcon.setHeight(25);
        TextBox itemText = new TextBox(this);
        scope.put("文本框1", itemText);
        itemRow.addView(itemText);
        itemText.getView().setId(11);
        itemText.setMarginTop(5);
        itemText.setMarginBottom(5);
        itemText.setMarginRight(5);
        itemText.setFont("Fonts/Regular.ttf");
        itemText.setTextSize(16);
        itemText.setTextColor("#FFFFFF");
        itemText.setWidth(-1);
        itemText.setMinLines(1);
        itemText.setMaxLines(2);
        itemText.setLines(2);
        itemText.setEllipsize(2);
        itemText.setGravity(16);
        itemText.setHeight(-2);
        return scope;
    }

    @Override
    public void bindListeners() {
        // Registers the listeners in a fixed order; bindAboutItem runs after bindExitItem, and
        // both call setListener on headerBar.
        bindMenuItem();
        bindCreateItem();
        bindPasswordItem();
        bindSettingsItem();
        bindClockTimer();
        bindExitItem();
        bindAboutItem();
        bindDeleteItem();
    }
}
