package com.telmevan.model;

import java.io.Serializable;

/**
 * A delivery area of a city. The fees are numeric strings. Callers use both isSelected as a
 * property and setSelected, so this model is a Java bean.
 */
public class AreaModel implements Serializable {
    public String id = "";
    public String city_id = "";
    public String name = "";
    public String name_ar = "";
    public String name_en = "";
    public String delivery_fees = "";
    public String rapid_delivery_fees = "";
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
