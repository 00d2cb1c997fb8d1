package com.mivario.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The in-memory store of the backend stand-in (BackendServer): users and their sessions, follows,
 * wallets, gifts sent, calls, broadcasts, party rooms, moments, store purchases, backpacks,
 * cash-out accounts and OTP sessions, plus the catalogues read from the seed file.
 */
public class Backend {

    public static final String DEFAULT_SEED = "stubs/com/mivario/backend/seed.json";
    /** Beans a host gets for a coin spent on her, and beans to one rupee. */
    static final int BEANS_PER_INR = 10;
    static final double INR_PER_USD = 83.0;

    String baseUrl = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/";
    final JsonObject seed;
    private int nextId = 1;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** "follower>followed" */
    final Set<String> follows = new LinkedHashSet<>();
    final List<GiftSent> giftsSent = new ArrayList<>();
    final Map<String, Call> calls = new LinkedHashMap<>();
    final Map<Integer, Broadcast> broadcasts = new LinkedHashMap<>();
    final Map<Integer, Party> parties = new LinkedHashMap<>();
    final Map<Integer, Moment> moments = new LinkedHashMap<>();
    final List<WalletEntry> wallet = new ArrayList<>();
    final List<Purchase> purchases = new ArrayList<>();
    final List<BackpackItem> backpack = new ArrayList<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final List<JsonObject> payouts = new ArrayList<>();
    final Map<String, Otp> otps = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> supportMessages = new ArrayList<>();
    /** "reader<sender": when the reader last marked the sender's messages read. */
    final Map<String, Long> readMarks = new HashMap<>();
    /** The pushes sent through fcm/send, as sent ({"to", "data"}). */
    final List<JsonObject> pushes = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();

    static class User {
        int id;
        int profileId;
        String name = "";
        String username = "";
        String password = "";
        String mobile = "";
        String email = "";
        String gender = "male";
        String dob = "";
        String city = "";
        String country = "";
        int countryId;
        String aboutUser = "";
        String loginType = "manualy";
        String socialId = "";
        String deviceId = "";
        /** The anti-fraud SDK's device id (unique_device_id); guest login matches deviceId. */
        String smDeviceId = "";
        boolean host;
        boolean trader;
        /** The user whose invitation brought this one, 0 for none. */
        int invitedBy;
        int callRate;
        int coins;
        int beans;
        int level = 1;
        int online;
        boolean busy;
        String lat = "";
        String lon = "";
        String address = "";
        final List<Image> images = new ArrayList<>();
        boolean banned;
        long deletedAt;
        String fcmToken = "";
        int giftCards = 1;
        int randomCards = 1;
        int isFreeTarget;
        String freeTargetVideo = "";
        String freeTargetTalent = "";
        long freeTargetAt;
        String posterFile;
        final Set<Integer> subscribedHosts = new LinkedHashSet<>();
        long lastSeen;
        int agencyId;
    }

    static class Image {
        int id;
        String name;
        boolean profile;
    }

    static class GiftSent {
        int from;
        int to;
        int giftId;
        int amount;
        long time;
        int type;
    }

    static class Call {
        String uniqueId;
        int caller;
        int receiver;
        int rate;
        boolean free;
        boolean random;
        long started;
        long ended;
    }

    static class Broadcast {
        int id;
        int userId;
        String channel;
        String groupId;
        String token;
        String uniqueToken;
        long started;
        long stopped;
        boolean pk;
        String taskId = "";
        final Set<Integer> audience = new LinkedHashSet<>();
    }

    static class Party {
        int id;
        int ownerId;
        String title;
        String pic;
        String profilePic;
        String language;
        String location;
        int roomType;
        int gameId;
        String groupId;
        long created;
        boolean deleted;
        final Map<Integer, Integer> seats = new LinkedHashMap<>();
        final Set<Integer> kicked = new LinkedHashSet<>();
    }

    static class Moment {
        int id;
        int userId;
        int type;
        String message = "";
        String status = "approved";
        final List<String> images = new ArrayList<>();
        final List<String> videos = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Map<Integer, Integer> hearts = new LinkedHashMap<>();
        final List<JsonObject> comments = new ArrayList<>();
        final List<String> reports = new ArrayList<>();
        long created;
        long updated;
        boolean giftVideo;
    }

    static class WalletEntry {
        int userId;
        String type;
        int points;
        String title;
        long time;
    }

    static class Purchase {
        int userId;
        int itemId;
        int categoryId;
        int planId;
        int coin;
        long endTime;
        boolean using;
    }

    static class BackpackItem {
        int id;
        int userId;
        int categoryId;
        String name;
        String image;
        String animationFile;
        String type;
        int validity;
        boolean using;
    }

    static class Account {
        int id;
        int userId;
        String type;
        String accountName;
        String bankCode;
        String ifsc;
        String accountNumber;
        String address;
        String email;
        String phone;
        String upiId;
        int countryId;
    }

    static class Otp {
        String uuid;
        String mobile;
        String code;
        long created;
        boolean verified;
    }

