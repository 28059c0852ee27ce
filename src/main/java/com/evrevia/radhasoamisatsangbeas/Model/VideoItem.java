/*
 * Holds the title, description and address of one short video, with a no-argument constructor for
 * Firestore to build it and getters to read the fields.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One short video document from Firestore.
 */
public class VideoItem {

    private String videoTitle;
    private String videoDescription;
    private String videoUrl;

    public VideoItem() {
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
