/*
 * Holds betting totals, a game number, a seconds count and a list of number-and-odd pairs, with
 * public fields and getter/setter pairs.
 */
package com.mivario.chat.luckynumber.entity;

import java.util.List;

public class EventLiveLuckyNumberOdds {

    public int betTotalEnergy;
    public int betUsers;

    public String bizCode;
    public String gameNo;
    public List<OddsBean> odds;

    /**
     * isSingle has no getter or setter, unlike the other fields, so it is read and written only
     * through the field.
     */
    public boolean isSingle;

    public int surplusSeconds;

    public int getBetTotalEnergy() {
        return betTotalEnergy;
    }

    public void setBetTotalEnergy(int betTotalEnergy) {
        this.betTotalEnergy = betTotalEnergy;
    }

    public int getBetUsers() {
        return betUsers;
    }

    public void setBetUsers(int betUsers) {
        this.betUsers = betUsers;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getGameNo() {
        return gameNo;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<OddsBean> getOdds() {
        return odds;
    }

    public void setOdds(List<OddsBean> odds) {
        this.odds = odds;
    }

    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    /**
     * A separate type from the top-level OddsBean in this package even though both hold number and
     * odd, so lists of one cannot be assigned to the other.
     */
    public static class OddsBean {
        public int number;
        public double odd;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public double getOdd() {
            return odd;
        }

        public void setOdd(double odd) {
            this.odd = odd;
        }
    }
}
