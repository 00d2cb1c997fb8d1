package com.mivario.chat.utils;

import com.mivario.chat.response.Setting.CredientialListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants: the backend address, the service codes that ApiManager hands to
 * ApiResponseInterface.isSuccess, the Firebase database addresses and nodes, and a few values
 * shared between screens.
 */
public class Constant {

    /**
     * Base URL of the REST backend. It is read once at start from the system property
     * "mivario.api.url"; without it the app talks to the backend stand-in on this machine.
     */
    public static String BASE_URL = System.getProperty("mivario.api.url", "http://127.0.0.1:8089/");

    /**
     * Prefix of the Authorization header: BEARER + token.
     */
    public static final String BEARER = "Bearer ";
    /**
     * isError text of a request refused because the account is banned.
     */
    public static final String GETBANSTATUS = "user_banned";
    /**
     * isError text of a call that cannot be generated for lack of coins.
     */
    public static final String ERROR_INSUFFICIENT_COINS = "227";
    /**
     * isError text that makes the login screen start again.
     */
    public static final String ERROR_LOGIN_RETRY = "333";

    // Service codes: each request reports its own code; they are distinct from one another and
    // from the literal codes the screens use.
    // addUserGift
    public static final int ADD_GIFT = 1;
    // applyBackpacksAvailability
    public static final int APPLY_BACKPACK = 2;
    public static final int BANNER_LIST = 3;
    // getBannerList2
    public static final int BANNER_LIST_2 = 4;
    // getBanList
    public static final int BAN_DATAP = 5;
    // getCancelSubscription
    public static final int CANCEL_SUBSCRIPTION = 6;
    // changePasswordNew
    public static final int CHANGE_PASSWORD = 7;
    // checkNumberBindedOrNot
    public static final int CHECK_NUMBER_ALREADY_BINDED = 8;
    // guestCheckRegister
    public static final int CHECK_REGISTER = 9;
    // login_checkFbGoogle
    public static final int CHECK_SOCIAL_REGISTER = 10;
    public static final int CHECK_SUBSCRIPTION = 11;
    // updateVideoStatus
    public static final int CHECK_UPLOAD_VIDEO_STATUS = 12;
    // getCountryDetails
    public static final int COUNTRY_DETAILS_FETCH = 13;
    // getCountryDetailsWithOutPagination
    public static final int COUNTRY_DETAILS_WITHOUT_PAGINATION = 14;
    // createPartyRoom, createPartyRoomLatest
    public static final int CREATE_PARTY_ROOM = 15;
    // sendMessageToAdmin
    public static final int CUSTOMER_SUPPORT = 16;
    // deletemoment
    public static final int DELETE_MOMENT = 17;
    // deletePartyRoom
    public static final int DELETE_PARTY_ROOM = 18;
    // deleteProfileImage
    public static final int DELETE_PICTURE = 19;
    // endCallLatest, endCallRecordRandom
    public static final int END_CALL = 20;
    // exitSeatPartyRoom
    public static final int EXIT_SEAT_PARTY_ROOM = 21;
    // getFavListNew
    public static final int FAVOURITE_LIST_NEW = 22;
    // getWalletHistroyFilter
    public static final int FILTER_DATA = 23;
    // getFollow, getFollowNew
    public static final int FOLLOW = 24;
    // getFollowerList
    public static final int FOLLOWERS = 25;
    // geFollowListNextPage
    public static final int FOLLOW_LIST_NEXT_PAGE = 26;
    // getFreeTargetDetails
    public static final int FREE_TARGET_DETAILS = 27;
    // getGameListParty
    public static final int GAMELIST_PARTY = 28;
    public static final int GENERATE_AGORA_TOKEN = 29;
    // dailVoiceCallUser
    public static final int GENERATE_VOICE_CALL_TOKEN = 30;
    // getAccountDetailIncomeActivity
    public static final int GET_ADD_ACCOUNT_DETAIL = 31;
    // getappsettings
    public static final int GET_APP_SETTING = 32;
    // audiJoinBroadFunction
    public static final int GET_AUDI_JOIN_STATUS = 33;
    // getBackpacksIsUsing
    public static final int GET_BACKPACK_IS_USING = 34;
    public static final int GET_BROADCAST_Call_DATA = 35;
    // getBroadCastEndListFunction
    public static final int GET_BROADCAST_END_LIST = 36;
    public static final int GET_BROADCAST_LIST = 37;
    public static final int GET_BROADCAST_LIST_NEXT = 38;
    // getBroadCastListProfileNew
    public static final int GET_BROADCAST_LIST_PROFILE = 39;
    // startBroadCastFunction, createlivebroadcastLatest
    public static final int GET_BROADCAST_START = 40;
    // getBroadAudiData
    public static final int GET_BROAD_AUDI_DATA = 41;
    public static final int GET_CHAT_CONTROLLER = 42;
    // getCountryListDetail
    public static final int GET_COUNTRY_LIST = 43;
    // credentialList
    public static final int GET_CREDENTIAL = 44;
    // getFollowingCheck
    public static final int GET_FOLLOWING_CHECK = 45;
    // getFollowCheck
    public static final int GET_FOLLOW_CHECK = 46;
    // getGiftCountForHostLatest
    public static final int GET_GIFT_COUNT_LATEST = 47;
    public static final int GET_GIFT_LIST = 48;
    // hostAcceptJoinCallinBroadFunction
    public static final int GET_HOSTACCEPTCALL_ACTION = 49;
    // acknowledgePayLatest
    public static final int GET_IAP_ACKNOWLEDGE_LATEST = 50;
    public static final int GET_LIVEHOST = 51;
    public static final int GET_MAINTAINENCE_DATA = 52;
    // getMessageCallDataFunction
    public static final int GET_MESSAGE_CALL_DETAILS = 53;
    // fetchMomentListLatest, fetchMomentTimeline
    public static final int GET_MOMENT_LIST = 54;
    // fetchMomentViewProfile
    public static final int GET_MOMENT_LIST_VIEW_PROFILE = 55;
    // otp2Factor
    public static final int GET_OTP_2FACTOR = 56;
    // otp2FactorVerify
    public static final int GET_OTP_2FACTOR_VERIFY = 57;
    // otpTwillow
    public static final int GET_OTP_TWILLOW = 58;
    // otpTwillowVerify
    public static final int GET_OTP_TWILLOW_VERIFY = 59;
    // getPKList
    public static final int GET_PK_LIST = 60;
    // getProfileData
    public static final int GET_PROFILE_DATA = 61;
    // getRateCountForHost
    public static final int GET_RATING_COUNT = 62;
    // getRemainingGiftCardFunction
    public static final int GET_REMAINING_GIFT_CARD = 63;
    // getWeeklyUserList
    public static final int GET_WEEKLY_EARNING = 64;
    // getZToken
    public static final int GET_ZTOKEN = 65;
    public static final int GET_ZTOKEN2 = 66;
    // getGiftsData
    public static final int GIFT_DATA = 67;
    // guestCheckRegister
    public static final int GUEST_REGISTER = 68;
    // sendHeartUser
    public static final int HEART_MOMENT_SEND = 69;
    // getHostListAllType
    public static final int HOST_LIST = 70;
    // getHostListAllTypeNEXTPAGE
    public static final int HOST_LIST_NEXT_PAGE = 71;
    // isChatServicePurchased
    public static final int IS_CHAT_SERVICE_ACTIVE = 72;
    // login
    public static final int LOGIN = 73;
    // changeOnlineStatus
    public static final int MANAGE_ONLINE_STATUS = 74;
    // generateCallRequest, generateCallRequestBroad
    public static final int NEW_GENERATE_AGORA_TOKEN = 75;
    // sendUserNewGift
    public static final int NEW_SEND_GIFT = 76;
    public static final int PAY_DETAILS = 77;
    public static final int PLAY_VIDEO = 78;
    // followUser
    public static final int POST_MOMENT_FOLLOW = 79;
    // likeUnlikeMoment
    public static final int POST_MOMENT_LIKE_UNLIKE = 80;
    // getDataByProfileId
    public static final int PROFILE_DATA_ID = 81;
    // getProfileDetails
    public static final int PROFILE_DETAILS = 82;
    public static final int RECENT_RECHARGES = 83;
    // redeemCoins
    public static final int REDEEM_EARNING = 84;
    // registerFcmToken
    public static final int REGISTER_FCM_TOKEN = 85;
    // addCommentReport
    public static final int REPORT_COMMENT_SEND = 86;
    // addmomentreport
    public static final int REPORT_MOMENT_SEND = 87;
    // reportUser
    public static final int REPORT_USER = 88;
    // getSearchWiseUserList
    public static final int SEARCH_LIST = 89;
    // getSearchWiseUserListNextPage, getUserListNextPage
    public static final int SEARCH_LIST_NEXT_PAGE = 90;
    // searchUser
    public static final int SEARCH_USER = 91;
    // sendCallRecordLatest, sendCallRecordRandom
    public static final int SEND_CALL_RECORD = 93;
    // sendUserGift
    public static final int SEND_GIFT = 94;
    // setProfilePicture
    public static final int SET_PROFILE_PICTURE = 95;
    // getSubscriptionHostUserList
    public static final int SUBSCRIPTION_HOST_LIST = 96;
    // subScriptonList
    public static final int SUBSCRIPTION_LIST = 97;
    // swipeUpPartyRoomListLatest
    public static final int SWIPE_UP_PARTY_ROOM = 100;
    // takeSeatPartyRoom
    public static final int TAKE_SEAT_PARTY_ROOM = 101;
    // checkFreeTarget
    public static final int TERMS_DATA = 102;
    // getTopGiver
    public static final int TOP_GIVER = 103;
    // getTransactionHistoryFemale
    public static final int TRANSACTION_HISTORY = 104;
    // getWalletHistoryFemaleNewIncomeActivity
    public static final int TRANSACTION_HISTORY_NEW = 105;
    // upDateAccountNewLatest
    public static final int UPDATE_ACCOUNT_NEW = 106;
    // bindMobile
    public static final int UPDATE_PASS_MOBILE = 107;
    // updateProfileDetails
    public static final int UPDATE_PROFILE = 108;
    // renewZToken
    public static final int UPDATE_ZTOKEN = 109;
    // applyFreeTargetVideo
    public static final int UPLOAD_VIDEO_TERMS = 110;
    // checkUserProfileHost
    public static final int USER_DATA_HOST = 111;
    // getUserLatLonUpdated
    public static final int USER_LOCATION_UPDATED = 112;
    // partyRoomListLatest
    public static final int USER_PARTY_ROOM_LIST = 113;
    // uploadMoment
    public static final int VIDEO_STATUS_UPLOAD = 114;
    // getWalletAmount
    public static final int WALLET_AMOUNT = 115;
    // getWalletAmount2
    public static final int WALLET_AMOUNT2 = 116;
    // getWinnerList
    public static final int WINNER_USER = 117;
    // getTradingAccount
    public static final int GET_TRADING_ACCOUNT = 92;
    // startModeration
    public static final int START_MODERATION = 98;
    // generateCallRequestZ
    public static final int GENERATE_CALL_Z = 99;
    // getStoreCategoryList
    public static final int STORE_CATEGORY_LIST = 149;
    // getStorePurchaseList
    public static final int STORE_PURCHASE_LIST = 150;
    // useRemoveItem
    public static final int STORE_USE_REMOVE_ITEM = 151;
    // getBeansDiamondList
    public static final int BEANS_DIAMOND_LIST = 156;
    // beansToDiamondConvert
    public static final int BEANS_TO_DIAMOND = 157;
    // getWalletPurchasePoints
    public static final int WALLET_PURCHASE_POINTS = 176;
    // getBackpack
    public static final int GET_BACKPACK = 178;
    // getServerTime
    public static final int GET_SERVER_TIME = 179;
    // getLivePKList
    public static final int LIVE_PK_LIST = 180;
    // momentGiftMemory
    public static final int MOMENT_GIFT_MEMORY = 182;
    // getRandomCallAccept
    public static final int RANDOM_CALL_ACCEPT = 200;
    // remainingRandomGiftCard
    public static final int REMAINING_RANDOM_GIFT_CARD = 201;
    // getPartyThemes
    public static final int PARTY_THEMES = 208;
    // getZeeplivePoster
    public static final int GET_PARTY_POSTER = 209;
    // addRditZeeplivePosters
    public static final int ADD_PARTY_POSTER = 210;
    // getBroadUsersList
    public static final int LIVE_BROAD_USERS_LIST = 211;
    // getBankDetails
    public static final int BANK_DETAILS = 212;
    // resetDeleteAccountFlag
    public static final int RESET_DELETE_ACCOUNT = 216;
    // getInviteRewardsData
    public static final int INVITE_REWARDS = 217;
    // updateCountryCodeName
    public static final int UPDATE_COUNTRY_NAME = 245;
    public static final int SAVE_GOOGLE_DETAILS = 118;
    public static final int LOGOUT_CONSENT = 119;
    public static final int USER_LOGOUT = 120;
    public static final int ACCOUNT_DELETE = 121;
    public static final int UNIQUE_DEVICE_ID = 122;
    public static final int GET_GIFT_COUNT = 123;
    public static final int NEARBY_USER_LIST = 124;
    public static final int MARK_MESSAGE_READ = 125;
    public static final int SUBMIT_END_CALL_DATA = 126;
    public static final int RECHARGE_LIST_NEW = 127;
    public static final int CALL_PRICE_LIST = 128;
    public static final int GET_BROADCAST_STOP = 129;
    public static final int DELETE_BROAD_DATA = 130;
    public static final int AUDI_LEAVE_BROAD = 131;
    public static final int UPDATE_PK_STATUS = 132;
    public static final int PARTY_KICKOUT = 133;
    // addAgency
    public static final int ADD_AGENCY = 351;
    // updateCallPrice
    public static final int UPDATE_CALL_PRICE = 352;
    // getMomentComments
    public static final int MOMENT_COMMENTS = 353;
    // addMomentComment
    public static final int ADD_MOMENT_COMMENT = 354;
    // getTicketList
    public static final int TICKET_LIST = 355;

