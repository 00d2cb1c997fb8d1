/*
 * Plain data holder with betting totals, gift fields, reward numbers, status codes and a seconds
 * count, and no logic of its own. Every field is public and also has a getter and a setter, so
 * both routes read and write the same state. energyConsume and giftId use boxed Long, so unlike
 * the int fields they can be null.
 */
package com.mivario.chat.luckynumber.entity;

import java.util.List;

public class LuckGameInfo {
    public int betTotalEnergy;
    public int betUsers;
    /**
     * Boxed Long: it may be null, and unboxing a null value into a long throws
     * NullPointerException.
     */
    public Long energyConsume;
    public String gameNo;
    /**
     * Also boxed, so the same null rule as energyConsume applies.
     */
    public Long giftId;
    public String giftName;
    public int giftNumber;
    public String giftUrl;
    /**
     * guests and latestStatistic are plain strings; any structure inside them is left to the code
     * that reads them.
     */
    public String guests;
    /**
     * Stored as an int, not a boolean; its values are not defined in this class.
     */
    public int isReward;
    public String latestStatistic;
    /**
     * rewardNumberType is a string separate from the rewardNumbers list, and nothing here keeps
     * the two consistent.
     */
    public String rewardNumberType;
    /**
     * The getter and setter pass this list by reference, so callers share it with this object.
     */
    public List<Integer> rewardNumbers;
    public int rewardRechargeEnergy;
    /**
     * status is a bare int code; nothing here limits or names its values.
     */
    public int status;
    public int surplusSeconds;
    public int winTotalEnergy;
    public int winnerCount;

    public int getBetTotalEnergy() {
        return this.betTotalEnergy;
    }

    public int getBetUsers() {
        return this.betUsers;
    }

    public Long getEnergyConsume() {
        return this.energyConsume;
    }

    public String getGameNo() {
        return this.gameNo;
    }

    public Long getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public int getGiftNumber() {
        return this.giftNumber;
    }

    public String getGiftUrl() {
        return this.giftUrl;
    }

    public String getGuests() {
        return this.guests;
    }

    public int getIsReward() {
        return this.isReward;
    }

    public String getLatestStatistic() {
        return this.latestStatistic;
    }

    public String getRewardNumberType() {
        return this.rewardNumberType;
    }

    public List<Integer> getRewardNumbers() {
        return this.rewardNumbers;
    }

    public int getRewardRechargeEnergy() {
        return this.rewardRechargeEnergy;
    }

    public int getStatus() {
        return this.status;
    }

    public int getSurplusSeconds() {
        return this.surplusSeconds;
    }

    public int getWinTotalEnergy() {
        return this.winTotalEnergy;
    }

    public int getWinnerCount() {
        return this.winnerCount;
    }

    public void setBetTotalEnergy(int betTotalEnergy) {
        this.betTotalEnergy = betTotalEnergy;
    }

    public void setBetUsers(int betUsers) {
        this.betUsers = betUsers;
    }

    public void setEnergyConsume(Long energyConsume) {
        this.energyConsume = energyConsume;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGuests(String guests) {
        this.guests = guests;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setLatestStatistic(String latestStatistic) {
        this.latestStatistic = latestStatistic;
    }

    public void setRewardNumberType(String rewardNumberType) {
        this.rewardNumberType = rewardNumberType;
    }

    public void setRewardNumbers(List<Integer> rewardNumbers) {
        this.rewardNumbers = rewardNumbers;
    }

    public void setRewardRechargeEnergy(int rewardRechargeEnergy) {
        this.rewardRechargeEnergy = rewardRechargeEnergy;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    public void setWinTotalEnergy(int winTotalEnergy) {
        this.winTotalEnergy = winTotalEnergy;
    }

    public void setWinnerCount(int winnerCount) {
        this.winnerCount = winnerCount;
    }
}
