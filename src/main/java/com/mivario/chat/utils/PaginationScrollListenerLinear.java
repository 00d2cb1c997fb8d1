package com.mivario.chat.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page (loadMoreItems) when the list is scrolled to within PAGE_SIZE_THRESHOLD
 * items of its end, unless a page is loading or the last page has been reached.
 */
public abstract class PaginationScrollListenerLinear extends RecyclerView.OnScrollListener {

    public static final int PAGE_SIZE_THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;

    public PaginationScrollListenerLinear(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage() && firstVisibleItemPosition >= 0
                && visibleItemCount + firstVisibleItemPosition + PAGE_SIZE_THRESHOLD >= totalItemCount) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
