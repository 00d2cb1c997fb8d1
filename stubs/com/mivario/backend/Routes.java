package com.mivario.backend;

import static com.mivario.backend.BackendServer.map;
import static com.mivario.backend.BackendServer.obj;
import static com.mivario.backend.BackendServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivario.backend.Backend.Account;
import com.mivario.backend.Backend.BackpackItem;
import com.mivario.backend.Backend.Broadcast;
import com.mivario.backend.Backend.Call;
import com.mivario.backend.Backend.GiftSent;
import com.mivario.backend.Backend.Image;
import com.mivario.backend.Backend.Moment;
import com.mivario.backend.Backend.Otp;
import com.mivario.backend.Backend.Party;
import com.mivario.backend.Backend.Purchase;
import com.mivario.backend.Backend.User;
import com.mivario.backend.Backend.WalletEntry;
import com.mivario.backend.BackendServer.Fail;
import com.mivario.backend.BackendServer.Req;
import com.tencent.imsdk.v2.V2TIMRouter;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The endpoints of the backend stand-in, one handler each, computed from the request and the
 * store (Backend). Paths and parameter names are those of com.mivario.chat.retrofit.ApiInterface.
 */
class Routes {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final int PER_PAGE = 20;
    private static final long DAY = 24L * 3600 * 1000;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>(Arrays.asList("login", "login_check_social",
            "guest_check_register", "save_google_details", "logout", "reset_delete_account", "otp/send",
            "otp/verify", "otp2/send", "otp2/verify", "country_codes", "country_codes_all", "server_time",
            "gifts", "fcm/send", "chat/miss_call", "im/admin_set_msg_read"));
    private final BackendServer server;
    private final Backend db;
    private final SecureRandom random = new SecureRandom();

    Handler get(String path) {
        return routes.get(path);
    }

    boolean isPublic(String path) {
        return open.contains(path);
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    private static Fail refuse(String message) {
        return new Fail(422, message);
    }

    private User target(Req r, String key) {
        User u = db.find(r.s(key));
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    /** Refuses a number that a user other than the asking one holds. */
    private void refuseTaken(Req r, String mobile) {
        for (User u : db.users.values()) {
            if (u != r.user && u.mobile.equals(mobile)) throw refuse("The mobile has already been taken.");
        }
    }

    Routes(BackendServer server, Backend db) {
        this.server = server;
        this.db = db;
        accounts();
        profiles();
        social();
        calls();
        gifts();
        store();
        cashOut();
        live();
        party();
        moments();
        others();
    }

    // ---- views of a user in the shapes the app reads ----------------------------------------

    private List<Object> images(User u) {
        List<Object> list = new ArrayList<>();
        for (Image i : u.images) {
            list.add(map("id", i.id, "user_id", u.id, "image_name", i.name, "is_profile_image", i.profile ? 1 : 0));
        }
        return list;
    }

    /** UserListResponse.Data: a full profile. */
    private JsonObject data(User u, User viewer) {
        return obj("id", u.id, "profile_id", u.profileId, "name", u.name, "username", u.username,
                "mobile", mobile(u), "gender", u.gender, "dob", u.dob, "city", u.city, "country_id", u.countryId,
                "about_user", u.aboutUser, "call_rate", u.callRate, "new_call_rate", u.callRate,
                "is_online", u.online, "is_busy", u.busy ? 1 : 0, "is_hosts", u.host ? 1 : 0,
                "charm_level", String.valueOf(u.level), "rich_level", String.valueOf(richLevel(u)),
                "free_target_star", String.valueOf(u.isFreeTarget), "favorite_count", db.followers(u),
                "friend_count", db.friends(u), "my_follow_count", db.following(u),
                "favorite_by_you_count", viewer != null && db.follows(viewer, u) ? 1 : 0,
                "profile_images", images(u), "in_review_profile_images", obj("image_name", ""));
    }

    /** ResultDataNewProfile: another user's profile. */
    private JsonObject profileNew(User u, User viewer) {
        int received = 0;
        for (GiftSent g : db.giftsSent) if (g.to == u.id) received++;
        Broadcast live = db.liveBroadcast(u);
        return obj("id", u.id, "profile_id", u.profileId, "name", u.name, "gender", u.gender, "dob", u.dob,
                "city", u.city, "charm_level", String.valueOf(u.level), "rich_level", String.valueOf(richLevel(u)),
                "new_call_rate", u.callRate, "audio_call_rate", Math.max(1, u.callRate / 2),
                "favorite_by_you_count", viewer != null && db.follows(viewer, u) ? 1 : 0,
                "follower_count", db.followers(u), "following_count", db.following(u), "friend_count", db.friends(u),
                "user_gift_count", String.valueOf(received), "group_id", live == null ? "" : live.groupId,
                "ratings_average", "0", "female_images", images(u), "get_rating_tag", new JsonArray());
    }

    /** HostListData: a host in the lists. */
    private JsonObject hostData(User u) {
        Broadcast live = db.liveBroadcast(u);
        return obj("id", u.id, "name", u.name, "profile_id", u.profileId, "call_rate", u.callRate,
                "is_online", u.online, "dob", u.dob, "is_busy", u.busy ? 1 : 0, "city", u.city,
                "last_call", "", "profile_image", db.profileImage(u), "broadstatus", live == null ? 0 : 1,
                "broad_channel_name", live == null ? "" : live.channel, "group_id", live == null ? "" : live.groupId,
                "new_call_rate", u.callRate, "level", String.valueOf(u.level));
    }

    private JsonObject small(User u) {
        List<Object> pics = new ArrayList<>();
        pics.add(map("image_name", db.profileImage(u)));
        return obj("id", u.id, "profile_id", u.profileId, "name", u.name, "level", String.valueOf(u.level),
                "gender", u.gender, "dob", u.dob, "profile_images", pics);
    }

    /** The bound mobile number, "0" when none is bound (as the app tests it). */
    private static String mobile(User u) {
        return u.mobile.isEmpty() ? "0" : u.mobile;
    }

    /** Spent coins make the rich level: one level for each 1000. */
    private int richLevel(User u) {
        int spent = 0;
        for (WalletEntry e : db.wallet) if (e.userId == u.id && e.type.equals("debit")) spent += e.points;
        return 1 + spent / 1000;
    }

    private JsonObject login(User u, String token) {
        JsonObject result = obj("id", u.id, "profile_id", String.valueOf(u.profileId), "name", u.name,
                "username", u.username, "demo_password", u.password, "mobile", mobile(u), "token", token,
                "gender", u.gender, "country", u.country, "user_city", u.city, "login_type", u.loginType,
                "social_id", u.socialId, "is_online", u.online, "role", u.host ? 1 : 0, "allow_in_app_purchase", 0);
        return obj("success", true, "result", result, "error", null, "already_registered", "1",
                "already_mobile_no_registered", u.mobile.isEmpty() ? 0 : 1, "is_old_female_mobile", 0,
                "is_delete_account", u.deletedAt == 0 ? 0 : 1, "is_delete_account_time", u.deletedAt,
                "permanent_country_name", u.country);
    }

    /** A Laravel-style page of the list. */
    private JsonObject page(List<?> all, int page) {
        int p = Math.max(1, page);
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        int from = (p - 1) * PER_PAGE;
        List<Object> data = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + PER_PAGE); i++) data.add(all.get(i));
        // Unlike Laravel's length-aware paginator, which gives next_page_url and prev_page_url as
        // links when a neighbouring page exists, fills path and the first and last page URLs, and
        // sets from and to to null on an empty page, this stub always gives null links and empty
        // URLs. It also sets from to the page offset plus one even when data is empty.
        return obj("current_page", p, "data", data, "last_page", last, "per_page", PER_PAGE,
                "total", all.size(), "from", from + 1, "to", from + data.size(), "path", "", "first_page_url", "",
                "last_page_url", "", "next_page_url", null, "prev_page_url", null);
    }

    private List<User> others(User me) {
        List<User> list = new ArrayList<>();
        for (User u : db.users.values()) if (u != me && u.deletedAt == 0 && !u.banned) list.add(u);
        return list;
    }

    // ---- accounts ---------------------------------------------------------------------------

