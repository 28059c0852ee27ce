// Stand-in for the AndroidPdfViewer document load (a renderer, not served here): run on the view, loads the document.
package h.h.a.a;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;

public class e_2 implements Runnable {
    public final PDFView.Configurator configurator;

    public e_2(PDFView.Configurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public void run() {
        try {
            configurator.load();
        } catch (IOException e) {
            // a failed read leaves the document empty
        }
    }
}