    Backend(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(s.get("name").getAsString(), s.get("gender").getAsString());
            u.username = s.get("username").getAsString();
            u.password = s.get("password").getAsString();
            u.mobile = s.get("mobile").getAsString();
            u.dob = s.get("dob").getAsString();
            u.city = s.get("city").getAsString();
            u.country = s.get("country").getAsString();
            u.countryId = s.get("country_id").getAsInt();
            u.aboutUser = s.get("about_user").getAsString();
            u.host = s.get("host").getAsBoolean();
            u.callRate = s.get("call_rate").getAsInt();
            u.coins = s.get("coins").getAsInt();
            u.beans = s.get("beans").getAsInt();
            u.level = s.get("level").getAsInt();
            u.online = s.get("online").getAsInt();
            u.trader = s.has("trader") && s.get("trader").getAsBoolean();
            for (User i : users.values()) if (s.has("invited_by") && i.username.equals(s.get("invited_by").getAsString())) u.invitedBy = i.id;
            addImage(u, placeholder("user" + u.id + ".png"), true);
        }
        // the seeded users' backpack items, numbered after the users
        for (User u : new ArrayList<>(users.values())) {
            for (JsonElement i : array("seed_backpack")) {
                JsonObject o = i.getAsJsonObject();
                BackpackItem item = new BackpackItem();
                item.id = id();
                item.userId = u.id;
                item.categoryId = o.get("backpack_category_id").getAsInt();
                item.name = o.get("backpack_name").getAsString();
                item.image = placeholder(o.get("image").getAsString());
                item.animationFile = url(o.get("animation_file").getAsString());
                item.type = o.get("type").getAsString();
                item.validity = o.get("validity_in_days").getAsInt();
                backpack.add(item);
            }
        }
    }

    public static Backend fromSeed(String path) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            return new Backend(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + path + " cannot be read", e);
        }
    }

    int id() {
        return nextId++;
    }

    User newUser(String name, String gender) {
        User u = new User();
        u.id = id();
        u.profileId = 10000 + u.id;
        u.name = name;
        u.gender = gender;
        u.lastSeen = System.currentTimeMillis();
        users.put(u.id, u);
        BackpackItem welcome = new BackpackItem();
        welcome.id = id();
        welcome.userId = u.id;
        welcome.categoryId = 1;
        welcome.name = "Welcome Entry";
        welcome.image = url("welcome_entry.png");
        welcome.animationFile = url("welcome_entry.svga");
        welcome.type = "svga";
        welcome.validity = 7;
        backpack.add(welcome);
        return u;
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void logout(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    /** A user by profile id or user id. */
    User find(String idOrProfileId) {
        int n = BackendServer.toInt(idOrProfileId, -1);
        for (User u : users.values()) if (u.profileId == n && u.deletedAt == 0) return u;
        User u = users.get(n);
        return u == null || u.deletedAt != 0 ? null : u;
    }

    boolean follows(User a, User b) {
        return follows.contains(a.id + ">" + b.id);
    }

    int followers(User u) {
        int n = 0;
        for (String f : follows) if (f.endsWith(">" + u.id)) n++;
        return n;
    }

    int following(User u) {
        int n = 0;
        for (String f : follows) if (f.startsWith(u.id + ">")) n++;
        return n;
    }

    int friends(User u) {
        int n = 0;
        for (User o : users.values()) if (o != u && follows(u, o) && follows(o, u)) n++;
        return n;
    }

    Broadcast liveBroadcast(User u) {
        for (Broadcast b : broadcasts.values()) if (b.userId == u.id && b.stopped == 0) return b;
        return null;
    }

    Image addImage(User u, String name, boolean profile) {
        Image img = new Image();
        img.id = id();
        img.name = name;
        if (profile) for (Image i : u.images) i.profile = false;
        img.profile = profile || u.images.isEmpty();
        u.images.add(img);
        return img;
    }

    String profileImage(User u) {
        for (Image i : u.images) if (i.profile) return i.name;
        return u.images.isEmpty() ? "" : u.images.get(0).name;
    }

    /** Moves to the server's real address, with the pictures stored before it was known. */
    void rebase(String address) {
        for (User u : users.values()) for (Image i : u.images) i.name = i.name.replace(baseUrl, address);
        for (BackpackItem b : backpack) {
            b.image = b.image.replace(baseUrl, address);
            b.animationFile = b.animationFile.replace(baseUrl, address);
        }
        baseUrl = address;
    }

    String url(String file) {
        return baseUrl + "files/" + file;
    }

    /** Stores a one-colour picture under the name and gives its address. */
    String placeholder(String file) {
        files.put(file, PNG);
        return url(file);
    }

    /** Stores a one-shape Lottie animation under the name and gives its address. */
    String lottie(String file) {
        files.put(file, LOTTIE);
        return url(file);
    }

    String storeFile(String original, byte[] bytes) {
        String name = id() + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        return url(name);
    }

    void entry(User u, String type, int points, String title) {
        WalletEntry e = new WalletEntry();
        e.userId = u.id;
        e.type = type;
        e.points = points;
        e.title = title;
        e.time = System.currentTimeMillis();
        wallet.add(e);
    }

    /** Moves coins from the sender to the receiver's beans; false when the coins do not pay for it. */
    boolean pay(User from, User to, int coins, String title) {
        if (coins < 0 || from.coins < coins) return false;
        from.coins -= coins;
        entry(from, "debit", coins, title);
        if (to != null) {
            to.beans += coins;
            entry(to, "credit", coins, title);
        }
        return true;
    }

    JsonObject gift(int id) {
        for (JsonElement c : seed.getAsJsonArray("gift_categories")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject o = g.getAsJsonObject().deepCopy();
                    o.addProperty("gift_category_id", c.getAsJsonObject().get("id").getAsInt());
                    return o;
                }
            }
        }
        return null;
    }

    JsonArray array(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    /** A valid 1x1 PNG of one grey pixel, the placeholder picture. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC");

    /** A valid Lottie animation of one solid square, one second long: a plain gift's animation. */
    static final byte[] LOTTIE = ("{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"assets\":[],\"layers\":[{\"ind\":1,"
            + "\"ty\":1,\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[30,30,0]},"
            + "\"s\":{\"a\":0,\"k\":[100,100,100]}},\"sw\":60,\"sh\":60,\"sc\":\"#e91e63\",\"ip\":0,\"op\":30,\"st\":0}]}").getBytes(StandardCharsets.UTF_8);
}
