// Stand-in for the AndroidPdfViewer view (a renderer with native code, not served here): a View whose configurator,
// run through the posted h.h.a.a.e_2, reads the whole stream into document. Test hook: document, settings.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.source.InputStreamSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PDFView extends View {
    public byte[] document = new byte[0];
    public final Map<String, Object> settings = new HashMap<>();
    public final DragPinchManager t;
    public boolean h0;
    public boolean i0;
    public boolean swipeVertical;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t = new DragPinchManager(context);
    }

    /** recycle: drops the current document. */
    public void v() {
        // Only empties the bytes, where the library's recycle also releases its renderer and
        // cached pages.
        document = new byte[0];
    }

    public void setSwipeVertical(boolean swipeVertical) {
        this.swipeVertical = swipeVertical;
    }

    public static void a(PDFView view, Object value) { view.settings.put("a", value); }
    public static void b(PDFView view, int value) { view.settings.put("b", value); }
    public static void c(PDFView view, int value) { view.settings.put("c", value); }
    public static void d(PDFView view, Object value) { view.settings.put("d", value); }
    public static void e(PDFView view, Object value) { view.settings.put("e", value); }
    public static void f(PDFView view, Object value) { view.settings.put("f", value); }
    public static void g(PDFView view, Object value) { view.settings.put("g", value); }
    public static void h(PDFView view, Object value) { view.settings.put("h", value); }
    public static void i(PDFView view, Object value) { view.settings.put("i", value); }
    public static void j(PDFView view, int value) { view.settings.put("j", value); }
    public static void k(PDFView view, Object value) { view.settings.put("k", value); }

    /** The configurator: the document source and its options. */
    public class Configurator {
        public final InputStreamSource a;
        public boolean b;
        public boolean c;
        public int d;
        public boolean e;

        public Configurator(InputStreamSource source, Object unused) {
            this.a = source;
        }

        /** Reads the whole source stream into the view's document; a null stream leaves it empty. */
        public void load() throws IOException {
            InputStream in = a.stream;
            if (in == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The bytes are kept unparsed and read on the calling thread, where the library's load
            // decodes the PDF in a background task and renders pages.
            document = out.toByteArray();
        }
    }
}
