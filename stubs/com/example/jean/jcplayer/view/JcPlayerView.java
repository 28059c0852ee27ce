// Stand-in for the JcPlayer view (audio device, not served here): holds the playlist, the playing item and the
// notification icon.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.example.jean.jcplayer.model.JcAudio;

public class JcPlayerView extends LinearLayout {
    public List<JcAudio> playlist = new ArrayList<>();
    public Object playerListener;
    public JcAudio playing;
    public int notificationIcon;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** initPlaylist */
    public void w(List<JcAudio> playlist, Object listener) {
        this.playlist = playlist;
        this.playerListener = listener;
    }

    /** playAudio */
    public void A(JcAudio audio) {
        // Only records the item and plays nothing, unlike the JcPlayer view, which starts playback
        // here.
        playing = audio;
    }

    /** isPlaying */
    public boolean x() {
        return playing != null;
    }

    /** createNotification */
    public void u(int icon) {
        notificationIcon = icon;
    }
}
