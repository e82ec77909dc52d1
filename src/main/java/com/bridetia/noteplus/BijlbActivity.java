/*
 * Main note list page. onPageStart shows the current HH:mm time, starts a one-second clock timer
 * and binds a new NoteListAdapter over itemList to the list view. loadNotes fills itemList from
 * the notes JSON in preferences and then refreshes both adapter and view. When nothing is stored
 * yet, loadNotes first seeds a guide note. initListeners wires eight actions to the page, the
 * adapter, the header views, the list view and the timer tick. buildNoteListView builds one row
 * template of a card, an icon and a label, each registered by name in a ViewBuilder.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

public  class BijlbActivity extends BaseActivity {
	/**
	 * Reassigned by every constructor call, so it points at the most recently built instance.
	 */
	public static BijlbActivity current;
	public NoteListAdapter noteListAdapter;
	public LinearLayout contentLayout;
	public LinearLayout headerRow;
	public ImageView menuIcon;
	public TextView titleText;
	public TextView timeText;
	public DividerView divider;
	/**
	 * Backing list for the adapter; loadNotes clears and refills this same object, so the adapter
	 * only needs a refresh afterwards.
	 */
	public ItemList itemList = new ItemList();
	public Handler clockTimer = new Handler();

	public NoteStore noteStore = new NoteStore();
	/**
	 * Constructing these pages here also reassigns each of their own static current fields.
	 */
	public BaseActivity createActivity = new ChuangjbjActivity();
	public BaseActivity viewActivity = new YuedbjActivity();
	public BaseActivity editActivity = new BianjcdActivity();
	public BijlbActivity() {
		current = this;
	}
	@Override
	public void onPageStart() {
		super.onPageStart();
		this.contentLayout.setPadding(Prefs.getInt("屏幕安全区域", 0));
		this.timeText.setText(TimeFormat.format("HH:mm"));
		// Ticks every 1000 ms; the tick handler is the one bound in openOptions.
		this.clockTimer.start(1000);
		this.divider.refresh();
		// A new adapter is made on each page start, always wrapping the same itemList.
		this.noteListAdapter = new NoteListAdapter(this.itemList);
		this.divider.setAdapter(this.noteListAdapter);
	}
	public void openCreate() {
		current.setOnAction(new CreateAction(this));
	}
	public void openEdit() {
		// Needs noteListAdapter to be set, which onPageStart does.
		this.noteListAdapter.setOnItemClick(new ItemClickAction(this));
	}
	public void openExport() {
		this.menuIcon.setOnClick(new ExportAction(this));
	}
	public void openSettings() {
		this.titleText.setOnClick(new SettingsAction(this));
	}
	public void openOptions() {
		this.clockTimer.setOnTick(new OptionsAction(this));
	}
	public void openTrash() {
		// openTrash and openImport both register on the same divider view.
		this.divider.setOnClick(new TrashAction(this));
	}
	public void openImport() {
		this.divider.setOnClick(new ImportAction(this));
	}
	public void openMigration() {
		current.setOnAction(new MigrationAction(this));
	}
	public void loadNotes() {
		// Cleared first so repeated calls do not add duplicate rows.
		this.itemList.clear();
		// When the key is absent, a single guide note is written and saved, so later calls take
		// the load branch.
		if (Prefs.getBoolean("笔记数据")) {
			this.noteStore.load(Prefs.getString("笔记数据"));
		} else {
			this.noteStore.writeNote("新手指引", "该功能即将支持，敬请期待。");
			Prefs.putString("笔记数据", this.noteStore.toJson());
		}
		// The create-note entry is row 0, ahead of every title.
		this.itemList.add("创建笔记");
		// Strip the surrounding brackets and list the titles in reverse order
		String[] titles = StringUtil.split(StringUtil.substring(JsonUtil.unwrap(this.noteStore.getAll()), 1, JsonUtil.unwrap(this.noteStore.getAll()).length() - 2), ", ");
		// Example: titles a, b, c give index 0 reading titles[2], so itemList becomes create-note,
		// c, b, a.
		for (int  index = 0; index < titles.length; index++) {
			this.itemList.add(titles[(titles.length - index) - 1]);
		}
		// Both the adapter and the list view are refreshed so the new rows show.
		this.noteListAdapter.refresh();
		this.divider.refresh();
	}
	/**
	 * Each view is both added to its parent and registered under a string name in the builder.
	 */
	public ViewBuilder buildNoteListView() {
		ViewBuilder builder = new ViewBuilder();
		LinearLayout itemRoot = new LinearLayout(this);
		builder.addView("线性布局", itemRoot);
		itemRoot.getView().setId(1);
		itemRoot.setWidth(-1);
		itemRoot.setHeight(-2);
		CardView card = new CardView(this);
		builder.addView("卡片1", card);
		itemRoot.addChild((View) card);
		card.getView().setId(2);
		card.setBackground("#000000");
		card.setWidth(-1);
		card.setHeight(-1);
		LinearLayout itemRow = new LinearLayout(this);
		builder.addView("线性布局1", itemRow);
		card.addChild((View) itemRow);
		itemRow.getView().setId(8);
		itemRow.setMargin(5);
		itemRow.setBackground("#222222");
		itemRow.setWidth(-1);
		itemRow.setOrientation(0);
		itemRow.setRadius(15);
		itemRow.setGravity(17);
		itemRow.setHeight(-2);
		ImageView icon = new ImageView(this);
		builder.addView("图片框1", icon);
		itemRow.addChild(icon);
		icon.getView().setId(13);
		icon.setPadding(11);
		icon.setWidth(25);
		icon.setHeight(25);
		TextView label = new TextView(this);
		builder.addView("文本框1", label);
		itemRow.addChild(label);
		label.getView().setId(11);
		label.setMargin(5);
		label.setMarginEnd(5);
		label.setMarginStart(5);
		label.setFont("Fonts/Regular.ttf");
		label.setTextSize(16);
		label.setTextColor("#FFFFFF");
		label.setWidth(-1);
		label.setLines(1);
		label.setEllipsize(2);
		label.setSingleLine(2);
		label.setMinLines(2);
		label.setAlignment(16);
		label.setHeight(-2);
		return builder;
	}
	@Override
	public void initListeners() {
		openCreate();
		openEdit();
		openExport();
		openSettings();
		openOptions();
		openTrash();
		openImport();
		openMigration();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRT.init(this);
		super.onCreate(savedInstanceState);
	}
	@Override
	public LayoutNode buildLayout() {
		LayoutBuilder layout = new LayoutBuilder(this);
		layout.setBackground("#000000");
		layout.setWidth(175);
		layout.setHeight(190);
		this.contentLayout = new LinearLayout(this);
		layout.addChild((View) this.contentLayout);
		this.contentLayout.getView().setId(2);
		this.contentLayout.setWidth(-1);
		this.contentLayout.setOrientation(1);
		this.contentLayout.setGravity(1);
		this.contentLayout.setHeight(-1);
		this.headerRow = new LinearLayout(this);
		this.contentLayout.addChild((View) this.headerRow);
		this.headerRow.getView().setId(12);
		this.headerRow.setWidth(-1);
		this.headerRow.setOrientation(0);
		this.headerRow.setGravity(16);
		this.headerRow.setHeight(-2);
		this.menuIcon = new ImageView(this);
		this.headerRow.addChild(this.menuIcon);
		this.menuIcon.getView().setId(13);
		this.menuIcon.setMargin(7);
		this.menuIcon.setMarginTop(5);
		this.menuIcon.setImage("Icons/menu.png");
		this.menuIcon.setWidth(25);
		this.menuIcon.setMarginEnd(10);
		this.menuIcon.setCircle(true);
		this.menuIcon.setVisible(true);
		this.menuIcon.setHeight(28);
		this.titleText = new TextView(this);
		this.headerRow.addChild(this.titleText);
		this.titleText.getView().setId(16);
		this.titleText.setMargin(2);
		this.titleText.setText("笔记");
		this.titleText.setFont("Fonts/Bold.ttf");
		this.titleText.setTextSize(18);
		this.titleText.setTextColor("#FFA900");
		this.titleText.setWidth(-2);
		this.titleText.setMarginTop(3);
		this.titleText.setHeight(-2);
		this.timeText = new TextView(this);
		this.headerRow.addChild(this.timeText);
		this.timeText.getView().setId(15);
		this.timeText.setMargin(2);
		// Placeholder text; onPageStart replaces it with the current HH:mm.
		this.timeText.setText("08:16");
		this.timeText.setMarginStart(7);
		this.timeText.setFont("Fonts/Regular.ttf");
		this.timeText.setTextSize(14);
		this.timeText.setTextColor("#FFFFFF");
		this.timeText.setWidth(-1);
		this.timeText.setEllipsize(1);
		this.timeText.setMinLines(2);
		this.timeText.setAlignment(21);
		this.timeText.setHeight(-2);
		// This view shows the note rows through the adapter set in onPageStart.
		this.divider = new DividerView(this);
		this.contentLayout.addChild(this.divider);
		this.divider.getView().setId(1);
		this.divider.setBackground("#000000");
		this.divider.setMarginEnd(5);
		this.divider.setWidth(-1);
		this.divider.setMarginTop(5);
		this.divider.setVisible(true);
		this.divider.setHeight(-1);
		return layout;
	}
}
