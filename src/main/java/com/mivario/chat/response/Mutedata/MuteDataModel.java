/*
 * Wraps one chName string, set at construction and then read or replaced through its getter and
 * setter.
 */
package com.mivario.chat.response.Mutedata;

public class MuteDataModel {
    private String chName;

    public MuteDataModel(String chName) {
        this.chName = chName;
    }

    public String getChName() {
        return chName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }
}
