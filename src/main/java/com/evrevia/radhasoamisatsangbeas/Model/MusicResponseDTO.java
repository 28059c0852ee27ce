/*
 * Carries one track's name, which MusicAdapter shows in each row, and the address of its audio.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One track from the content API: its display name and audio address.
 */
public class MusicResponseDTO {

    private String name;
    private String url;

    public MusicResponseDTO() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
