// Stand-in for the JcPlayer audio item (audio device, not served here): a title and a URL.
package com.example.jean.jcplayer.model;

public class JcAudio {
    private final String title;
    public final String url;

    public JcAudio(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url);
    }

    public String getTitle() {
        return title;
    }
}
