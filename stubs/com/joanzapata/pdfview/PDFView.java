// Stand-in for the PDF viewer library's view, which no registry serves. It is no renderer: it
// reads the file, counts its page objects and reports the count, with the first page, to the
// listeners.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public Configurator fromAsset(String name) {
        try {
            File file = new File(getContext().getCacheDir(), name);
            try (InputStream in = getContext().getAssets().open(name);
                 FileOutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            return new Configurator(file);
        } catch (Exception e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public void load() {
            String text;
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (Exception e) {
                throw new IllegalArgumentException(file.getPath(), e);
            }
            if (!text.startsWith("%PDF-")) {
                throw new IllegalArgumentException("not a PDF: " + file.getPath());
            }
            // Only the raw file text is matched, on "/Type /Page" not followed by a letter, so
            // "/Pages" nodes are skipped. Page objects inside compressed object streams are never
            // seen, though, and such files count 0 pages, whereas the library's renderer reads
            // them.
            Matcher page = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
            pageCount = 0;
            while (page.find()) {
                pageCount++;
            }
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            if (onPageChange != null) {
                onPageChange.onPageChanged(0, pageCount);
            }
        }
    }
}
