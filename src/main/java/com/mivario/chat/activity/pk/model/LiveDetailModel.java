/*
 * Plain bean for one host's live node, read and written by property name. Each field is private
 * and has a public getter and setter, and the snake_case names are the database keys. There is no
 * explicit constructor, so the implicit no-argument one lets the mapper create it. A missing key
 * leaves a long field at 0 and a string or the nested opponent at null. The nested
 * OpponentUserDetail keeps every opponent value as a String, even coins and level, unlike the long
 * counters of the outer class.
 */
package com.mivario.chat.activity.pk.model;

/**
 * A host's node in the live detail database: state, audience count and the running PK (opponent,
 * end time, both sides' coins and win streaks). Read with DataSnapshot.getValue.
 */
public class LiveDetailModel {

    /**
     * Kept as sent; nothing here limits its values.
     */
    private String status;
    /**
     * 0 when the node has no count key.
     */
    private long count;
    /**
     * A plain long with no unit set here; it is 0 when no PK end time has been written.
     */
    private long pk_end_time;
    private String pk_opponent_userid;
    private String pk_current_id;
    /**
     * The two coin totals and the two streak counts are separate fields. Nothing in this class
     * compares them or derives a winner.
     */
    private long pk_myside_gift_coins;
    private long pk_opponent_gift_coins;
    private long host_streak_count;
    private long remote_streak_count;
    /**
     * Null until an opponent detail object is written under this node.
     */
    private OpponentUserDetail pk_opponent_user_detail;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getPk_end_time() {
        return pk_end_time;
    }

    public void setPk_end_time(long pk_end_time) {
        this.pk_end_time = pk_end_time;
    }

    public String getPk_opponent_userid() {
        return pk_opponent_userid;
    }

    public void setPk_opponent_userid(String pk_opponent_userid) {
        this.pk_opponent_userid = pk_opponent_userid;
    }

    public String getPk_current_id() {
        return pk_current_id;
    }

    public void setPk_current_id(String pk_current_id) {
        this.pk_current_id = pk_current_id;
    }

    public long getPk_myside_gift_coins() {
        return pk_myside_gift_coins;
    }

    public void setPk_myside_gift_coins(long pk_myside_gift_coins) {
        this.pk_myside_gift_coins = pk_myside_gift_coins;
    }

    public long getPk_opponent_gift_coins() {
        return pk_opponent_gift_coins;
    }

    public void setPk_opponent_gift_coins(long pk_opponent_gift_coins) {
        this.pk_opponent_gift_coins = pk_opponent_gift_coins;
    }

    public long getHost_streak_count() {
        return host_streak_count;
    }

    public void setHost_streak_count(long host_streak_count) {
        this.host_streak_count = host_streak_count;
    }

    public long getRemote_streak_count() {
        return remote_streak_count;
    }

    public void setRemote_streak_count(long remote_streak_count) {
        this.remote_streak_count = remote_streak_count;
    }

    public OpponentUserDetail getPk_opponent_user_detail() {
        return pk_opponent_user_detail;
    }

    public void setPk_opponent_user_detail(OpponentUserDetail pk_opponent_user_detail) {
        this.pk_opponent_user_detail = pk_opponent_user_detail;
    }

    /**
     * The PK opponent as written from PKUserDetails (or from the invite), with getters for the
     * readers of the database.
     */
    public static class OpponentUserDetail {

        /**
         * Every opponent field is a String and null when absent.
         */
        private String user_id;
        private String user_uid;
        private String user_name;
        private String user_image;
        private String age;
        private String language;
        private String level;
        private String location;
        /**
         * call_rate, energy and coins are numbers kept as strings, so a reader must parse them
         * before any arithmetic.
         */
        private String call_rate;
        private String energy;
        private String coins;
        private String status;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_uid() {
            return user_uid;
        }

        public void setUser_uid(String user_uid) {
            this.user_uid = user_uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_image() {
            return user_image;
        }

        public void setUser_image(String user_image) {
            this.user_image = user_image;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCall_rate() {
            return call_rate;
        }

        public void setCall_rate(String call_rate) {
            this.call_rate = call_rate;
        }

        public String getEnergy() {
            return energy;
        }

        public void setEnergy(String energy) {
            this.energy = energy;
        }

        public String getCoins() {
            return coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
