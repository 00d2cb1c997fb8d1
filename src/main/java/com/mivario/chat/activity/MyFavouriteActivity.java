/*
 * Shows the user's favourites in a paged list, fetched one page at a time through
 * ApiManager.getFavListNew, with replies arriving in isSuccess or isError. onCreate sets up the
 * list, a tap handler that opens one of two profile screens depending on the stored gender, a
 * swipe-to-refresh that starts again at page 1, and a scroll listener that asks for the next page.
 * The fields currentPage, isLoading and TOTAL_PAGES are shared between that listener and the reply
 * callbacks. The listener moves currentPage forward before it sends a request, and isError moves
 * it back if a load-more fails.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivario.chat.R;
import com.mivario.chat.adapter.FavouriteAdapter;
import com.mivario.chat.response.FavNew.FavNewData;
import com.mivario.chat.response.FavNew.FavNewResponce;
import com.mivario.chat.response.FavNew.Favorite;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationScrollListenerLinear;
import com.mivario.chat.utils.RecyclerTouchListener;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class MyFavouriteActivity extends AppCompatActivity implements ApiResponseInterface {

    LinearLayoutManager linearLayoutManager;
    FavouriteAdapter favouriteAdapter;
    RecyclerView userList;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout placeholder;
    /**
     * The same list instance is given to FavouriteAdapter, so it is only cleared and filled in
     * place, and each change is followed by notifyDataSetChanged for the adapter to show it.
     */
    List<FavNewData> list;
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    /**
     * Stays 0 until the first non-empty reply sets it from getLastPage(), and loadMoreItems
     * compares currentPage against it.
     */
    private int TOTAL_PAGES;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    //PURPOSE FOR SAFE THE SCREEN FROM SCREEN SHORT AND APP TEMPORY PREVIEW VIEW
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_my_favourite);

        placeholder = (RelativeLayout) findViewById(R.id.placeholder);
        userList = (RecyclerView) findViewById(R.id.fav_list);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        userList.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        favouriteAdapter = new FavouriteAdapter(getApplicationContext(), list);
        userList.setAdapter(favouriteAdapter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        userList.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), userList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Gender is read again on every tap. Only the exact string "male" opens
                // ViewProfile; any other value opens EmployeeViewProfile.
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                if (sessionManager.getGender().equals("male")) {
                    Intent intent = new Intent(getApplicationContext(), ViewProfile.class);
                    UserListResponse.Data data = new UserListResponse.Data();
                    // Every field is read from the first entry of the row's getFavorites(), so
                    // each row must hold at least one favourite or the tap throws.
                    data.setName(list.get(position).getFavorites().get(0).getName());
                    data.setAbout_user(list.get(position).getFavorites().get(0).getAboutUser());
                    data.setCall_rate(list.get(position).getFavorites().get(0).getCallRate());
                    data.setDob(list.get(position).getFavorites().get(0).getDob());
                    data.setFavorite_by_you_count(1);
                    data.setProfile_id(list.get(position).getFavorites().get(0).getProfileId());
                    data.setId(list.get(position).getFavorites().get(0).getId());
                    data.setIs_online(list.get(position).getFavorites().get(0).getIsOnline());
                    data.setProfile_images(list.get(position).getFavorites().get(0).getProfileImages());
                    Bundle bundle = new Bundle();
                    // ViewProfile receives only the id and profileId, as Serializable extras.
                    bundle.putSerializable("id", list.get(position).getFavorites().get(0).getId());
                    bundle.putSerializable("profileId", list.get(position).getFavorites().get(0).getProfileId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), EmployeeViewProfile.class);
                    intent.putExtra("recName", list.get(position).getFavorites().get(0).getName());
                    // The "" + prefix turns the ids and the points into Strings, so
                    // EmployeeViewProfile receives String extras for these keys.
                    intent.putExtra("recId", "" + list.get(position).getFavorites().get(0).getId());
                    intent.putExtra("recProfileId", "" + list.get(position).getFavorites().get(0).getProfileId());
                    intent.putExtra("recPoints", "" + list.get(position).getPoints());
                    // Reads the first profile image, so the favourite must have at least one
                    // image.
                    intent.putExtra("recImage", list.get(position).getFavorites().get(0).getProfileImages().get(0).getImage_name());
                    startActivity(intent);
                }


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // The first page is requested as the string "1". Its reply comes back to isSuccess with
        // the code Constant.FAVOURITE_LIST_NEW.
        new ApiManager(getApplicationContext(), this)
                .getFavListNew("1");
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and empties the list before the request, so the reply goes
                // through isSuccess's first-page branch and replaces the contents.
                currentPage = PAGE_START;
                list.clear();
                favouriteAdapter.notifyDataSetChanged();
                new ApiManager(getApplicationContext(), MyFavouriteActivity.this)
                        .getFavListNew("1");
            }
        });

        userList.addOnScrollListener(new PaginationScrollListenerLinear(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Example: with TOTAL_PAGES at 3 and currentPage at 1, scrolling requests page 2
                // and then page 3, and at 3 nothing more is sent. Before any non-empty reply,
                // TOTAL_PAGES is 0, so this check passes.
                if (currentPage != TOTAL_PAGES) {
                    // isLoading stays true until a non-empty reply or an error clears it. This
                    // keeps the scroll listener from firing again while a page is in flight.
                    isLoading = true;
                    currentPage = currentPage + 1;
                    mSwipeRefreshLayout.setRefreshing(true);
                    new ApiManager(getApplicationContext(), MyFavouriteActivity.this)
                            .getFavListNew(String.valueOf(currentPage));
                }


            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }
        });

    }

    @Override
    public void isError(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        mSwipeRefreshLayout.setRefreshing(false);
        if (isLoading) {
            isLoading = false;
            if (currentPage > PAGE_START) {
                currentPage = currentPage - 1;
            }
        }
    }

    @Override
    public void isSuccess(Object response, int Code) {

        // Replies with any other code are ignored.
        if (Code == Constant.FAVOURITE_LIST_NEW) {

            FavNewResponce responce = (FavNewResponce) response;

            mSwipeRefreshLayout.setRefreshing(false);
            if (responce.getResult() != null) {
                // A reply for the first page replaces the list contents; later pages are added
                // to the end.
                if (currentPage == PAGE_START) {
                    list.clear();
                }
                list.addAll(responce.getResult().getData());
                // An empty list hides the list and shows the placeholder. TOTAL_PAGES keeps its
                // previous value.
                if (list.size() == 0) {
                    userList.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                } else {
                    placeholder.setVisibility(View.GONE);
                    userList.setVisibility(View.VISIBLE);
                    isLoading = false;
                    TOTAL_PAGES = responce.getResult().getLastPage();
                    favouriteAdapter.notifyDataSetChanged();
                }

            } else {
                // A null result shows the placeholder but leaves the list's visibility, isLoading
                // and TOTAL_PAGES as they were.
                placeholder.setVisibility(View.VISIBLE);
            }

        }

    }

}
