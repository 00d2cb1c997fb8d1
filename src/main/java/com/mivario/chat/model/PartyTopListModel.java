package com.mivario.chat.model;

/**
 * One game filter at the top of the party list: its game id (0 for all rooms), icon, name and
 * whether it is the chosen one.
 */
public class PartyTopListModel {
    private final int id;
    private final int image;
    private boolean isSelected;
    private final String gameName;

    public PartyTopListModel(int id, int image, boolean isSelected, String gameName) {
        this.id = id;
        this.image = image;
        this.isSelected = isSelected;
        this.gameName = gameName;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGameName() {
        return gameName;
    }
}
