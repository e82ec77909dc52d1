/*
 * Tests the PDF list reached from row 6 of the main menu and the PDF reader it opens, using small
 * PDF files that writePdf puts in the notes folder. openListFromMenu goes through the menu every
 * time and returns the list's controller, so a test can pause and resume it to make the list
 * reload. tapRow drives the list's own click and long-press listeners. Deleting goes through the
 * same confirmation page as notes, whose file path is checked before a choice is made.
 */
package com.bridetia.noteplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    private static final String NOTES = AppTestSupport.NOTES;

    @Before
    public void setUp() {
        AppTestSupport.resetFolders();
    }

    @Test
    public void menuPdfRowListsThePdfFilesByTitleAndTheTitleClosesTheList() throws Exception {
        writePdf("one", 1);
        writePdf("two", 2);
        SousPDFActivity list = openListFromMenu().get();
        // Compared as sets because list order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("one", "two")), new HashSet<>(titles(list)));
        AppTestSupport.click((ViewWrapper) list.findViewById(4).getTag());
        assertTrue(list.isFinishing());
    }

    @Test
    public void tapOpensThePdfInTheReaderAndBackClosesIt() throws Exception {
        writePdf("one", 1);
        writePdf("two", 2);
        SousPDFActivity list = openListFromMenu().get();
        // A plain tap opens the reader on that file.
        tapRow(list, "two", false);
        PPDFydActivity reader = AppTestSupport.next(list, PPDFydActivity.class);
        // The stand-in loaded the file and counted its two page objects (not the /Pages node).
        assertEquals(2, reader.readerView.getPdfView().getPageCount());
        AppTestSupport.click((ViewWrapper) reader.findViewById(4).getTag());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void longPressAsksAndOnlyConfirmDeletesThenTheListRefreshesOnReturn() throws Exception {
        writePdf("one", 1);
        writePdf("two", 2);
        ActivityController<SousPDFActivity> controller = openListFromMenu();
        SousPDFActivity list = controller.get();

        tapRow(list, "one", true);
        ShancdhkActivity ask = AppTestSupport.next(list, ShancdhkActivity.class);
        // The confirmation page gets the full path of the long-pressed file.
        assertEquals(NOTES + "one.pdf", ask.filePath);
        // View 6 cancels and leaves the file; view 5 in the second round deletes it and only it.
        AppTestSupport.click((ViewWrapper) ask.findViewById(6).getTag());
        assertTrue(ask.isFinishing());
        assertTrue(new File(NOTES + "one.pdf").exists());

        tapRow(list, "one", true);
        ask = AppTestSupport.next(list, ShancdhkActivity.class);
        AppTestSupport.click((ViewWrapper) ask.findViewById(5).getTag());
        assertTrue(ask.isFinishing());
        assertFalse(new File(NOTES + "one.pdf").exists());
        assertTrue(new File(NOTES + "two.pdf").exists());

        // Resuming reloads the list, which now holds only the remaining file.
        controller.pause().resume();
        assertEquals(Arrays.asList("two"), titles(list));
    }

    @Test
    public void listMakesAMissingFolderAndShowsOnlyPdfFiles() throws Exception {
        // A fresh device: no notes folder at all; the list must not fail on it.
        FileUtil.deleteRecursive(new File("/sdcard/WristNotes"));
        ActivityController<SousPDFActivity> controller = openListFromMenu();
        SousPDFActivity list = controller.get();
        // Opening the list creates the missing folder and shows no rows.
        assertTrue(new File(NOTES).isDirectory());
        assertEquals(0, titles(list).size());

        // Notes, a folder named like a PDF and a name with dots: only real .pdf files, by title.
        AppTestSupport.write(NOTES + "note.txt", "text");
        // A directory named like a PDF must not be listed.
        new File(NOTES + "folder.pdf").mkdirs();
        // The title keeps its inner dot: only the trailing .pdf is removed.
        writePdf("v1.2 manual", 1);
        controller.pause().resume();
        assertEquals(Arrays.asList("v1.2 manual"), titles(list));
    }

    @Test
    public void readerLeavesTheViewEmptyWhenTheTappedFileIsGone() throws Exception {
        writePdf("gone", 1);
        SousPDFActivity list = openListFromMenu().get();
        // Deleted after the list was built, so its row is still there to tap.
        new File(NOTES + "gone.pdf").delete();
        tapRow(list, "gone", false);
        PPDFydActivity reader = AppTestSupport.next(list, PPDFydActivity.class);
        // The reader opens with zero pages and stays open rather than closing.
        assertEquals(0, reader.readerView.getPdfView().getPageCount());
        assertFalse(reader.isFinishing());
    }

    /** The menu's PDF row closes the menu and opens the list; kept as a controller to resume it. */
    private static ActivityController<SousPDFActivity> openListFromMenu() {
        CaidActivity menu = AppTestSupport.start(CaidActivity.class, null);
        AppTestSupport.click((ViewWrapper) menu.findViewById(6).getTag());
        assertTrue(menu.isFinishing());
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SousPDFActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so the list gets whatever extras the menu put on it.
        return Robolectric.buildActivity(SousPDFActivity.class, intent).setup();
    }

    private static List<String> titles(SousPDFActivity list) {
        List<String> titles = new ArrayList<>();
        // Adapter order, unsorted, since tapRow needs real row positions.
        for (int i = 0; i < list.pdfList.getListView().getCount(); i++) {
            titles.add(list.pdfList.getItem(i));
        }
        return titles;
    }

    /** A tap or a long press on the row showing title, through the list's own item listeners. */
    private static void tapRow(SousPDFActivity list, String title, boolean longPress) {
        int position = titles(list).indexOf(title);
        ListView listView = list.pdfList.getListView();
        // A real row view from the adapter is handed to the listeners in place of null.
        View row = listView.getAdapter().getView(position, null, listView);
        if (longPress) {
            listView.getOnItemLongClickListener().onItemLongClick(listView, row, position, position);
        } else {
            listView.performItemClick(row, position, position);
        }
        // Runs posted main-looper work so the requested page is recorded before the caller checks.
        AppTestSupport.idle();
    }

    /** A minimal valid PDF of empty pages: catalog, page tree, pages, xref table and trailer. */
    private static void writePdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            // Page objects are numbered from 3, after the catalog (1) and page tree (2); two pages
            // give kids "3 0 R 4 0 R ".
            kids.append(3 + i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 100 100] >>");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        // The xref section covers object 0, the free list head, plus each object, so two pages
        // give "0 5".
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            // Each entry records the offset where its object is about to start, zero-padded to ten
            // digits; string length equals byte offset because every character written is ASCII.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        // Offset of the xref section, written after startxref so a reader can find the table.
        int start = pdf.length();
        // /Size repeats the xref entry count, including object 0.
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\n");
        pdf.append("startxref\n").append(start).append("\n%%EOF\n");
        AppTestSupport.write(NOTES + title + ".pdf", pdf.toString());
    }
}
