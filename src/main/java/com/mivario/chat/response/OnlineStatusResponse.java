/*
 * Carries an online-status reply: an error string and a Result holding a message and an int online
 * flag.
 */
package com.mivario.chat.response;

public class OnlineStatusResponse {
    String error;
    Result result;

    public Result getResult() {
        return result;
    }

    public String getError() {
        return error;
    }

    /**
     * Static nested, so it can be created without an enclosing response.
     */
    public static class Result {
        String msg;
        int is_online;

        public String getMsg() {
            return msg;
        }

        public int getIs_online() {
            return is_online;
        }
    }
}
