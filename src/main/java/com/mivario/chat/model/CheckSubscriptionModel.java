package com.mivario.chat.model;

/**
 * Response wrapper. result stays null until filled in, and error is an untyped Object.
 */
public class CheckSubscriptionModel {

    public Result result;
    public boolean success;
    public Object error;

    public static class Result {
        public int user_id;
        public boolean is_subscription;
        public int host_id;
    }

}
