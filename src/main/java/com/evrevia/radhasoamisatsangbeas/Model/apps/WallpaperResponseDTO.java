/*
 * Carries one wallpaper's picture address, and writes it into and reads it back from a Parcel.
 */
package com.evrevia.radhasoamisatsangbeas.Model.apps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper from the content API. Parcelable so the list can travel to the slider in a
 * Bundle.
 */
public class WallpaperResponseDTO implements Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; a field added to one side must be added
     * to the other at the same place.
     */
    public static final Creator<WallpaperResponseDTO> CREATOR = new Creator<WallpaperResponseDTO>() {
        @Override
        public WallpaperResponseDTO createFromParcel(Parcel in) {
            WallpaperResponseDTO wallpaper = new WallpaperResponseDTO();
            wallpaper.imageUrl = in.readString();
            return wallpaper;
        }

        @Override
        public WallpaperResponseDTO[] newArray(int size) {
            return new WallpaperResponseDTO[size];
        }
    };

    private String imageUrl;

    public WallpaperResponseDTO() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null imageUrl survives the round trip, since Parcel writes and reads null strings.
        dest.writeString(imageUrl);
    }
}
