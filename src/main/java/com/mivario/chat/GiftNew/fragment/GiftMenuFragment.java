/*
 * Hosts the gift picker: a tab strip and pager of gift pages, a row of dots marking the current
 * tab, four quantity buttons for 1, 11, 33 and 77, and a send button. The pages write the chosen
 * gift into the static id and giftPrice and enable the static clickSend, and switching tabs
 * disables it again. On send, the stored wallet balance is checked against price times quantity.
 * If it is enough, an in-app broadcast carries the gift. Either way, the selection goes back to id
 * -1, price -1 and quantity 1.
 */
package com.mivario.chat.GiftNew.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.mivario.chat.GiftNew.adapter.GiftMenuPagerAdapter;
import com.mivario.chat.R;
import com.mivario.chat.fragment.BaseFragment;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.tabs.TabLayout;

public class GiftMenuFragment extends BaseFragment {

    LinearLayout layout_dot;
    TextView[] dot;
    private TabLayout tabLayout;
    private ViewPager tabViewpager;
    ImageView iv;

    private TextView clickOne, clickEleven, clickThirty, clickSeventy ;
    /**
     * Static so the pager's pages can enable it and recolour it when a gift is clicked.
     */
    public static TextView clickSend;

    /**
     * Both hold -1 while no gift is chosen. A page click sets them, and every press of send resets
     * them.
     */
    public static int id = -1;
    public static int giftPrice = -1;

    private ItemClickListener listener ;
    /**
     * The chosen quantity, one of 1, 11, 33 or 77. It is multiplied by giftPrice on send.
     */
    private static int value = 1;
    public static String selectedIcon ;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static GiftMenuPagerAdapter homeMenuPagerAdapter;

    @Override
    protected void initViews() {

        // Uses tabViewpager and tabLayout, so onCreateView must already have found them. The child
        // fragment manager keeps the gift pages nested in this fragment.
        homeMenuPagerAdapter = new GiftMenuPagerAdapter(getChildFragmentManager(), context);
        tabViewpager.setAdapter(homeMenuPagerAdapter);
        tabLayout.setupWithViewPager(tabViewpager);
        // addDot and setOnSelectView mark the first tab as current at start, since no tab-selected
        // event has fired yet.
        addDot(0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Must run after setupWithViewPager, which is what creates one tab per pager page.
            // Each tab's label is then replaced by the adapter's custom view.
            tab.setCustomView(homeMenuPagerAdapter.getTabView(i));
        }
        homeMenuPagerAdapter.setOnSelectView(tabLayout, 0);

    }

    @Override
    protected void initContext() {
        context = getActivity();
        currentActivity = getActivity();
    }

    @Override
    protected void initListners() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                addDot(tab.getPosition());
                int tabPosition = tab.getPosition();

