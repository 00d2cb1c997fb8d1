/*
 * Holder for the list of past search texts, with an empty constructor plus a getter and setter. It
 * suits bean-style serializers.
 */
package com.mivario.chat.adapter.search_list;

import java.util.ArrayList;

/**
 * The search history (local).
 */
public class SearchHistoryListModel {

    /**
     * Null until set; the constructor does not create a list.
     */
    private ArrayList<String> searchHistoryList;

    public SearchHistoryListModel() {
    }

    public ArrayList<String> getSearchHistoryList() {
        return searchHistoryList;
    }

    public void setSearchHistoryList(ArrayList<String> searchHistoryList) {
        this.searchHistoryList = searchHistoryList;
    }
}
