/*
 * Drives the per-note menu that a long press on a main-window row opens, and each page it leads
 * to: properties, rename, delete confirmation, QR code, edit and text replacement. Every test
 * starts from a notes folder holding only a.txt with "one two one", opens the main window through
 * menu(), taps views by numeric id, and follows each newly requested page with
 * AppTestSupport.next. Results are checked on disk after each action, and rowsOnReturn pauses and
 * resumes the main window to read the list the user would see on coming back.
 */
package com.bridetia.noteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoteMenuTest {
    /**
     * Absolute paths in the notes folder; the list shows a note by its file name without .txt, so
     * A appears as the row "a".
     */
    private static final String A = AppTestSupport.NOTES + "a.txt";
    private static final String C = AppTestSupport.NOTES + "c.txt";
    /**
     * Set by menu() and read by rows() and rowsOnReturn(), so those two only work after menu() has
     * run in the same test.
     */
    private ActivityController<ZhuckActivity> window;

    @Before
    public void setUp() {
        AppTestSupport.resetFolders();
        // Runs before every test, so each test sees the same 11-byte note whatever an earlier test
        // renamed, replaced or deleted.
        AppTestSupport.write(A, "one two one");
    }

    /** Opens the main window (screen shape chosen, tutorial seen) and long-presses the note's row. */
    private WendczActivity menu(String title) throws Exception {
        // Committed before buildActivity so the window already sees these values while it sets up.
        RuntimeEnvironment.getApplication().getSharedPreferences("展示权限提示", 0).edit()
                .putBoolean("设置布局", true).putBoolean("展示新手教程", false).commit();
        window = Robolectric.buildActivity(ZhuckActivity.class).setup();
        // indexOf returns -1 for a missing title, so callers pass only a title written in setUp.
        int row = rows().indexOf(title);
        ListView list = window.get().fileListView.getListView();
        // Calls the list's own long-press listener directly with a null row view; the listener is
        // expected to request the menu page, which next() then starts.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        return AppTestSupport.next(window.get(), WendczActivity.class);
    }

    /** The main window's list after the user comes back to it. */
    private List<String> rowsOnReturn() {
        // Pausing then resuming runs the window's resume path, the same as returning from another
        // page, so the list is read as it stands after that path.
        window.pause().resume();
        return rows();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Keeps adapter order unsorted; with at most one note left in these tests the order never
        // matters.
        for (int i = 0; i < window.get().fileListView.getListView().getCount(); i++) {
            rows.add(window.get().fileListView.getItem(i));
        }
        return rows;
    }

    /** The wrapper of the first view with this id whose wrapper is of this kind (ids may repeat). */
    private static <T extends ViewWrapper> T view(Activity page, int id, Class<T> kind) {
        return find(page.getWindow().getDecorView(), id, kind);
    }

    private static <T extends ViewWrapper> T find(View v, int id, Class<T> kind) {
        // Matches on both the id and the tag's wrapper class because small ids repeat across
        // views; a view with the id but another wrapper kind is skipped and the search carries on
        // into its children.
        if (v.getId() == id && kind.isInstance(v.getTag())) {
            return kind.cast(v.getTag());
        }
        // Depth-first over children in order; for a plain View the instanceof check ends the loop
        // at once and null is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), id, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(Activity page, int id) {
        // ViewWrapper.class accepts any wrapper, so this takes the first tagged view carrying the
        // id.
        AppTestSupport.click(view(page, id, ViewWrapper.class));
    }

    private static boolean shown(ViewWrapper w) {
        return w.getView().getVisibility() == View.VISIBLE;
    }

    @Test
    public void propertiesShowTitleSizeAndModifiedTime() throws Exception {
        WendczActivity menu = menu("a");
        tap(menu, 5);
        assertTrue(menu.isFinishing());
        WendsxActivity props = AppTestSupport.next(menu, WendsxActivity.class);
        assertEquals("笔记\na", props.noteLabel.getText());
        // "one two one" is 11 ASCII characters, so 11 bytes.
        assertEquals("大小\n11字节", props.sizeLabel.getText());
        // Formatted from the file's own timestamp in the default time zone, matching the label
        // only if the page uses the same pattern.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new File(A).lastModified()));
        assertEquals("修改时间\n" + time, props.modifiedLabel.getText());
        tap(props, 4);
        assertTrue(props.isFinishing());
    }

    @Test
    public void renameStartsFromTitleAndRenamesTheNote() throws Exception {
        WendczActivity menu = menu("a");
        tap(menu, 7);
        ZhongmmwdActivity rename = AppTestSupport.next(menu, ZhongmmwdActivity.class);
        assertEquals("a", rename.fileNameInput.getText());
        // The field started with the title; view 5 confirms and the note moves from a.txt to c.txt
        // with its content unchanged.
        rename.fileNameInput.setText("c");
        tap(rename, 5);
        assertEquals("重命名完成", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isFinishing());
        assertFalse(new File(A).exists());
        assertEquals("one two one", AppUtil.readTextSafe(C));
        assertEquals(List.of("c"), rowsOnReturn());
    }

    @Test
    public void renameRefusesAnEmptyNameAndNeverOverwritesAnotherNote() throws Exception {
        AppTestSupport.write(C, "other");
        WendczActivity menu = menu("a");
        tap(menu, 7);
        ZhongmmwdActivity rename = AppTestSupport.next(menu, ZhongmmwdActivity.class);
        // An empty name brings the error toast and the page stays open for another try.
        rename.fileNameInput.setText("");
        tap(rename, 5);
        assertEquals("必须输入文件名", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        // The second try targets the existing c.txt; afterwards both files still hold their own
        // text, so nothing was overwritten.
        rename.fileNameInput.setText("c");
        tap(rename, 5);
        assertEquals("one two one", AppUtil.readTextSafe(A));
        assertEquals("other", AppUtil.readTextSafe(C));
    }

    @Test
    public void deleteConfirmRemovesTheNoteAndCancelKeepsIt() throws Exception {
        WendczActivity menu = menu("a");
        tap(menu, 10);
        ShancdhkActivity ask = AppTestSupport.next(menu, ShancdhkActivity.class);
        // View 6 cancels: the page closes and the file stays; the menu is still tapped afterwards
        // for the second round.
        tap(ask, 6);
        assertTrue(ask.isFinishing());
        assertTrue(new File(A).exists());

        tap(menu, 10);
        ask = AppTestSupport.next(menu, ShancdhkActivity.class);
        // View 5 confirms, removing the file and its row.
        tap(ask, 5);
        assertTrue(ask.isFinishing());
        assertFalse(new File(A).exists());
        assertTrue(rowsOnReturn().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeShowsTheNoteText() throws Exception {
        WendczActivity menu = menu("a");
        tap(menu, 6);
        assertTrue(menu.isFinishing());
        ErwmscActivity qr = AppTestSupport.next(menu, ErwmscActivity.class);
        Bitmap image = ((BitmapDrawable) qr.qrImage.getImageView().getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // The ARGB pixels go through ZXing's binarizer and QR reader; reading back the exact note
        // text shows what the page encoded.
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals("one two one", new QRCodeReader().decode(read).getText());
        assertFalse(qr.isFinishing());
    }

    @Test
    public void qrCodeTakesAt420CharactersAndRefusesLongerNotes() throws Exception {
        // 420 characters is the last length drawn; the page is started directly with the file path
        // as its text extra, skipping the menu.
        AppTestSupport.write(A, "x".repeat(420));
        ErwmscActivity qr = AppTestSupport.start(ErwmscActivity.class, A);
        assertTrue(qr.qrImage.getImageView().getDrawable() != null);
        assertFalse(qr.isFinishing());
        AppTestSupport.write(A, "x".repeat(421));
        qr = AppTestSupport.start(ErwmscActivity.class, A);
        // At 421 characters the page shows the toast, closes itself and sets no image.
        assertEquals("二维码仅支持420字以内的笔记，长笔记可用文件管理器导出", ShadowToast.getTextOfLatestToast());
        assertTrue(qr.isFinishing());
        assertTrue(qr.qrImage.getImageView().getDrawable() == null);
    }

    @Test
    public void editLoadsTheNoteThenInsertsNewlineAndSaves() throws Exception {
        WendczActivity menu = menu("a");
        tap(menu, 8);
        assertTrue(menu.isFinishing());
        GaojbjxxActivity advanced = AppTestSupport.next(menu, GaojbjxxActivity.class);
        tap(advanced, 5);
        BianjwdActivity edit = AppTestSupport.next(advanced, BianjwdActivity.class);
        // Right after start only the loading views show; the content appears once the main looper
        // clock moves on.
        assertTrue(shown(edit.loadingLabel) && shown(edit.loadingSpinner));
        assertFalse(shown(edit.contentInput) || shown(edit.newlineButton) || shown(edit.saveButton));
        // Advancing 50 ms of looper time lets the delayed load run.
        AppTestSupport.idleFor(50);
        assertFalse(shown(edit.loadingLabel) || shown(edit.loadingSpinner));
        assertTrue(shown(edit.contentInput) && shown(edit.newlineButton) && shown(edit.saveButton));
        assertEquals("one two one", edit.contentInput.getText());
        // The caret sits after "one" (index 3), so the newline lands between "one" and " two one".
        edit.contentInput.getEditText().setSelection(3);
        AppTestSupport.click(edit.newlineButton);
        assertEquals("one\n two one", edit.contentInput.getText());
        AppTestSupport.click(edit.saveButton);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("one\n two one", AppUtil.readTextSafe(A));
    }

    @Test
    public void replaceChangesEveryOccurrenceInTheFile() throws Exception {
        WendczActivity menu = menu("a");
        tap(menu, 8);
        GaojbjxxActivity advanced = AppTestSupport.next(menu, GaojbjxxActivity.class);
        tap(advanced, 6);
        WenbthActivity replace = AppTestSupport.next(advanced, WenbthActivity.class);
        replace.originalInput.setText("one");
        // In a regex replacement "$1" would be a group reference; the file ending up with literal
        // "$1" twice shows the text is replaced as plain text, at every occurrence.
        replace.replaceInput.setText("$1");
        AppTestSupport.click(view(replace, 5, ButtonWrapper.class));
        // The replace work and the page's closing complete within 1000 ms of looper time.
        AppTestSupport.idleFor(1000);
        assertEquals("操作完成", ShadowToast.getTextOfLatestToast());
        assertTrue(replace.isFinishing());
        assertEquals("$1 two $1", AppUtil.readTextSafe(A));
        assertEquals(List.of("a"), rowsOnReturn());
    }

    @Test
    public void replaceRefusesAnEmptyField() throws Exception {
        WenbthActivity replace = AppTestSupport.start(WenbthActivity.class, A);
        ButtonWrapper confirm = view(replace, 5, ButtonWrapper.class);
        replace.originalInput.setText("one");
        AppTestSupport.click(confirm);
        assertEquals("不能替换空文本", ShadowToast.getTextOfLatestToast());
        // Second case: empty original text with a non-empty replacement.
        replace.originalInput.setText("");
        replace.replaceInput.setText("1");
        // Clears the earlier toast so the check below can only pass on a toast from this click.
        ShadowToast.reset();
        AppTestSupport.click(confirm);
        assertEquals("不能替换空文本", ShadowToast.getTextOfLatestToast());
        // Running the looper on shows no delayed write or close follows a refused click.
        AppTestSupport.idleFor(1000);
        assertFalse(replace.isFinishing());
        assertEquals("one two one", AppUtil.readTextSafe(A));
    }

    @Test
    public void key265SwapsTheMenuForTheQuickNote() throws Exception {
        WendczActivity menu = menu("a");
        // The key goes straight to the menu's onKeyDown; the menu closes and requests the
        // quick-note page instead.
        menu.onKeyDown(265, new KeyEvent(KeyEvent.ACTION_DOWN, 265));
        assertTrue(menu.isFinishing());
        AppTestSupport.next(menu, ShannActivity.class);
    }
}
