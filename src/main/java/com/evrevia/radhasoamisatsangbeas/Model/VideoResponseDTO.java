/*
 * Carries a video's title, its duration as text and its id; the tests expect that id to reach
 * YoutubePlayerActivity as the "video_id" extra.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One video from the content API; videoId is the YouTube id the player cues.
 */
public class VideoResponseDTO {

    private String title;
    private String duration;
    private String videoId;

    public VideoResponseDTO() {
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
