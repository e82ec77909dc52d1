/*
 * Robolectric tests for the advanced menu, the about and update-check pages, reader settings (text
 * size, colours and cuff mode), the font store and its downloads, and the danmaku page. setUp
 * resets the folders and starts the local test server, and serve() writes the file that server
 * returns for a name, so each test chooses the version reply or font it gets. Results are read
 * back from preferences, cache files, padding, text size, colours and icon bitmaps compared pixel
 * by pixel. sdk() changes Build.VERSION.SDK_INT for the font paths, and restoreSdk puts it back
 * after every test.
 */
package com.bridetia.noteplus;

import static com.bridetia.noteplus.AppTestSupport.click;
import static com.bridetia.noteplus.AppTestSupport.idleUntil;
import static com.bridetia.noteplus.AppTestSupport.next;
import static com.bridetia.noteplus.AppTestSupport.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to tell the icons apart
public class SettingsTest {
    /**
     * The real level is captured once at class load, so restoreSdk can restore it whatever level a
     * test set.
     */
    private static final int SDK = Build.VERSION.SDK_INT;
    /**
     * Replies use the key "verison", as the pages read it. NEW_VERSION differs from the 22.5.31
     * shown on the about page, while SAME_VERSION matches it.
     */
    private static final String NEW_VERSION = "{\"verison\":\"23.1.8\",\"note\":\"修复字体下载\"}";
    private static final String SAME_VERSION = "{\"verison\":\"22.5.31\",\"note\":\"\"}";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetFolders();
        // The server starts after the reset, so files served in the test body land in a fresh
        // folder.
        AppTestSupport.startServer();
        // The main window asks for the screen shape until it is set.
        RuntimeEnvironment.getApplication().getSharedPreferences("展示权限提示", 0).edit().putBoolean("设置布局", true).commit();
    }

    private static ViewWrapper tag(Activity page, int id) {
        return (ViewWrapper) page.findViewById(id).getTag();
    }

    /** Rows that share one id, by their place in the parent. */
    private static ViewWrapper row(View parent, int index) {
        return (ViewWrapper) ((ViewGroup) parent).getChildAt(index).getTag();
    }

    /** A font row: the first child of the store's scroll view, id 6. */
    private static ButtonWrapper fontRow(ZitszActivity store, int index) {
        return (ButtonWrapper) row(((ViewGroup) store.findViewById(6)).getChildAt(0), index);
    }

    private static void assertOpened(Activity from, Class<?> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so consecutive calls
        // check consecutive starts. It is null, which makes this line throw, if nothing was
        // started.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rows with ids 4, 5, ... open the pages in turn; the title (id 3) closes the page. */
    private static void assertRowsOpenAndTitleCloses(Activity page, Class<?>... pages) {
        // Row ids count up from 4: four pages means clicks on 4, 5, 6 and 7, each checked against
        // the page at the same place.
        for (int i = 0; i < pages.length; i++) {
            click(tag(page, 4 + i));
            assertOpened(page, pages[i]);
        }
        click(tag(page, 3));
        assertTrue(page.isFinishing());
    }

    private static void serve(String name, String text) throws Exception {
        // The text is encoded as UTF-8 so Chinese text reaches the page unchanged.
        serve(name, text.getBytes("UTF-8"));
    }

    private static void serve(String name, byte[] data) throws Exception {
        File file = new File(AppTestSupport.SERVER_FILES, name);
        // Names with a folder, such as "fonts/sans", need their parent created first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }

    private static void note(String title, String text) {
        AppTestSupport.write(AppTestSupport.NOTES + title + ".txt", text);
    }

    /** Android 10 for the font paths (the code's rule skips them on 11+); @After restores it. */
    private static void sdk(int version) {
        // This sets the static field for the whole JVM, so every later SDK_INT check in app code
        // sees the new level until @After restores it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", version);
    }

    @After
    public void restoreSdk() {
        sdk(SDK);
    }

    /** dp (and sp, at font scale 1) in pixels. */
    private static int px(int value) {
        // For example, with a density of 2.0, px(15) is 30, and the result is rounded to whole
        // pixels.
        return Math.round(value * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    private static String dialogMessage() {
        // Reads the latest AlertDialog shown; this fails if no dialog has appeared.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Opens the note from the main window's list, as the user does. */
    private static YuedckActivity openNote(String title) throws Exception {
        ZhuckActivity window = start(ZhuckActivity.class, null);
        int position = 0;
        // Walks the list until an item equals the title, so the title must be in the list.
        while (!window.fileListView.getItem(position).equals(title)) {
            position++;
        }
        window.fileListView.getListView().performItemClick(null, position, 0);
        YuedckActivity reader = next(window, YuedckActivity.class);
        // Gives the reader time to load and lay out the note before the caller checks it.
        AppTestSupport.idleFor(100);
        return reader;
    }

    private static boolean shows(Drawable shown, String asset) throws Exception {
        // sameAs compares size, configuration and every pixel. It needs the real pixels from the
        // class's NATIVE graphics mode, and it needs the shown drawable to be a BitmapDrawable.
        return ((BitmapDrawable) shown).getBitmap().sameAs(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)));
    }

    private static boolean iconIs(ButtonWrapper row, String asset) throws Exception {
        // Index 0 of the compound drawables is the one on the left of the button's text.
        return shows(row.getButton().getCompoundDrawables()[0], asset);
    }

    /** One touch from (80, 90) moving by (dx, dy) in steps of 10 ms, starting at t + start. */
    private static void touch(View view, long t, int start, int steps, float dx, float dy) {
        for (int i = 0; i <= steps; i++) {
            // There are steps + 1 events: DOWN first, UP last, MOVE in between, so steps = 1 is a
            // plain tap. Every event shares the down time t + start and comes 10 ms after the one
            // before. The position moves evenly: with steps 3 and dy -80, y goes 90, 63.3, 36.7
            // and 10.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(t + start, t + start + 10 * i, action, 80 + dx * i / steps, 90 + dy * i / steps, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void fling(View view, float dx, float dy) {
        // Three steps over 30 ms make a short, fast movement starting now.
        touch(view, SystemClock.uptimeMillis(), 0, 3, dx, dy);
    }

    @Test
    public void advancedMenuAndPersonalisationOpenTheirPagesAndClose() throws Exception {
        CaidActivity menu = start(CaidActivity.class, null);
        // Menu view 9 opens the advanced page, and its view 4 opens personalisation. The
        // personalisation page is checked and closed first, so the advanced page is still there to
        // check afterwards.
        click(tag(menu, 9));
        GaojgnActivity advanced = next(menu, GaojgnActivity.class);
        click(tag(advanced, 4));
        GexhszActivity personal = next(advanced, GexhszActivity.class);
        assertRowsOpenAndTitleCloses(personal, WeizmmActivity.class, FanzswActivity.class, YuedqszActivity.class, YinnmsActivity.class);
        assertRowsOpenAndTitleCloses(advanced, GexhszActivity.class, GuanyclActivity.class, JiancgxActivity.class, DasymActivity.class);
    }

    @Test
    public void aboutShowsVersionAndOpensUpdateLogAndDonateIsAPlainPage() throws Exception {
        GaojgnActivity advanced = start(GaojgnActivity.class, null);
        click(tag(advanced, 5));
        GuanyclActivity about = next(advanced, GuanyclActivity.class);
        // The about page shows the app's own version, which is the one SAME_VERSION repeats.
        assertTrue(((TextWrapper) tag(about, 4)).getText().contains("版本：22.5.31"));
        click(tag(about, 5));
        GengxrzewmActivity log = next(about, GengxrzewmActivity.class);
        assertEquals("更新日志", ((TextWrapper) tag(log, 2)).getText());
        click(tag(about, 3));
        assertTrue(about.isFinishing());

        click(tag(advanced, 7));
        DasymActivity donate = next(advanced, DasymActivity.class);
        assertEquals("打赏作者", ((TextWrapper) tag(donate, 2)).getText());
    }

    @Test
    public void updateCheckShowsNewVersionThenLatestThenFailureOnEmptyReply() throws Exception {
        serve("version.json", NEW_VERSION);
        GaojgnActivity advanced = start(GaojgnActivity.class, null);
        click(tag(advanced, 6));
        JiancgxActivity check = next(advanced, JiancgxActivity.class);
        // The version is fetched in the background, so the test waits until versionText is set
        // before reading the status label.
        idleUntil(() -> check.versionText != null);
        assertTrue(check.statusLabel.getText().startsWith("发现新版本：\n23.1.8\n\n更新日志：\n修复字体下载\n"));
        assertEquals(View.GONE, check.progressBar.getView().getVisibility());

        serve("version.json", SAME_VERSION);
        click(tag(advanced, 6));
        JiancgxActivity again = next(advanced, JiancgxActivity.class);
        idleUntil(() -> again.versionText != null);
        assertEquals("已是最新版本\n", again.statusLabel.getText());
        click(tag(again, 3));
        assertTrue(again.isFinishing());

        serve("version.json", "");
        click(tag(advanced, 6));
        JiancgxActivity failed = next(advanced, JiancgxActivity.class);
        // An empty reply sets no version, so this test waits for the progress bar to hide instead.
        idleUntil(() -> failed.progressBar.getView().getVisibility() == View.GONE);
        assertEquals("失败：服务异常\n", failed.statusLabel.getText());
    }

    @Test
    public void mainWindowOpensUpdateCheckOnlyWhenServerVersionDiffers() throws Exception {
        serve("version.json", NEW_VERSION);
        ZhuckActivity window = start(ZhuckActivity.class, null);
        // The main window fetches the version when it starts, and it opens the update page only
        // when the server's version differs. In the second case, the test waits for that fetch to
        // finish before checking that nothing was started.
        idleUntil(() -> "23.1.8".equals(window.versionJson.getString("verison")));
        assertOpened(window, JiancgxActivity.class);

        serve("version.json", SAME_VERSION);
        ZhuckActivity current = start(ZhuckActivity.class, null);
        idleUntil(() -> "22.5.31".equals(current.versionJson.getString("verison")));
        assertNull(shadowOf(current).getNextStartedActivity());
    }

    @Test
    public void textSizeAndColoursChosenInReaderSettingsShowOnTheReadingPage() throws Exception {
        note("购物", "牛奶\n面包");
        GexhszActivity personal = start(GexhszActivity.class, null);
        click(tag(personal, 6));
        YuedqszActivity reader = next(personal, YuedqszActivity.class);
        // The reader settings rows are children of view 6: index 2 is text size, 3 background, 4
        // text colour and 5 cuff mode, and index 0 closes the page.
        View rows = reader.findViewById(6);

        click(row(rows, 2));
        ZihszActivity sizes = next(reader, ZihszActivity.class);
        click(tag(sizes, 4)); // A 15

        click(row(rows, 3));
        ShezbjsActivity background = next(reader, ShezbjsActivity.class);
        // colorKey names the preference the shared colour page writes, so one page serves the
        // background, the text colour and the danmaku colour.
        assertEquals("阅读背景色", background.colorKey);
        click(tag(background, 4)); // 默认黄
        assertEquals("已修改", ShadowToast.getTextOfLatestToast());
        assertTrue(background.isFinishing());

        click(row(rows, 4));
        ShezbjsActivity textColour = next(reader, ShezbjsActivity.class);
        assertEquals("阅读文本色", textColour.colorKey);
        click(tag(textColour, 6)); // 黑色
        click(row(rows, 0));
        assertTrue(reader.isFinishing());

        YuedckActivity page = openNote("购物");
        // Each line of the note gets its own line break, so two lines give the text followed by a
        // final "\n".
        assertEquals("牛奶\n面包\n", page.contentView.getText());
        // getTextSize is a float in pixels, so 15 sp is compared as px(15) with half a pixel of
        // slack.
        assertEquals(px(15), page.contentView.getTextView().getTextSize(), 0.5);
        assertEquals(Color.parseColor("#FFF9CA43"), ((ColorDrawable) page.findViewById(4).getBackground()).getColor());
        assertEquals(Color.BLACK, page.contentView.getTextView().getCurrentTextColor());
    }

    @Test
    public void cuffModeSavesWristAndWidthAndTheReaderPadsThatSide() throws Exception {
        note("袖口", "正文");
        YuedqszActivity reader = start(YuedqszActivity.class, null);
        click(row(reader.findViewById(6), 5));
        XiukmsActivity cuff = next(reader, XiukmsActivity.class);
        // Setting the progress saves the width at once and pads the preview on the wrist side,
        // which is left by default, so 20 becomes px(20) of left padding.
        cuff.sleeveBar.getSeekBar().setProgress(20);
        assertEquals(20, AppUtil.getInt("左手袖口", -1));
        assertEquals(px(20), cuff.safeAreaLabel.getView().getPaddingLeft());

        // Right wrist: the width moves to the right side.
        click(cuff.wristSwitch);
        assertEquals(1, AppUtil.getInt("佩戴位置", -1));
        assertEquals(0, AppUtil.getInt("左手袖口", -1));
        assertEquals(20, AppUtil.getInt("右手袖口", -1));
        cuff.sleeveBar.getSeekBar().setProgress(12);
        assertEquals(12, AppUtil.getInt("右手袖口", -1));
        assertEquals(0, cuff.safeAreaLabel.getView().getPaddingLeft());
        assertEquals(px(12), cuff.safeAreaLabel.getView().getPaddingRight());

        // A fresh page reads the switch and the width back from the saved preferences.
        XiukmsActivity reopened = start(XiukmsActivity.class, null);
        assertTrue(reopened.wristSwitch.isChecked());
        assertEquals(12, reopened.sleeveBar.getSeekBar().getProgress());

        YuedckActivity page = openNote("袖口");
        assertEquals(px(12), page.contentView.getView().getPaddingRight());
        assertEquals(0, page.contentView.getView().getPaddingLeft());
    }

    @Test
    public void fontStoreNoticeOn11ThenDownloadSavesIntoCacheShowsInReaderAndSystemRowClearsIt() throws Exception {
        // The bundled font is served under fonts/sans, so the download can be compared byte for
        // byte with the cache file.
        byte[] font = Files.readAllBytes(new File("src/main/assets/Bold.ttf").toPath());
        serve("fonts/sans", font);
        note("字体", "正文");
        YuedqszActivity reader = start(YuedqszActivity.class, null);
        ViewWrapper storeRow = row(reader.findViewById(6), 1);
        click(storeRow); // Android 11+: the notice instead of the store
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertEquals("此功能暂不支持 Android 11 或更新版本", dialogMessage());
        sdk(29);
        click(storeRow);
        // The store is built through a controller, so it can later be paused and resumed to
        // refresh its row icons.
        ActivityController<ZitszActivity> controller =
                Robolectric.buildActivity(ZitszActivity.class, shadowOf(reader).getNextStartedActivity()).setup();
        ZitszActivity store = controller.get();
        ButtonWrapper sans = fontRow(store, 1);
        ButtonWrapper system = fontRow(store, 8);
        // Before the download, the sans row shows the download icon and the system row shows the
        // leaf, which marks the font in use.
        assertTrue(iconIs(sans, "download_48x48.png"));
        assertTrue(iconIs(system, "leaf_48x48.png"));
        click(sans);
        // The font name is saved as soon as the row is clicked, before the download page finishes.
        assertEquals("sans.ttf", AppUtil.getString("字体名称"));
        ZitxztsActivity download = next(store, ZitxztsActivity.class);
        idleUntil(download::isFinishing);
        assertEquals("正在下载（100%）", download.loadingText.getText());
        assertArrayEquals(font, Files.readAllBytes(new File(AppTestSupport.CACHE + "sans.ttf").toPath()));

        // Resuming redraws the rows: sans now shows the leaf and the system row the empty circle.
        // A second click on a font already in the cache starts nothing.
        controller.pause().resume();
        assertTrue(iconIs(sans, "leaf_48x48.png"));
        assertTrue(iconIs(system, "checkbox_blank_circle_outline_48x48.png"));
        click(sans); // already there: no second download
        assertNull(shadowOf(store).getNextStartedActivity());

        // The reader uses the cached font up to Android 10 and skips it on 11+.
        Typeface plain = new TextView(store).getTypeface();
        assertNotEquals(plain, openNote("字体").contentView.getTextView().getTypeface());
        sdk(35);
        assertEquals(plain, openNote("字体").contentView.getTextView().getTypeface());
        // The level goes back to 29 so the system row below still takes the font path.
        sdk(29);

        click(system);
        // The system row deletes the whole cache folder, and the icons return to their state
        // before the download.
        assertFalse(new File(AppTestSupport.CACHE).exists());
        assertTrue(iconIs(sans, "download_48x48.png"));
        assertTrue(iconIs(system, "leaf_48x48.png"));
    }

    @Test
    public void failedFontDownloadShowsItsMessageAndKeepsNoFile() throws Exception {
        sdk(29);
        ZitszActivity store = start(ZitszActivity.class, null);
        // No file is served for row 2, so the server answers 404. The page shows the error and the
        // close icon, hides the progress bar, stays open and leaves no file in the cache.
        click(fontRow(store, 2));
        assertEquals("rouhei.ttf", AppUtil.getString("字体名称"));
        ZitxztsActivity download = next(store, ZitxztsActivity.class);
        idleUntil(() -> download.loadingText.getText().startsWith("内容未下载"));
        assertEquals("内容未下载（java.io.IOException: HTTP 404）", download.loadingText.getText());
        assertTrue(shows(download.progressIcon.getImageView().getDrawable(), "close_circle_512x512.png"));
        assertEquals(View.GONE, download.progressBar.getView().getVisibility());
        assertFalse(download.isFinishing());
        assertFalse(new File(AppTestSupport.CACHE + "rouhei.ttf").exists());
    }

    @Test
    public void danmakuScrollsTheDefaultOrEnteredTextAndShowsHelp() throws Exception {
        CaidActivity menu = start(CaidActivity.class, null);
        // Menu view 8 opens the danmaku settings. View 5 there shows the help dialog, and view 6
        // starts the danmaku page with the default text while the input is empty.
        click(tag(menu, 8));
        SheztmActivity settings = next(menu, SheztmActivity.class);
        click(tag(settings, 5));
        assertEquals("上滑：增大字号\n下滑：减小字号\n双击：更换颜色\n右滑：结束滚动", dialogMessage());
        click(tag(settings, 6));
        TanmmsActivity danmaku = next(settings, TanmmsActivity.class);
        assertEquals("抬腕笔记", danmaku.marqueeView.getText());

        settings.inputField.getEditText().setText("下班见");
        click(tag(settings, 6));
        assertEquals("下班见", next(settings, TanmmsActivity.class).marqueeView.getText());
    }

    @Test
    public void danmakuSwipesResizeWithinLimitsDoubleTapRecoloursAndRightSwipeCloses() throws Exception {
        SheztmActivity settings = start(SheztmActivity.class, null);
        click(tag(settings, 6));
        // A controller is used so the page can be paused and resumed after the colour is chosen.
        ActivityController<TanmmsActivity> controller =
                Robolectric.buildActivity(TanmmsActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        TanmmsActivity danmaku = controller.get();
        View text = danmaku.marqueeView.getView();
        // Flings after the limit only repeat the refusal toast, so the loop counts only need to be
        // enough to reach each limit.
        for (int i = 0; i < 5; i++) {
            fling(text, 0, -80); // up: 50 -> 70, then refused
        }
        assertEquals("已放到最大", ShadowToast.getTextOfLatestToast());
        assertEquals(px(70), danmaku.marqueeView.getTextView().getTextSize(), 0.5);
        for (int i = 0; i < 9; i++) {
            fling(text, 0, 80); // down: 70 -> 30, then refused
        }
        assertEquals("已缩到最小", ShadowToast.getTextOfLatestToast());
        assertEquals(px(30), danmaku.marqueeView.getTextView().getTextSize(), 0.5);

        long t = SystemClock.uptimeMillis();
        // The second tap starts 100 ms after the first, close enough to count as a double tap,
        // which opens the colour page for the danmaku key.
        touch(text, t, 0, 1, 0, 0); // double tap
        touch(text, t, 100, 1, 0, 0);
        ShezbjsActivity colours = next(danmaku, ShezbjsActivity.class);
        assertEquals("弹幕颜色", colours.colorKey);
        click(tag(colours, 8)); // 红色
        // Pausing and resuming makes the page apply the colour just saved.
        controller.pause().resume();
        assertEquals(Color.parseColor("#FFFA1616"), danmaku.marqueeView.getTextView().getCurrentTextColor());

        // A fling 80 px to the right closes the page.
        fling(text, 80, 0);
        assertTrue(danmaku.isFinishing());
    }
}
