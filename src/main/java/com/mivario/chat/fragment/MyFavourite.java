package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivario.chat.R;

/**
 * The favourites tab of MainActivity (showFollowers): it holds MyFavouritenearby, the paged list
 * of favourite hosts.
 */
public class MyFavourite extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.my_favourite_container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isHidden()) {
            showList();
        }
    }

    /**
     * MainActivity adds this tab hidden at start; the list is made the first time the tab shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            showList();
        }
    }

    void showList() {
        if (getChildFragmentManager().findFragmentById(R.id.my_favourite_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.my_favourite_container, new MyFavouritenearby())
                    .commit();
        }
    }
}
