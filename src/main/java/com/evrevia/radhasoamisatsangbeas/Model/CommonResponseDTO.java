/*
 * Mirrors the content API's reply: a Status holding the success flag and a Data holding the track
 * list and an error text. The video and wallpaper replies share Status, so a change to it touches
 * all three.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

import java.util.List;

/**
 * Content API body for music and audio books:
 * {"status":{"success":...},"data":{"musicResponseDTOS":[...],"errorDescription":...}}.
 */
public class CommonResponseDTO {

    private Status status;
    private Data data;

    /**
     * Only the no-argument constructor exists, so every field keeps its Java default, null or
     * false, until the body fills it.
     */
    public CommonResponseDTO() {
    }

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The status object every content API body carries.
     */
    public static class Status {

        private boolean success;

        public Status() {
        }

        public boolean getSuccess() {
            return success;
        }
    }

    public static class Data {

        private List<MusicResponseDTO> musicResponseDTOS;
        private String errorDescription;

        public Data() {
        }

        public List<MusicResponseDTO> getMusicResponseDTOS() {
            return musicResponseDTOS;
        }

        public String getErrorDescription() {
            return errorDescription;
        }
    }
}
