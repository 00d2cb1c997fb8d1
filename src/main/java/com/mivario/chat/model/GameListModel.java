/*
 * Maps a reply listing games into a success flag and a list of GameData items. Each item has an
 * id, a name and an image string taken from JSON keys of the same names, and all fields are
 * private and read only through getters.
 */
package com.mivario.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Games that a party room can host.
 */
public class GameListModel {

    /**
     * A primitive, so an absent key gives false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("result")
    @Expose
    private List<GameData> result;

    public boolean getSuccess() {
        return success;
    }

    public List<GameData> getResult() {
        return result;
    }

    public static class GameData {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Kept as the raw string from the reply, and nothing here loads or checks it.
         */
        @SerializedName("image")
        @Expose
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
