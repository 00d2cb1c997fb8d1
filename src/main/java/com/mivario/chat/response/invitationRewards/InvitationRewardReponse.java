/*
 * Gson model of the invitation rewards answer: a success flag and a Result. The Result holds the
 * card count, the user's reward amount, a commission table, and one page of invited-user rows with
 * last_page. Fields are public as well as exposed through getters, so code can also write them
 * directly, and nothing here checks or derives any value. Primitive fields read 0 or false when a
 * key is missing, while the two lists read null.
 */
package com.mivario.chat.response.invitationRewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Invitation rewards page.
 */
public class InvitationRewardReponse {

    @SerializedName("success")
    @Expose
    public boolean success;

    @SerializedName("result")
    @Expose
    public Result result;

    public boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("cards")
        @Expose
        public int cards;

        @SerializedName("my_invitation_reward_amount")
        @Expose
        public int myInvitationRewardAmount;

        /**
         * Separate from data. Each Commissionlist entry pairs a level with a commission, and both
         * are kept as strings.
         */
        @SerializedName("commissionlist")
        @Expose
        public List<Commissionlist> commissionlist;

        @SerializedName("data")
        @Expose
        public List<Data> data;

        /**
         * An int, so it reads 0 when the key is absent.
         */
        @SerializedName("last_page")
        @Expose
        public int lastPage;

        public int getCards() {
            return cards;
        }

        public int getMyInvitationRewardAmount() {
            return myInvitationRewardAmount;
        }

        public List<Commissionlist> getCommissionlist() {
            return commissionlist;
        }

        public List<Data> getData() {
            return data;
        }

        public int getLastPage() {
            return lastPage;
        }

        public static class Commissionlist {

            @SerializedName("level")
            @Expose
            public String level;

            @SerializedName("commission")
            @Expose
            public String commission;

            public String getLevel() {
                return level;
            }

            public String getCommission() {
                return commission;
            }
        }

        /**
         * One invited-user row: id, name, profile image path, an int reward and created_at, with
         * the date left as a string.
         */
        public static class Data {

            @SerializedName("id")
            @Expose
            public int id;

            @SerializedName("name")
            @Expose
            public String name;

            @SerializedName("profile_image")
            @Expose
            public String profile_image;

            @SerializedName("reward")
            @Expose
            public int reward;

            @SerializedName("created_at")
            @Expose
            public String created_at;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public int getReward() {
                return reward;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
