/*
 * Holds the picture address of one home slider banner, read through getImageUrl.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One home slider banner from the realtime database `Images` node.
 */
public class BannerModel {

    private String imageUrl;

    public BannerModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
