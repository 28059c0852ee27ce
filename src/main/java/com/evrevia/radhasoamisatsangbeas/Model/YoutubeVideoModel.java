/*
 * Holds the same title, duration and video id as VideoResponseDTO, in a separate class with
 * getters only.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

public class YoutubeVideoModel {

    private String title;
    private String duration;
    private String videoId;

    public YoutubeVideoModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoId() {
        return videoId;
    }
}
