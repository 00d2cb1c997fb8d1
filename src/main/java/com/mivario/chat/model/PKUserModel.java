/*
 * Pairs the id, name and image of the local host with those of the remote host. The constructor
 * takes all three local values first, then all three remote values.
 */
package com.mivario.chat.model;

public class PKUserModel {

    public String ownHostID;
    public String ownHostName;
    public String ownHostImage;
    public String remoteHostID;
    public String remoteHostName;
    public String remoteHostImage;

    public PKUserModel(String ownHostID, String ownHostName, String ownHostImage,
                       String remoteHostID, String remoteHostName, String remoteHostImage) {
        this.ownHostID = ownHostID;
        this.ownHostName = ownHostName;
        this.ownHostImage = ownHostImage;
        this.remoteHostID = remoteHostID;
        this.remoteHostName = remoteHostName;
        this.remoteHostImage = remoteHostImage;
    }
}
