package com.telmevan.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A city with its delivery areas. Callers use both isSelected as a property and setSelected, so
 * this model is a Java bean.
 */
public class CityModel implements Serializable {
    public String id = "";
    public String name = "";
    public String name_ar = "";
    public String name_en = "";
    public ArrayList<AreaModel> areas = new ArrayList<>();
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
