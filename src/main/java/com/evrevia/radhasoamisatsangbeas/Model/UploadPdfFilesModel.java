/*
 * Holds one book's title, cover picture address and PDF address, each read through a getter; the
 * class has no setters.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One book from the realtime database `uploadsPdf` node: its title, cover picture and the PDF
 * address.
 */
public class UploadPdfFilesModel {

    private String name;
    private String url;
    private String coverPicture;

    public UploadPdfFilesModel() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
