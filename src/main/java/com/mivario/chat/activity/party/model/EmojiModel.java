/*
 * Holds an emoji's numeric id, name and display title. The id and title can be changed, but the
 * name is fixed after construction.
 */
package com.mivario.chat.activity.party.model;

public class EmojiModel {
    private String emojiTitle;
    private int emojiId;
    private String emojiName;

    /**
     * Arguments come in the order id, name, title, which differs from the order the fields are
     * declared in.
     */
    public EmojiModel(int emojiId, String emojiName, String emojiTitle) {
        this.emojiId = emojiId;
        this.emojiName = emojiName;
        this.emojiTitle = emojiTitle;
    }

    public int getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(int emojiId) {
        this.emojiId = emojiId;
    }

    public String getEmojiName() {
        return emojiName;
    }

    public String getEmojiTitle() {
        return emojiTitle;
    }

    public void setEmojiTitle(String emojiTitle) {
        this.emojiTitle = emojiTitle;
    }
}
