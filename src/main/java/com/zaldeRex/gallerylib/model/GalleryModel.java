/*
 * A plain serializable holder for one media item, with a getter and setter per field. The grid
 * adapter reads and writes the selection fields directly to track and order the user's picks.
 */
package com.zaldeRex.gallerylib.model;

import java.io.Serializable;

/**
 * A photo or video of the device's media: its file, its content uri, its album, and whether and in
 * which order it was selected.
 */
public class GalleryModel implements Serializable {

    private String sdcardPath;
    private String itemUrI;
    private String albumName;
    /**
     * type starts empty rather than null, so string comparisons against it work before it is set.
     */
    private String type = "";
    private int item_date_modified;
    /**
     * 0 while unselected. Selected items are numbered from 1 in the order picked, and the adapter
     * renumbers the later ones when one is removed.
     */
    private int index_when_selected;
    /**
     * Kotlin code reaches this as the property seleted through getSeleted and setSeleted.
     */
    private boolean seleted;

    public String getSdcardPath() {
        return sdcardPath;
    }

    public void setSdcardPath(String sdcardPath) {
        this.sdcardPath = sdcardPath;
    }

    public String getItemUrI() {
        return itemUrI;
    }

    public void setItemUrI(String itemUrI) {
        this.itemUrI = itemUrI;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getItem_date_modified() {
        return item_date_modified;
    }

    public void setItem_date_modified(int item_date_modified) {
        this.item_date_modified = item_date_modified;
    }

    public int getIndex_when_selected() {
        return index_when_selected;
    }

    public void setIndex_when_selected(int index_when_selected) {
        this.index_when_selected = index_when_selected;
    }

    public boolean getSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
