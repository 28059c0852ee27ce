// Stand-in for the AndroidPdfViewer stream source (a renderer, not served here): holds the input stream.
package h.h.a.a.l;

import java.io.InputStream;

public class a {
    public final InputStream stream;

    public a(InputStream stream) {
        this.stream = stream;
    }
}
