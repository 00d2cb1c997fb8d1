package com.mivario.chat.pkdailog.pkmodule;

/**
 * One sender on a PK side's gift board: who sent and how many coins in total. The two-argument
 * form makes an empty slot (user 0, no picture); an empty username is what marks it empty.
 */
public class PKGift {

    private long userId;
    private String userPic = "";
    private String username = "";
    private int coin;

    public PKGift(int coin, String username) {
        this.coin = coin;
        this.username = username;
    }

    public PKGift(long userId, String userPic, String username, int coin) {
        this.userId = userId;
        this.userPic = userPic;
        this.username = username;
        this.coin = coin;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUsername() {
        return username;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
