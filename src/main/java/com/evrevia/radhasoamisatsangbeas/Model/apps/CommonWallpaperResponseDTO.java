/*
 * Has the same reply shape as CommonResponseDTO and reuses its Status, with a Data listing
 * WallpaperResponseDTO entries.
 */
package com.evrevia.radhasoamisatsangbeas.Model.apps;

import com.evrevia.radhasoamisatsangbeas.Model.CommonResponseDTO;

import java.util.List;

/**
 * Content API body for wallpapers, with wallpaperResponseDTOS in data.
 */
public class CommonWallpaperResponseDTO {

    private CommonResponseDTO.Status status;
    private Data data;

    public CommonWallpaperResponseDTO() {
    }

    public CommonResponseDTO.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * Matches the other replies' Data: the list under its own key plus an errorDescription text,
     * both null until the body fills them.
     */
    public static class Data {

        private List<WallpaperResponseDTO> wallpaperResponseDTOS;
        private String errorDescription;

        public Data() {
        }

        public List<WallpaperResponseDTO> getWallpaperResponseDTOS() {
            return wallpaperResponseDTOS;
        }

        public String getErrorDescription() {
            return errorDescription;
        }
    }
}
