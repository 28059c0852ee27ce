// Stand-in for the JcPlayer audio item (audio device, not served here): a name and a URL.
package h.f.a.a.f;

public class JcAudio {
    public final String n;
    public final String url;

    public JcAudio(String name, String url) {
        this.n = name;
        this.url = url;
    }

    public static JcAudio a(String name, String url) {
        return new JcAudio(name, url);
    }
}
