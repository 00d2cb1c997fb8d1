/*
 * Runs a user search screen: queries go to ApiManager, results are shown as a paged list, and
 * recent queries are kept as tappable chips saved through SessionManager. A query starts from the
 * keyboard search action or a history tap. Both reset paging, request page 1 and remember the text
 * in CurrentSearchText, and the reply comes back through isSuccess, whose request type selects the
 * first-page or next-page branch. Scrolling near the end asks for the next page after a short
 * delay, guarded by isLoading and isLastPage. The binding, adapter and result list are static, so
 * clearSearch and openSearchKeyboard work without an instance but need onCreateView to have
 * inflated the views first.
 */
package com.mivario.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.adapter.search_list.SearchHistoryAdapter;
import com.mivario.chat.adapter.search_list.SearchHistoryListModel;
import com.mivario.chat.adapter.search_list.SearchListAdapter;
import com.mivario.chat.databinding.FragmentSearchBinding;
import com.mivario.chat.response.search_list.SearchData;
import com.mivario.chat.response.search_list.SearchListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationAdapterCallback;
import com.mivario.chat.utils.PaginationScrollListenerll;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchFragment extends Fragment implements ApiResponseInterface, TextWatcher, PaginationAdapterCallback {
    /**
     * Static so the static helpers can reach the views; it always holds the most recently inflated
     * layout.
     */
    public static FragmentSearchBinding binding;
    ApiManager apiManager;
    /**
     * Null until the first non-empty first page arrives, which is why clearSearch and the
     * empty-result branch check it.
     */
    static SearchListAdapter homeUserAdapter;
    /**
     * Replaced by the response's list on a first page and appended to on each later page.
     */
    public static List<SearchData> list = new ArrayList<>();


    //session management
    private SessionManager sessionManager;
    private SearchHistoryAdapter searchHistoryAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Held newest-first while displayed; the saved copy is oldest-first, and sethistoryList
     * converts between the two orders.
     */
    ArrayList<String> historyList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    // PAGINATION
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Set from last_page of the latest first-page reply and compared with currentPage to decide
     * whether a loading footer is shown.
     */
    private int TOTAL_PAGES;
    private int currentPage = PAGE_START;
    /**
     * Text of the last first-page request, recorded into history when that request succeeds with
     * results.
     */
    String CurrentSearchText = "";

    /**
     * Set by a history tap so that isSuccess does not add the tapped query to history a second
     * time.
     */
    boolean is_TapHistory = false;
    String historyTapText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before changeLoaderColor runs, since that method attaches to the
        // loader view.
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        View view = binding.getRoot();
        changeLoaderColor();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Created before the scroll listener below, which is given this manager to read scroll
        // positions.
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.searchList.setLayoutManager(linearLayoutManager);

        apiManager = new ApiManager(getContext(), this);
        sessionManager = new SessionManager(getContext());

        binding.placeholder.setVisibility(View.VISIBLE);

        historyList.clear();
        // The stored history is oldest-first, so it is reversed here to put the newest query at
        // the top.
        if (sessionManager.getSearchHistoryList() != null) {
            historyList = sessionManager.getSearchHistoryList().getSearchHistoryList();
            reverseTheList(historyList);
        }

        // Must run before the visibility check below, because it creates searchHistoryAdapter,
        // which that check notifies.
        setupSearchHistory();

        // clear Search text history
        binding.clearHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLEAR_HISTORY__", "onClick: ");
                historyList.clear();
                // Storing null makes the next onViewCreated skip loading history, so the cleared
                // state persists.
                sessionManager.setSearchHistoryList(null);
                searchHistoryAdapter.notifyDataSetChanged();
                binding.searchHistLay.setVisibility(View.GONE);
            }
        });

        // show search history layout
        if(historyList.size()>0){
            binding.searchHistLay.setVisibility(View.VISIBLE);
            searchHistoryAdapter.notifyDataSetChanged();
        }else {
            binding.searchHistLay.setVisibility(View.GONE);
        }

        // Returning false leaves the action to the editor's default handling as well.
        binding.searchEd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchLoader.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(binding.searchEd.getText().toString())) {
                    resetPages();
                    // Page "1" matches PAGE_START, which resetPages has just restored.
                    apiManager.getSearchWiseUserList("1",binding.searchEd.getText().toString());
                    CurrentSearchText = binding.searchEd.getText().toString();
                }
            }
            return false;
        });

        // Tracks whether the soft keyboard is open for closeKeyboard; removed again in
        // onDestroyView.
        binding.searchEd.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        // pagination for search results
        binding.searchList.addOnScrollListener(new PaginationScrollListenerll(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before the delayed request so the scroll listener does not ask for another
                // page while this one is pending; the next-page branch of isSuccess or an error
                // clears it.
                isLoading = true;
                // The delayed request reads currentPage when it runs, so the increment must come
                // first.
                currentPage += 1;
                Log.e("USER_LIST_NEXT_PAGE", "loadMoreItems: ");

                binding.searchLoader.setVisibility(View.VISIBLE);
                // load the next page after a short delay
                new Handler().postDelayed(() ->
                        apiManager.getSearchWiseUserListNextPage(String.valueOf(currentPage),binding.searchEd.getText().toString()), 500);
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
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).hideSearchFragment();
                // Only hides the keyboard if the pre-draw listener last saw it open.
                closeKeyboard();
            }
        });


    }
    /**
     * Reverses in place; sethistoryList calls it in pairs to switch between saved and displayed
     * order.
     */
    private void reverseTheList(ArrayList<String> historyList) {
        Collections.reverse(historyList);
    }

    private void setupSearchHistory() {
        // Chips flow horizontally in rows without scrolling, each centred within its row.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(false)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(false)
                .build();

        binding.searchHistoryRecycler.setLayoutManager(chipsLayoutManager);
        // The clear button and sethistoryList change historyList and then notify this adapter so
        // the chips are redrawn.
        searchHistoryAdapter = new SearchHistoryAdapter(historyList, getContext(), new SearchHistoryAdapter.OnHistoryItemClickListener() {
            @Override
            public void onHistoryItemClick(String historyText) {
                Log.e("SearchHistoryRecycler", "setupSearchHistory: clicked " + historyText);
                if(binding.searchEd!=null){
                    // The keyboard is hidden first so the results are not covered while they load.
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchEd.getWindowToken(), 0);
                }
                binding.searchEd.setText(historyText);
                // Together with is_TapHistory, this lets isSuccess recognise the reply as coming
                // from a history tap.
                historyTapText = historyText;
                is_TapHistory = true;
                binding.searchLoader.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(binding.searchEd.getText().toString())) {
                    resetPages();
                    apiManager.getSearchWiseUserList("1",binding.searchEd.getText().toString());
                    CurrentSearchText =  binding.searchEd.getText().toString();
                }
            }
        });

        binding.searchHistoryRecycler.setAdapter(searchHistoryAdapter);
    }

    /**
     * Runs before every draw and compares the visible window frame with the root view's height to
     * infer the keyboard state.
     */
    final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {

        @Override
        public boolean onPreDraw() {

            // determine screen size
            Rect r = new Rect();
            binding.searchEd.getWindowVisibleDisplayFrame(r);
            int screenHeight = binding.searchEd.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;



            // Example: root height 2000 and r.bottom 1200 give a keypad height of 800, which
            // exceeds 300 (15%), so the keyboard counts as open; r.bottom 1950 gives 50, which
            // counts as closed.
            if (keypadHeight > screenHeight * 0.15) {
                // keyboard is opened

                isKeyboardOpen = true;

            }
            else {
                // keyboard is closed



                isKeyboardOpen = false;
            }
            // Returning true lets the pending draw go ahead.
            return true;
        }
    };

    boolean isKeyboardOpen = false;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Every edit resets paging and sends the full current text through searchUser for page 1,
        // then swaps the placeholder for the loader.
        resetPages();
        apiManager.searchUser(s.toString(), String.valueOf(currentPage));
        binding.placeholder.setVisibility(View.GONE);
        binding.searchLoader.setVisibility(View.VISIBLE);
    }
    void changeLoaderColor(){
        // The "**" key path matches every layer, so the whole animation is tinted with the primary
        // colour; SRC_ATOP keeps each layer's own transparency.
        binding.searchLoader.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                new LottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(getContext().getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                    }
                });    }

    @Override
    public void isError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // Clearing isLoading lets the scroll listener request a page again.
        isLoading = false;
        binding.searchLoader.setVisibility(View.GONE);
    }

    @Override
    public void isSuccess(Object response, int requestType) {
        // First page of a new query: the result list and adapter are rebuilt from scratch.
        if(requestType == Constant.SEARCH_LIST){
            SearchListResponse searchListResponse = (SearchListResponse) response;

            if (searchListResponse != null){


                list.clear();
                list = searchListResponse.getResult().getSearchData();
                // toIntExact throws ArithmeticException if last_page does not fit in an int.
                TOTAL_PAGES = Math.toIntExact(searchListResponse.getResult().getLast_page());
                if(list.size() >0) {
                    // A fresh adapter for each first page discards the previous results and any
                    // loading footer along with the old adapter.
                    homeUserAdapter = new SearchListAdapter(getActivity(), this, "search", this,"");
                    binding.searchList.setItemAnimator(new DefaultItemAnimator());
                    binding.searchList.setAdapter(homeUserAdapter);
                    homeUserAdapter.addAll(list);
                    // add the loading footer while more pages remain
                    if (currentPage < TOTAL_PAGES) homeUserAdapter.addLoadingFooter();
                    else isLastPage = true;

                    homeUserAdapter.notifyDataSetChanged();

                    // A tapped query is already in history, so only the flag is cleared; a typed
                    // query is added.
                    if(is_TapHistory && CurrentSearchText.equals(historyTapText)) {

                       is_TapHistory = false;

                    }else {
                        sethistoryList(CurrentSearchText);
                    }

                    binding.searchLoader.setVisibility(View.GONE);
                    binding.placeholder.setVisibility(View.GONE);
                } else {
                    // No results: the previous query's rows are cleared and the placeholder is
                    // shown.
                    if (homeUserAdapter != null) {
                        homeUserAdapter.removeAll();
                        homeUserAdapter.notifyDataSetChanged();
                    }
                    binding.searchLoader.setVisibility(View.GONE);
                    binding.placeholder.setVisibility(View.VISIBLE);
                }
            }else {
                // A null response resets the field, the list and the adapter through clearSearch.
                clearSearch();
                binding.placeholder.setVisibility(View.VISIBLE);
            }
        }
        // Next page: relies on homeUserAdapter having been created by an earlier first page.
        if(requestType == Constant.SEARCH_LIST_NEXT_PAGE){
           SearchListResponse searchListResponse = (SearchListResponse) response;
            //remove loading bar
            homeUserAdapter.removeLoadingFooter();
            isLoading = false;
            list.addAll(searchListResponse.getResult().getSearchData());

            homeUserAdapter.addAll(searchListResponse.getResult().getSearchData());
            homeUserAdapter.notifyDataSetChanged();
            // Example: with TOTAL_PAGES 3, page 2 gets a footer again, while page 3 sets
            // isLastPage.
            if (currentPage != TOTAL_PAGES) homeUserAdapter.addLoadingFooter();
            else isLastPage = true;

            binding.searchLoader.setVisibility(View.GONE);
            binding.placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Example: [c,b,a] is displayed, reversed to [a,b,c], gets d appended and is saved as
     * [a,b,c,d], then displayed as [d,c,b,a].
     */
    private void sethistoryList(String query) {

        reverseTheList(historyList);
        // At ten or more entries the oldest one (index 0 in saved order) is dropped before
        // appending, so the size stays the same.
        if (historyList.size() >= 10) {

            historyList.remove(0);
            historyList.add(query);

            SearchHistoryListModel searchHistoryListModel = new SearchHistoryListModel();
            searchHistoryListModel.setSearchHistoryList(historyList);

            sessionManager.setSearchHistoryList(searchHistoryListModel);
            reverseTheList(historyList);
            searchHistoryAdapter.notifyDataSetChanged();


        } else {

                historyList.add(query);
                // Re-shows the history layout, which is hidden while history is empty.
                binding.searchHistLay.setVisibility(View.VISIBLE);

                SearchHistoryListModel searchHistoryListModel = new SearchHistoryListModel();
                searchHistoryListModel.setSearchHistoryList(historyList);

                sessionManager.setSearchHistoryList(searchHistoryListModel);
                reverseTheList(historyList);

                searchHistoryAdapter.notifyDataSetChanged();

        }
    }

    public static void clearSearch1(){

    }
    /**
     * Static, so it acts on whichever binding and adapter the last view created.
     */
    public static void clearSearch(){
        binding.searchLoader.setVisibility(View.GONE);
        binding.placeholder.setVisibility(View.VISIBLE);
        binding.searchEd.setText("");
        list.clear();
        //clear the adapter
        if(homeUserAdapter != null){
            homeUserAdapter.removeAll();
            homeUserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The field must have focus before showSoftInput; any exception, such as one from a binding
     * that was never inflated, is printed and ignored.
     */
    public static void openSearchKeyboard(Activity activity){
        try {
            binding.searchEd.requestFocus();
            InputMethodManager imgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imgr.showSoftInput(binding.searchEd, InputMethodManager.SHOW_IMPLICIT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void retryPageLoad() {
        // Requests currentPage again, using the text now in the search field.
        apiManager.getUserListNextPage(String.valueOf(currentPage),binding.searchEd.getText().toString());
    }

    /**
     * Leaves isLoading and TOTAL_PAGES as they are; the next first-page reply replaces
     * TOTAL_PAGES.
     */
    void resetPages(){
        currentPage = PAGE_START;
        isLastPage = false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onViewCreated from the same field it was registered on.
        binding.searchEd.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }


    public void closeKeyboard(){
        // Clears the flag right after hiding the keyboard, so a repeated call does nothing until
        // the listener sees the keyboard open again.
        if(isKeyboardOpen){
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            isKeyboardOpen = false;
        }
    }

}
