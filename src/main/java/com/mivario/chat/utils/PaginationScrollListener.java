package com.mivario.chat.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The pagination listener of the grid lists (a GridLayoutManager is a LinearLayoutManager).
 */
public abstract class PaginationScrollListener extends PaginationScrollListenerLinear {

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }
}
