/*
 * Shows one tab page of the gift grid. onResume reads the "tab" argument into the static tabName,
 * builds fresh lists and binds a four-column grid to a RecyclerDynamic adapter over gifts.
 * Clicking a cell enables GiftMenuFragment's send button and copies that gift's id and amount into
 * GiftMenuFragment's static id and giftPrice, which its send handler reads. The lists, adapter and
 * tab name are static, so the page resumed most recently replaces them for every instance.
 */
package com.mivario.chat.GiftNew.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.GiftNew.helper.RecyclerDynamic;
import com.mivario.chat.GiftNew.model.GiftOffline;
import com.mivario.chat.GiftNew.model.Gifts;
import com.mivario.chat.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends Fragment {

    View rootView;

    public static String tabName = "";
    public static List<Gifts> temp;
    public static SharedPreferences sharedpreferences;
    public static List<Gifts> gifts;
    public static List<GiftOffline> giftOfflines;
    public static RecyclerDynamic adapter;
    public static final String MyPREFERENCES = "Gifts" ;
    public static SharedPreferences.Editor editor;

    public DynamicFragment()
    {

    }

    /**
     * Stores both values in the fragment's arguments bundle, which onResume reads back. The tab
     * name falls back to "no" when the "tab" key is missing.
     */
    public static DynamicFragment newInstance(int someInt, String tab) {
        DynamicFragment DynamicFragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("tab", tab);
        DynamicFragment.setArguments(args);
        return DynamicFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // layout view

        rootView = inflater.inflate(R.layout.fragment_dynamic, container, false);

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // re-attach to refresh the page when it becomes visible
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        getArguments().getInt("someInt", 0);
        tabName = getArguments().getString("tab", "no");
        // Resets RecyclerDynamic's shared static selectedPosition on every resume, before the new
        // adapter is built.
        RecyclerDynamic.selectedPosition = -1;

        gifts = new ArrayList<>();
        temp = new ArrayList<>();

        giftOfflines = new ArrayList<>();

        RecyclerView recyclerView = rootView.findViewById(R.id.giftRecyclerView);
        // Four cells per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext() ,4);
        recyclerView.setLayoutManager(layoutManager);
        temp.clear();

        // From here on, temp and gifts refer to the same list object, so a change made through
        // either name shows in both.
        temp = gifts;

        adapter = new RecyclerDynamic(getContext(), gifts);
        recyclerView.setAdapter(adapter);
        final List<Gifts> pageGifts = gifts;
        // The click position indexes pageGifts, the same list this page's adapter was given. If one list
        // changes without the other, the wrong gift's id and price are copied.
        adapter.setListener(new RecyclerDynamic.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //buy now
                GiftMenuFragment.clickSend.setEnabled(true);
                GiftMenuFragment.clickSend.setTextColor(getResources().getColor(R.color.white));

                GiftMenuFragment.id = pageGifts.get(position).getId();
                GiftMenuFragment.giftPrice = pageGifts.get(position).getAmount();
            }
        });
    }

}
