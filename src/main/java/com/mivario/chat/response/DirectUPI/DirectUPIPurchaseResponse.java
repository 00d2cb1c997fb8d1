/*
 * Purchase reply held in public fields: a success flag, an untyped error, and nested point totals.
 */
package com.mivario.chat.response.DirectUPI;

public class DirectUPIPurchaseResponse {

    public Result result;
    public boolean success;
    public Object error;




    public static class Result{

        public int redemablePoints;
        public int total_point;
        public String total_points_till_now;

    }


}
