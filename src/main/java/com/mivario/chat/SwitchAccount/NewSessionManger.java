/*
 * Keeps switch-account data in a private SharedPreferences file: a Gson-serialized list of
 * userProfile records, plus the current id and the login type as plain strings. Each setter opens
 * a fresh editor and calls apply, which updates the in-memory values at once and writes to disk in
 * the background.
 */
package com.mivario.chat.SwitchAccount;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NewSessionManger {

    public static final String PREF_NAME = "zeep_live_new_for_account";

    public static final String ACCOUNT_LOCAL = "account_in_local";

    public static final String CURRENT_ID = "current_id_in_app";

    public static final String LOGIN_TYPE = "login_type";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    int PRIVATE_MODE = 0;

    public NewSessionManger(Context context) {
        try {
            this._context = context;
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();
        } catch (Exception e) {
        }

    }

    /**
     * Returns null, not an empty list, when no list has been stored, because Gson maps a null
     * string to null.
     */
    public ArrayList<userProfile> getAccountInLocal() {
        Gson gson = new Gson();
        String json = pref.getString(ACCOUNT_LOCAL, null);
        Type type = new TypeToken<ArrayList<userProfile>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public void setAccountInLocal(ArrayList<userProfile> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        editor = pref.edit();
        editor.putString(ACCOUNT_LOCAL, json);
        editor.apply();
    }

    public void setCurrentId(String currId) {
        editor = pref.edit();
        editor.putString(CURRENT_ID, currId);
        editor.apply();
    }

    public String getCurrentId() {
        // The default is the text "null", so an unset id comes back as that string, not as a null
        // reference.
        return pref.getString(CURRENT_ID, "null");
    }

    public void SetLoginType(String user_id) {
        editor = pref.edit();
        editor.putString(LOGIN_TYPE, user_id);
        editor.apply();
    }

    public String GetLoginType() {
        return pref.getString(LOGIN_TYPE, null);
    }

}