    /**
     * Request code of the likes screen (startActivityForResult), beside 147 and 148.
     */
    public static final int GET_LIKE_COUNT = 146;

    /**
     * Coins of a heart sent to a moment.
     */
    public static final int GIFT_AMOUNT = 19;
    /**
     * Milliseconds before the server time is asked again.
     */
    public static final long SERVER_TIME_DELAY = 2000L;
    /**
     * Length of a PK battle in minutes.
     */
    public static final int pkMinute = 5;

    /**
     * Device clock minus server clock in milliseconds, set by ApiManager.getServerTime.
     */
    public static long TIME_DIFFERENT = 0;
    /**
     * When the last server-time request was sent and answered (ApiManager.getServerTime).
     */
    public static long startServerTime = 0;
    public static long endServerTime = 0;
    /**
     * Server time "yyyy-MM-dd HH:mm:ss", advanced by the PK timers.
     */
    public static String servertime = "";
    public static boolean isAccepted = false;
    public static boolean IS_MODERATE = false;
    public static boolean MESSAGE_SENT = false;
    public static boolean FIREBASE_DB_LISTENER_FLAG = false;
    public static int CURRENT_PAGE_NO = 1;
    public static String PREVIOUS_STATUS = "";
    public static CredientialListResponse SETTING_RESPONSE = null;
    public static List<CredientialListResponse.PaymentPage> PAYMENTPAGE = new ArrayList<>();

