/*
 * Groups a party id, an owner id and a seat number, all set together at construction.
 */
package com.mivario.chat.activity.party.model;

public class PartyCrashModel {
    public int partyID;
    public String ownerID;
    public long seatNo;

    public PartyCrashModel(int partyID, String ownerID, long seatNo) {
        this.partyID = partyID;
        this.ownerID = ownerID;
        this.seatNo = seatNo;
    }
}
