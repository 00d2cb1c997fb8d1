/*
 * Read-only description of a backpack item in use, including its id, category, validity period,
 * name, image, animation file and type. It has no setters, so unset ints stay 0 and unset strings
 * stay null.
 */
package com.mivario.chat.response.Backpack;

public class BackpacksIsUsing {

    private int id;
    private int backpack_category_id;
    /**
     * The validity is a whole number of days and reads 0 when it is absent.
     */
    private int validity_in_days;
    private String backpack_name;
    private String image;
    private String animation_file;
    private String type;

    public int getId() {
        return id;
    }

    public int getBackpack_category_id() {
        return backpack_category_id;
    }

    public int getValidity_in_days() {
        return validity_in_days;
    }

    public String getBackpack_name() {
        return backpack_name;
    }

    public String getImage() {
        return image;
    }

    public String getAnimation_file() {
        return animation_file;
    }

    public String getType() {
        return type;
    }

}
