package com.mivario.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the backend stand-in's store holds, as JSON, for the tests to read a job's result. */
public final class StoreView {

    private StoreView() {
    }

    /** The user with this username. */
    public static JsonObject user(BackendServer server, String username) {
        for (Backend.User u : server.backend().users.values()) {
            if (u.username.equals(username)) {
                return new Gson().toJsonTree(u).getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + username);
    }

    /** The code the stand-in sent by SMS for this session (it keeps the codes it sent, by session). */
    public static String sentCode(BackendServer server, String session) {
        return server.backend().otps.get(session).code;
    }

    /** The store's follows, moments, accounts, payouts, reports, ... under their field names. */
    public static JsonElement get(BackendServer server, String field) {
        try {
            java.lang.reflect.Field f = Backend.class.getDeclaredField(field);
            return new Gson().toJsonTree(f.get(server.backend()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user signed up without a phone number, as a social login does. */
    public static void noPhone(BackendServer server, String username) {
        for (Backend.User u : server.backend().users.values()) {
            if (u.username.equals(username)) {
                u.mobile = "";
            }
        }
    }

    /** The user has sent the host gifts worth these coins so many days ago, before the test starts: his rich level and her earnings count them. */
    public static void gave(BackendServer server, String username, String hostname, int coins, int daysAgo) {
        Backend db = server.backend();
        Backend.GiftSent gift = new Backend.GiftSent();
        for (Backend.User u : db.users.values()) {
            if (u.username.equals(username)) {
                db.entry(u, "debit", coins, "Gift");
                gift.from = u.id;
            } else if (u.username.equals(hostname)) {
                db.entry(u, "credit", coins, "Gift");
                gift.to = u.id;
            }
        }
        gift.giftId = 1;
        gift.amount = coins;
        gift.time = System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000;
        db.giftsSent.add(gift);
    }

    /** The host has earned these beans before the test starts (her calls and gifts of the past). */
    public static void earned(BackendServer server, String username, int beans) {
        for (Backend.User u : server.backend().users.values()) {
            if (u.username.equals(username)) {
                u.beans = beans;
            }
        }
    }

    /** The app setting that the backend sends, as its operator has set it. */
    public static void setting(BackendServer server, String key, String value) {
        server.backend().seed.getAsJsonObject("app_settings").addProperty(key, value);
    }

    /** These hosts, online in India, had joined before the test starts. */
    public static void hosts(BackendServer server, String... names) {
        Backend db = server.backend();
        for (String name : names) {
            Backend.User u = db.newUser(name, "female");
            u.username = name.toLowerCase();
            u.dob = "01-01-2000";
            u.city = "Mumbai";
            u.country = "India";
            u.host = true;
            u.callRate = 40;
            u.online = 1;
            db.addImage(u, db.placeholder("user" + u.id + ".png"), true);
        }
    }
}
