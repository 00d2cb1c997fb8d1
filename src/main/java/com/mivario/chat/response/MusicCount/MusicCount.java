/*
 * Mutable value that pairs a path with a music count and a selected count, each read and written
 * through its own getter and setter.
 */
package com.mivario.chat.response.MusicCount;

public class MusicCount {

    /**
     * Leaves selectedCount at its starting value of zero.
     */
    public MusicCount(String path, int musicCount) {
        this.path = path;
        this.musicCount = musicCount;
    }

    public MusicCount(String path, int musicCount, int selectedCount) {

        this.path = path;
        this.musicCount = musicCount;
        this.selectedCount = selectedCount;
    }

    private String path;
    private int musicCount;

    /**
     * Stays zero unless the three-argument constructor or setSelectedCount assigns it.
     */
    private int selectedCount = 0;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMusicCount() {
        return musicCount;
    }

    public void setMusicCount(int musicCount) {
        this.musicCount = musicCount;
    }



    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
