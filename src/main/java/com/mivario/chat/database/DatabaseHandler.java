/*
 * Stores a chat app's local data in one SQLite database: conversation summaries (contacts), users,
 * chat messages, follow counts, payment records and audio entries. DatabaseHandler, as an
 * SQLiteOpenHelper, creates all six tables on first open and adds columns and tables in onUpgrade
 * when an older version 4 or 5 schema is found. Each public method gets the helper's database,
 * turns a model object into ContentValues for writes, or copies cursor columns into model setters
 * for reads. Many reads use SELECT * and fixed column indexes, so the column order in the CREATE
 * statements and the indexes in the read methods must stay in step. Some methods close the
 * database after use, and the helper reopens it on the next getReadableDatabase or
 * getWritableDatabase call.
 */
package com.mivario.chat.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.model.PaymentModel;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.model.UserFollowCountInbox;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the schema constants and all data access. The framework calls onCreate the first time the
 * database file is opened, and calls onUpgrade when the stored version is lower than
 * DATABASE_VERSION.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 6;

    // Database Name
    private static final String DATABASE_NAME = "UserManager";

    // Table names
    private static final String TABLE_USER = "users";
    /**
     * Contact rows are conversation summaries that belong to one owner profile. Lookups match on
     * user_id together with profile_id, or on the autoincrement id for updates and deletes.
     */
    private static final String TABLE_CONTACT = "contacts";
    /**
     * Chat rows are single messages. The user_id column holds the conversation partner's account,
     * so getChatList filters on it.
     */
    private static final String TABLE_CHAT = "chats";
    /**
     * In the follow table, profile_id is the primary key, but addProfileCount supplies it itself.
     * Inserting an id that already exists therefore fails instead of adding a second row.
     */
    private static final String TABLE_FOLLOW = "follow";
    private static final String TABLE_PAYMENT = "payment";
    private static final String TABLE_AUDIO = "audio";

    /**
     * The constructor only records the name and version. The file is opened, created or upgraded
     * on the first getReadableDatabase or getWritableDatabase call.
     */
    public DatabaseHandler(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Contacts Table Columns names
    private static final String KEY_ID = "user_id";
    /**
     * user_id and user_name are shared column names: the users, contacts and chats tables all use
     * user_id, and the users and contacts tables both use user_name.
     */
    private static final String KEY_NAME = "user_name";


    //chat table column names
    private static final String KEY_CHAT_ID = "chat_id";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_USERPIC = "user_photo";
    /**
     * be_self is stored as 0 or 1. addChat converts the boolean to that integer, and getChatList
     * turns 1 back into true and any other value into false.
     */
    private static final String KEY_BE_SELF = "be_self";
    private static final String KEY_TIME = "time";
    private static final String KEY_TYPE = "type";
    /**
     * addChat always writes is_read as 0. None of the read methods here copy this column into a
     * model.
     */
    private static final String KEY_IS_READ = "is_read";

    //Follow table column name
    private static final String KEY_FOLLOW_COUNT = "follow_count";
    /**
     * profile_id has two roles. It is the key of the follow table, and in the contacts table it
     * names the owner profile that a contact row belongs to.
     */
    private static final String KEY_PROFILE_ID = "profile_id";

    //contact table colum name
    private static final String KEY_MSG_COUNT = "unread_msg_count";
    /**
     * unread_msg_count is declared TEXT, yet the count queries add it up with SUM(). SQLite
     * converts numeric text such as '3' when summing, and getInt reads the resulting total.
     */
    private static final String KEY_GIFT_COUNT = "gift_count";
    private static final String KEY_ROW_ID = "id";
    /**
     * follow_status and has_reply act as 0/1 flags. getAllContactsFollowing splits a profile's
     * contacts on them: either flag set to 1 means following, both 0 means stranger.
     */
    private static final String KEY_FOLLOW_STATUS = "follow_status";
    private static final String KEY_HAS_REPLY = "has_reply";

    //payment table  colum name
    private static final String KEY_PAYMENT_ID = "payment_id";
    /**
     * Every payment column except the id is TEXT, so amounts, coins and dates are kept as the
     * strings the model supplies.
     */
    private static final String KEY_PAYMENT_USER_ID = "payment_user_id";
    private static final String KEY_PAYMENT_DATE_TIME = "payment_date_time";
    private static final String KEY_PAYMENT_PLAN_ID = "payment_plan_id";
    private static final String KEY_PAYMENT_PLAN_AMOUNT = "payment_plan_amount";
    private static final String KEY_PAYMENT_PLAN_COINS = "payment_plan_coins";
    private static final String KEY_PAYMENT_PURCHASE_KEY = "payment_purchase_key";
    private static final String KEY_PAYMENT_GPA_ID = "payment_gpa_id";
    private static final String KEY_PAYMENT_STATUS = "payment_status";

    //audio table column name
    private static final String KEY_AUDIO_ID = "audio_id";
    private static final String KEY_AUDIO_NAME = "audio_name";
    private static final String KEY_AUDIO_PATH = "audio_path";
    private static final String KEY_AUDIO_ALBUM = "audio_album";
    private static final String KEY_AUDIO_ARTIST = "audio_artist";



    // Creating Table
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Contact column positions are: id 0, user_id 1, user_name 2, message 3, time 4,
        // user_photo 5, unread_msg_count 6, profile_id 7, type 8, gift_count 9, follow_status 10,
        // has_reply 11. getAllContacts and getAllContactsFollowing read the first nine by these
        // indexes.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACT + "(" + KEY_ROW_ID + " INTEGER PRIMARY KEY   AUTOINCREMENT," +
                KEY_ID + " INTEGER," + KEY_NAME + " TEXT," + KEY_MESSAGE + " TEXT," +
                KEY_TIME + " TEXT," + KEY_USERPIC + " TEXT," + KEY_MSG_COUNT + " TEXT," +
                KEY_PROFILE_ID +" INTEGER," + KEY_TYPE + " TEXT," + KEY_GIFT_COUNT + " INTEGER DEFAULT 0," +
                KEY_FOLLOW_STATUS + " INTEGER DEFAULT 0," + KEY_HAS_REPLY + " INTEGER DEFAULT 0)";

        // user_id is the primary key here, so a user id can appear only once in this table.
        String CREATE_USER_TABLE = "CREATE TABLE " + TABLE_USER + "(" + KEY_ID + " INTEGER PRIMARY KEY," +
                KEY_NAME + " TEXT" + ")";

        // Chat column positions are: chat_id 0, user_id 1, message 2, be_self 3, time 4,
        // user_photo 5, is_read 6, type 7. getChatList depends on exactly this order.
        String CREATE_CHAT_TABLE = "CREATE TABLE " + TABLE_CHAT + "(" + KEY_CHAT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_ID + " INTEGER," + KEY_MESSAGE + " TEXT," + KEY_BE_SELF + " INTEGER DEFAULT 0," + KEY_TIME + " TEXT," +
                KEY_USERPIC + " TEXT," + KEY_IS_READ + " INTEGER" + ","+ KEY_TYPE + " TEXT)";

        // New follow rows start with a count of 0 unless the insert supplies a count.
        String CREATE_FOLLOW_TABLE = "CREATE TABLE " + TABLE_FOLLOW + "(" + KEY_PROFILE_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT," +
                KEY_FOLLOW_COUNT + " INTEGER DEFAULT 0" + ")";

        // Payment column positions 0 to 8 follow the order that the PaymentModel constructor and
        // getAllPaymentDetails read them in, from payment_id to payment_status.
        String CREATE_PAYMENT_TABLE = "CREATE TABLE " + TABLE_PAYMENT + "("
                + KEY_PAYMENT_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT," +
                KEY_PAYMENT_USER_ID + " TEXT, "
                + KEY_PAYMENT_DATE_TIME + " TEXT, "
                + KEY_PAYMENT_PLAN_ID + " TEXT, "
                + KEY_PAYMENT_PLAN_AMOUNT + " TEXT, "
                + KEY_PAYMENT_PLAN_COINS + " TEXT, "
                + KEY_PAYMENT_PURCHASE_KEY + " TEXT, "
                + KEY_PAYMENT_GPA_ID + " TEXT, "
                + KEY_PAYMENT_STATUS + " TEXT "
                 + ")";
        // Audio column positions are: id 0, name 1, path 2, album 3, artist 4. getAllAudio reads
        // them in that order.
        String CREATE_AUDIO_TABLE = "CREATE TABLE " + TABLE_AUDIO + "("
                + KEY_AUDIO_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT," +
                KEY_AUDIO_NAME + " TEXT, " + KEY_AUDIO_PATH + " TEXT, "
                + KEY_AUDIO_ALBUM + " TEXT, "
                + KEY_AUDIO_ARTIST + " TEXT )";

        // No table references another, so creation order doesn't matter. All six must exist,
        // though, because the methods below assume their tables are present.
        db.execSQL(CREATE_CONTACTS_TABLE);
        db.execSQL(CREATE_USER_TABLE);
        db.execSQL(CREATE_CHAT_TABLE);
        db.execSQL(CREATE_FOLLOW_TABLE);
        db.execSQL(CREATE_PAYMENT_TABLE);
        db.execSQL(CREATE_AUDIO_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Logs the old and new version numbers every time an upgrade runs.
        Log.e("dbVerLog","old version => "+oldVersion);
        Log.e("dbVerLog","old newVersion => "+newVersion);

        // The blocks chain from version 4 upwards, in ascending order, so that columns are
        // appended in the same order as in onCreate.
        if(oldVersion == 4 && newVersion >= 5)
        {
            // Schema version 4 contacts have no follow_status column. The DEFAULT 0 makes every
            // existing contact count as not followed.
            String ALTER_USER_COLUMN = "ALTER TABLE " + TABLE_CONTACT + " ADD COLUMN " + KEY_FOLLOW_STATUS + " INTEGER DEFAULT 0";
            db.execSQL(ALTER_USER_COLUMN);
        }
        // Version 5 gains the payment and audio tables and the has_reply column. For example, an
        // upgrade from 4 to 6 runs both blocks: follow_status is added first and has_reply second.
        // That leaves follow_status at index 10 and has_reply at index 11, as in onCreate.
        if((oldVersion == 4 || oldVersion == 5) && newVersion >= 6)
        {
            // IF NOT EXISTS lets this step go ahead without error even if a payment table is
            // already present.
            String CREATE_PAYMENT_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_PAYMENT + "("
                    + KEY_PAYMENT_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT," +
                    KEY_PAYMENT_USER_ID + " TEXT, "
                    + KEY_PAYMENT_DATE_TIME + " TEXT, "
                    + KEY_PAYMENT_PLAN_ID + " TEXT, "
                    + KEY_PAYMENT_PLAN_AMOUNT + " TEXT, "
                    + KEY_PAYMENT_PLAN_COINS + " TEXT, "
                    + KEY_PAYMENT_PURCHASE_KEY + " TEXT, "
                    + KEY_PAYMENT_GPA_ID + " TEXT, "
                    + KEY_PAYMENT_STATUS + " TEXT "
                    + ")";

            String CREATE_AUDIO_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_AUDIO + "("
                    + KEY_AUDIO_ID + " INTEGER PRIMARY KEY  AUTOINCREMENT," +
                    KEY_AUDIO_NAME + " TEXT, " + KEY_AUDIO_PATH + " TEXT, "
                    + KEY_AUDIO_ALBUM + " TEXT, "
                    + KEY_AUDIO_ARTIST + " TEXT )";

            // Existing contacts get has_reply 0. Together with follow_status 0, this puts them in
            // the stranger group until the flags are updated.
            String ALTER_REPLY_STATUS = "ALTER TABLE " + TABLE_CONTACT + " ADD COLUMN " + KEY_HAS_REPLY + " INTEGER DEFAULT 0";

            db.execSQL(CREATE_PAYMENT_TABLE);
            db.execSQL(CREATE_AUDIO_TABLE);
            db.execSQL(ALTER_REPLY_STATUS);

        }

    }
    /**
     * Inserts one audio entry and leaves audio_id to AUTOINCREMENT, so any id already on the model
     * is not written. The insert result is discarded.
     */
    public void addAudio(AudioModel classModel)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_AUDIO_NAME, classModel.getaName());
        values.put(KEY_AUDIO_PATH, classModel.getaPath());
        values.put(KEY_AUDIO_ALBUM, classModel.getaAlbum());
        values.put(KEY_AUDIO_ARTIST, classModel.getaArtist());

        db.insert(TABLE_AUDIO, null, values);
        // Closing here closes the helper's cached database; the next method call reopens it.
        db.close();
    }

    /**
     * Deletes the audio row with this id; an id with no matching row deletes nothing. The id is
     * bound as text, but it still matches the INTEGER key because SQLite applies the column's
     * numeric affinity to the bound value.
     */
    public void removeAudio(String audioId)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_AUDIO, KEY_AUDIO_ID + " = ?", new String[] { audioId });
        db.close();
    }
    /**
     * Returns every audio row in storage order, since the query has no ORDER BY. An empty table
     * gives an empty list, and the numeric id is read back as a string.
     */
    public List<AudioModel> getAllAudio() {
        List<AudioModel> contactList = new ArrayList<AudioModel>();
        String selectQuery = "SELECT  * FROM " + TABLE_AUDIO;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty result, so the do-while body never runs for zero
        // rows.
        if (cursor.moveToFirst()) {
            do {
                AudioModel contact = new AudioModel();
                contact.setId(cursor.getString(0));
                contact.setaName(cursor.getString(1));
                contact.setaPath(cursor.getString(2));
                contact.setaAlbum(cursor.getString(3));
                contact.setaArtist(cursor.getString(4));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        return contactList;
    }

    /**
     * Works as an upsert keyed on payment_id. If a row with the model's id exists, its other
     * columns are overwritten and that id is returned. Otherwise a new row is inserted and its new
     * row id is returned. Example: a model whose id is null is looked up as the string "null",
     * which matches nothing. It is then inserted as row 12 and the method returns "12". A failed
     * insert returns "-1".
     */
    public String addPaymentInfo(PaymentModel paymentModel)
    {
        String finger_print="";

        boolean isDataAvail=false;

        String selectQuery = "SELECT * FROM " + TABLE_PAYMENT + " WHERE " + KEY_PAYMENT_ID + "=?";

        SQLiteDatabase db1 = this.getReadableDatabase();
        // String.valueOf turns a null id into the text "null", so a model without an id always
        // takes the insert branch.
        Cursor cursor = db1.rawQuery(selectQuery, new String[]{String.valueOf(paymentModel.getPayment_id())});
        isDataAvail=cursor.moveToFirst();
        Log.e("getUserInfo","isDataAvail="+isDataAvail);

        if (isDataAvail)
        {
            // The stored row is rebuilt into a model only so it can be logged as JSON before it is
            // overwritten.
            PaymentModel matchedModel = new PaymentModel(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8));

            Gson gson =new Gson();
            String data1=gson.toJson(matchedModel);
            Log.e("insertLog","matched Data => "+data1);
            ContentValues values = new ContentValues();
            values.put(KEY_PAYMENT_USER_ID, paymentModel.getPayment_user_id());
            values.put(KEY_PAYMENT_DATE_TIME, paymentModel.getPayment_date_time());
            values.put(KEY_PAYMENT_PLAN_ID, paymentModel.getPayment_plan_id());
            values.put(KEY_PAYMENT_PLAN_AMOUNT, paymentModel.getPayment_plan_amount());
            values.put(KEY_PAYMENT_PLAN_COINS, paymentModel.getPayment_plan_coins());
            values.put(KEY_PAYMENT_PURCHASE_KEY, paymentModel.getPayment_purchase_key());
            values.put(KEY_PAYMENT_GPA_ID, paymentModel.getPayment_gpa_id());
            values.put(KEY_PAYMENT_STATUS, paymentModel.getPayment_status());
            String SessionID=paymentModel.getPayment_id();

            // The update goes through db1 from getReadableDatabase. The helper normally hands back
            // the same writable connection there, so the write reaches the table.
            db1.update(TABLE_PAYMENT, values, KEY_PAYMENT_ID + " = ?",
                    new String[]{paymentModel.getPayment_id()});
            db1.close();

            finger_print=SessionID;


        } else
        {
            // Inserting Row

            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_PAYMENT_USER_ID, paymentModel.getPayment_user_id());
            values.put(KEY_PAYMENT_DATE_TIME, paymentModel.getPayment_date_time());
            values.put(KEY_PAYMENT_PLAN_ID, paymentModel.getPayment_plan_id());
            values.put(KEY_PAYMENT_PLAN_AMOUNT, paymentModel.getPayment_plan_amount());
            values.put(KEY_PAYMENT_PLAN_COINS, paymentModel.getPayment_plan_coins());
            values.put(KEY_PAYMENT_PURCHASE_KEY, paymentModel.getPayment_purchase_key());
            values.put(KEY_PAYMENT_GPA_ID, paymentModel.getPayment_gpa_id());
            values.put(KEY_PAYMENT_STATUS, paymentModel.getPayment_status());

            Gson gson1 =new Gson();
            Log.e("insertLog","data => "+gson1.toJson(paymentModel));
            // insert returns the new row id, or -1 on failure. That value becomes the method's
            // return string.
            long profileId= db.insert(TABLE_PAYMENT, null, values);
            Log.e("insertLog","profileId => "+profileId);

            finger_print = String.valueOf(profileId);
            db.close(); // Closing database connection
        }

        return  finger_print;
    }

    /**
     * Returns all payment rows with the highest payment_id first, so the most recently inserted
     * autoincrement rows come at the front.
     */
    public List<PaymentModel> getAllPaymentDetails(int offsets,int limits) {
        List<PaymentModel> paymentModelList = new ArrayList<PaymentModel>();
        String selectQuery = "SELECT  * FROM " + TABLE_PAYMENT + " order by " + KEY_PAYMENT_ID + " DESC ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                PaymentModel contact = new PaymentModel();
                contact.setPayment_id(cursor.getString(0));
                contact.setPayment_user_id(cursor.getString(1));
                contact.setPayment_date_time(cursor.getString(2));
                contact.setPayment_plan_id(cursor.getString(3));
                contact.setPayment_plan_amount(cursor.getString(4));
                contact.setPayment_plan_coins(cursor.getString(5));
                contact.setPayment_purchase_key(cursor.getString(6));
                contact.setPayment_gpa_id(cursor.getString(7));
                contact.setPayment_status(cursor.getString(8));
                paymentModelList.add(contact);
            } while (cursor.moveToNext());
        }
        Gson gsod =new Gson();
        Log.e("insertLog","retrive data => "+gsod.toJson(paymentModelList));
        return paymentModelList;
    }



    /**
     * Inserts a follow row using the caller's profile id and count. It returns the row id as a
     * string, or "-1" when the insert fails, for example when that profile id already has a row.
     * An existing row must be changed with updateFollowCount instead.
     */
    public String addProfileCount(UserFollowCount userFollowCount)
    {
        long profileId;
        // Inserting Row

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROFILE_ID, userFollowCount.getProfile_id());
        values.put(KEY_FOLLOW_COUNT, userFollowCount.getFollow_count());

        profileId= db.insert(TABLE_FOLLOW, null, values);
        db.close(); // Closing database connection

        String finger_print = String.valueOf(profileId);
        return  finger_print;
    }

    /**
     * Returns the follow count stored for one profile id. It returns null for a null id, for no
     * matching row, or when any exception is caught and printed.
     */
    public UserFollowCount getUserFollowInfo(String profileID) {

        Log.e("getUserFollowInfo", "cursor profileId =>" + profileID);
        if (profileID == null) {
            return null;
        }
        try {
            SQLiteDatabase db1 = this.getReadableDatabase();
            Cursor cursor = db1.query(TABLE_FOLLOW, new String[]{KEY_PROFILE_ID, KEY_FOLLOW_COUNT},
                            KEY_PROFILE_ID+"=?",
                            new String[]{profileID}, null, null,
                            null, null);
            Log.e("getUserFollowInfo", "cursor=" + cursor);
            if (cursor != null) {
                boolean isDataAvail = cursor.moveToFirst();
                Log.e("getUserFollowInfo", "isDataAvail=" + isDataAvail);
                if (isDataAvail) {
                    // The first matching row becomes the result: the profile id is read as a
                    // string and the count as an int.
                    return new UserFollowCount(
                            cursor.getString(0),cursor.getInt(1));
                }
                cursor.close();
            }

            db1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * Looks up a contact by user_id alone, across every owner profile, and returns the first
     * match. The result carries the id, has_reply and follow_status, in that order. It returns
     * null for a null id, for no row, or after a caught exception.
     */
    public UserFollowCountInbox getUserFollowingInfo(String userId)
    {
        Log.e("getUserFollowingInfo", "cursor profileId => " + userId);
        if (userId == null) {
            return null;
        }
        try {
            SQLiteDatabase db1 = this.getReadableDatabase();
            Cursor cursor = db1.query(TABLE_CONTACT, new String[]{KEY_ID, KEY_HAS_REPLY, KEY_FOLLOW_STATUS},
                            KEY_ID + "=?",
                            new String[]{userId}, null, null,
                            null, null);
            Log.e("getUserFollowingInfo", "cursor=" + cursor);
            if (cursor != null) {
                boolean isDataAvail = cursor.moveToFirst();
                Log.e("getUserFollowingInfo", "isDataAvail=" + isDataAvail);
                if (isDataAvail) {
                    return new UserFollowCountInbox(
                            cursor.getString(0), cursor.getInt(1),cursor.getInt(2));
                }
                cursor.close();
            }

            db1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns the number of rows changed, so 0 means this profile id has no follow row yet.
     * profile_id is written back with the same value it is matched on.
     */
    public int updateFollowCount(UserFollowCount userFollowCount) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PROFILE_ID, userFollowCount.getProfile_id());
        values.put(KEY_FOLLOW_COUNT, userFollowCount.getFollow_count());

        // updating row
        return db.update(TABLE_FOLLOW, values, KEY_PROFILE_ID + " = ?",
                new String[]{userFollowCount.getProfile_id()});
    }


    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    public String addContact(UserInfo userInfo) {

        // Always inserts a new contact row, even if a row with the same user_id and profile_id
        // already exists. It returns the new row id as a string, or "-1" if the insert fails.
        Gson gson = new Gson();
        Log.e("dbOperation","addContact => "+gson.toJson(userInfo));
        // Inserting Row

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, userInfo.getUser_id());
        values.put(KEY_NAME, userInfo.getUser_name());
        values.put(KEY_MESSAGE, userInfo.getMessage());
        values.put(KEY_TIME, userInfo.getTime());
        values.put(KEY_USERPIC, userInfo.getUser_photo());
        values.put(KEY_MSG_COUNT, userInfo.getUnread_msg_count());
        values.put(KEY_PROFILE_ID, userInfo.getProfile_id());
        values.put(KEY_TYPE, userInfo.getMsg_type());
        values.put(KEY_GIFT_COUNT,userInfo.getGift_count());
        // The flags are put as strings, but the INTEGER column converts "1" back to 1. The =1 and
        // =0 tests in getAllContactsFollowing therefore still match.
        values.put(KEY_FOLLOW_STATUS,String.valueOf(userInfo.getFollowStatus()));
        values.put(KEY_HAS_REPLY,String.valueOf(userInfo.getHas_reply()));

        long userId = db.insert(TABLE_CONTACT, null, values);
        db.close(); // Closing database connection

        String finger_print = String.valueOf(userId);
        return  finger_print;
    }

    /**
     * Returns the first contact matching both user_id and profile_id, with all twelve columns; the
     * flags come back as ints. It returns null if either id is null, if no row matches, or after a
     * caught exception.
     */
    public UserInfo getContactInfo(String userId, String profileId)
    {
        if(userId == null || profileId == null)
        {
            return null;
        }

        try
        {
            SQLiteDatabase db1 = this.getReadableDatabase();
            Cursor cursor = db1.query(TABLE_CONTACT, new String[]{KEY_ROW_ID, KEY_ID, KEY_NAME, KEY_MESSAGE, KEY_TIME, KEY_USERPIC, KEY_MSG_COUNT, KEY_PROFILE_ID, KEY_TYPE, KEY_GIFT_COUNT, KEY_FOLLOW_STATUS, KEY_HAS_REPLY},
                    KEY_ID + "=? AND " + KEY_PROFILE_ID + "=?", new String[]{userId, profileId}, null, null, null, null);

            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    return new UserInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getInt(10), cursor.getInt(11));
                }
            }

            db1.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return  null;
    }

    /**
     * Returns gift_count as a string for the contact matching both ids. Any exception is
     * swallowed, and the method then returns null, as it does for a null id or a missing row.
     */
    public String getContactGiftCount(String userId, String profileId) {

        if(userId == null || profileId == null)
        {
            return null;
        }

        try
        {
            SQLiteDatabase db1 = this.getReadableDatabase();
            Cursor cursor = db1.query(TABLE_CONTACT, new String[]{KEY_GIFT_COUNT},
                    KEY_ID+"=? AND "+KEY_PROFILE_ID+"=?",
                    new String[]{userId,profileId}, null, null,
                    null, null);

            if (cursor != null)
            {
                if (cursor.moveToFirst())
                {
                    return cursor.getString(0);
                }
            }
        }
        catch (Exception ignored)
        {}

        return  null;
    }


    /**
     * Pages through one profile's contacts, newest first. Example: offsets 20 and limits 10 build
     * "Limit 20,10", which returns rows 21 to 30. time is TEXT, so the DESC order compares
     * strings: '9' sorts above '10'.
     */
    public List<UserInfo> getAllContacts(String profileId, int offsets, int limits)
    {

        List<UserInfo> contactList = new ArrayList<UserInfo>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACT+ " WHERE "+KEY_PROFILE_ID+"=?" + " order by "+ KEY_TIME +" DESC " + "Limit " + offsets + "," + limits;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(profileId)});

        if (cursor.moveToFirst())
        {
            do {
                // Only the first nine columns are copied. Gift count, follow status and has_reply
                // keep whatever defaults UserInfo has.
                UserInfo contact = new UserInfo();
                contact.setId(cursor.getString(0));
                contact.setUser_id(cursor.getString(1));
                contact.setUser_name(cursor.getString(2));
                contact.setMessage(cursor.getString(3));
                contact.setTime(cursor.getString(4));
                contact.setUser_photo(cursor.getString(5));
                contact.setUnread_msg_count(cursor.getString(6));
                contact.setProfile_id(cursor.getString(7));
                contact.setMsg_type(cursor.getString(8));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /**
     * Pages through one profile's contacts, split by the two flags. If checkFollowers is true, the
     * result is rows where has_reply or follow_status equals 1. If it is false, the result is rows
     * where both equal 0. A row holding any other flag value appears in neither list.
     */
    public List<UserInfo> getAllContactsFollowing(String profileId, int offsets, int limits, boolean checkFollowers)
    {

        List<UserInfo> contactList = new ArrayList<UserInfo>();
        // Select All Query
        String selectQuery;

        if(checkFollowers)
        {
            selectQuery = "SELECT  * FROM " + TABLE_CONTACT+ " WHERE "+KEY_PROFILE_ID+"=?" +" AND ("+KEY_HAS_REPLY+"=1 OR "+KEY_FOLLOW_STATUS+"=1)" + " order by "+KEY_TIME+" DESC " + "Limit " + offsets + "," + limits;
        }
        else
        {
            selectQuery = "SELECT  * FROM " + TABLE_CONTACT+ " WHERE "+KEY_PROFILE_ID+"=?" +" AND "+KEY_HAS_REPLY+"=0 AND "+KEY_FOLLOW_STATUS+"=0" +  " order by "+KEY_TIME+" DESC " + "Limit " + offsets + "," + limits;

        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(profileId)});

        if (cursor.moveToFirst())
        {
            do {
                UserInfo contact = new UserInfo();
                contact.setId(cursor.getString(0));
                contact.setUser_id(cursor.getString(1));
                contact.setUser_name(cursor.getString(2));
                contact.setMessage(cursor.getString(3));
                contact.setTime(cursor.getString(4));
                contact.setUser_photo(cursor.getString(5));
                contact.setUnread_msg_count(cursor.getString(6));
                contact.setProfile_id(cursor.getString(7));
                contact.setMsg_type(cursor.getString(8));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /**
     * Matches the contact by its autoincrement row id, not by user_id. It rewrites the summary
     * fields and flags but leaves user_id and profile_id as they are stored. It returns the number
     * of rows changed.
     */
    public int updateContact(UserInfo userInfo) {

        Gson gson = new Gson();
        Log.e("dbOperation","updateContact => "+gson.toJson(userInfo));
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, userInfo.getUser_name());
        values.put(KEY_MESSAGE, userInfo.getMessage());
        values.put(KEY_TIME, userInfo.getTime());
        values.put(KEY_USERPIC, userInfo.getUser_photo());
        values.put(KEY_MSG_COUNT, userInfo.getUnread_msg_count());
        values.put(KEY_TYPE, userInfo.getMsg_type());
        values.put(KEY_GIFT_COUNT,userInfo.getGift_count());
        values.put(KEY_FOLLOW_STATUS,String.valueOf(userInfo.getFollowStatus()));
        values.put(KEY_HAS_REPLY,String.valueOf(userInfo.getHas_reply()));


        // updating row
        return db.update(TABLE_CONTACT, values, KEY_ROW_ID + " = ?",
                new String[]{String.valueOf(userInfo.getId())});
    }


    // Deleting single contact
    public void deleteContact(UserInfo userInfo) {
        // Deletes by autoincrement row id, so the model's getId must hold the stored id column.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CONTACT,KEY_ROW_ID + " = ?",
                new String[]{userInfo.getId()});
        db.close();
    }



    // Getting contacts Count
    public int getContactsCount() {
        // Counts every contact row across all profiles by running a full query and reading the
        // cursor's row count.
        String countQuery = "SELECT  * FROM " + TABLE_CONTACT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /**
     * Writes count into has_reply, so count acts as the flag value: 1 moves a contact into the
     * following list, and 0 moves it back among strangers. A non-empty profileId is compared with
     * user_id, which updates that contact under every owner profile.
     */
    public void updateMainContent(String profileId, int count)
    {
        Log.e("getUserFollowingInfo","in db action profileID => "+profileId+" flag => "+count);
        SQLiteDatabase db1 = this.getWritableDatabase();
        ContentValues fd = new ContentValues();
        fd.put(KEY_HAS_REPLY, count);

        // without a user id only the first two contact rows are updated
        if(profileId.isEmpty())
        {
            // These two updates match the row ids 1 and 2 in the id column, whatever user ids
            // those rows hold.
            db1.update(TABLE_CONTACT, fd, KEY_ROW_ID + "=?", new String[]{"1"});
            db1.update(TABLE_CONTACT, fd, KEY_ROW_ID + "=?", new String[]{"2"});
        }
        else {
            db1.update(TABLE_CONTACT, fd, KEY_ID + "=?", new String[]{profileId});
        }
        db1.close();
    }

    /**
     * Adds up unread counts for one profile's contacts, leaving out contacts whose user_id is 2.
     * An aggregate query without GROUP BY always returns exactly one row, so moveToFirst always
     * succeeds.
     */
    public int getTotalUnreadMsgCount(String profileId)
    {
        String selectQuery="SELECT  SUM("+KEY_MSG_COUNT+") FROM "+TABLE_CONTACT+" WHERE "+KEY_PROFILE_ID+"=?" +" AND "+KEY_ID+"!=2";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(profileId)});
        cursor.moveToFirst();

        int totalUnreadMsgCount = cursor.getInt(0);

        cursor.close();
        return totalUnreadMsgCount;
    }
    /**
     * Adds up unread counts across all profiles, counting only stranger contacts (both flags 0)
     * that have a positive unread count.
     */
    public int getStrangerCount()
    {
        String selectQuery="SELECT SUM("+ KEY_MSG_COUNT +") FROM "+TABLE_CONTACT+" WHERE "+KEY_FOLLOW_STATUS+"=0 AND "+KEY_MSG_COUNT+">0 AND "+KEY_HAS_REPLY+"=0";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();

        int totalUnreadMsgCount = cursor.getInt(0);

        cursor.close();
        return totalUnreadMsgCount;
    }
    // User
    public void addUser(UserInfo userInfo)
    {
        // Inserts a user row. Because user_id is the primary key, an id that already exists makes
        // the insert fail and leaves the stored name unchanged.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, userInfo.getUser_id());
        values.put(KEY_NAME, userInfo.getUser_name());

        // Inserting Row
        db.insert(TABLE_USER, null, values);
        db.close(); // Closing database connection
    }


    /**
     * Looks up a user by user_id in the users table and returns only the id and name. It returns
     * null when no row matches.
     */
    public UserInfo getUsertInfo(String chatId)
    {
        UserInfo userInfo = null;

        SQLiteDatabase db1 = this.getReadableDatabase();
        Cursor cursor = db1.query(TABLE_USER, new String[]{KEY_ID, KEY_NAME},
                KEY_ID + "=?",
                new String[]{chatId}, null, null,
                null, null);
        Log.e("getUserInfo", "cursor=" + cursor);
        if (cursor != null) {
            boolean isDataAvail = cursor.moveToFirst();
            Log.e("getUserInfo", "isDataAvail=" + isDataAvail);
            if (isDataAvail) {
                userInfo = new UserInfo();
                userInfo.setUser_id(cursor.getString(0));
                userInfo.setUser_name(cursor.getString(1));

                return userInfo;
            }

        }
        return userInfo;
    }
    // Getting All Users
    public List<UserInfo> getAllUsers() {
        // Returns every user in storage order, with only the id and name filled in; an empty table
        // gives an empty list.
        List<UserInfo> contactList = new ArrayList<UserInfo>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_USER;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                UserInfo contact = new UserInfo();
                contact.setUser_id(cursor.getString(0));
                contact.setUser_name(cursor.getString(1));
                // Adding user to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return user list
        return contactList;
    }

    // Updating single user
    public int updateUser(UserInfo userInfo) {
        // Changes only the name of the user matched by user_id and returns the number of rows
        // changed; 0 means no such user.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NAME, userInfo.getUser_name());

        // updating row
        return db.update(TABLE_USER, values, KEY_ID + " = ?",
                new String[]{userInfo.getUser_id()});
    }

    // Deleting single user
    public void deleteUser(UserInfo userInfo) {
        // Deletes the user row whose user_id matches the model's id.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_USER, KEY_ID + " = ?",
                new String[]{userInfo.getUser_id()});
        db.close();
    }

    public void addChat(MessageBeanChat messageBeanChat) {

        Gson gson = new Gson();
        // The log line calls getMessage().getTime_stamp(), so a bean without an inner message
        // throws here before anything is written.
        Log.e("insertChatLog"," db operation => "+gson.toJson(messageBeanChat)+" exception data => "+messageBeanChat.getMessage().getTime_stamp());
        SQLiteDatabase db = this.getWritableDatabase();

        // The boolean is mapped to 1 or 0 because the be_self column stores an integer flag.
        int beSelf = (messageBeanChat.isBeSelf()) ? 1 : 0;

        ContentValues values = new ContentValues();
        values.put(KEY_ID, messageBeanChat.getAccount());
        values.put(KEY_MESSAGE, messageBeanChat.getMessage().getMessage());
        values.put(KEY_BE_SELF, beSelf);
        values.put(KEY_TIME, messageBeanChat.getMessage().getTime_stamp());
        values.put(KEY_USERPIC,messageBeanChat.getMessage().getFromImage());
        // Every newly stored message starts unread.
        values.put(KEY_IS_READ, 0);
        values.put(KEY_TYPE, messageBeanChat.getMessage().getType());

        // Inserting Row
        db.insert(TABLE_CHAT, null, values);
        db.close(); // Closing database connection
    }

    // Getting All Chat List
    public List<MessageBeanChat> getChatList(String profileId, int offsets, int limits) {

        // Pages through the messages whose user_id column equals the profileId argument, newest
        // time first. The order is by text comparison, since time is TEXT. For example, offsets 0
        // and limits 20 return the 20 greatest time strings.
        List<MessageBeanChat> contactList = new ArrayList<MessageBeanChat>();
        // Select the chat page of one user, newest first
        String selectQuery = "SELECT  * FROM " + TABLE_CHAT+ " WHERE "+KEY_ID +"=?" + " order by "+ KEY_TIME +" DESC " + "Limit " + offsets + "," + limits;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(profileId)});

        if (cursor != null && cursor.moveToFirst()) {
            do {

                // Index 3 is be_self, and only the value 1 counts as sent by this user. chat_id
                // (index 0) and is_read (index 6) are not copied into the bean.
                boolean beSelf = (cursor.getInt(3) == 1);
                MessageBeanChat contact = new MessageBeanChat();
                Messages messages = new Messages();
                contact.setAccount(cursor.getString(1));
                messages.setMessage(cursor.getString(2));
                messages.setFromImage(cursor.getString(5));
                messages.setType(cursor.getString(7));
                contact.setMessage(messages);
                contact.setBeSelf(beSelf);
                contact.setTimestamp(cursor.getString(4));
                // Adding message to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return chat list
        return contactList;
    }
}