    private void accounts() {
        on("login", r -> {
            for (User u : db.users.values()) {
                boolean name = !r.s("username").isEmpty()
                        && (r.s("username").equals(u.username) || r.s("username").equals(u.mobile));
                if (name && u.password.equals(r.s("password")) && !u.banned) {
                    if (!r.s("device_id").isEmpty()) u.deviceId = r.s("device_id");
                    u.online = 1;
                    return login(u, db.newToken(u));
                }
            }
            throw refuse("Invalid username or password");
        });
        on("login_check_social", r -> {
            if (r.s("social_id").isEmpty()) throw refuse("social_id is required");
            User found = null;
            for (User u : db.users.values()) {
                if (u.socialId.equals(r.s("social_id")) && u.loginType.equals(r.s("login_type"))) found = u;
            }
            boolean created = found == null;
            if (created) {
                found = db.newUser(r.s("name").isEmpty() ? "User" : r.s("name"), "male");
                found.loginType = r.s("login_type");
                found.socialId = r.s("social_id");
                found.username = r.s("login_type") + found.profileId;
                found.password = secret();
            }
            found.deviceId = r.s("device_id");
            found.online = 1;
            JsonObject answer = login(found, db.newToken(found));
            answer.addProperty("already_registered", created ? "0" : "1");
            return answer;
        });
        on("guest_check_register", r -> {
            boolean guest = r.s("type").equals("guest");
            User found = null;
            for (User u : db.users.values()) {
                if (guest ? (u.loginType.equals("guest") && u.deviceId.equals(r.s("device_id")) && !u.deviceId.isEmpty())
                        : (!u.mobile.isEmpty() && u.mobile.equals(r.s("mobile")))) found = u;
            }
            boolean created = found == null;
            if (created) {
                if (!guest && r.s("mobile").isEmpty()) throw refuse("mobile is required");
                found = db.newUser(guest ? "Guest" : "User", "male");
                found.loginType = guest ? "guest" : "mobile_otp";
                found.mobile = guest ? "" : r.s("mobile");
                found.deviceId = r.s("device_id");
                found.username = guest ? "guest" + found.profileId : found.mobile;
                found.name = (guest ? "Guest " : "User ") + found.profileId;
                found.password = secret();
            }
            // a registered number logs in at once (LastLogin, SocialLogin); a guest or a new number logs in afterwards
            JsonObject answer = login(found, created || guest ? null : db.newToken(found));
            if (created || guest) answer.getAsJsonObject("result").remove("token");
            answer.addProperty("already_registered", created ? "0" : "1");
            return answer;
        });
        on("save_google_details", r -> {
            if (r.user != null) {
                r.user.email = r.s("email");
                if (!r.s("photo_url").isEmpty()) db.addImage(r.user, r.s("photo_url"), r.user.images.isEmpty());
            }
            return ok("saved");
        });
        on("logout", r -> {
            if (r.user != null) {
                r.user.online = 0;
                db.logout(r.user);
            }
            return ok("Logged out");
        });
        on("account_delete", r -> {
            r.user.deletedAt = System.currentTimeMillis();
            r.user.online = 0;
            db.logout(r.user);
            return ok("Account deleted");
        });
        on("reset_delete_account", r -> {
            if (r.user == null) throw new Fail(401, "Unauthenticated.");
            r.user.deletedAt = 0;
            return ok("Account restored");
        });
        on("unique_device_id", r -> {
            r.user.smDeviceId = r.s("sm_device_id");
            return ok("saved");
        });
        on("register_fcm_token", r -> {
            r.user.fcmToken = r.s("fcm_token");
            return obj("success", "true", "result", "Token saved", "error", "");
        });
        on("online_status", r -> {
            r.user.online = r.i("is_online") == 1 ? 1 : 0;
            return ok(obj("msg", r.user.online == 1 ? "Online" : "Offline", "is_online", r.user.online));
        });
        on("location", r -> {
            if (!r.s("country").isEmpty()) r.user.country = r.s("country");
            r.user.address = r.s("address");
            r.user.lat = r.s("lat");
            r.user.lon = r.s("lon");
            return ok("Location updated");
        });
        on("update_country_name", r -> {
            JsonObject c = country(r.s("country_name"));
            if (c == null) throw refuse("Unknown country");
            r.user.country = c.get("name").getAsString();
            r.user.countryId = c.get("id").getAsInt();
            return ok(r.user.country);
        });
        on("ban_status", r -> ok(obj("is_banned", r.user.banned ? 1 : 0)));
        on("change_password", r -> {
            if (r.s("new_password").length() < 4) throw refuse("The password must be at least 4 characters.");
            r.user.password = r.s("new_password");
            return ok("Password changed");
        });
        on("bind_mobile", r -> {
            if (r.s("mobile").isEmpty()) throw refuse("The mobile field is required.");
            refuseTaken(r, r.s("mobile"));
            r.user.mobile = r.s("mobile");
            if (r.i("country_id") > 0) r.user.countryId = r.i("country_id");
            return ok("Mobile number bound");
        });
        on("check_mobile_bound", r -> {
            boolean bound = false;
            for (User u : db.users.values()) bound |= !r.s("mobile").isEmpty() && u.mobile.equals(r.s("mobile"));
            // success means the number is free to bind
            return obj("success", !bound);
        });
        Handler send = r -> {
            if (r.s("mobile").length() < 6) throw refuse("Invalid mobile number");
            Otp otp = new Otp();
            otp.uuid = UUID.randomUUID().toString();
            otp.mobile = r.s("mobile");
            otp.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            otp.created = System.currentTimeMillis();
            db.otps.put(otp.uuid, otp);
            System.out.println("backend stand-in: OTP for " + r.s("country_code") + otp.mobile + " is " + otp.code);
            return obj("success", true, "session_uuid", otp.uuid, "error", null);
        };
        Handler verify = r -> {
            Otp otp = db.otps.get(r.s("session_uuid"));
            boolean match = otp != null && !otp.verified && otp.code.equals(r.s("otp"))
                    && System.currentTimeMillis() - otp.created < 10 * 60 * 1000;
            if (match) otp.verified = true;
            return obj("success", match, "error", match ? null : "Invalid OTP");
        };
        on("otp/send", send);
        on("otp2/send", send);
        on("otp/verify", verify);
        on("otp2/verify", verify);
    }

    private String secret() {
        return Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
    }

    private JsonObject country(String nameOrId) {
        for (JsonElement e : db.array("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("name").getAsString().equalsIgnoreCase(nameOrId.trim()) || c.get("id").getAsString().equals(nameOrId)) {
                return c;
            }
        }
        return null;
    }

    // ---- profiles ---------------------------------------------------------------------------

