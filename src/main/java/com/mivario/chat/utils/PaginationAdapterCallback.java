package com.mivario.chat.utils;

/**
 * Lets a paginated adapter ask its screen to load the page that failed again.
 */
public interface PaginationAdapterCallback {
    void retryPageLoad();
}
