/*
 * Has the same reply shape as CommonResponseDTO and reuses its Status, with a Data whose list
 * holds VideoResponseDTO entries instead of tracks.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

import java.util.List;

/**
 * Content API body for videos and live videos, with videoResponseDTOS in data.
 */
public class CommonVideoResponseDTO {

    private CommonResponseDTO.Status status;
    private Data data;

    public CommonVideoResponseDTO() {
    }

    public CommonResponseDTO.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * Kept apart from CommonResponseDTO.Data because the list key and element type differ.
     */
    public static class Data {

        private List<VideoResponseDTO> videoResponseDTOS;
        private String errorDescription;

        public Data() {
        }

        public List<VideoResponseDTO> getVideoResponseDTOS() {
            return videoResponseDTOS;
        }

        public String getErrorDescription() {
            return errorDescription;
        }
    }
}
