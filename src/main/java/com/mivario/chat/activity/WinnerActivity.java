/*
 * Shows a gift ranking screen. On creation it asks ApiManager for the top-receiver list for
 * "today", and two tabs switch between that request and a top-giver request. Each result arrives
 * later in isSuccess, which picks a branch by methodType. The branch fills the three podium slots
 * from the first three entries, removes those entries, and sets a new adapter holding the rest on
 * the single-column RecyclerView. Both branches write the same podium views, so the response that
 * arrives last decides what they show. Errors appear as a short toast, and back navigation plays a
 * slide animation.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.adapter.RankAdapter;
import com.mivario.chat.adapter.TopGiverAdapter;
import com.mivario.chat.databinding.ActivityWinnerBinding;
import com.mivario.chat.response.TopReceiver.TopGiverResponse;
import com.mivario.chat.response.TopReceiver.TopGiverResult;
import com.mivario.chat.response.TopReceiver.TopReceiverResponse;
import com.mivario.chat.response.TopReceiver.TopReceiverResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WinnerActivity extends AppCompatActivity implements ApiResponseInterface {
    ActivityWinnerBinding binding;
    GridLayoutManager gridLayoutManager;
    /**
     * Built in onCreate with this activity as its callback target, so every request's outcome
     * comes back through isSuccess or isError below.
     */
    private ApiManager apiManager;
    /**
     * Holds the latest top-receiver rows. Each receiver response replaces this list, and its first
     * three entries are removed before it reaches RankAdapter.
     */
    List<TopReceiverResult>list = new ArrayList<>();
    /**
     * Holds the latest top-giver rows, replaced and trimmed the same way before it reaches
     * TopGiverAdapter.
     */
    List<TopGiverResult> topGiverResultArrayList = new ArrayList<>();
    RankAdapter rankAdapter;
    TopGiverAdapter topGiverAdapter;

    /**
     * Read only by hideStatusBar. When true on API 23 and up, the status bar icons are drawn dark
     * so they stay visible on the white bar.
     */
    private boolean darkText = true;
    /**
     * requestWindowFeature only takes effect before content is set, so this must run before
     * setContentView.
     */
    protected void hideStatusBar(Window window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WinnerActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // flags starts from the same fullscreen bit set just above and adds one more, so the call
        // at the end replaces that visibility with this wider set.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Below API 23, or when darkText is false, LAYOUT_STABLE is added instead of the
        // light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }else{
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(WinnerActivity.this, R.layout.activity_winner);
        apiManager = new ApiManager(this, WinnerActivity.this);
        // A span count of 1 makes the grid lay items out as a plain vertical list.
        gridLayoutManager = new GridLayoutManager(WinnerActivity.this,1);
        binding.recyclerViewTop.setLayoutManager(gridLayoutManager);
        // The layout calls EventHandler.backPage, which follows the same path as the system back
        // button.
        binding.setClickListener(new EventHandler(this));
          // This first load matches the Daily tab, which is styled as selected just below. The
          // rows are drawn only when isSuccess runs.
          apiManager.getWinnerList("top_receiver","today");

        binding.tabWeekly.setBackgroundDrawable(getDrawable(R.drawable.tab_un_select));
        binding.tabDaily.setBackgroundDrawable(getDrawable(R.drawable.tab_select));
        binding.tabDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request, and the podium and adapter are rebuilt when it
                // answers.
                apiManager.getWinnerList("top_receiver","today");
                binding.tabDaily.setBackgroundDrawable(getDrawable(R.drawable.tab_select));
                binding.tabWeekly.setBackgroundDrawable(getDrawable(R.drawable.tab_un_select));
            }
        });
        binding.tabWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Weekly tab asks for top givers with the same "today" argument the Daily tab
                // uses.
                apiManager.getTopGiver("top_giver","today");
                binding.tabWeekly.setBackgroundDrawable(getDrawable(R.drawable.tab_select));
                binding.tabDaily.setBackgroundDrawable(getDrawable(R.drawable.tab_un_select));

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void isError(String error) {
        Toast.makeText(WinnerActivity.this,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int methodType) {
        // The giver branch never writes tvLv1 to tvLv3, so those labels keep whatever an earlier
        // receiver response put there.
        if (methodType == Constant.TOP_GIVER) {
            TopGiverResponse topGiverResponse = (TopGiverResponse) response;
            Log.e("Winnerdata", new Gson().toJson(topGiverResponse.getResult()));
            // The field now points at the response's own list, so the removals below change that
            // list object.
            topGiverResultArrayList = topGiverResponse.getResult();
            Log.e("WinnerdataActivity", new Gson().toJson(list));
            // Once the list is non-empty, indices 0, 1 and 2 are read where present. Each user shown must
            // also have at least one profile image, since get(0) is taken on the image list.
            if (topGiverResultArrayList.size() > 0) {
                // Slot 1 is skipped when userId is null or its toString gives the text "null".
                // Slots 2 and 3 check only for null.
                if (topGiverResultArrayList.get(0).getUserId() != null && !topGiverResultArrayList.get(0).getUserId().toString().equals("null")) {
                    Glide.with(WinnerActivity.this).load(topGiverResultArrayList.get(0).getUserId().getProfileImages().get(0).getImageName()).into(binding.ivTop1User);
                    binding.userName1.setText(topGiverResultArrayList.get(0).getUserId().getName());
                    binding.userCoin1.setText(topGiverResultArrayList.get(0).getTotalCoins());
                }
                if (topGiverResultArrayList.size() > 1 && topGiverResultArrayList.get(1).getUserId() != null) {
                    Glide.with(WinnerActivity.this).load(topGiverResultArrayList.get(1).getUserId().getProfileImages().get(0).getImageName()).into(binding.ivTop2User);
                    binding.userName2.setText(topGiverResultArrayList.get(1).getUserId().getName());
                    binding.userCoin2.setText(topGiverResultArrayList.get(1).getTotalCoins());
                }
                if (topGiverResultArrayList.size() > 2 && topGiverResultArrayList.get(2).getUserId() != null) {
                    Glide.with(WinnerActivity.this).load(topGiverResultArrayList.get(2).getUserId().getProfileImages().get(0).getImageName()).into(binding.ivTop3User);
                    binding.userName3.setText(topGiverResultArrayList.get(2).getUserId().getName());
                    binding.userCoin3.setText(topGiverResultArrayList.get(2).getTotalCoins());
                }
            }
            // The top three are shown above the list, so drop them from it
            if (topGiverResultArrayList.size() > 0) {
                // Entries are removed from the highest index down so each index still points at
                // the intended entry. Removing 0 first would shift the rest left and drop entries
                // 0, 2 and 4 instead. A shorter list loses only the entries it has.
                if (topGiverResultArrayList.size() > 2) topGiverResultArrayList.remove(2);
                if (topGiverResultArrayList.size() > 1) topGiverResultArrayList.remove(1);
                // Example: five entries A to E lose C, then B, then A, leaving D and E for the
                // adapter. A single entry leaves an empty list.
                topGiverResultArrayList.remove(0);
            }
            // A new adapter is made on every response instead of updating the old one, so the list
            // always shows only the latest rows.
            topGiverAdapter = new TopGiverAdapter(WinnerActivity.this, topGiverResultArrayList);
            binding.recyclerViewTop.setAdapter(topGiverAdapter);
        }
        // The receiver branch matches the giver branch, and it also writes each podium user's
        // level as "Lv " plus the value.
        if (methodType == Constant.WINNER_USER) {
            TopReceiverResponse topReceiverResponse = (TopReceiverResponse) response;
            Log.e("Winnerdata", new Gson().toJson(topReceiverResponse.getResult()));
            list = topReceiverResponse.getResult();

            Log.e("WinnerdataActivity", new Gson().toJson(list));
            if (list.size() > 0) {
                if (list.get(0).getUserId() != null && !list.get(0).getUserId().toString().equals("null")) {
                    Glide.with(WinnerActivity.this).load(list.get(0).getUserId().getProfileImages().get(0).getImageName()).into(binding.ivTop1User);
                    binding.userName1.setText(list.get(0).getUserId().getName());
                    binding.tvLv1.setText("Lv " + list.get(0).getUserId().getLevel());
                    binding.userCoin1.setText(list.get(0).getTotalCoins());
                }
                if (list.size() > 1 && list.get(1).getUserId() != null) {
                    Glide.with(WinnerActivity.this).load(list.get(1).getUserId().getProfileImages().get(0).getImageName()).into(binding.ivTop2User);
                    binding.userName2.setText(list.get(1).getUserId().getName());
                    binding.tvLv2.setText("Lv " + list.get(1).getUserId().getLevel());
                    binding.userCoin2.setText(list.get(1).getTotalCoins());
                }
                if (list.size() > 2 && list.get(2).getUserId() != null) {
                    Glide.with(WinnerActivity.this).load(list.get(2).getUserId().getProfileImages().get(0).getImageName()).into(binding.ivTop3User);
                    binding.userName3.setText(list.get(2).getUserId().getName());
                    binding.tvLv3.setText("Lv " + list.get(2).getUserId().getLevel());
                    binding.userCoin3.setText(list.get(2).getTotalCoins());
                }
            }
            // Logs the count before the podium entries are removed. The log after the adapter is
            // set shows up to three fewer.
            Log.e("WinnerdataBefore", "winner1 " + new Gson().toJson(list.size()));
            // The top three are shown above the list, so drop them from it
            if (list.size() > 0) {
                if (list.size() > 2) list.remove(2);
                if (list.size() > 1) list.remove(1);
                // Example: two entries skip the first check, then remove index 1 and index 0,
                // leaving an empty list for RankAdapter.
                list.remove(0);
            }
            rankAdapter = new RankAdapter(WinnerActivity.this, list);
            binding.recyclerViewTop.setAdapter(rankAdapter);
            Log.e("WinnerdataAfter", "winner2 " + new Gson().toJson(list.size()));
        }
    }

        /**
         * A non-static inner class, so backPage can call the activity's onBackPressed directly.
         * mContext is used only in the log line.
         */
        public class EventHandler {
        Context mContext;

        public EventHandler(Context context) {
            mContext = context;
        }

        public void backPage() {
            Log.e("winnerOnBack", " click here " + mContext);
            onBackPressed();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing transition uses these slide animations instead of the
        // default one.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
