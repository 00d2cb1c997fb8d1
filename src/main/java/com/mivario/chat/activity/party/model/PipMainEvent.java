/*
 * Event carrying either a close flag or a snapshot of the running party. The snapshot holds the
 * user data, token, music and speaker state, group id and selected game. Each constructor fills
 * one of these two shapes and leaves the other fields at their declared defaults.
 */
package com.mivario.chat.activity.party.model;

public class PipMainEvent {
    private boolean closeState;
    private UserDataModel userDataModel = null;
    private String token = "";
    private boolean isPlayingMusic = false;

    private boolean isSpeakerOn = true;

    private String imGroupId = "";

    private String gameSelected = "null";

    public String getGameSelected() {
        return gameSelected;
    }

    public void setGameSelected(String gameSelected) {
        this.gameSelected = gameSelected;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    /**
     * closeState stays false for events built this way.
     */
    public PipMainEvent(UserDataModel userDataModel, String token, boolean isPlayingMusic, boolean isSpeakerOn, String imGroupId, String gameSelected) {
        this.userDataModel = userDataModel;
        this.token = token;
        this.isPlayingMusic = isPlayingMusic;
        this.isSpeakerOn = isSpeakerOn;
        this.imGroupId = imGroupId;
        this.gameSelected = gameSelected;
    }

    public String getToken() {
        return token;
    }

    public boolean isPlayingMusic() {
        return isPlayingMusic;
    }


    /**
     * The other fields keep their defaults here: null user data, empty token and group id, music
     * off, speaker on, and gameSelected set to the text "null".
     */
    public PipMainEvent(boolean state) {
        this.closeState = state;
    }

    public UserDataModel getUserModel() {
        return userDataModel;
    }

    public boolean isCloseState() {
        return closeState;
    }

    public boolean isSpeakerOn() {
        return isSpeakerOn;
    }
}
