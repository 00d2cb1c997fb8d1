/*
 * Holds one audio entry's path, name, album, artist, optional id and a checked flag, with no JSON
 * mapping. The two filled constructors differ only in whether they set the id, and the no-argument
 * one leaves every string null and checked false. checked has a getter but no setter, so it is
 * fixed after construction.
 */
package com.mivario.chat.response.MusicCount;

/**
 * A music file found on the device (local).
 */
public class AudioModel {

    /**
     * Stored as text; it is null unless the six-argument constructor or setId sets it.
     */
    private String id;

    private String aPath;

    private String aName;

    private String aAlbum;

    private String aArtist;

    private boolean checked;

    public AudioModel() {
    }

    /**
     * Leaves id null; call setId afterwards if one is needed.
     */
    public AudioModel(String aPath, String aName, String aAlbum, String aArtist, boolean checked) {
        this.aPath = aPath;
        this.aName = aName;
        this.aAlbum = aAlbum;
        this.aArtist = aArtist;
        this.checked = checked;
    }

    /**
     * Takes id after the four strings and before checked, so the argument order differs from the
     * field order.
     */
    public AudioModel(String aPath, String aName, String aAlbum, String aArtist, String id, boolean checked) {
        this.id = id;
        this.aPath = aPath;
        this.aName = aName;
        this.aAlbum = aAlbum;
        this.aArtist = aArtist;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getaPath() {
        return aPath;
    }

    public void setaPath(String aPath) {
        this.aPath = aPath;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public String getaAlbum() {
        return aAlbum;
    }

    public void setaAlbum(String aAlbum) {
        this.aAlbum = aAlbum;
    }

    public String getaArtist() {
        return aArtist;
    }

    public void setaArtist(String aArtist) {
        this.aArtist = aArtist;
    }

    public boolean isChecked() {
        return checked;
    }
}