    private void profiles() {
        on("profile", r -> obj("success", data(r.user, r.user)));
        on("profile/update", r -> {
            if (!r.s("name").isEmpty()) r.user.name = r.s("name");
            if (!r.s("city").isEmpty()) r.user.city = r.s("city");
            if (!r.s("dob").isEmpty()) r.user.dob = r.s("dob");
            if (!r.s("about_user").isEmpty()) r.user.aboutUser = r.s("about_user");
            if (!r.s("gender").isEmpty()) r.user.gender = r.s("gender");
            String imageName = "";
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                imageName = db.addImage(r.user, db.storeFile(r.fileNames.get(f.getKey()), f.getValue()), !r.b("is_album")).name;
            }
            return obj("success", true, "data", obj("image_name", imageName), "error", null);
        });
        Handler other = r -> {
            List<Object> list = new ArrayList<>();
            list.add(profileNew(target(r, "profile_id"), r.user));
            return ok(list);
        };
        on("profile/other", other);
        on("profile/by_id", other);
        on("rating_count", r -> {
            List<Object> list = new ArrayList<>();
            list.add(profileNew(target(r, "user_id"), r.user));
            return ok(list);
        });
        on("search_user", r -> {
            List<Object> found = new ArrayList<>();
            for (User u : matching(r.s("profile_id"), r.user)) found.add(data(u, r.user));
            return ok(page(found, r.i("page")));
        });
        on("gift_count", r -> {
            User u = target(r, "user_id");
            Map<Integer, Integer> counts = new TreeMap<>();
            for (GiftSent g : db.giftsSent) if (g.to == u.id) counts.merge(g.giftId, 1, Integer::sum);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
                JsonObject g = db.gift(e.getKey());
                list.add(obj("total", e.getValue(), "gift_details", obj("id", e.getKey(),
                        "image", g == null ? "" : db.url(g.get("image").getAsString()),
                        "gift_name", g == null ? "" : g.get("gift_name").getAsString(),
                        "amount", g == null ? 0 : g.get("amount").getAsInt())));
            }
            return ok(list);
        });
        on("picture/delete", r -> {
            Image img = myImage(r);
            r.user.images.remove(img);
            if (img.profile && !r.user.images.isEmpty()) r.user.images.get(0).profile = true;
            return ok(obj("msg", "Image deleted"));
        });
        on("picture/set", r -> {
            Image img = myImage(r);
            for (Image i : r.user.images) i.profile = i == img;
            return ok(obj("msg", "Profile picture changed"));
        });
        on("search", r -> {
            List<Object> found = new ArrayList<>();
            for (User u : matching(r.s("query"), r.user)) {
                found.add(obj("id", u.id, "profile_id", u.profileId, "name", u.name,
                        "profile_image", db.profileImage(u), "is_online", u.online));
            }
            JsonObject page = page(found, r.i("page"));
            return ok(obj("search_data", page.get("data"), "last_page", page.get("last_page")));
        });
        on("nearby_users", r -> {
            List<User> list = others(r.user);
            list.sort(Comparator.comparingDouble(u -> distance(r.user, u)));
            List<Object> found = new ArrayList<>();
            for (User u : list) found.add(data(u, r.user));
            return ok(page(found, r.i("page")));
        });
        on("host_list", r -> {
            String type = r.s("type").replace("`", "").trim();
            List<User> list = new ArrayList<>();
            for (User u : others(r.user)) {
                if (!u.host) continue;
                if (type.equals("followlive") && !(db.follows(r.user, u) && db.liveBroadcast(u) != null)) continue;
                if (type.equals("nearby") && !u.country.equalsIgnoreCase(r.user.country)) continue;
                list.add(u);
            }
            list.sort(Comparator.comparingInt((User u) -> db.liveBroadcast(u) == null ? 1 : 0)
                    .thenComparingInt(u -> -u.online));
            List<Object> hosts = new ArrayList<>();
            for (User u : list) hosts.add(hostData(u));
            return ok(page(hosts, r.i("page")));
        });
        on("banners", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (r.s("type").isEmpty() || b.get("type").getAsString().equals(r.s("type"))) {
                    list.add(obj("id", b.get("id"), "image", db.placeholder(b.get("image").getAsString()),
                            "url", b.get("url"), "type", b.get("type")));
                }
            }
            return ok(list);
        });
        on("user_card", r -> {
            User u = target(r, "profile_id");
            List<Object> pics = new ArrayList<>();
            pics.add(map("image_name", db.profileImage(u)));
            return ok(obj("id", u.id, "profile_id", u.profileId, "name", u.name, "level", u.level,
                    "favorite_by_you_count", db.follows(r.user, u) ? 1 : 0, "profile_images", pics));
        });
    }

    private Image myImage(Req r) {
        for (Image i : r.user.images) if (String.valueOf(i.id).equals(r.s("image_id"))) return i;
        throw new Fail(404, "Image not found");
    }

    /** Users whose profile id or id is the query, or whose name holds it. */
    private List<User> matching(String query, User me) {
        List<User> list = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return list;
        for (User u : others(me)) {
            if (String.valueOf(u.profileId).equals(q) || String.valueOf(u.id).equals(q)
                    || u.name.toLowerCase(Locale.ROOT).contains(q)) list.add(u);
        }
        return list;
    }

    private static double distance(User a, User b) {
        try {
            double dx = Double.parseDouble(a.lat) - Double.parseDouble(b.lat);
            double dy = Double.parseDouble(a.lon) - Double.parseDouble(b.lon);
            return Math.sqrt(dx * dx + dy * dy);
        } catch (Exception e) {
            return a.country.equalsIgnoreCase(b.country) ? 1e6 : 1e7;
        }
    }

    // ---- social -----------------------------------------------------------------------------

    private void social() {
        on("follow", r -> {
            User u = target(r, "profile_id");
            if (u == r.user) throw refuse("You cannot follow yourself");
            String key = r.user.id + ">" + u.id;
            boolean now = !db.follows.remove(key);
            if (now) db.follows.add(key);
            return obj("success", true, "result", now ? "Follow successfull" : "Unfollow successfull",
                    "gender", u.gender, "error", null);
        });
        on("follow_check", r -> ok(db.follows(r.user, target(r, "profile_id")) ? 1 : 0));
        on("following_check", r -> ok(db.follows(target(r, "profile_id"), r.user) ? 1 : 0));
        on("follow_list", r -> {
            String type = r.s("type");
            List<Object> rows = new ArrayList<>();
            for (User u : others(r.user)) {
                boolean iFollow = db.follows(r.user, u);
                boolean followsMe = db.follows(u, r.user);
                JsonObject view = small(u);
                view.addProperty("follow", iFollow);
                view.addProperty("f_status", iFollow ? "1" : "0");
                view.add("profile_images_default", obj("image_name", db.profileImage(u)));
                view.addProperty("favorite_by_you_count", iFollow ? "1" : "0");
                if (type.equals("1") && iFollow) rows.add(obj("id", u.id, "user_data", view));
                if (type.equals("2") && followsMe) rows.add(obj("id", u.id, "user_data_follower", view));
                if (type.equals("3") && iFollow && followsMe) rows.add(obj("id", u.id, "user_data_follower", view));
            }
            JsonObject page = page(rows, r.i("page"));
            return ok(obj("data", page.get("data"), "last_page", page.get("last_page")));
        });
        on("favourites", r -> {
            List<Object> rows = new ArrayList<>();
            for (User u : others(r.user)) {
                if (!db.follows(r.user, u)) continue;
                List<Object> pics = new ArrayList<>();
                pics.add(map("image_name", db.profileImage(u)));
                List<Object> one = new ArrayList<>();
                one.add(obj("id", u.id, "profile_id", u.profileId, "name", u.name, "about_user", u.aboutUser,
                        "call_rate", u.callRate, "dob", u.dob, "is_online", u.online, "profile_images", pics));
                rows.add(obj("favorites", one, "points", String.valueOf(r.user.coins)));
            }
            JsonObject page = page(rows, r.i("page"));
            return ok(obj("data", page.get("data"), "last_page", page.get("last_page")));
        });
        on("weekly_list", r -> {
            // the rank sheet's Daily page asks for "daily" (today's gifts), its Weekly page for "weekly"
            Map<Integer, Integer> earned = earnings(r.s("type").equals("daily") ? startOfDay() : System.currentTimeMillis() - 7 * DAY, true);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : sorted(earned)) {
                User u = db.users.get(e.getKey());
                List<Object> pics = new ArrayList<>();
                pics.add(map("image_name", db.profileImage(u)));
                list.add(obj("id", u.id, "profile_id", u.profileId, "name", u.name, "charm_level", String.valueOf(u.level),
                        "weekly_earning_beans", String.valueOf(e.getValue()), "profile_images", pics));
            }
            return ok(list);
        });
        on("top_receivers", r -> ranking(r, true));
        on("top_givers", r -> ranking(r, false));
        on("invite_rewards", r -> {
            // each invited user brings the commission of the highest rule that his spent coins reach
            List<JsonObject> rows = new ArrayList<>();
            int total = 0;
            for (User u : db.users.values()) {
                if (u.invitedBy != r.user.id) continue;
                int spent = 0;
                for (WalletEntry e : db.wallet) if (e.userId == u.id && e.type.equals("debit")) spent += e.points;
                int percent = 0;
                for (JsonElement c : db.array("invite_commissions")) {
                    JsonObject rule = c.getAsJsonObject();
                    if (spent >= rule.get("level").getAsInt()) percent = Integer.parseInt(rule.get("commission").getAsString().replace("%", ""));
                }
                int reward = spent * percent / 100;
                total += reward;
                rows.add(obj("id", u.id, "name", u.name, "profile_image", db.profileImage(u), "reward", reward));
            }
            rows.sort((a, b) -> b.get("reward").getAsInt() - a.get("reward").getAsInt());
            JsonObject page = page(rows, r.i("page"));
            return ok(obj("cards", r.user.randomCards, "my_invitation_reward_amount", total,
                    "commissionlist", db.array("invite_commissions"), "data", page.get("data"), "last_page", page.get("last_page")));
        });
        on("mark_read", r -> {
            User from = target(r, "from_id");
            db.readMarks.put(r.user.id + "<" + from.id, System.currentTimeMillis());
            return ok("Messages from " + from.name + " marked read");
        });
        on("message_call_data", r -> {
            User u = target(r, "profile_id");
            return ok(obj("id", u.id, "chat", u.deletedAt == 0 && !u.banned ? 1 : 0,
                    "expiry", "", "new_call_rate", u.callRate));
        });
        on("chat_service", r -> ok(obj("chat", r.user.subscribedHosts.isEmpty() ? 0 : 1, "expiry", "")));
        on("add_gift", r -> ok("Gift added for " + target(r, "receiver_id").name));
        on("subscriptions", r -> {
            List<Object> plans = new ArrayList<>();
            for (JsonElement e : db.array("subscription_plans")) {
                JsonObject p = e.getAsJsonObject();
                plans.add(obj("id", p.get("id"), "razorpay_plan_id", "", "name", p.get("name"), "amount", p.get("price"),
                        "points", 0, "plan_method", "in_app", "validity", p.get("days"), "save_per", 0,
                        "description", p.get("name"), "status", 1));
            }
            return obj("success", true, "error", null, "keyid", "", "keysecret", "", "result", plans);
        });
        on("subscription_hosts", r -> {
            List<Object> list = new ArrayList<>();
            for (Integer id : r.user.subscribedHosts) list.add(data(db.users.get(id), r.user));
            return ok(page(list, 1));
        });
        on("subscription_cancel", r -> {
            User host = target(r, "host_user_id");
            boolean removed = r.user.subscribedHosts.remove(host.id);
            return obj("success", removed, "result", removed ? "Subscription cancelled" : "", "error",
                    removed ? null : "No subscription");
        });
    }

    private Map<Integer, Integer> earnings(long since, boolean received) {
        Map<Integer, Integer> sum = new HashMap<>();
        for (GiftSent g : db.giftsSent) if (g.time >= since) sum.merge(received ? g.to : g.from, g.amount, Integer::sum);
        return sum;
    }

    private static List<Map.Entry<Integer, Integer>> sorted(Map<Integer, Integer> m) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(m.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    private Object ranking(Req r, boolean receivers) {
        String period = r.s("period");
        long since = period.equals("today") ? startOfDay() : period.equals("weekly") ? System.currentTimeMillis() - 7 * DAY
                : period.equals("monthly") ? System.currentTimeMillis() - 30 * DAY : 0;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : sorted(earnings(since, receivers))) {
            list.add(obj("total_coins", String.valueOf(e.getValue()), "user_id", small(db.users.get(e.getKey()))));
        }
        return ok(list);
    }

    private static long startOfDay() {
        long now = System.currentTimeMillis();
        return now - (now + TimeZone.getTimeZone("Asia/Kolkata").getOffset(now)) % DAY;
    }

    // ---- calls ------------------------------------------------------------------------------

    private void calls() {
        on("call/generate", r -> {
            User to = target(r, "receiver_id");
            if (to == r.user) throw refuse("You cannot call yourself");
            if (to.busy) throw refuse("User is busy");
            // A host's live room accepting a man from the random-match queue: he pays, or uses a random-match card.
            boolean random = r.user.host && !to.host;
            User payer = random ? to : r.user;
            boolean free = r.b("is_free_call") && (random ? payer.randomCards : payer.giftCards) > 0;
            int rate = random ? BackendServer.toInt(setting("randommatch_call_rate "), 0)
                    : to.callRate > 0 ? to.callRate : BackendServer.toInt(r.s("call_rate"), 0);
            if (!free && payer.coins < rate) throw refuse("227");
            Call c = new Call();
            c.uniqueId = "call_" + db.id() + "_" + r.s("timestamp");
            c.caller = payer.id;
            c.receiver = random ? r.user.id : to.id;
            c.rate = rate;
            c.free = free;
            c.random = random;
            db.calls.put(c.uniqueId, c);
            String channel = "Zeeplive" + r.user.profileId + to.profileId;
            JsonObject data = obj("unique_id", c.uniqueId, "token", token(channel, r.user), "receiver_id", String.valueOf(to.profileId),
                    "sender_channel_name", obj("token", obj("token", token(channel, r.user))),
                    "receiver_channel_name", obj("token", obj("token", token(channel, to))),
                    "notification", obj("connecting_id", r.user.id, "connecting_profile_id", r.user.profileId));
            return ok(obj("data", data, "points", obj("total_point", r.user.coins)));
        });
        on("call/voice", r -> {
            User to = target(r, "receiver_id");
            int rate = BackendServer.toInt(r.s("call_rate"), 0);
            if (r.user.coins < rate) throw refuse("227");
            // the dialled voice call is kept as a call of the two, not yet started
            Call c = new Call();
            c.uniqueId = "voice_" + db.id() + "_" + r.s("timestamp");
            c.caller = r.user.id;
            c.receiver = to.id;
            c.rate = rate;
            db.calls.put(c.uniqueId, c);
            return ok(obj("points", obj("total_point", r.user.coins), "receiver_id", to.profileId));
        });
        on("gift_cards", r -> ok(obj("rem_gift_cards", r.user.giftCards, "free_seconds", r.user.giftCards > 0 ? "30" : "0")));
        on("random_gift_cards", r -> ok(obj("cards", r.user.randomCards, "free_seconds", r.user.randomCards > 0 ? "30" : "0",
                "randommatch_call_rate", BackendServer.toInt(setting("randommatch_call_rate "), 0), "total_point", r.user.coins)));
        on("wallet", r -> obj("success", true, "result", obj("total_point", r.user.coins, "redemable_points", r.user.beans),
                "male_balance", obj("purchase_points", r.user.coins, "earning_redeem_point", r.user.beans),
                "female_balance", obj("points", r.user.coins + r.user.beans, "purchase_points", r.user.coins, "redeem_point", r.user.beans)));
        on("call/start", r -> {
            Call c = call(r.s("unique_id"));
            if (c.ended != 0) return ok("Call already ended");
            if (c.started == 0) c.started = System.currentTimeMillis();
            db.users.get(c.caller).busy = true;
            db.users.get(c.receiver).busy = true;
            return ok("Call started");
        });
        on("call/end", r -> ok(endCall(call(r.s("unique_id")), r.s("duration"))));
        on("call/end_pending", r -> {
            int n = 0;
            if (r.json != null && r.json.isJsonArray()) {
                for (JsonElement e : r.json.getAsJsonArray()) {
                    Call c = db.calls.get(e.getAsJsonObject().get("unique_id").getAsString());
                    if (c != null && c.ended == 0) {
                        endCall(c, "");
                        n++;
                    }
                }
            }
            return ok(n + " calls ended");
        });
    }

    private Call call(String uniqueId) {
        Call c = db.calls.get(uniqueId);
        if (c == null) throw new Fail(404, "Call not found");
        return c;
    }

    /** Ends a call: the caller pays each begun minute, the receiver earns it; a free call uses a card (a random-match card for a random match). */
    private String endCall(Call c, String duration) {
        if (c.ended != 0) return "Call already ended";
        c.ended = System.currentTimeMillis();
        User caller = db.users.get(c.caller);
        User receiver = db.users.get(c.receiver);
        caller.busy = false;
        receiver.busy = false;
        if (c.started == 0) return "Call ended before it started";
        long seconds = (c.ended - c.started) / 1000;
        if (c.free && c.random) {
            caller.randomCards = Math.max(0, caller.randomCards - 1);
        } else if (c.free) {
            caller.giftCards = Math.max(0, caller.giftCards - 1);
        }
        if (c.free) {
            return "Free call ended after " + seconds + " s";
        }
        int minutes = (int) Math.max(1, (seconds + 59) / 60);
        int cost = Math.min(caller.coins, minutes * c.rate);
        db.pay(caller, receiver, cost, "Video call");
        return "Call ended after " + seconds + " s, " + cost + " coins";
    }

    private String token(String room, User u) {
        return "zego-" + Integer.toHexString((room + ":" + u.id).hashCode()) + "-" + Long.toHexString(System.currentTimeMillis());
    }

    private String setting(String key) {
        JsonObject s = db.seed.getAsJsonObject("app_settings");
        return s.has(key) ? s.get(key).getAsString() : "";
    }

    // ---- gifts ------------------------------------------------------------------------------

    private void gifts() {
        on("gifts", r -> {
            if (r.user == null) return obj("status", false, "result", new JsonArray());
            return obj("status", true, "result", allGifts());
        });
        on("gift/categories", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("gift_categories")) {
                JsonObject c = e.getAsJsonObject();
                List<Object> gifts = new ArrayList<>();
                for (JsonElement g : c.getAsJsonArray("gifts")) gifts.add(giftView(db.gift(g.getAsJsonObject().get("id").getAsInt())));
                list.add(obj("id", c.get("id"), "name", c.get("name"), "gifts", gifts));
            }
            return ok(list);
        });
        on("gift/send", r -> {
            User to = target(r, "receiver_id");
            int amount = sendGift(r, to, 1);
            return giftAnswer(r.user, amount);
        });
        on("gift/send_many", r -> {
            List<User> receivers = new ArrayList<>();
            JsonElement users = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("users") : null;
            if (users != null && users.isJsonArray()) {
                for (JsonElement e : users.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    User u = o.has("user_id") ? db.find(o.get("user_id").getAsString()) : null;
                    if (u != null && u != r.user && !receivers.contains(u)) receivers.add(u);
                }
            }
            if (receivers.isEmpty()) receivers.add(target(r, "receiver_id"));
            int count = Math.max(1, r.i("count"));
            JsonObject gift = db.gift(r.i("gift_id"));
            if (gift == null) throw refuse("Unknown gift");
            int total = gift.get("amount").getAsInt() * count * receivers.size();
            if (r.user.coins < total) throw refuse("Insufficient balance");
            for (User u : receivers) sendGift(r, u, count);
            return giftAnswer(r.user, total);
        });
        on("wallet/purchase_points", r -> ok(obj("purchase_points", r.user.coins)));
        on("recharge_plans", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("recharge_plans")) {
                JsonObject p = e.getAsJsonObject();
                list.add(obj("id", p.get("id"), "price", p.get("price"), "type", 1, "coins", p.get("coins"),
                        "discount", 0, "validity_in_days", 0, "popular", p.get("id").getAsInt() == 1, "gift_limit", 0));
            }
            return ok(list);
        });
        on("call_prices", r -> {
            List<Object> list = new ArrayList<>();
            int i = 1;
            for (JsonElement e : db.array("call_prices")) list.add(obj("id", i++, "price", e.getAsInt()));
            return ok(list);
        });
        on("call_price/update", r -> {
            if (!r.user.host) throw refuse("Only hosts set a call price");
            boolean offered = false;
            for (JsonElement e : db.array("call_prices")) offered |= e.getAsInt() == r.i("call_rate");
            if (!offered) throw refuse("Choose one of the call prices");
            r.user.callRate = r.i("call_rate");
            return ok("Call price set to " + r.user.callRate + " coins per minute");
        });
        on("agency/join", r -> {
            for (JsonElement e : db.array("agencies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsString().equals(r.s("agency_id").trim())) {
                    r.user.agencyId = a.get("id").getAsInt();
                    return ok("Joined " + a.get("name").getAsString());
                }
            }
            throw refuse("No agency has this id");
        });
        on("lucky_game/bet", r -> {
            // The bettor is the token's user.
            User u = r.user;
            int bet = 0;
            try {
                // object: {"<uid>": [{"<number>": energy, ...}]}, the energy bet on each number
                for (Map.Entry<String, JsonElement> e : com.google.gson.JsonParser.parseString(r.s("object")).getAsJsonObject().entrySet()) {
                    for (JsonElement numbers : e.getValue().getAsJsonArray()) {
                        for (Map.Entry<String, JsonElement> n : numbers.getAsJsonObject().entrySet()) bet += n.getValue().getAsInt();
                    }
                }
            } catch (Exception ex) {
                throw refuse("The bet cannot be read");
            }
            if (bet <= 0 || u.coins < bet) {
                return obj("status", false, "new_points", u.coins, "message", "Insufficient balance");
            }
            db.pay(u, null, bet, "Lucky number bet, contest " + r.s("contest_id"));
            return obj("status", true, "new_points", u.coins, "message", "Bet placed");
        });
    }

    private List<Object> allGifts() {
        List<Object> gifts = new ArrayList<>();
        for (JsonElement c : db.array("gift_categories")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("gifts")) {
                gifts.add(giftView(db.gift(g.getAsJsonObject().get("id").getAsInt())));
            }
        }
        return gifts;
    }

    /** A gift in the shape of response.N_Gift.Gift. */
    private JsonObject giftView(JsonObject g) {
        return obj("id", g.get("id"), "gift_category_id", g.get("gift_category_id"), "gift_name", g.get("gift_name"),
                "image", db.url(g.get("image").getAsString()), "amount", g.get("amount"),
                "animation_type", g.get("animation_type"), "is_animated", g.get("is_animated"),
                "animation_file", g.get("is_animated").getAsInt() == 1 ? db.url(g.get("gift_name").getAsString().toLowerCase(Locale.ROOT) + ".svga")
                        : db.lottie(g.get("gift_name").getAsString().toLowerCase(Locale.ROOT).replace(' ', '_') + ".json"),
                "sound_file", "", "status", 1, "image_type", "png", "percentage_amount", 0, "full_screen", "0",
                "animation_duration", "3", "created_at", "", "updated_at", "");
    }

    /** Moves the gift's coins (times count) to the receiver and records it; gives the coins paid. */
    private int sendGift(Req r, User to, int count) {
        if (to == r.user) throw refuse("You cannot send a gift to yourself");
        JsonObject gift = db.gift(r.i("gift_id"));
        if (gift == null) throw refuse("Unknown gift");
        int amount = Math.max(gift.get("amount").getAsInt() * count, r.s("users").isEmpty() ? r.i("amount") : 0);
        if (!db.pay(r.user, to, amount, "Gift " + gift.get("gift_name").getAsString())) throw refuse("Insufficient balance");
        GiftSent g = new GiftSent();
        g.from = r.user.id;
        g.to = to.id;
        g.giftId = gift.get("id").getAsInt();
        g.amount = amount;
        g.time = System.currentTimeMillis();
        g.type = r.i("type");
        db.giftsSent.add(g);
        return amount;
    }

    private JsonObject giftAnswer(User sender, int amount) {
        return obj("success", true, "result", sender.coins, "male_lucky_reward_point", 0,
                "female_lucky_reward_point", 0, "error", null, "paid", amount);
    }

    // ---- store and backpack -----------------------------------------------------------------

    private void store() {
        on("store", r -> ok(storeList(r.user, false)));
        on("store/mine", r -> ok(storeList(r.user, true)));
        on("store/use", r -> {
            String action = r.s("action");
            JsonObject[] found = plan(r.i("store_id"));
            if (found == null) throw new Fail(404, "Store item not found");
            int itemId = found[0].get("id").getAsInt();
            int categoryId = found[2].get("id").getAsInt();
            long now = System.currentTimeMillis();
            if (action.equals("purchase") || action.equals("buy")) {
                int coin = found[1].get("coin").getAsInt();
                if (!db.pay(r.user, null, coin, "Store " + found[0].get("store_name").getAsString())) throw refuse("Insufficient balance");
                Purchase p = purchase(r.user, itemId, now);
                if (p == null) {
                    p = new Purchase();
                    p.userId = r.user.id;
                    p.itemId = itemId;
                    p.categoryId = categoryId;
                    p.endTime = now;
                    db.purchases.add(p);
                }
                p.planId = found[1].get("id").getAsInt();
                p.coin = coin;
                p.endTime = Math.max(p.endTime, now) + found[1].get("validity").getAsInt() * DAY;
                return ok("Purchased");
            }
            Purchase p = purchase(r.user, itemId, now);
            if (p == null) throw refuse("Buy this item first");
            if (action.equals("use")) {
                for (Purchase o : db.purchases) if (o.userId == r.user.id && o.categoryId == categoryId) o.using = false;
                p.using = true;
                return ok("In use");
            }
            if (action.equals("remove")) {
                p.using = false;
                return ok("Removed");
            }
            throw refuse("Unknown action " + action);
        });
        on("iap/acknowledge", r -> {
            throw refuse("The purchase could not be verified");
        });
        on("backpack", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("backpack_categories")) {
                JsonObject c = e.getAsJsonObject();
                List<Object> items = new ArrayList<>();
                for (BackpackItem b : db.backpack) {
                    if (b.userId == r.user.id && b.categoryId == c.get("id").getAsInt()) items.add(backpackView(b));
                }
                list.add(obj("id", c.get("id"), "name", c.get("name"), "backpacks", items));
            }
            return ok(list);
        });
        on("backpack/apply", r -> {
            BackpackItem item = null;
            for (BackpackItem b : db.backpack) if (b.userId == r.user.id && b.id == r.i("backpack_id")) item = b;
            if (item == null) throw new Fail(404, "Backpack item not found");
            boolean add = r.s("action").equals("add");
            if (add) for (BackpackItem b : db.backpack) if (b.userId == r.user.id && b.categoryId == item.categoryId) b.using = false;
            item.using = add;
            return ok(add ? "Applied" : "Removed");
        });
        on("backpack/using", r -> {
            User u = target(r, "user_id");
            for (BackpackItem b : db.backpack) {
                if (b.userId == u.id && b.using && b.categoryId == r.i("type")) {
                    return ok(obj("backpack_category_id", b.categoryId, "animation_file", b.animationFile, "backpack_name", b.name));
                }
            }
            // the callers read success as "an item of this category is in use"
            return obj("success", false, "result", null, "error", "Nothing in use");
        });
    }

    private JsonObject backpackView(BackpackItem b) {
        return obj("id", b.id, "backpack_category_id", b.categoryId, "backpack_name", b.name, "image", b.image,
                "animation_file", b.animationFile, "type", b.type, "validity_in_days", b.validity, "is_using", b.using ? 1 : 0);
    }

    private Purchase purchase(User u, int itemId, long now) {
        for (Purchase p : db.purchases) if (p.userId == u.id && p.itemId == itemId && p.endTime > now) return p;
        return null;
    }

    /** {item, plan, category} of a plan id, or of an item id (its first plan). */
    private JsonObject[] plan(int id) {
        for (JsonElement c : db.array("store_categories")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                for (JsonElement p : i.getAsJsonObject().getAsJsonArray("plans")) {
                    if (p.getAsJsonObject().get("id").getAsInt() == id) {
                        return new JsonObject[]{i.getAsJsonObject(), p.getAsJsonObject(), c.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private List<Object> storeList(User u, boolean mine) {
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (JsonElement ce : db.array("store_categories")) {
            JsonObject c = ce.getAsJsonObject();
            List<Object> stores = new ArrayList<>();
            for (JsonElement ie : c.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                Purchase p = purchase(u, i.get("id").getAsInt(), now);
                if (mine && p == null) continue;
                List<Object> plans = new ArrayList<>();
                for (JsonElement pe : i.getAsJsonArray("plans")) {
                    JsonObject pl = pe.getAsJsonObject();
                    plans.add(obj("id", pl.get("id"), "store_id", pl.get("id"), "coin", pl.get("coin"), "validity", pl.get("validity")));
                }
                int firstCoin = i.getAsJsonArray("plans").get(0).getAsJsonObject().get("coin").getAsInt();
                stores.add(obj("id", i.get("id"), "store_category_id", c.get("id"), "store_name", i.get("store_name"),
                        "image", db.url(i.get("image").getAsString()), "animation_file", db.url(i.get("animation_file").getAsString()),
                        "sound_file", "", "type", i.get("type"), "is_using", p != null && p.using ? 1 : 0,
                        "current_plan_coin", p != null ? p.coin : firstCoin, "current_time", now,
                        "end_time", p != null ? p.endTime : 0, "storeplan", plans));
            }
            list.add(obj("id", c.get("id"), "name", c.get("name"), "stores", stores));
        }
        return list;
    }

    // ---- cash-out ---------------------------------------------------------------------------

    private void cashOut() {
        on("accounts", r -> {
            List<Object> list = new ArrayList<>();
            for (Account a : db.accounts.values()) if (a.userId == r.user.id) list.add(accountView(a));
            return ok(list);
        });
        on("accounts/update", r -> {
            String type = r.s("type");
            if (!Arrays.asList("1", "2", "3", "4").contains(type)) throw refuse("Unknown account type");
            if (type.equals("2") && r.s("upi_id").isEmpty()) throw refuse("The upi id field is required.");
            if (type.equals("1") && r.s("account_number").isEmpty()) throw refuse("The account number field is required.");
            // the phone binding, type 4, keeps the number as the user's own, one that no other user holds
            if (type.equals("4")) refuseTaken(r, r.s("phone"));
            // an account of the type is the same one when it names the same bank account, UPI id or
            // Epay email; another one is added (the phone binding, type 4, is one a user)
            String key = type.equals("1") ? r.s("account_number") : type.equals("2") ? r.s("upi_id") : r.s("email");
            Account a = null;
            for (Account o : db.accounts.values()) {
                String oKey = type.equals("1") ? o.accountNumber : type.equals("2") ? o.upiId : o.email;
                if (o.userId == r.user.id && o.type.equals(type) && (type.equals("4") || key.equals(oKey))) a = o;
            }
            if (a == null) {
                a = new Account();
                a.id = db.id();
                a.userId = r.user.id;
                a.type = type;
                db.accounts.put(a.id, a);
            }
            a.accountName = r.s("account_name");
            a.bankCode = r.s("bank_code");
            a.ifsc = r.s("ifsc");
            a.accountNumber = r.s("account_number");
            a.address = r.s("address");
            a.email = r.s("email");
            a.phone = r.s("phone");
            a.upiId = r.s("upi_id");
            a.countryId = r.i("country_id");
            if (type.equals("4")) r.user.mobile = a.phone;
            // with 10 dollars or more earned, saving a payout account is the request to withdraw them
            if (!type.equals("4") && r.user.beans / (double) Backend.BEANS_PER_INR / Backend.INR_PER_USD >= 10) {
                db.entry(r.user, "debit", r.user.beans, "Cash out");
                db.payouts.add(obj("user_id", r.user.id, "amount", r.user.beans, "account_id", a.id, "status", "pending",
                        "time", System.currentTimeMillis()));
                r.user.beans = 0;
                return ok("Withdrawal request placed");
            }
            return ok("Account saved");
        });
        on("bank_details", r -> {
            List<Object> list = new ArrayList<>();
            for (Account a : db.accounts.values()) {
                if (a.userId == r.user.id && (r.s("type").isEmpty() || a.type.equals(r.s("type")))) {
                    list.add(obj("id", a.id, "account_name", a.accountName, "account_number", a.accountNumber,
                            "bank_name", a.bankCode, "email", a.email, "ifsc_code", a.ifsc));
                }
            }
            return ok(list);
        });
        on("payout_countries", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("countries")) list.add(payoutCountry(e.getAsJsonObject()));
            return ok(obj("data", list));
        });
        on("wallet/history", r -> {
            List<Object> mine = new ArrayList<>();
            for (WalletEntry e : entries(r.user, 0, Long.MAX_VALUE)) {
                mine.add(obj("id", db.wallet.indexOf(e) + 1, "time", e.time, "type", e.type, "points", e.points, "title", e.title));
            }
            JsonObject page = page(mine, r.i("page"));
            TreeMap<String, List<Object>> byDay = new TreeMap<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject o = e.getAsJsonObject();
                byDay.computeIfAbsent(day.format(new Date(o.get("time").getAsLong())), k -> new ArrayList<>())
                        .add(obj("id", o.get("id"), "type", o.get("type"), "points", o.get("points").getAsString(),
                                "title", o.get("title"), "created_at", o.get("time").getAsString()));
            }
            return ok(obj("wallet_balance", obj("total_point", r.user.coins), "wallet_history", byDay,
                    "last_page", page.get("last_page")));
        });
        on("wallet/history_filter", r -> {
            long week = 7 * DAY;
            long thisWeek = startOfDay() - 6 * DAY;
            long from = r.s("range").equals("last_week") ? thisWeek - week : thisWeek;
            long to = r.s("range").equals("last_week") ? thisWeek : Long.MAX_VALUE;
            int credited = 0;
            int debited = 0;
            for (WalletEntry e : entries(r.user, from, to)) {
                if (e.type.equals("credit")) credited += e.points;
                else debited += e.points;
            }
            List<Object> list = new ArrayList<>();
            list.add(obj("total_credited", String.valueOf(credited), "total_debited", String.valueOf(debited)));
            return ok(obj("wallet_history", list));
        });
        on("income_report", r -> {
            JsonObject c = country(String.valueOf(r.user.countryId));
            if (c == null) c = db.array("countries").get(0).getAsJsonObject();
            double inr = r.user.beans / (double) Backend.BEANS_PER_INR;
            JsonObject p = payoutCountry(c);
            return obj("success", true, "result", obj("redeem_point", String.valueOf(r.user.beans),
                    "amount_inr", String.format(Locale.ROOT, "%.2f", inr),
                    "amount_dollor", String.format(Locale.ROOT, "%.2f", inr / Backend.INR_PER_USD)),
                    "country_data", obj("country_details", obj("country_id", c.get("id"), "country_code", c.get("code"),
                            "country_name", c.get("name"), "flag", p.get("flag"), "country_payout_methods", p.get("country_payout_methods"))),
                    "payout_fees", obj("payout_fee", 0));
        });
        on("redeem", r -> {
            int amount = r.i("amount");
            if (amount <= 0) throw refuse("Enter an amount");
            if (amount > r.user.beans) throw refuse("Insufficient beans");
            boolean hasAccount = false;
            for (Account a : db.accounts.values()) hasAccount |= a.userId == r.user.id;
            if (!hasAccount) throw refuse("Add an account first");
            r.user.beans -= amount;
            db.entry(r.user, "debit", amount, "Cash out");
            db.payouts.add(obj("user_id", r.user.id, "amount", amount, "status", "pending", "time", System.currentTimeMillis()));
            return ok("Redeem request of " + amount + " beans placed");
        });
        on("exchange_plans", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("exchange_plans")) list.add(e);
            return ok(list);
        });
        on("exchange", r -> {
            JsonObject plan = null;
            for (JsonElement e : db.array("exchange_plans")) if (e.getAsJsonObject().get("id").getAsInt() == r.i("id")) plan = e.getAsJsonObject();
            if (plan == null) throw refuse("Unknown exchange plan");
            int beans = plan.get("beans").getAsInt();
            if (r.user.beans < beans) throw refuse("Insufficient beans");
            r.user.beans -= beans;
            r.user.coins += plan.get("diamond").getAsInt();
            db.entry(r.user, "debit", beans, "Beans exchanged");
            db.entry(r.user, "credit", plan.get("diamond").getAsInt(), "Diamonds from beans");
            return obj("success", true, "result", obj("earning_redeem_point", r.user.beans), "error", null);
        });
        on("trading_account", r -> ok(obj("is_trade_account", r.user.trader ? 1 : 0, "total_ponts", r.user.trader ? r.user.coins : 0)));
        on("free_target", r -> ok(obj("video_name", r.user.freeTargetVideo, "updated_at",
                r.user.freeTargetAt == 0 ? "" : stamp(r.user.freeTargetAt), "is_free_target", r.user.isFreeTarget,
                "Video_thumbnail", r.user.freeTargetVideo)));
        on("free_target/details", r -> ok(obj("user_id", r.user.id, "current_day", new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date()),
                "monday", 0, "tuesday", 0, "wednesday", 0, "thursday", 0, "friday", 0, "saturday", 0, "sunday", 0,
                "total_hours", 0, "talent", r.user.freeTargetTalent, "total_stars", r.user.isFreeTarget, "earning_per_week", 0,
                "per_day_remaining_time", 0, "per_day_complete_time", 0, "per_day_total_time", 0, "lastweekdetails", new JsonArray())));
        on("free_target/apply", r -> {
            if (r.files.isEmpty()) throw refuse("The video field is required.");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            r.user.freeTargetVideo = db.storeFile(r.fileNames.get(f.getKey()), f.getValue());
            r.user.freeTargetTalent = r.s("talent");
            r.user.freeTargetAt = System.currentTimeMillis();
            r.user.isFreeTarget = 1;
            return ok("Application received");
        });
    }

    private List<WalletEntry> entries(User u, long from, long to) {
        List<WalletEntry> list = new ArrayList<>();
        for (int i = db.wallet.size() - 1; i >= 0; i--) {
            WalletEntry e = db.wallet.get(i);
            if (e.userId == u.id && e.time >= from && e.time < to) list.add(e);
        }
        return list;
    }

    private JsonObject accountView(Account a) {
        return obj("id", a.id, "type", a.type, "account_name", a.accountName, "bank_name", a.bankCode,
                "ifsc_code", a.ifsc, "account_number", a.accountNumber, "address", a.address, "email", a.email,
                "phone", a.phone, "upi_id", a.upiId);
    }

    private JsonObject payoutCountry(JsonObject c) {
        List<Object> methods = new ArrayList<>();
        int i = 1;
        for (JsonElement m : c.getAsJsonArray("payout_methods")) {
            methods.add(obj("id", c.get("id").getAsInt() * 10 + i, "payout_method_id", i, "country_id", c.get("id"),
                    "payment_method", obj("id", i, "name", m.getAsString())));
            i++;
        }
        return obj("id", c.get("id"), "country_code", c.get("code"), "country_name", c.get("name"),
                "flag", db.url(c.get("flag").getAsString()), "country_payout_methods", methods);
    }

    // ---- live and PK ------------------------------------------------------------------------

    private void live() {
        on("ztoken", r -> ok(obj("token", token("room", r.user))));
        on("ztoken/renew", r -> ok(obj("token", token(r.s("room_id"), r.user))));
        Handler start = r -> {
            Broadcast b = db.liveBroadcast(r.user);
            if (b == null) {
                b = new Broadcast();
                // A host's broadcast is known by the host's user id: the host lists' "id" is read
                // both as the host's id and as the broadcast's id (broadCastID, userPID).
                b.id = r.user.id;
                b.userId = r.user.id;
                b.channel = "Zeeplive" + r.user.profileId;
                b.groupId = "group_" + b.id;
                b.uniqueToken = UUID.randomUUID().toString();
                b.started = System.currentTimeMillis();
                db.broadcasts.put(b.id, b);
            }
            b.token = token(b.channel, r.user);
            r.user.online = 1;
            return obj("success", true, "result", obj("id", b.id, "user_id", r.user.id, "token", b.token,
                    "unique_token", b.uniqueToken, "channel_name", b.channel, "group_id", b.groupId,
                    "current_time", System.currentTimeMillis(), "end_time", 0L, "reason", ""), "error", null);
        };
        on("broadcast/start", start);
        on("broadcast/stop", r -> {
            int stopped = 0;
            for (Broadcast b : db.broadcasts.values()) {
                boolean named = r.s("broadcast_id").isEmpty() || String.valueOf(b.id).equals(r.s("broadcast_id"));
                if (b.userId == r.user.id && b.stopped == 0 && named) {
                    b.stopped = System.currentTimeMillis();
                    b.pk = false;
                    stopped++;
                }
            }
            return ok(stopped + " broadcasts stopped");
        });
        on("broadcast/delete", r -> {
            for (Broadcast b : db.broadcasts.values()) if (b.userId == r.user.id && b.stopped == 0) b.stopped = System.currentTimeMillis();
            return ok("Broadcast data deleted");
        });
        on("moderation/start", r -> {
            Broadcast b = db.liveBroadcast(r.user);
            String task = "task_" + r.s("room_id") + "_" + db.id();
            if (b != null) b.taskId = task;
            return ok(obj("data", obj("task_id", task)));
        });
        on("broadcast/join", r -> {
            Broadcast b = broadcast(r.s("broadcast_id"));
            if (b.stopped != 0) throw refuse("The broadcast has ended");
            b.audience.add(r.user.id);
            User host = db.users.get(b.userId);
            return obj("success", true, "token", token(b.channel, r.user), "busy", host.busy ? "1" : "0",
                    "favorite_by_you_count", db.follows(r.user, host) ? 1 : 0);
        });
        on("broadcast/leave", r -> {
            Broadcast b = broadcast(r.s("broadcast_id"));
            b.audience.remove(r.user.id);
            return ok("Left");
        });
        on("broadcast/audience", r -> {
            Broadcast b = broadcast(r.s("broadcast_id"));
            List<Object> rows = new ArrayList<>();
            for (Integer id : b.audience) {
                User u = db.users.get(id);
                List<Object> pics = new ArrayList<>();
                pics.add(map("image_name", db.profileImage(u)));
                rows.add(obj("id", u.id, "broadcast_id", b.id, "on_call", u.busy ? 1 : 0, "call_seat_position", 0, "status", 1,
                        "user_id", obj("id", u.id, "name", u.name, "profile_id", u.profileId, "profile_images", pics)));
            }
            JsonObject page = page(rows, r.i("page"));
            return ok(obj("data", page.get("data"), "total", b.audience.size()));
        });
        on("broadcast/accept_call", r -> {
            Broadcast b = broadcast(r.s("broadcast_id"));
            if (b.userId != r.user.id) throw refuse("Only the host accepts calls");
            User caller = target(r, "sender_id");
            List<Object> audience = new ArrayList<>();
            for (Integer id : b.audience) {
                User u = db.users.get(id);
                audience.add(obj("id", u.id, "broadcast_id", b.id, "status", 1, "on_call", u == caller ? 1 : 0,
                        "call_seat_position", 0, "user_id", u.id, "profile_id", u.profileId, "device_token", u.fcmToken, "name", u.name));
            }
            return ok(obj("broadcastAudience", audience, "call_data", obj("channel_name", b.channel + "_" + caller.profileId)));
        });
        on("broadcast/ended", r -> {
            List<Object> list = new ArrayList<>();
            for (Broadcast b : db.broadcasts.values()) {
                if (b.stopped == 0) continue;
                User u = db.users.get(b.userId);
                List<Object> pics = new ArrayList<>();
                pics.add(map("image_name", db.profileImage(u)));
                list.add(obj("id", b.id, "channel_name", b.channel, "user_id", obj("id", u.id, "profile_id", u.profileId,
                        "name", u.name, "call_rate", u.callRate, "new_call_rate", u.callRate, "user_city", u.city, "city", u.city,
                        "is_busy", u.busy ? 1 : 0, "total_coins", String.valueOf(u.beans), "profile_images", pics)));
            }
            return ok(list);
        });
        on("broadcast/list_profile", r -> {
            List<Object> list = new ArrayList<>();
            for (Broadcast b : liveNow()) {
                User u = db.users.get(b.userId);
                list.add(obj("id", b.id, "profile_id", u.profileId, "name", u.name));
            }
            return ok(obj("data", list));
        });
        on("broadcast/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Broadcast b : liveNow()) {
                User u = db.users.get(b.userId);
                if (r.s("list_type").toLowerCase(Locale.ROOT).contains("follow") && !db.follows(r.user, u)) continue;
                rows.add(obj("profile_id", String.valueOf(u.profileId), "profile_image", db.profileImage(u),
                        "group_id", b.groupId, "name", u.name, "broad_channel_name", b.channel));
            }
            JsonObject page = page(rows, r.i("page"));
            return ok(obj("data", page.get("data"), "last_page", page.get("last_page")));
        });
        on("pk/status", r -> {
            Broadcast b = broadcast(r.s("broadcast_id"));
            if (b.userId != r.user.id) throw refuse("Not your broadcast");
            b.pk = r.s("status").equals("start");
            return ok(b.pk ? "PK started" : "PK stopped");
        });
        on("pk/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Broadcast b : liveNow()) {
                User u = db.users.get(b.userId);
                if (u == r.user || b.pk) continue;
                List<Object> pics = new ArrayList<>();
                pics.add(map("image_name", db.profileImage(u)));
                list.add(obj("profile_id", u.profileId, "name", u.name, "profile_images", pics,
                        "get_broad_cast_available", obj("id", b.id, "channel_name", b.channel)));
            }
            return ok(obj("data", list));
        });
        on("pk/live_list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Broadcast b : liveNow()) {
                User u = db.users.get(b.userId);
                if (u == r.user || b.pk) continue;
                if (r.s("type").toLowerCase(Locale.ROOT).contains("follow") && !db.follows(r.user, u)) continue;
                rows.add(obj("id", u.id, "name", u.name, "profile_image", db.profileImage(u), "call_rate", u.callRate,
                        "broad_channel_name", b.channel, "dob", u.dob, "city", u.city, "level", u.level,
                        "is_busy", u.busy ? 1 : 0, "is_online", u.online, "profile_id", u.profileId, "broadstatus", 1));
            }
            // LivePKListResponse names its page fields in camel case
            JsonObject p = page(rows, r.i("page"));
            return ok(obj("currentPage", p.get("current_page"), "data", p.get("data"), "firstPageUrl", "", "from", p.get("from"),
                    "lastPage", p.get("last_page"), "lastPageUrl", "", "nextPageUrl", null, "path", "", "per_page", p.get("per_page"),
                    "prev_page_url", null, "to", p.get("to"), "total", p.get("total")));
        });
    }

    private List<Broadcast> liveNow() {
        List<Broadcast> list = new ArrayList<>();
        for (Broadcast b : db.broadcasts.values()) if (b.stopped == 0) list.add(b);
        return list;
    }

    private Broadcast broadcast(String id) {
        Broadcast b = db.broadcasts.get(BackendServer.toInt(id, -1));
        if (b == null) throw new Fail(404, "Broadcast not found");
        return b;
    }

    // ---- party rooms ------------------------------------------------------------------------

    private void party() {
        on("party/create", r -> {
            for (Party p : db.parties.values()) if (p.ownerId == r.user.id && !p.deleted) p.deleted = true;
            Party p = new Party();
            p.id = db.id();
            p.ownerId = r.user.id;
            p.title = r.s("name").isEmpty() ? r.user.name : r.s("name");
            p.pic = r.s("pic");
            p.profilePic = r.s("profile_pic").isEmpty() ? db.profileImage(r.user) : r.s("profile_pic");
            p.language = r.s("language");
            p.location = r.s("location");
            p.roomType = r.i("room_type");
            p.gameId = r.i("game_id");
            p.groupId = "party_" + p.id;
            p.created = System.currentTimeMillis();
            p.seats.put(0, r.user.id);
            db.parties.put(p.id, p);
            String at = stamp(p.created);
            return ok(obj("owner_id", r.user.profileId, "owner_location", p.location, "owner_language", p.language,
                    "title", p.title, "group_id", p.groupId, "pic", p.pic, "updated_at", at, "created_at", at,
                    "id", p.id, "count", p.seats.size()));
        });
        on("party/list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Party p : db.parties.values()) {
                if (p.deleted) continue;
                User owner = db.users.get(p.ownerId);
                if (r.i("list_type") == 2 && !db.follows(r.user, owner)) continue;
                if (r.i("game_id") > 0 && p.gameId != r.i("game_id")) continue;
                rows.add(partyView(p));
            }
            return ok(page(rows, r.i("page")));
        });
        on("party/swipe_list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Party p : db.parties.values()) {
                if (p.deleted || String.valueOf(db.users.get(p.ownerId).profileId).equals(r.s("current_owner_id"))
                        || String.valueOf(p.ownerId).equals(r.s("current_owner_id"))) continue;
                User o = db.users.get(p.ownerId);
                rows.add(obj("id", p.id, "owner_id", o.profileId, "title", p.title, "pic", p.pic, "room_type", p.roomType,
                        "owner_gender", o.gender, "owner_dob", o.dob, "owner_level", String.valueOf(o.level), "group_id", p.groupId));
            }
            return obj("success", true, "result", obj("total", rows.size(), "data", rows), "error", null);
        });
        on("party/delete", r -> {
            Party p = party(r.i("party_id"));
            if (p.ownerId != r.user.id) throw refuse("Only the owner closes the room");
            p.deleted = true;
            return ok("Room closed");
        });
        on("party/take_seat", r -> {
            Party p = party(r.i("party_id"));
            int seat = r.i("seat_no");
            if (p.kicked.contains(r.user.id)) throw refuse("You were removed from this room");
            Integer holder = p.seats.get(seat);
            if (holder != null && holder != r.user.id) throw refuse("The seat is taken");
            p.seats.values().removeIf(id -> id == r.user.id);
            p.seats.put(seat, r.user.id);
            return obj("success", true, "result", obj("party_id", p.id, "seat_no", seat, "user_id", r.user.id), "error", null);
        });
        on("party/exit_seat", r -> {
            Party p = party(r.i("party_id"));
            int seat = r.i("seat_no");
            Integer holder = p.seats.get(seat);
            if (holder == null) throw refuse("The seat is empty");
            if (holder != r.user.id && p.ownerId != r.user.id) throw refuse("Not your seat");
            p.seats.remove(seat);
            return obj("success", true, "result", obj("party_id", p.id, "seat_no", seat, "user_id", holder), "error", null);
        });
        on("party/kick", r -> {
            Party room = null;
            for (Party p : db.parties.values()) if (p.groupId.equals(r.s("group_id")) && !p.deleted) room = p;
            if (room == null) throw new Fail(404, "Room not found");
            if (room.ownerId != r.user.id) throw refuse("Only the owner removes users");
            User u = target(r, "user_id");
            room.seats.values().removeIf(id -> id == u.id);
            room.kicked.add(u.id);
            // as the real server does, it removes him from the room's IM group
            V2TIMRouter.kickGroupMember(room.groupId, String.valueOf(r.user.profileId), List.of(String.valueOf(u.profileId)));
            return ok(u.name + " removed");
        });
        on("party/themes", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("party_themes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("small_background_image", db.placeholder(t.get("small_background_image").getAsString()));
                t.addProperty("large_background_image", db.placeholder(t.get("large_background_image").getAsString()));
                t.addProperty("locked", r.user.level < t.get("level").getAsInt());
                t.addProperty("selected", false);
                list.add(t);
            }
            return obj("success", true, "error", null, "result", list);
        });
        on("party/games", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("party_games")) {
                JsonObject g = e.getAsJsonObject();
                list.add(obj("id", g.get("id"), "name", g.get("name"), "image", db.url(g.get("image").getAsString())));
            }
            return ok(list);
        });
        on("party/poster", r -> {
            String poster = "";
            for (Party p : db.parties.values()) if (p.ownerId == r.user.id && p.pic != null && !p.pic.isEmpty()) poster = p.pic;
            if (r.user.posterFile != null) poster = r.user.posterFile;
            if (poster.isEmpty()) return obj("success", false, "result", null, "error", "No poster yet");
            return ok(obj("party_poster", poster));
        });
        on("party/poster/update", r -> {
            if (r.files.isEmpty()) throw refuse("The poster field is required.");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            r.user.posterFile = db.storeFile(r.fileNames.get(f.getKey()), f.getValue());
            return ok("Poster saved");
        });
    }

    private Party party(int id) {
        Party p = db.parties.get(id);
        if (p == null || p.deleted) throw new Fail(404, "Room not found");
        return p;
    }

    private JsonObject partyView(Party p) {
        User o = db.users.get(p.ownerId);
        List<Object> seats = new ArrayList<>();
        for (Integer id : p.seats.values()) {
            User u = db.users.get(id);
            seats.add(obj("pic", db.profileImage(u), "level", u.level, "gender", u.gender, "age", age(u),
                    "user_id", u.id, "user_name", u.name));
        }
        return obj("id", p.id, "owner_id", o.profileId, "count", p.seats.size(), "title", p.title, "pic", p.pic,
                "level", o.level, "game_id", p.gameId, "created_at", stamp(p.created), "group_id", p.groupId,
                "owner_level", o.level, "owner_rich_level", richLevel(o), "owner_gender", o.gender,
                "owner_location", p.location, "owner_language", p.language, "owner_age", age(o),
                "profile_pic", p.profilePic, "room_type", p.roomType, "seat", seats, "passLocked", false);
    }

    private static int age(User u) {
        try {
            return Math.max(0, java.time.Period.between(java.time.LocalDate.parse(u.dob, java.time.format.DateTimeFormatter.ofPattern("d-M-yyyy")), java.time.LocalDate.now()).getYears());
        } catch (Exception e) {
            return 0;
        }
    }

    private static String stamp(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return f.format(new Date(time));
    }

    /** The moments' pictures and videos carry their time as UTC ISO-8601 with milliseconds. */
    private static String isoStamp(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    // ---- moments ----------------------------------------------------------------------------

    private void moments() {
        on("moments", r -> {
            List<Moment> list = new ArrayList<>();
            for (Moment m : db.moments.values()) {
                User author = db.users.get(m.userId);
                if (!m.status.equals("approved") || author.deletedAt != 0) continue;
                if (r.i("moment_type") == 2 && !db.follows(r.user, author)) continue;
                list.add(m);
            }
            return momentPage(list, r);
        });
        on("moments/mine", r -> {
            List<Moment> list = new ArrayList<>();
            for (Moment m : db.moments.values()) if (m.userId == r.user.id && m.status.equals(r.s("status"))) list.add(m);
            return momentPage(list, r);
        });
        on("moments/user", r -> {
            User u = target(r, "user_id");
            List<Moment> list = new ArrayList<>();
            for (Moment m : db.moments.values()) if (m.userId == u.id && m.status.equals("approved")) list.add(m);
            return momentPage(list, r);
        });
        on("moments/like", r -> {
            Moment m = moment(r.i("moment_id"));
            boolean liked = !m.likes.remove(r.user.id);
            if (liked) m.likes.add(r.user.id);
            return ok(liked ? "Liked" : "Unliked");
        });
        on("moments/heart", r -> {
            Moment m = moment(r.i("moment_id"));
            User author = db.users.get(m.userId);
            int amount = Math.max(1, r.i("amount"));
            if (author == r.user) throw refuse("You cannot send a heart to yourself");
            if (!db.pay(r.user, author, amount, "Heart on a moment")) throw refuse("Insufficient balance");
            m.hearts.merge(r.user.id, 1, Integer::sum);
            return ok("Heart sent");
        });
        on("moments/delete", r -> {
            Moment m = moment(r.i("moment_id"));
            if (m.userId != r.user.id) throw refuse("Not your moment");
            db.moments.remove(m.id);
            return ok("Moment deleted");
        });
        on("moments/report", r -> {
            Moment m = moment(r.i("moment_id"));
            m.reports.add(r.user.id + ":" + r.s("report_tag"));
            return ok("Moment reported");
        });
        on("moments/comments", r -> {
            List<Object> comments = new ArrayList<>(moment(r.i("moment_id")).comments);
            return ok(page(comments, r.i("page")));
        });
        on("moments/comment", r -> {
            Moment m = moment(r.i("moment_id"));
            if (r.s("message").trim().isEmpty()) throw refuse("Write a comment");
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            m.comments.add(obj("id", db.id(), "moment_id", m.id, "user_id", r.user.id, "profile_id", r.user.profileId,
                    "name", r.user.name, "profile_pic", db.profileImage(r.user), "message", r.s("message").trim(),
                    "created_at", utc.format(new Date())));
            return ok("Comment posted");
        });
        on("moments/report_comment", r -> {
            Moment m = moment(r.i("moment_id"));
            m.reports.add(r.user.id + ":comment " + r.s("comment_id") + ":" + r.s("report_tag"));
            return ok("Comment reported");
        });
        Handler upload = r -> {
            if (r.files.isEmpty() && r.s("message").isEmpty()) throw refuse("Add a picture, a video or a message");
            Moment m = new Moment();
            m.id = db.id();
            m.userId = r.user.id;
            m.type = r.i("type");
            m.message = r.s("message");
            m.created = m.updated = System.currentTimeMillis();
            m.giftVideo = r.path.endsWith("gift_video");
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String url = db.storeFile(r.fileNames.get(f.getKey()), f.getValue());
                if (f.getKey().startsWith("moment_image")) m.images.add(url);
                else m.videos.add(url);
            }
            db.moments.put(m.id, m);
            return obj("success", true, "result", "Moment posted", "error", null);
        };
        on("moments/upload", upload);
        on("moments/gift_video", upload);
    }

    private Moment moment(int id) {
        Moment m = db.moments.get(id);
        if (m == null) throw new Fail(404, "Moment not found");
        return m;
    }

    private JsonObject momentPage(List<Moment> list, Req r) {
        list.sort((a, b) -> Long.compare(b.updated, a.updated));
        List<Object> rows = new ArrayList<>();
        for (Moment m : list) rows.add(momentView(m, r.user));
        boolean heartToday = false;
        for (Moment m : db.moments.values()) heartToday |= m.hearts.containsKey(r.user.id);
        return obj("success", true, "result", page(rows, r.i("page")), "is_hearts_global_by_you", heartToday, "error", null);
    }

    private JsonObject momentView(Moment m, User viewer) {
        User u = db.users.get(m.userId);
        String at = stamp(m.updated);
        String posted = isoStamp(m.created);
        List<Object> images = new ArrayList<>();
        for (String i : m.images) images.add(map("image_name", i, "created_at", posted));
        List<Object> videos = new ArrayList<>();
        for (String v : m.videos) videos.add(map("video_url", v, "video_thumbnail", "", "created_at", posted));
        int hearts = 0;
        for (int n : m.hearts.values()) hearts += n;
        List<Object> pics = new ArrayList<>();
        pics.add(map("image_name", db.profileImage(u)));
        return obj("id", m.id, "user_id", u.id, "profile_id", u.profileId, "profile_pic", db.profileImage(u), "name", u.name,
                "type", m.giftVideo ? "Gift" : m.videos.isEmpty() ? "Image" : "Video", "message", m.message,
                "likes_count", m.likes.size(), "likes_by_you_count", m.likes.contains(viewer.id) ? 1 : 0,
                "comments_count", m.comments.size(), "favorite_by_you_count", db.follows(viewer, u) ? 1 : 0,
                "hearts_count", hearts, "hearts_by_you_count", m.hearts.getOrDefault(viewer.id, 0),
                "user_data", obj("id", u.id, "profile_id", u.profileId, "name", u.name, "profile_images", pics),
                "moment_video", videos, "moment_images", images, "updated_at", at,
                "gift_type", 0, "gift_url", "", "gift_sound", "", "gift_amount", 0, "gift_img_type", "", "gift_img", "",
                "sender_name", "", "sender_id", 0, "sender_pic", "", "sender_gender", "", "gift_count", 0, "sender_userLevel", 0);
    }

    // ---- the rest: settings, countries, reports, server time, chat and push -----------------

    private void others() {
        on("app_settings", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : db.seed.getAsJsonObject("app_settings").entrySet()) {
                list.add(obj("setting_key", e.getKey(), "setting_value", e.getValue().getAsString()));
            }
            boolean recharged = false;
            for (WalletEntry e : db.wallet) recharged |= e.userId == r.user.id && e.title.startsWith("Recharge");
            return obj("success", true, "result", list, "recharged", recharged ? "1" : "0", "error", null);
        });
        on("credential_list", r -> ok(obj("name", r.user.name, "paymentPage", new JsonArray(),
                "razorpay_credentials", new JsonArray(), "inapp_everyone", 1, "cashfree_other", 0, "razorpay_other", 0)));
        on("video_verification_status", r -> obj("success", true, "result", obj("verification_status", r.user.host ? 1 : 0)));
        on("country_codes", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("countries")) {
                JsonObject c = e.getAsJsonObject();
                list.add(obj("id", c.get("id"), "name", c.get("name"), "code", c.get("code"), "flag", db.url(c.get("flag").getAsString())));
            }
            return ok(page(list, r.i("page")));
        });
        on("country_codes_all", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : db.array("countries")) {
                JsonObject c = e.getAsJsonObject();
                list.add(obj("id", c.get("id"), "name", c.get("name"), "country_code", c.get("code")));
            }
            return ok(list);
        });
        on("customer_support", r -> {
            db.supportMessages.add(obj("user_id", r.user.id, "message", r.s("message"), "doc", r.s("sender_profile_pic"),
                    "status", "Open", "created_at", stamp(System.currentTimeMillis())));
            return ok(obj("doc_name", r.s("sender_profile_pic")));
        });
        on("customer_support/tickets", r -> {
            List<Object> mine = new ArrayList<>();
            for (JsonObject m : db.supportMessages) {
                if (m.get("user_id").getAsInt() == r.user.id) {
                    mine.add(0, obj("message", m.get("message"), "status", m.get("status"), "created_at", m.get("created_at")));
                }
            }
            return ok(mine);
        });
        on("report_user", r -> {
            User u = target(r, "reported_user_id");
            db.reports.add(obj("by", r.user.id, "user", u.id, "type", r.s("type"), "reason", r.s("reason"),
                    "description", r.s("description")));
            return ok("Reported " + u.name);
        });
        on("server_time", r -> obj("server_time", stamp(System.currentTimeMillis())));
        on("chat/miss_call", r -> {
            User to = db.find(r.s("receiver_id"));
            if (to == null) throw new Fail(404, "User not found");
            db.reports.add(obj("missed_call_from", r.s("sender_id"), "to", to.id, "type", r.s("type")));
            return ok("Missed call recorded");
        });
        on("fcm/send", r -> {
            String to = r.s("to");
            boolean known = false;
            for (User u : db.users.values()) known |= !to.isEmpty() && u.fcmToken.equals(to);
            if (r.json != null && r.json.isJsonObject()) db.pushes.add(r.json.getAsJsonObject());
            return obj("success", known ? 1 : 0, "failure", known ? 0 : 1);
        });
        on("im/admin_set_msg_read", r -> {
            User reader = db.find(r.s("Report_Account"));
            User peer = db.find(r.s("Peer_Account"));
            if (reader == null || peer == null) return obj("ActionStatus", "FAIL", "ErrorInfo", "account not found", "ErrorCode", 70107);
            db.readMarks.put(reader.id + "<" + peer.id, System.currentTimeMillis());
            return obj("ActionStatus", "OK", "ErrorInfo", "", "ErrorCode", 0);
        });
    }
}
