/*
 * Carries one lucky-number win: the winner's id and name, the reward amount, the room and owner it
 * happened in, a second room id, an identity value and two flags. Fields are public and also have
 * getters; only identity, isGo and isSingle have setters. The empty constructor leaves every
 * number 0, every flag false and every string null.
 */
package com.mivario.chat.model;

public final class GlobalWinLuckyNumEntity {
    /**
     * 中奖用户id
     */
    public long betUserId;
    /**
     * 中奖用户昵称
     */
    public String betUserName;
    /**
     * Reward amount as a long; this class enforces no range or unit on it.
     */
    public long rewardRechargeEnergy;
    /**
     * 直播间号
     */
    public long roomId;
    public int identity;
    public boolean isGo;
    public boolean isSingle;
    /**
     * 主播id
     */
    public long ownerId;
    /**
     * 主播pic
     */
    public String ownerPic;
    /**
     * A second room id kept beside roomId; both are stored and returned unchanged.
     */
    public long yxRoomId;


    public GlobalWinLuckyNumEntity(){}


    /**
     * Arguments run betUserId, betUserName, reward, roomId, ownerId, ownerPic, yxRoomId, then
     * identity, isGo and isSingle. This differs from the field declaration order, so callers must
     * follow the signature.
     */
    public GlobalWinLuckyNumEntity(long betUserId, String betUserName, long rewardRechargeEnergy, long roomId, long ownerId, String ownerPic,long yxRoomId, int identity, boolean isGo, boolean isSingle) {
        this.betUserId = betUserId;
        this.betUserName = betUserName;
        this.rewardRechargeEnergy = rewardRechargeEnergy;
        this.roomId = roomId;
        this.identity = identity;
        this.isGo = isGo;
        this.isSingle = isSingle;
        this.ownerId = ownerId;
        this.ownerPic = ownerPic;
        this.yxRoomId = yxRoomId;
    }

    public final long getBetUserId() {
        return betUserId;
    }

    public final String getBetUserName() {
        return betUserName;
    }

    public final long getRewardRechargeEnergy() {
        return rewardRechargeEnergy;
    }

    public final long getRoomId() {
        return roomId;
    }

    public final int getIdentity() {
        return identity;
    }

    public final boolean isGo() {
        return isGo;
    }

    public final boolean isSingle() {
        return isSingle;
    }


    public final void setGo(boolean go) {
        isGo = go;
    }

    public final void setSingle(boolean single) {
        isSingle = single;
    }

    public final void setIdentity(int identity) {
        this.identity = identity;
    }

    public final long getOwnerId() {
        return ownerId;
    }

    public final long getYxRoomId() {
        return yxRoomId;
    }

    public final String getOwnerPic() {
        return ownerPic;
    }

    @Override
    public String toString() {
        // Lists all ten fields in constructor-argument order, not declaration order.
        return "GlobalWinLuckyNumEntity(betUserId=" + this.betUserId + ", betUserName=" + this.betUserName + ", rewardRechargeEnergy=" + this.rewardRechargeEnergy + ", roomId=" + this.roomId + ", ownerId=" + this.ownerId + ", ownerPic=" + this.ownerPic + ", yxRoomId=" + this.yxRoomId +", identity=" + this.identity + ", isGo=" + this.isGo + ", isSingle=" + this.isSingle + ")";
    }
}
