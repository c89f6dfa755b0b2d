package com.elvilin.photomagic.ui.pojo;

/**
 * One gallery image: its file path and the display date string.
 */
public class PhotoGalleryObject {
    private String imageUrl;
    private String date;

    public PhotoGalleryObject(String imageUrl, String date) {
        this.imageUrl = imageUrl;
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDate() {
        return date;
    }
}
