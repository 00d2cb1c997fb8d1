/*
 * Read-only holder of a backpack item's category id, animation file and name; with no setters or
 * constructor, unset fields stay 0 or null.
 */
package com.mivario.chat.response.Backpack;

public class BackpackIsUsingResponse {

    private int backpack_category_id;
    private String animation_file;
    private String backpack_name;

    public int getBackpack_category_id() {
        return backpack_category_id;
    }

    public String getAnimation_file() {
        return animation_file;
    }

    public String getBackpack_name() {
        return backpack_name;
    }

}
