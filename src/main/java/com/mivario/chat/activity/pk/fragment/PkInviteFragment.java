/*
 * Shows one page at a time of PK invite entries for the type given in the arguments and loads more
 * pages as the user scrolls to the end. onCreateView builds the adapter and scroll listener, then
 * requests page zero. Each response is appended to the list in isSuccess. currentPage and
 * isLoading are the shared paging state: a drag arms loading, reaching the end takes the next
 * page, a refresh resets both and starts again from zero, and an error steps the page back one.
 */
package com.mivario.chat.activity.pk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.pk.adapter.PkInviteAdapter;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.databinding.FragmentPkInviteBinding;
import com.mivario.chat.response.PKList.LivePKListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PkInviteFragment extends Fragment implements ApiResponseInterface, View.OnClickListener {
    private Activity activity;
    private FragmentPkInviteBinding binding;

    private List<LivePKListResponse.PKData> inviteList = new ArrayList<>();
    private PkInviteAdapter pkInviteAdapter;
    private boolean isFullListShowing = false;
    private int currentItems, totalItems, scrolledOutItems;
    private boolean isLoading = false;
    private int currentPage = 0;
    private RotateAnimation rotate;
    /**
     * Static, so the listener given to the latest newInstance is the one every instance passes to
     * its adapter.
     */
    private static PkInviteDialogFragment.PKInviteListListener listener;

    public static PkInviteFragment newInstance(String type, PkInviteDialogFragment.PKInviteListListener listener1) {
        listener = listener1;
        Bundle args = new Bundle();
        args.putString("type", type);
        PkInviteFragment fragment = new PkInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPkInviteBinding.inflate(getLayoutInflater());


        // The adapter is built before init issues the first request, so isSuccess always has an
        // adapter to notify.
        setUpInviteRecyler();
        init();
        setListener();


        return binding.getRoot();
    }

    private void init() {
        ApiManager apiManager = new ApiManager(activity, this);
        apiManager.getLivePKList(getArguments().getString("type"),
                currentPage);

        rotate =
                new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
    }

    private void setListener() {
        binding.refreshBtn.setOnClickListener(this);
    }

    private void setUpInviteRecyler() {
        pkInviteAdapter = new PkInviteAdapter(activity, inviteList, listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.inviteRecycler.setLayoutManager(linearLayoutManager);
        binding.inviteRecycler.setAdapter(pkInviteAdapter);
        binding.inviteRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading is armed only when the user starts dragging, so the scroll events from
                // filling the list do not trigger page requests by themselves.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isLoading = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isFullListShowing) {
                    currentItems = linearLayoutManager.getChildCount();
                    totalItems = linearLayoutManager.getItemCount();
                    scrolledOutItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // True when the last item is on screen, e.g. 5 visible children from position
                    // 15 out of 20 items: 5 + 15 = 20, so page currentPage + 1 is requested.
                    // isLoading is cleared first so later scroll events do not request the same
                    // page again.
                    if (isLoading && (currentItems + scrolledOutItems == totalItems)) {
                        isLoading = false;
                        currentPage += 1;
                        ApiManager apiManager = new ApiManager(activity, PkInviteFragment.this);
                        apiManager.getLivePKList(getArguments().getString("type"),
                                currentPage);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refreshBtn) {
            // The list is emptied and the adapter told before the request, so old rows never mix
            // with page zero's results.
            if (inviteList.size() > 0) {
                inviteList.clear();
                pkInviteAdapter.notifyDataSetChanged();
            }
            binding.refreshBtn.startAnimation(rotate);
            // Disarms paging until the next drag, so the refresh does not also start a scroll
            // load.
            isLoading = false;
            // reload from the first page since the list was cleared
            currentPage = 0;
            ApiManager apiManager = new ApiManager(activity, this);
            apiManager.getLivePKList(getArguments().getString("type"),
                    currentPage);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == Constant.LIVE_PK_LIST) {
            try {
                LivePKListResponse livePKListResponse = (LivePKListResponse) response;
                if (livePKListResponse.success) {
                    binding.constNoRecord.setVisibility(View.GONE);
                    binding.mainConstraint.setVisibility(View.VISIBLE);
                    // Each page is appended, not replaced, and the header count shows the total
                    // loaded so far.
                    inviteList.addAll(livePKListResponse.result.data);
                    binding.inviteFrndTxt.setText("Invite Friend's (" + inviteList.size() + ")");
                    pkInviteAdapter.notifyDataSetChanged();
                } else {
                    // On an unsuccessful response, loading stays armed, so the next scroll event
                    // at the end requests the following page. The empty view is shown only when
                    // nothing has been loaded.
                    isLoading = true;
                    if (inviteList.size() == 0) {
                        binding.constNoRecord.setVisibility(View.VISIBLE);
                        binding.mainConstraint.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void isError(String errorMsg) {
        // The failed page is requested again on the next scroll to the end.
        if (currentPage > 0) {
            // Never goes below zero. E.g. page 3 fails, currentPage becomes 2, and the next
            // end-of-list scroll raises it back to 3.
            currentPage -= 1;
        }
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }
}
