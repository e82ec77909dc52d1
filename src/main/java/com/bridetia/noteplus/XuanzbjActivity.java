/*
 * Lists the txt documents under /sdcard/BrideTia/noteplus by file name and hands item clicks to
 * FileItemClickListener. buildLayout creates the title and fileList. onInit then fills the list
 * through loadDocuments, and bindEvents attaches the click listener, so both rely on fileList
 * already existing.
 */
package com.bridetia.noteplus;

import adrt.runtime.ADRT;

import android.os.Bundle;

/**
 * XuanzbjActivity
 *
 * 选择欲编辑文档。
 *
 */
public class XuanzbjActivity extends AppBaseActivity {

	public static XuanzbjActivity instance;

	public LinearContainer rootLayout;
	public TextBlock titleView;
	public FileListView fileList;

	/**
	 * Field initializers run on every construction before the constructor body, so each page
	 * creates its own BianjwdActivity.
	 */
	public AppBaseActivity editorActivity = new BianjwdActivity();

	public XuanzbjActivity() {
		// Every constructor call overwrites this, so it refers to the most recently built page.
		instance = this;


	}

	@Override
	public void onInit() {
		super.onInit();
		loadDocuments();
	}

	public void loadDocuments() {
		// The result is handled as one string of paths separated by newlines; each path is split
		// on slashes below.
		String files = FileSearch.findFiles("/sdcard/BrideTia/noteplus", "txt");
		// Clearing first means calling loadDocuments again replaces the entries instead of
		// appending duplicates.
		fileList.clearItems();
		// An empty result skips the splitting entirely and leaves the list empty.
		if( !"".equals(files) ) {
			String[] fileArray = StringSplitter.split( files , "\n" );
			// i runs from 1 through the length and indexes with i-1, so three paths are read as
			// elements 0, 1 and 2.
			for ( int i=1 ; i <= ArrayHelper.getLength(fileArray) ; i++ ) {
				String[] pathArray = StringSplitter.split( fileArray[i-1] , "/" );
				// Keeps only the part after the last slash, so "/sdcard/BrideTia/noteplus/a.txt"
				// shows as "a.txt".
				String fileName = pathArray[ArrayHelper.getLength(pathArray) - 1];
				fileList.addItem(fileName);
			}
		}
	}

	public void bindItemClicks() {
		// The listener is given this activity; list taps do nothing until bindEvents has run.
		fileList.setOnItemClickListener(new FileItemClickListener(this));
	}

	@Override
	public void bindEvents() {
		//选择欲编辑文档
		bindItemClicks();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		ADRT.init(this);

		super.onCreate(savedInstanceState);
		//页面创建阶段

	}

	@Override
	public PageView buildLayout() {
		PageLayout pageLayout = new PageLayout(this);
		pageLayout.setBackgroundColor("#000000");
		pageLayout.setWidth(175);
		pageLayout.setHeight(190);

		rootLayout = new LinearContainer(this);
		pageLayout.addChild((LayoutChild) rootLayout);
		rootLayout.getView().setId(1);
		rootLayout.setWidth(-1);
		rootLayout.setOrientation(1);
		rootLayout.setHeight(-1);

		titleView = new TextBlock(this);
		rootLayout.addChild(titleView);
		titleView.getView().setId(2);
		titleView.setText("选择欲编辑文档");
		titleView.setMarginTop(7);
		titleView.setTextSize(20);
		titleView.setTextColor("#FFF9CA43");
		titleView.setWidth(-2);
		titleView.setBold(true);
		titleView.setHeight(-2);

		fileList = new FileListView(this);
		rootLayout.addChild(fileList);
		fileList.getView().setId(3);
		fileList.setMarginTop(7);
		fileList.setWidth(-2);
		fileList.setHeight(-2);

		return pageLayout;

	}

}
