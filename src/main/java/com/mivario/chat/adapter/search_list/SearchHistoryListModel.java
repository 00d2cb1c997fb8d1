package com.mivario.chat.adapter.search_list;

import java.util.ArrayList;

/**
 * The saved search texts (kept as JSON by SessionManager), oldest first.
 */
public class SearchHistoryListModel {

    private ArrayList<String> searchHistoryList = new ArrayList<>();

    public ArrayList<String> getSearchHistoryList() {
        return searchHistoryList;
    }

    public void setSearchHistoryList(ArrayList<String> searchHistoryList) {
        this.searchHistoryList = searchHistoryList;
    }
}
