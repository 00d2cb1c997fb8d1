/*
 * Maps a three-level reply, success plus result.data.task_id, read as
 * getResult().getData().getTaskId(). result or data may be null when missing, so each step needs a
 * check.
 */
package com.mivario.chat.response.Modetration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * result.data.task_id of the moderation started on a broadcast.
 */
public class ModerationResponce {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("result")
    @Expose
    private Result result;

    public Boolean getSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("data")
        @Expose
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {

            /**
             * Kept as a string; a numeric task id in the JSON is still read, as its text, since
             * Gson converts numbers to String fields.
             */
            @SerializedName("task_id")
            @Expose
            private String taskId;

            public String getTaskId() {
                return taskId;
            }
        }
    }
}
