package com.mivario.chat.activity.party.model;

/**
 * One seat of the room-size preview when a party room is created.
 */
public class PreviewModel {
    public int seatNo;

    public PreviewModel(int seatNo) {
        this.seatNo = seatNo;
    }
}
