/*
 * Response envelope holding a success flag, an untyped error and a paged result whose data list
 * has one PKData entry per listed profile.
 */
package com.mivario.chat.response.PKList;

import java.util.List;

public class LivePKListResponse {

    public Object error;
    public PKResult result;
    public boolean success;

    public class PKData {
        public Integer id;
        public String name;
        public String profile_image;
        public Integer call_rate;
        public String broad_channel_name;
        public String dob;
        public String city;
        public Integer level;
        public Integer is_busy;
        public Integer is_online;
        public Integer profile_id;
        public Integer broadstatus;
    }


    public class PKResult {
        public Integer currentPage;
        /**
         * Starts as null, so if the data key is absent the list stays null rather than empty;
         * check it before iterating.
         */
        public List<PKData> data = null;
        public String firstPageUrl;
        public Integer from;
        public Integer lastPage;
        public String lastPageUrl;
        /**
         * Typed as Object, like prev_page_url, so a page link can hold any JSON value, including
         * null.
         */
        public Object nextPageUrl;
        public String path;
        public Integer per_page;
        public Object prev_page_url;
        public Integer to;
        public Integer total;
    }


}
