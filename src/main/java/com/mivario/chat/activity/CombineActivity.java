/*
 * Shows a paged list of follower records whose title and request category come from the "Combine"
 * intent extra. onCreate maps that extra to a category code and requests page one through
 * ApiManager. It also attaches a scroll listener that fetches later pages and a swipe refresh that
 * restarts from page one. Responses come back to isSuccess, keyed by request code: the first-page
 * branch builds a fresh adapter and the next-page branch appends to it, while isError undoes a
 * pending page step. currentPage, isLoading, isLastPage and TOTAL_PAGES are shared by the listener
 * and these callbacks.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivario.chat.R;
import com.mivario.chat.adapter.CombineAdapter;
import com.mivario.chat.databinding.ActivityCombineBinding;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.response.followers.FollowerData;
import com.mivario.chat.response.followers.FollowersResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationAdapterCallback;
import com.mivario.chat.utils.PaginationScrollListenerLinear;
import com.mivario.chat.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class CombineActivity extends AppCompatActivity implements ApiResponseInterface, PaginationAdapterCallback {

    /**
     * First page number sent to the server, and the value a swipe refresh resets currentPage to.
     */
    private static final int PAGE_START = 1;
    ApiManager apiManager;
    ActivityCombineBinding binding;
    LinearLayoutManager linearLayoutManager;
    private List<FollowerData> list = new ArrayList<>();
    CombineAdapter combineAdapter;
    String type;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    /**
     * Last page number reported by the first-page response, zero until it arrives; it is compared
     * with currentPage to choose between a loading footer and marking the last page.
     */
    private int TOTAL_PAGES;
    /**
     * Always true here, so on API 23 and above hideStatusBar chooses the light-status-bar flag.
     */
    private boolean darkText = true;
    String ffType;

    /**
     * Must run before the content view is set, because requestWindowFeature cannot be called after
     * content is added; the flag set on the decor view first is replaced by the combined flag at
     * the end.
     */
    protected void hideStatusBar(Window window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(flag);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of DataBindingUtil.setContentView for the requestWindowFeature ordering
        // rule.
        hideStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this,R.layout.activity_combine);
        binding.setClickListener(new EventHandler(CombineActivity.this));
        apiManager = new ApiManager(this,this);
        type = getIntent().getStringExtra("Combine");
        binding.tvTitle.setText(type);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvCombine.setLayoutManager(linearLayoutManager);
        // "Following" maps to code "1", "Followers" to "2", and any other title to "3"; the code
        // is sent with every page request.
        if (type.equals("Following"))
        {
             ffType = "1";
        }
        else if (type.equals("Followers"))
        {
             ffType = "2";
        }
        else {
             ffType = "3";
        }
        apiManager.getFollowerList(ffType,String.valueOf(currentPage));
        binding.rvCombine.addOnScrollListener(new PaginationScrollListenerLinear(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the request so the scroll listener does not ask for the same page
                // again; it is cleared in the FOLLOW_LIST_NEXT_PAGE branch or on an error.
                isLoading = true;
                // The page is advanced before the delayed request, so a failure must step it back:
                // currentPage 1 becomes 2, and "2" is requested after 1000 ms; isError returns it
                // to 1.
                currentPage += 1;
                binding.loading.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> apiManager.geFollowListNextPage(ffType,String.valueOf(currentPage)), 1000);
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        binding.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 with an empty list; the first-page response
                // then replaces both the list and the adapter.
                currentPage = PAGE_START;
                isLastPage = false;
                list.clear();
                apiManager.getFollowerList(ffType,String.valueOf(currentPage));
            }});
        binding.rvCombine.addOnItemTouchListener(new RecyclerTouchListener(
                getApplicationContext(),
                binding.rvCombine,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        try {
                            ffType.equals("1");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attaches the shared party view to this screen's parent layout on every resume while
        // that view is marked visible.
        if (PartyViewModel.partyViewVisible){
            binding.parentLayout.addView(PartyViewModel.getView());
        }
    }

    @Override
    public void isSuccess(Object yourPOJO,int requestCode) {
        // The loading indicator is hidden only when a response object came back.
        if (yourPOJO != null)
        {
            binding.loading.setVisibility(View.GONE);

        }
        if (requestCode == Constant.FOLLOWERS) {
            FollowersResponse followersResponse = (FollowersResponse) yourPOJO;
            binding.swipeToRefresh.setRefreshing(false);
            // The list is replaced with the server's page rather than appended to, so a refresh
            // drops earlier pages.
            list = followersResponse.getResult().getData();
            TOTAL_PAGES = followersResponse.getResult().getLastPage();
            // An empty first page leaves any existing adapter in place and adds no footer.
            if (list.size()>0) {
                combineAdapter = new CombineAdapter(this,this,type);
                binding.rvCombine.setAdapter(combineAdapter);
                combineAdapter.addAll(list);
                Log.e("listSizeCombine", String.valueOf(list.size()));
                // Example: currentPage 1 with TOTAL_PAGES 3 adds a footer so scrolling can load
                // more; with TOTAL_PAGES 1, isLastPage becomes true and the listener stops asking.
                if (currentPage < TOTAL_PAGES) combineAdapter.addLoadingFooter();
                else isLastPage = true;
                combineAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == Constant.FOLLOW_LIST_NEXT_PAGE) {
            FollowersResponse followersResponse = (FollowersResponse) yourPOJO;
            // Relies on combineAdapter having been created by the first-page branch.
            combineAdapter.removeLoadingFooter();
            isLoading = false;
            List<FollowerData> followerData = followersResponse.getResult().getData();
            list.addAll(followerData);
            Log.e("listSizeCombine", String.valueOf(list.size()));
            combineAdapter.addAll(followerData);
            // Example: page 2 of 3 adds a footer again, and page 3 of 3 sets isLastPage.
            if (currentPage !=  TOTAL_PAGES) combineAdapter.addLoadingFooter();
            else isLastPage = true;

        }
    }

    @Override
    public void isError(String error) {
        binding.loading.setVisibility(View.GONE);
        binding.swipeToRefresh.setRefreshing(false);
        // The page step is undone only when a next-page load was pending, so a failed first-page
        // or refresh request leaves currentPage unchanged.
        if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
    }

    /**
     * Turns on the swipe-refresh spinner, which both isSuccess and isError switch off again.
     */
    public void showProgress() {
        binding.swipeToRefresh.setRefreshing(true);
    }

    @Override
    public void retryPageLoad() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passed to the data binding as its click listener; backPage runs the activity's own back
     * handling.
     */
    public class EventHandler{
        Context mContext;

        public EventHandler(Context context){
            this.mContext = context;
        }

        public void backPage() {
            onBackPressed();
        }

    }
}
