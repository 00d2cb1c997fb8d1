package com.mivario.chat.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The pagination listener of the search list.
 */
public abstract class PaginationScrollListenerll extends PaginationScrollListenerLinear {

    public PaginationScrollListenerll(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }
}
