/*
 * Describes one store animation shown for a user: the user's name and picture, and the animation's
 * name, file and sound, all as strings. Fields are public and also have plain accessors with no
 * checks.
 */
package com.mivario.chat.model;

public class StoreAnimation {

    public String userPic;
    public String userName;
    public String animationName;
    public String animationFile;
    public String animationSound;

    /**
     * Takes userName before userPic, the reverse of field declaration order. The body assigns by
     * name, so callers must pass values in parameter order.
     */
    public StoreAnimation(String userName, String userPic, String animationName, String animationFile, String animationSound) {
        this.userName = userName;
        this.userPic = userPic;
        this.animationName = animationName;
        this.animationFile = animationFile;
        this.animationSound = animationSound;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAnimationName() {
        return animationName;
    }

    public void setAnimationName(String animationName) {
        this.animationName = animationName;
    }

    public String getAnimationFile() {
        return animationFile;
    }

    public void setAnimationFile(String animationFile) {
        this.animationFile = animationFile;
    }

    public String getAnimationSound() {
        return animationSound;
    }

    public void setAnimationSound(String animationSound) {
        this.animationSound = animationSound;
    }
}