    // Keys of the co-host JSON payloads; CO_HOST_STREAM ends a co-host's stream id.
    public static final String CO_HOST_ID = "coHostID";
    public static final String CO_HOST_USERNAME = "coHostUserName";
    public static final String CO_HOST_USERIMAGE = "coHostUserImage";
    public static final String CO_HOST_LEVELS = "coHostLevels";
    public static final String CO_HOST_USERSTATUS = "coHostUserStatus";
    public static final String CO_HOST_AUDIOSTATUS = "coHostAudioStatus";
    public static final String CO_HOST_ISHOSTMUTED = "coHostIsHostMuted";
    public static final String CO_HOST_STREAM = "_cohost";

    // Firebase Realtime Database addresses ("" is the default instance) and their nodes.
    public static final String LIVE_DETAIL = "";
    public static final String USER_STATUS = "user-status";
    public static final String PK_INVITE_DB = "";
    public static final String SUB_COHOST_INVITE_DB = "";
    public static final String LIVE_BLOCK_DB = "";
    public static final String LIVE_BLOCK_TABLE = "live-block";
    public static final String LIVE_LUCKYCOIN_DETAILS = "";
    public static final String LIVE_GLOBALGAMEWIN_TABLE = "global-game-win";
    public static final String LUCKY_NUMBER_GAME = "https://lucky-number-game.firebaseio.com/";
    public static final String LUCKY_NUMBER_GAME_TB = "lucky-number-game";
    public static final String LUCKY_NUMBER_GAME_RESULT_TB = "lucky-number-game-result";
    public static final String PK_REQ = "";
    public static final String ZEEPLIVE_RANDOM_MATCH_URL = "https://random-match-db.example/";
    public static final String WAITING_CALL_LIST = "waiting-call-list";
}
