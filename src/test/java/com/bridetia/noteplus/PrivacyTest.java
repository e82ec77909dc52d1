/*
 * Robolectric tests that walk the privacy features end to end: creating a password, sealing a note
 * into an encrypted file in the privacy folder, reading it and moving it back out, the mask code
 * that opens an empty decoy space, hide mode with its clock screen, and the shake gestures. Each
 * test starts from folders reset in setUp. Pages are driven through wrapper objects kept as view
 * tags, and each page a click starts is picked up with AppTestSupport.next. The pref and
 * savePassword helpers write straight into the "展示权限提示" preferences, so a test can skip pages it
 * is not about. Results are checked through toasts, file existence and stored preferences.
 */
package com.bridetia.noteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.widget.ListView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    /**
     * NOTE is a plain note, and HIDDEN is where its sealed form is expected: the same name with
     * the .hptx extension, inside the privacy subfolder of the notes folder.
     */
    private static final String NOTE = AppTestSupport.NOTES + "a.txt";
    private static final File HIDDEN = new File(AppTestSupport.NOTES + "privacy/a.hptx");

    @Before
    public void setUp() {
        // Resetting before every test stops a leftover note, sealed file or privacy folder from
        // one test changing what the next one sees.
        AppTestSupport.resetFolders();
    }

    @Test
    public void newUserHidesNoteReadsItInTheSpaceMovesItOutAndMaskCodeOpensEmptyDecoy() throws Exception {
        AppTestSupport.write(NOTE, "my secret");
        ActivityController<ZhuckActivity> main = Robolectric.buildActivity(ZhuckActivity.class).setup();
        ZhuckActivity window = main.get();
        AppTestSupport.click(view(window, 13));
        CaidActivity menu = AppTestSupport.next(window, CaidActivity.class);
        // With no password saved yet, the privacy row shows a prompt toast and opens the create
        // page instead of the password entry page.
        AppTestSupport.click(view(menu, 10));
        assertEquals("请先创建密码", ShadowToast.getTextOfLatestToast());
        ShezmmActivity create = AppTestSupport.next(menu, ShezmmActivity.class);
        type(create.passwordInput, "123456");
        type(create.confirmInput, "123456");
        AppTestSupport.click(view(create, 8));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        // The stored value must not contain the typed digits, so the page stores a value derived
        // from the password and not its text; savePassword below stores CipherUtil.hashPassword
        // for the same reason.
        assertFalse(AppUtil.getString("密码").contains("123456"));

        // A long press on note "a" in the main list opens its operations page. View 9 there makes
        // the note private, which removes the plain file and creates HIDDEN.
        longPress(window.fileListView, items(window.fileListView).indexOf("a"));
        WendczActivity ops = AppTestSupport.next(window, WendczActivity.class);
        AppTestSupport.click(view(ops, 9));
        assertEquals("已设为私密，请到隐私空间查看", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(NOTE).exists());
        assertTrue(HIDDEN.exists());
        // Pausing and resuming the main window reloads its list, and the sealed note is then no
        // longer in it.
        main.pause().resume();
        assertFalse(items(window.fileListView).contains("a"));

        AppTestSupport.click(view(menu, 10));
        ShurmmActivity enter = AppTestSupport.next(menu, ShurmmActivity.class);
        // The password now matches the saved one, so the entry page opens the private space and
        // not the decoy.
        type(enter.passwordInput, "123456");
        AppTestSupport.click(view(enter, 6));
        YinskjActivity space = AppTestSupport.next(enter, YinskjActivity.class);
        assertEquals(Arrays.asList("a"), items(space.fileList));
        // Clicking the item opens the private reader, and idleFor(100) gives it time to fill its
        // views. The text ends in "\n" because the reader adds a line break after each line, so
        // "my secret" shows as "my secret\n".
        space.fileList.getListView().performItemClick(null, 0, 0);
        SimwdydActivity reader = AppTestSupport.next(space, SimwdydActivity.class);
        AppTestSupport.idleFor(100);
        assertEquals("a", reader.titleView.getText());
        assertEquals("my secret\n", reader.contentView.getText());
        // A long press in the space moves the note out. The plain file gets the text back without
        // the added newline, the sealed file is deleted and the list becomes empty.
        longPress(space.fileList, 0);
        assertEquals("移出私密文件成功", ShadowToast.getTextOfLatestToast());
        assertEquals("my secret", AppUtil.readTextSafe(NOTE));
        assertFalse(HIDDEN.exists());
        assertTrue(items(space.fileList).isEmpty());

        // Moving out keeps the private note when its plain copy cannot be written.
        AppTestSupport.write(HIDDEN.getPath(), CipherUtil.encrypt("kept", AppUtil.getString("密码")));
        // The plain path is replaced with a directory, so writing the plain copy must fail.
        // loadPrivacyFiles refreshes the list so the re-sealed note is at position 0 for the next
        // long press.
        assertTrue(new File(NOTE).delete() && new File(NOTE).mkdir());
        space.loadPrivacyFiles();
        longPress(space.fileList, 0);
        assertEquals("移出私密文件失败", ShadowToast.getTextOfLatestToast());
        assertEquals("kept", CipherUtil.decrypt(AppUtil.readTextSafe(HIDDEN.getPath()), AppUtil.getString("密码")));

        AppTestSupport.click(view(menu, 10));
        ShurmmActivity decoyEntry = AppTestSupport.next(menu, ShurmmActivity.class);
        // "1234" is not the saved password, and no mask code has been set, so it acts as the mask
        // code and opens the decoy page with an empty list (view 5). The next test shows that a
        // saved mask code replaces it.
        type(decoyEntry.passwordInput, "1234");
        AppTestSupport.click(view(decoyEntry, 6));
        PinghkjActivity decoy = AppTestSupport.next(decoyEntry, PinghkjActivity.class);
        assertEquals(0, ((ListView) decoy.findViewById(5)).getCount());
    }

    @Test
    public void passwordMustMatchAndHaveSixCharacters() {
        // Mismatch is checked before length: "123" against "124" breaks both rules but gets the
        // mismatch toast. Equal five-character values then get the length toast. The page stays
        // open and no password is written, so getStringOr falls back to "null".
        ShezmmActivity create = AppTestSupport.start(ShezmmActivity.class, null);
        type(create.passwordInput, "123");
        type(create.confirmInput, "124");
        AppTestSupport.click(view(create, 8));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(create.passwordInput, "12345");
        type(create.confirmInput, "12345");
        AppTestSupport.click(view(create, 8));
        assertEquals("密码需要6位或更多", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals("null", AppUtil.getStringOr("密码", "null"));
    }

    @Test
    public void savedMaskCodeReplacesDefaultWrongEntryIsRefusedAndForgotResetDeletesPrivateNotes() throws Exception {
        savePassword();
        // A sealed file is put in place so the reset at the end can be seen to remove the privacy
        // folder.
        AppTestSupport.write(HIDDEN.getPath(), CipherUtil.encrypt("x", "123456"));
        GexhszActivity settings = AppTestSupport.start(GexhszActivity.class, null);
        // Personalisation view 4 opens the mask code page. A three-character code is refused, and
        // "9999" is saved.
        AppTestSupport.click(view(settings, 4));
        WeizmmActivity mask = AppTestSupport.next(settings, WeizmmActivity.class);
        type(mask.passwordInput, "123");
        AppTestSupport.click(view(mask, 11));
        assertEquals("面具码不应小于4位", ShadowToast.getTextOfLatestToast());
        type(mask.passwordInput, "9999");
        AppTestSupport.click(view(mask, 11));
        assertEquals("设置生效", ShadowToast.getTextOfLatestToast());

        ShurmmActivity enter = AppTestSupport.start(ShurmmActivity.class, null);
        // Once "9999" is saved, "1234" is refused: there is a toast, the page stays open and
        // nothing is started. "9999" then opens the decoy page.
        type(enter.passwordInput, "1234");
        AppTestSupport.click(view(enter, 6));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(enter.isFinishing());
        assertNull(shadowOf(enter).getNextStartedActivity());
        type(enter.passwordInput, "9999");
        AppTestSupport.click(view(enter, 6));
        AppTestSupport.next(enter, PinghkjActivity.class);

        ShurmmActivity forgot = AppTestSupport.start(ShurmmActivity.class, null);
        // The forgot row (view 7) opens the reset page. Confirming there (view 6) deletes the
        // whole privacy folder, not just its files, and goes on to password creation.
        AppTestSupport.click(view(forgot, 7));
        WangjmmdhkActivity reset = AppTestSupport.next(forgot, WangjmmdhkActivity.class);
        AppTestSupport.click(view(reset, 6));
        assertFalse(HIDDEN.getParentFile().exists());
        AppTestSupport.next(reset, ShezmmActivity.class);
    }

    @Test
    public void settingPrivateIsRefusedWithoutPasswordElseSealsNoteSoOnlyThatPasswordOpensIt() {
        AppTestSupport.write(NOTE, "plain");
        // The operations page is started on NOTE with no password saved. The refusal leaves the
        // note untouched, creates no sealed file and keeps the page open.
        WendczActivity ops = AppTestSupport.start(WendczActivity.class, NOTE);
        AppTestSupport.click(view(ops, 9));
        assertEquals("请先到隐私空间创建密码", ShadowToast.getTextOfLatestToast());
        assertEquals("plain", AppUtil.readTextSafe(NOTE));
        assertFalse(HIDDEN.exists());
        assertFalse(ops.isFinishing());

        // Saving the password while the page is open is enough, because the next click reads it.
        // The sealed text must not contain the plain text. It decrypts with the stored value, and
        // decrypting with any other key throws.
        savePassword();
        AppTestSupport.click(view(ops, 9));
        assertTrue(ops.isFinishing());
        String sealed = AppUtil.readTextSafe(HIDDEN.getPath());
        assertFalse(sealed.contains("plain"));
        assertEquals("plain", CipherUtil.decrypt(sealed, AppUtil.getString("密码")));
        assertThrows(RuntimeException.class, () -> CipherUtil.decrypt(sealed, "654321"));
    }

    @Test
    public void hideModeNeedsPasswordHidesNoteBehindClockAndTurnsGestureOffWithIt() throws Exception {
        YinnmsActivity hide = AppTestSupport.start(YinnmsActivity.class, null);
        // Without a password the switch is refused and stays unchecked. After savePassword, the
        // same click stores 隐匿 as true.
        AppTestSupport.click(hide.activateSwitch);
        assertEquals("请先到隐私空间创建密码", ShadowToast.getTextOfLatestToast());
        assertFalse(hide.activateSwitch.isChecked());
        assertFalse(AppUtil.getBoolean("隐匿", false));
        savePassword();
        AppTestSupport.click(hide.activateSwitch);
        assertTrue(AppUtil.getBoolean("隐匿", false));

        AppTestSupport.write(NOTE, "plain");
        YuedckActivity reader = AppTestSupport.start(YuedckActivity.class, NOTE);
        // With hide mode on, key codes 265 and 132 each close the reader and open the clock page,
        // whose time view reads as two digits, a colon and two digits. Tapping the time closes the
        // clock and reopens the reader on the same note.
        reader.onKeyDown(265, new KeyEvent(KeyEvent.ACTION_DOWN, 265));
        assertTrue(reader.isFinishing());
        ShuzsjActivity clock = AppTestSupport.next(reader, ShuzsjActivity.class);
        assertTrue(clock.timeView.getText().matches("\\d\\d:\\d\\d"));
        AppTestSupport.click(clock.timeView);
        assertTrue(clock.isFinishing());
        YuedckActivity back = AppTestSupport.next(clock, YuedckActivity.class);
        AppTestSupport.idleFor(100);
        assertEquals("plain\n", back.contentView.getText());
        back.onKeyDown(132, new KeyEvent(KeyEvent.ACTION_DOWN, 132));
        assertTrue(back.isFinishing());
        AppTestSupport.next(back, ShuzsjActivity.class);

        // With the gesture-hide preference on, switching hide mode off clears both preferences and
        // says so in a toast.
        pref("手势隐匿", true);
        AppTestSupport.click(hide.activateSwitch);
        assertEquals("手势控制已同时关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.getBoolean("隐匿", true));
        assertFalse(AppUtil.getBoolean("手势隐匿", true));
    }

    @Test
    public void gesturesExcludeEachOtherAndHideGestureNeedsHideMode() {
        FanzswActivity gestures = AppTestSupport.start(FanzswActivity.class, null);
        // The hide gesture is refused until 隐匿 is true. Only one gesture may be on at a time: a
        // refusal in either direction leaves that switch unchecked and its preference false.
        AppTestSupport.click(gestures.hideSwitch);
        assertEquals("需要先启动隐匿模式", ShadowToast.getTextOfLatestToast());
        assertFalse(gestures.hideSwitch.isChecked());
        AppTestSupport.click(gestures.quickNoteSwitch);
        assertTrue(AppUtil.getBoolean("手势速记", false));
        pref("隐匿", true);
        AppTestSupport.click(gestures.hideSwitch);
        assertEquals("最多只能开启一种手势", ShadowToast.getTextOfLatestToast());
        assertFalse(gestures.hideSwitch.isChecked());
        assertFalse(AppUtil.getBoolean("手势隐匿", false));

        AppTestSupport.click(gestures.quickNoteSwitch);
        AppTestSupport.click(gestures.hideSwitch);
        assertTrue(AppUtil.getBoolean("手势隐匿", false));
        // The toast is cleared so the check below reads the new refusal and not the identical
        // toast from the earlier one.
        ShadowToast.reset();
        AppTestSupport.click(gestures.quickNoteSwitch);
        assertEquals("最多只能开启一种手势", ShadowToast.getTextOfLatestToast());
        assertFalse(gestures.quickNoteSwitch.isChecked());
        assertFalse(AppUtil.getBoolean("手势速记", true));
    }

    @Test
    public void shakeOnReadingPageDoesWhatTheGestureOnNamesAndNoSensorIsSaid() throws Exception {
        AppTestSupport.write(NOTE, "plain");
        pref("手势隐匿", true);
        AppTestSupport.start(YuedckActivity.class, NOTE);
        // With no accelerometer registered, the reader reports gesture control as unavailable,
        // with -1 in the text.
        assertEquals("手势控制不可用：-1", ShadowToast.getTextOfLatestToast());

        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        // The controller is built by hand, with the note path in the "text" extra, so the page can
        // be destroyed later and its sensor listener checked.
        ActivityController<YuedckActivity> page = Robolectric.buildActivity(YuedckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YuedckActivity.class).putExtra("text", NOTE)).setup();
        YuedckActivity reader = page.get();
        assertEquals("已开启手势控制", ShadowToast.getTextOfLatestToast());
        shake(reader, accelerometer);
        // With the hide gesture on, a shake closes the reader and opens the clock page. Destroying
        // the page must unregister shakeDetector from the sensor manager.
        assertTrue(reader.isFinishing());
        AppTestSupport.next(reader, ShuzsjActivity.class);
        page.destroy();
        assertFalse(shadowOf(sensors).hasListener(reader.shakeDetector));

        pref("手势隐匿", false);
        pref("手势速记", true);
        // With the quick-note gesture on instead, a shake leaves the reader open and starts
        // ShannActivity on top of it.
        YuedckActivity quick = AppTestSupport.start(YuedckActivity.class, NOTE);
        shake(quick, accelerometer);
        assertFalse(quick.isFinishing());
        AppTestSupport.next(quick, ShannActivity.class);
    }

    private static void pref(String key, boolean value) {
        // commit writes synchronously, so the value is stored before the next line reads it
        // through AppUtil. Mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("展示权限提示", 0).edit().putBoolean(key, value).commit();
    }

    private static void savePassword() {
        // Stores the hash of "123456" as the create page would, without going through its UI.
        RuntimeEnvironment.getApplication().getSharedPreferences("展示权限提示", 0).edit().putString("密码", CipherUtil.hashPassword("123456")).commit();
    }

    private static void shake(YuedckActivity reader, Sensor accelerometer) {
        // Two readings are sent straight to the detector: one at rest, then one with x jumping
        // from 0 to 30. The detector sees the change between them. idle then runs any work the
        // gesture posted.
        reader.shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9}).build());
        reader.shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder(accelerometer, new float[] {30, 0, 9}).build());
        AppTestSupport.idle();
    }

    private static ViewWrapper view(Activity page, int id) {
        // Each page keeps its wrapper as the tag of the view with that id. The cast fails if the
        // tag holds another type.
        return (ViewWrapper) page.findViewById(id).getTag();
    }

    private static void type(EditTextWrapper input, String text) {
        input.getEditText().setText(text);
    }

    private static void longPress(TextListView list, int position) {
        ListView view = list.getListView();
        // The long-click listener is called directly, with a null item view and the position also
        // passed as the id. idle lets the toast and list refresh that follow take place.
        view.getOnItemLongClickListener().onItemLongClick(view, null, position, position);
        AppTestSupport.idle();
    }

    private static List<String> items(TextListView list) {
        List<String> out = new ArrayList<>();
        // Items are read through getItem up to the ListView's current count, so the list reflects
        // what the adapter holds right now.
        for (int i = 0; i < list.getListView().getCount(); i++) {
            out.add(list.getItem(i));
        }
        return out;
    }
}
