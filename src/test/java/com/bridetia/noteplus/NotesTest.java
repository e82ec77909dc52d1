/*
 * Tests the main note list, quick notes, new notes, the main menu's rows, the transfer page and
 * the reader, each on a notes folder emptied before the test. Pages are driven through their
 * wrappers by numeric view id, by calling onKeyDown directly, and by reading the intents they
 * request: AppTestSupport.next starts the requested page so the flow can go on, while opened()
 * only names it. Preferences live in one shared file whose values a test commits before starting
 * the page that reads them.
 */
package com.bridetia.noteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private static final String NOTES = AppTestSupport.NOTES;

    @Before
    public void setUp() {
        AppTestSupport.resetFolders();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; every test that sets flags, a password or the reading look uses
        // this same file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("展示权限提示", 0);
    }

    /** A returning user: layout chosen, tutorial already copied. */
    private static ActivityController<ZhuckActivity> mainWindow() {
        // Committed before the window is built so it reads these flags while setting up.
        prefs().edit().putBoolean("设置布局", true).putBoolean("展示新手教程", false).commit();
        return Robolectric.buildActivity(ZhuckActivity.class).setup();
    }

    private static List<String> titles(ZhuckActivity window) {
        List<String> titles = new ArrayList<>();
        ListView list = window.fileListView.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(window.fileListView.getItem(i));
        }
        // Sorted so assertions hold whatever order the adapter lists files in.
        Collections.sort(titles);
        return titles;
    }

    private static int position(ZhuckActivity window, String title) {
        // The caller must pass a title that is listed; the loop has no other exit.
        for (int i = 0; ; i++) {
            if (window.fileListView.getItem(i).equals(title)) {
                return i;
            }
        }
    }

    private static ViewWrapper view(Activity page, int id) {
        // findViewById returns the first view with the id, and its tag is taken to be the wrapper.
        return (ViewWrapper) page.findViewById(id).getTag();
    }

    private static void key(Activity page, int code) {
        // Calls the handler directly rather than dispatching through the window, so only the
        // page's own key handling runs.
        page.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** The page that from asked for last, by class name, without starting it. */
    private static String opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees only pages
        // requested since the previous check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getShortClassName yields ".ChuanswjActivity" for a class in the app package; dropping
        // every dot leaves the bare class name.
        return intent == null ? null : intent.getComponent().getShortClassName().replace(".", "");
    }

    private static String[] quickNotes() {
        // Matches quick notes by their fixed prefix and .txt ending; other notes are ignored.
        return new File(NOTES).list((dir, name) -> name.startsWith("快速笔记_") && name.endsWith(".txt"));
    }

    @Test
    public void mainWindowListsNotesByTitleAndTapOpensTheNote() throws Exception {
        AppTestSupport.write(NOTES + "a.txt", "苹果\n第二行");
        AppTestSupport.write(NOTES + "b.txt", "香蕉");
        // A .png file in the folder must not appear as a note.
        AppTestSupport.write(NOTES + "pic.png", "not a note");
        ZhuckActivity window = mainWindow().get();
        assertEquals(List.of("a", "b"), titles(window));
        // Showing the list alone must request no page.
        assertNull(opened(window));

        window.fileListView.getListView().performItemClick(null, position(window, "a"), 0);
        YuedckActivity reader = AppTestSupport.next(window, YuedckActivity.class);
        assertEquals("a", reader.titleView.getText());
        // The placeholder shows until the looper runs the load.
        assertEquals("正在载入...", reader.contentView.getText());
        AppTestSupport.idleFor(100);
        // The reader ends every line with a newline, so the two-line file without a final newline
        // gains one.
        assertEquals("苹果\n第二行\n", reader.contentView.getText());
        assertEquals(View.GONE, reader.loadingBar.getView().getVisibility());

        ListView list = window.fileListView.getListView();
        list.getOnItemLongClickListener().onItemLongClick(list, null, position(window, "b"), 0);
        Intent menu = shadowOf(window).getNextStartedActivity();
        assertEquals(WendczActivity.class.getName(), menu.getComponent().getClassName());
        // The menu gets the full file path in the same "text" extra that AppTestSupport.start
        // uses.
        assertEquals(NOTES + "b.txt", menu.getStringExtra("text"));
    }

    @Test
    public void mainWindowRefreshesOnTitleBackIconAndReturn() {
        ActivityController<ZhuckActivity> controller = mainWindow();
        ZhuckActivity window = controller.get();
        assertEquals(List.of(), titles(window));
        AppTestSupport.write(NOTES + "a.txt", "x");
        // Tapping view 4 reloads the list from the folder; below, view 3 and a pause/resume do the
        // same.
        AppTestSupport.click(view(window, 4));
        assertEquals(List.of("a"), titles(window));
        AppTestSupport.write(NOTES + "b.txt", "y");
        AppTestSupport.click(view(window, 3));
        assertEquals(List.of("a", "b"), titles(window));
        new File(NOTES + "a.txt").delete();
        controller.pause().resume();
        assertEquals(List.of("b"), titles(window));
    }

    @Test
    public void quickNoteFromMainWindowKeyIsSavedAndListed() throws Exception {
        ActivityController<ZhuckActivity> controller = mainWindow();
        ZhuckActivity window = controller.get();
        key(window, 265);
        ShannActivity quick = AppTestSupport.next(window, ShannActivity.class);
        quick.contentInput.setText("买牛奶");
        AppTestSupport.click(view(quick, 6));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After saving, the input is cleared and the page stays open for another note.
        assertEquals("", quick.contentInput.getText());
        String[] saved = quickNotes();
        assertEquals(1, saved.length);
        // File name is the fixed prefix, exactly twelve digits, then .txt.
        assertTrue(saved[0].matches("快速笔记_\\d{12}\\.txt"));
        assertEquals("买牛奶", AppUtil.readTextSafe(NOTES + saved[0]));

        // View 4 closes the page; resuming the window then lists the new note by its name without
        // .txt.
        AppTestSupport.click(view(quick, 4));
        assertTrue(quick.isFinishing());
        controller.pause().resume();
        assertEquals(List.of(saved[0].replace(".txt", "")), titles(window));
    }

    @Test
    public void quickNoteRefusesEmptyInputAndKeepsTextOnReturn() throws Exception {
        ActivityController<ShannActivity> controller =
                Robolectric.buildActivity(ShannActivity.class).setup();
        ShannActivity quick = controller.get();
        // Saving with empty content shows the toast and writes no file.
        AppTestSupport.click(view(quick, 6));
        assertEquals("必须输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quickNotes().length);
        quick.contentInput.setText("半句");
        // Unsaved text survives a pause and resume of the page.
        controller.pause().resume();
        assertEquals("半句", quick.contentInput.getText());
    }

    @Test
    public void newNoteFromMenuIsSavedUnderItsTitleAndListed() throws Exception {
        ActivityController<ZhuckActivity> controller = mainWindow();
        ZhuckActivity window = controller.get();
        // View 13 on the main window opens the menu; row 5 there closes it and opens the new-note
        // editor.
        AppTestSupport.click(view(window, 13));
        CaidActivity menu = AppTestSupport.next(window, CaidActivity.class);
        AppTestSupport.click(view(menu, 5));
        assertTrue(menu.isFinishing());
        XinjwdActivity editor = AppTestSupport.next(menu, XinjwdActivity.class);
        editor.titleInput.setText("购物");
        editor.contentInput.setText("鸡蛋");
        // Caret after the two characters typed; view 8 inserts a newline there, then append adds
        // the second line, giving two lines.
        editor.contentInput.getEditText().setSelection(2);
        AppTestSupport.click(view(editor, 8));
        editor.contentInput.getEditText().append("面包");
        assertEquals("鸡蛋\n面包", editor.contentInput.getText());
        AppTestSupport.click(view(editor, 9));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        // The file is named after the title and holds only the content.
        assertEquals("鸡蛋\n面包", AppUtil.readTextSafe(NOTES + "购物.txt"));
        controller.pause().resume();
        assertEquals(List.of("购物"), titles(window));
    }

    @Test
    public void newNoteRefusesEmptyTitleAndBackCloses() {
        // Null text means no extra is put on the intent.
        XinjwdActivity editor = AppTestSupport.start(XinjwdActivity.class, null);
        editor.contentInput.setText("无题");
        AppTestSupport.click(view(editor, 9));
        assertEquals("必须输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // The folder is still empty, so the refused save wrote no file under any name.
        assertEquals(0, new File(NOTES).list().length);
        AppTestSupport.click(view(editor, 4));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void menuRowsOpenTheirPages() throws Exception {
        CaidActivity menu = AppTestSupport.start(CaidActivity.class, null);
        AppTestSupport.click(view(menu, 7));
        assertEquals("ChuanswjActivity", opened(menu));
        AppTestSupport.click(view(menu, 8));
        assertEquals("SheztmActivity", opened(menu));
        AppTestSupport.click(view(menu, 9));
        assertEquals("GaojgnActivity", opened(menu));
        AppTestSupport.click(view(menu, 10));
        // With no password stored, row 10 shows a toast and opens ShezmmActivity; once a password
        // is committed it opens ShurmmActivity instead.
        assertEquals("请先创建密码", ShadowToast.getTextOfLatestToast());
        assertEquals("ShezmmActivity", opened(menu));
        prefs().edit().putString("密码", "1234").commit();
        AppTestSupport.click(view(menu, 10));
        assertEquals("ShurmmActivity", opened(menu));
        // The key opens quick note while the menu stays open; row 6 is the one that also closes
        // the menu.
        key(menu, 265);
        assertEquals("ShannActivity", opened(menu));
        assertFalse(menu.isFinishing());
        AppTestSupport.click(view(menu, 6));
        assertEquals("SousPDFActivity", opened(menu));
        assertTrue(menu.isFinishing());

        // A fresh menu, since the first one is already finishing.
        CaidActivity again = AppTestSupport.start(CaidActivity.class, null);
        AppTestSupport.click(view(again, 4));
        assertTrue(again.isFinishing());
        assertNull(opened(again));
    }

    @Test
    public void transferPageTellsTheNotesFolderClosesAndOpensQuickNote() throws Exception {
        CaidActivity menu = AppTestSupport.start(CaidActivity.class, null);
        AppTestSupport.click(view(menu, 7));
        ChuanswjActivity transfer = AppTestSupport.next(menu, ChuanswjActivity.class);
        // The transfer page's view 5 text includes the notes folder path.
        assertTrue(((TextWrapper) view(transfer, 5)).getText().contains("/sdcard/WristNotes/noteplus"));
        key(transfer, 265);
        AppTestSupport.next(transfer, ShannActivity.class);
        AppTestSupport.click(view(transfer, 4));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void readingUsesSavedLookAndKeysOpenQuickNote() throws Exception {
        AppTestSupport.write(NOTES + "a.txt", "正文");
        prefs().edit().putInt("字体大小", 15).putString("阅读背景色", "#112233")
                .putString("阅读文本色", "#445566").putInt("佩戴位置", 1).putInt("左手袖口", 30)
                .putInt("右手袖口", 10).putBoolean("方形", true).commit();
        YuedckActivity reader = AppTestSupport.start(YuedckActivity.class, NOTES + "a.txt");
        float density = reader.getResources().getDisplayMetrics().density;
        View text = reader.contentView.getView();
        // Font size is in sp, so the expected pixel size is 15 times scaledDensity, compared with
        // a float tolerance.
        assertEquals(15 * reader.getResources().getDisplayMetrics().scaledDensity,
                reader.contentView.getTextView().getTextSize(), 0.01);
        // "#445566" parses with full alpha, giving 0xFF445566.
        assertEquals(0xFF445566, reader.contentView.getTextView().getCurrentTextColor());
        assertEquals(0xFF112233, ((ColorDrawable) reader.findViewById(4).getBackground()).getColor());
        // The 10 dp right cuff value becomes pixels with rounding, e.g. at density 2: (int) (20 +
        // 0.5) = 20. With the position value 1 the left value 30 is not applied, and view 1 has no
        // horizontal padding.
        assertEquals((int) (10 * density + 0.5f), text.getPaddingRight());
        assertEquals(0, text.getPaddingLeft());
        assertEquals(0, reader.findViewById(1).getPaddingLeft());
        assertEquals(0, reader.findViewById(1).getPaddingRight());

        key(reader, 265);
        AppTestSupport.next(reader, ShannActivity.class);
        // Both key codes open quick note while the reader stays open, as hide mode is off here.
        key(reader, 132);
        AppTestSupport.next(reader, ShannActivity.class);
        assertFalse(reader.isFinishing());
    }

    @Test
    public void readingInHideModeKeyShowsClockThatLeadsBackToTheNote() throws Exception {
        AppTestSupport.write(NOTES + "a.txt", "秘密");
        // Hide mode on, with only the left cuff value set, which is then applied as left padding.
        prefs().edit().putBoolean("隐匿", true).putInt("左手袖口", 8).commit();
        YuedckActivity reader = AppTestSupport.start(YuedckActivity.class, NOTES + "a.txt");
        assertEquals((int) (8 * reader.getResources().getDisplayMetrics().density + 0.5f),
                reader.contentView.getView().getPaddingLeft());
        // In hide mode this key closes the reader and opens the clock page; tapping its time
        // reopens the reader on the same note.
        key(reader, 132);
        assertTrue(reader.isFinishing());
        ShuzsjActivity clock = AppTestSupport.next(reader, ShuzsjActivity.class);
        AppTestSupport.click(clock.timeView);
        assertTrue(clock.isFinishing());
        YuedckActivity back = AppTestSupport.next(clock, YuedckActivity.class);
        // The reopened reader needs looper time to load before its content shows.
        AppTestSupport.idleFor(100);
        assertEquals("a", back.titleView.getText());
        assertEquals("秘密\n", back.contentView.getText());
    }
}
