package com.mivario.chat.model;

/**
 * Carries one location string. The field is public, so getLocation is not the only way to read or
 * change it.
 */
public class BindLocation {
    public String mLocation;

    public BindLocation(String location) {
        this.mLocation = location;
    }

    public String getLocation() {
        return mLocation;
    }
}
