/*
 * Holds one shared comparator that sorts GalleryModel objects by index_when_selected in ascending
 * order, so 1 comes before 2; it is reached through getInstance().
 */
package com.zaldeRex.gallerylib.model;

import java.util.Comparator;

/**
 * Orders selected media by the order in which they were selected.
 */
public class ComparableGalleryModel {

    private static final ComparableGalleryModel instance = new ComparableGalleryModel();

    public final Comparator<GalleryModel> compareIndex_when_selected = new Comparator<GalleryModel>() {
        @Override
        public int compare(GalleryModel first, GalleryModel second) {
            // Integer.compare gives the order without the overflow a subtraction could hit with
            // extreme values.
            return Integer.compare(first.getIndex_when_selected(), second.getIndex_when_selected());
        }
    };

    public static ComparableGalleryModel getInstance() {
        return instance;
    }
}
