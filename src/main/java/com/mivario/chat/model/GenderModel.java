/*
 * Holds one gender choice for a list built in code: an id string, a label and a selected flag, all
 * changed through setters, with no JSON mapping.
 */
package com.mivario.chat.model;

/**
 * A gender choice (local).
 */
public class GenderModel {

    private String genderId;

    private String gender;

    /**
     * Starts false and changes only when setSelected is called.
     */
    private boolean selected;

    public GenderModel() {
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
