package com.mivario.chat.nGiftSec.listner;

/**
 * Told when a lucky gift win is to be shown: the coins given, the coins won and the gift image.
 */
public interface LuckyCoinListner {
    void onLuckyDialogShow(String giftCoin, String rewardCoin, String giftImage);
}
