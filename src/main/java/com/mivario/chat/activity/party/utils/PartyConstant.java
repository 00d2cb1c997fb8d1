/*
 * Holds the string keys, table names and database base addresses that the party-room code uses to
 * read and write its records, plus two mutable static flags. The final strings serve as field
 * names (user id, seat number, mute state, gift counts), table names (party-room,
 * blocked-user-list, party-invite-list) and base addresses for the room, chat, password, invite
 * and lucky-coin databases. Callers reference the members directly, with no instance needed.
 */
package com.mivario.chat.activity.party.utils;

public class PartyConstant {

    public static final String party_room_theme = "party_room_theme";
    /**
     * Each base address ends with a slash, so a path appended to it needs no leading separator.
     */
    public static final String PARTY_ROOM_DB = "https://party-room-db.example/";
    public static final String PARTY_CHAT_DB = "https://rtchat-db.example/";
    public static final String PARTY_ROOM_DB1 = "https://party-room-db.example/";
    public static final String PARTY_PASSWORD_DB = "https://party-password-db.example/";



    public static final String PARTY_BLOCKED_USER_LIST_TABLE = "blocked-user-list";

    public static final String PARTY_SETTING_DATA = "SettingData";

    public static final String PARTY_MESSAGE = "message";


    public static final String PARTY_STREAM = "_stream";


    public static final String imGroupId = "imGroupId";



    public static final String PARTY_AUDIENCE_LIST_DATA = "AudienceList";
    public static final String PARTY_ROOM_ADMIN_DATA = "RoomAdminData";

    public static final String PARTY_ROOM_TABLE = "party-room";

    public static final String vCallProcessing = "vCallProcessing";

    public static final String location = "location";

    public static final String status = "status";
    public static final String seatApplyingFor = "seatApplyingFor";

    /**
     * Unlike the keys, these two flags are not final: they start false, are shared by every caller
     * in the process, and keep the last assigned value until something sets them again.
     */
    public static boolean IS_MUTED = false;
    public static boolean SUBADMIN = false;

    public static final String isMute = "isMute";

    public static final String isModerated = "isModerated";

    public static final String gender = "gender";
    public static final String user_id = "user_id";
    public static final String user_image = "user_image";
    public static final String user_name = "user_name";
    public static final String roomType = "roomType";
    public static final String level="level";
    public static final String age="age";
    public static final String wallet="wallet";



    /**
     * The stored key is new_call_rate, not the constant's name, so lookups match on this string
     * value; the same holds for SeatNo, whose value is lowercase seatno.
     */
    public static final String myCallRate = "new_call_rate";




    public static final String isLocked = "isLocked";
    public static final String SeatNo = "seatno";
    public static final String GIFTCOUNT = "gift";


    public static final String LUCKY_DETAILS = "lucky-details";
    public static final String LUCKY_DB="https://lucky-coin-details-db.example/";


    public static final String GAMESELECTED = "gameSelected";
    public static final String ModifyField = "modifyField";
    public static final String PartyMode = "PartyMode";
    public static final String invitationEndTime = "invitationEndTime";
    public static final String PARTY_INVITE_LIST_TABLE = "party-invite-list";
    public static final String PARTY_INVITE_LIST_DB = "https://party-invite-list-db.example/";
    public static final String LIVE_DETAILS = "lucky-details";


    /**
     * CHAT_MESSAGE and CHAT_GIFT hold the same strings as PARTY_MESSAGE and GIFTCOUNT, so either
     * constant of a pair names the same field.
     */
    public static final String CHAT_TYPE = "type";
    public static final String CHAT_USER_LIST = "user_list";
    public static final String CHAT_GIFT = "gift";
    public static final String CHAT_EMOJI = "emoji";
    public static final String CHAT_EMOJINAME = "emojiName";
    public static final String CHAT_MESSAGE = "message";
    public static final String CHAT_PARTY_INVITE = "applicantsModel";

    public static final String RANDOMIDGIFT = "randomIDGift";

    public static final String GROUPGIFT = "groupGift";
    public static final String OWN_HOST = "ownHost";

    public static final String isAdminMute = "isAdminMute";


}
