/*
 * Plain value holder for one games-list entry: the constructor sets the name, URL and two int
 * fields, and each getter returns its field unchanged; the fields are public, so callers can also
 * change them directly.
 */
package com.mivario.chat.activity;

/**
 * A game of the games list (local).
 */
public class GameModel {

    public String gameName;

    public String gameUrl;

    public int gameBg;

    public int gameImg;

    public GameModel(String gameName, String gameUrl, int gameBg, int gameImg) {
        this.gameName = gameName;
        this.gameUrl = gameUrl;
        this.gameBg = gameBg;
        this.gameImg = gameImg;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getGameBg() {
        return gameBg;
    }

    public int getGameImg() {
        return gameImg;
    }
}
