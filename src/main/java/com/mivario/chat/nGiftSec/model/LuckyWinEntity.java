package com.mivario.chat.nGiftSec.model;

/**
 * A lucky-gift win shown in the gift banner: the winner's picture, the gift, the coins won, the
 * winner's level and sex.
 */
public class LuckyWinEntity extends Gift {
    public String winEnergy;

    public LuckyWinEntity() {
    }

    public LuckyWinEntity(String fromHead, String icon, String name, String winEnergy, String fromUserVlevel, int fromUserSex) {
        this.fromHead = fromHead;
        this.icon = icon;
        this.name = name;
        this.winEnergy = winEnergy;
        this.fromUserVlevel = fromUserVlevel;
        this.fromUserSex = fromUserSex;
        this.count = 1;
    }

    public String getWinEnergy() {
        return winEnergy;
    }
}
