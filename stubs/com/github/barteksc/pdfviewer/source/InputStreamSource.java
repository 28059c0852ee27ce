// Stand-in for the AndroidPdfViewer stream source (a renderer, not served here): holds the input stream.
package com.github.barteksc.pdfviewer.source;

import java.io.InputStream;

public class InputStreamSource {
    public final InputStream stream;

    public InputStreamSource(InputStream stream) {
        this.stream = stream;
    }
}
