/*
 * Groups a list of favourite users with a points value given as a string, so numeric use needs
 * parsing and null handling.
 */
package com.mivario.chat.response.FavNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page row of favourites.
 */
public class FavNewData {

    @SerializedName("favorites")
    @Expose
    private List<Favorite> favorites;

    @SerializedName("points")
    @Expose
    private String points;

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public String getPoints() {
        return points;
    }
}
