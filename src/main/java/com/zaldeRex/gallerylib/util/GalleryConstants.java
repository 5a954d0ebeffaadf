/*
 * Holds the string extra keys put on the gallery's intent, three gallery-type strings, two request
 * codes, and the numeric media types that DataProvider.getFile reads to pick a folder and file
 * extension.
 */
package com.zaldeRex.gallerylib.util;

/**
 * The gallery's intent keys, the kinds of media it shows, and its request codes.
 */
public final class GalleryConstants {

    public static final String selected = "selected";
    public static final String maxSelectionCount = "maxSelectionCount";
    public static final String showType = "showType";
    public static final String language = "language";

    public static final String galleryTypeImages = "images";
    public static final String galleryTypeVideos = "videos";
    public static final String galleryTypeImagesAndVideos = "imagesAndVideos";

    public static final int REQUEST_CODE_ADD_ITEM_GALLERY_One_Photo = 301;
    public static final int REQUEST_Permission_Gallery = 302;

    /**
     * DataProvider.getFile compares only against 2, so any other number, 1 included, produces a
     * JPEG file in Pictures.
     */
    public static final int TYPE_IMAGE_INTERNAL = 1;
    public static final int TYPE_VIDEO_INTERNAL = 2;

    private GalleryConstants() {
    }
}
