/*
 * Maps success and result.last_week_report.total_audio_coins, read via
 * getResult().getLastWeekReport().getTotalAudioCoins(); any level may be null when its key is
 * missing.
 */
package com.mivario.chat.response.NewWalletResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Last week's earnings report.
 */
public class WallateResponceFemale {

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

        @SerializedName("last_week_report")
        @Expose
        private LastWeekReport lastWeekReport;

        public LastWeekReport getLastWeekReport() {
            return lastWeekReport;
        }

        public static class LastWeekReport {

            /**
             * A String, so a JSON number arrives as its text and needs parsing before sums; for
             * example 12.5 is kept as "12.5".
             */
            @SerializedName("total_audio_coins")
            @Expose
            private String totalAudioCoins;

            public String getTotalAudioCoins() {
                return totalAudioCoins;
            }
        }
    }
}
