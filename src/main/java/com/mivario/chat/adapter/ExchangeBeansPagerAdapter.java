/*
 * Builds the two pages of a ViewPager2 on demand and records each created fragment by position, so
 * the screen can reach it later through getFragment. The listeners passed in are handed to the
 * fragments when they are created.
 */
package com.mivario.chat.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivario.chat.Interfaces.BeansConvertListener;
import com.mivario.chat.Interfaces.WalletCashOutListener;
import com.mivario.chat.fragment.CashOutFragment;
import com.mivario.chat.fragment.ExchangeFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The two tabs of the exchange screen: "Exchange" (beans to diamonds) and "Cash Out".
 */
public class ExchangeBeansPagerAdapter extends FragmentStateAdapter {

    private final BeansConvertListener beansConvertListener;
    private final WalletCashOutListener walletCashOutListener;
    /**
     * Maps a position to the last fragment made for it; a page made again replaces the entry.
     */
    private final Map<Integer, Fragment> fragments = new HashMap<>();

    public ExchangeBeansPagerAdapter(FragmentActivity activity, Context context, BeansConvertListener beansConvertListener,
                                     WalletCashOutListener walletCashOutListener) {
        super(activity);
        this.beansConvertListener = beansConvertListener;
        this.walletCashOutListener = walletCashOutListener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gets ExchangeFragment; every other position gets CashOutFragment.
        Fragment fragment = position == 0 ? new ExchangeFragment(beansConvertListener) : new CashOutFragment(walletCashOutListener);
        fragments.put(position, fragment);
        return fragment;
    }

    /** The fragment made for the tab at position, or null while it is not made yet. */
    public Fragment getFragment(int position) {
        // Only fragments made through createFragment are found here; before that the map has no
        // entry for the position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at two, matching the two branches of createFragment.
        return 2;
    }
}