                // After a tab switch, send stays disabled until a gift on the new page is clicked.
                clickSend.setEnabled(false);
                clickSend.setTextColor(getResources().getColor(R.color.gray));
                homeMenuPagerAdapter.setOnSelectView(tabLayout, tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Lets the adapter restyle the tab that lost selection, paired with
                // setOnSelectView on the newly selected one.
                homeMenuPagerAdapter.setUnSelectView(tabLayout, tabPosition);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @Override
    public void alertOkClicked() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Rebuilds the whole row on every call: one gray dot per tab, then the dot at level gets the
     * accent colour. With 3 tabs and level 1 the row is gray, accent, gray. level must be at least
     * 0 and below the tab count, or dot[level] throws.
     */
    public void addDot(int level) {
        dot = new TextView[tabLayout.getTabCount()];

        layout_dot.removeAllViews();
        for (int i = 0; i < dot.length; i++) {
            dot[i] = new TextView(context);
            dot[i].setText(Html.fromHtml("&#9673;"));
            dot[i].setTextSize(35);
            dot[i].setTextColor(getResources().getColor(R.color.gray));
            layout_dot.addView(dot[i]);
        }
        dot[level].setTextColor(getResources().getColor(R.color.colorAccent));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gift_menu, container, false);

        layout_dot = view.findViewById(R.id.layout_dot);

        tabLayout = view.findViewById(R.id.tabLayout);
        tabViewpager = view.findViewById(R.id.tabViewpager);

        clickOne = view.findViewById(R.id.one);
        clickEleven = view.findViewById(R.id.eleven);
        clickThirty = view.findViewById(R.id.thirtyThree);
        clickSeventy = view.findViewById(R.id.seventySeven);
        clickSend = view.findViewById(R.id.send);

        // Send starts disabled, and only a gift click on a page enables it.
        clickSend.setEnabled(false);

        clickOne.setOnClickListener(this);
        clickEleven.setOnClickListener(this);
        clickThirty.setOnClickListener(this);
        clickSeventy.setOnClickListener(this);
        clickSend.setOnClickListener(this);

        iv = view.findViewById(R.id.ivIconSelected);

        String userBroad = new SessionManager(getContext()).getUserBroadtype();

        // For a "host" user the send button is hidden, so no gift can be sent from this screen.
        if(userBroad.equals("host")) {
            clickSend.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onClick(View v) {

        // Each quantity button sets value, colours itself #FF4081 and turns the other three white,
        // so exactly one quantity is highlighted.
        switch (v.getId()) {

            case R.id.one:
                value=1;

                clickOne.setTextColor(Color.parseColor("#FF4081"));
                clickEleven.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickThirty.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickSeventy.setTextColor(Color.parseColor("#FFFFFFFF"));

                Toast.makeText(context, "Clicked 1", Toast.LENGTH_LONG).show();
                break;
            case R.id.eleven:
                value=11;
                clickOne.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickEleven.setTextColor(Color.parseColor("#FF4081"));
                clickThirty.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickSeventy.setTextColor(Color.parseColor("#FFFFFFFF"));

                Toast.makeText(context, "Clicked 11", Toast.LENGTH_LONG).show();

                break;
            case R.id.thirtyThree:

                value=33;
                clickOne.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickEleven.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickThirty.setTextColor(Color.parseColor("#FF4081"));
                clickSeventy.setTextColor(Color.parseColor("#FFFFFFFF"));

                Toast.makeText(context, "Clicked 33", Toast.LENGTH_LONG).show();

                break;
            case R.id.seventySeven:

                value=77;
                clickOne.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickEleven.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickThirty.setTextColor(Color.parseColor("#FFFFFFFF"));
                clickSeventy.setTextColor(Color.parseColor("#FF4081"));
                Toast.makeText(context, "Clicked 77", Toast.LENGTH_LONG).show();

                break;

            case R.id.send:

                // The balance comes from the stored session via the application context. For
                // example, price 20 with quantity 11 needs a balance of at least 220, and a
                // balance of 200 takes the else branch and shows the toast.
                int balance = new SessionManager(FacebookSdk.getApplicationContext()).getUserWallet();

                // Sending goes ahead only when the stored wallet balance is at least the chosen
                // gift's price times the chosen quantity.
                if(balance >= giftPrice * value) {
                    // The button is disabled before the broadcast, so the same selection cannot be
                    // sent twice.
                    clickSend.setEnabled(false);
                    clickSend.setTextColor(getResources().getColor(R.color.gray));

                    Intent broadcastIntent = new Intent("KAL-JOINBROADCALL");
                    // setPackage restricts delivery to receivers inside this app. All gift extras
                    // are sent as strings; giftAmount is the price of the whole quantity.
                    broadcastIntent.setPackage(context.getPackageName());
                    broadcastIntent.putExtra("username", "userSendGift");
                    broadcastIntent.putExtra("giftId", String.valueOf(id));
                    broadcastIntent.putExtra("giftAmount", String.valueOf(giftPrice * value));
                    broadcastIntent.putExtra("giftUrl", selectedIcon);
                    context.sendBroadcast(broadcastIntent);

                }
                else
                {
                    // An insufficient balance also disables send, so the user must click a gift
                    // again to retry.
                    clickSend.setEnabled(false);
                    clickSend.setTextColor(getResources().getColor(R.color.gray));
                    Toast.makeText(context, "in-sufficient balance", Toast.LENGTH_SHORT).show();
                }

                // Runs after both branches, so every send attempt clears the chosen gift and sets
                // the quantity back to 1.
                id = -1;
                giftPrice = -1;
                value=1;

                break;


        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }



}
