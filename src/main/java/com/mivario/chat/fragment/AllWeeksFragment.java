/*
 * Returns a bare vertical RecyclerView as its whole view and waits for getDataFromAdapter to
 * supply a FreeTargetDetailsResult. It then builds a FreeTargetAllWeekAdapter from the last-week
 * details and the current day. Data pushed before onCreateView has run is dropped, not queued.
 */
package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.adapter.FreeTargetAllWeekAdapter;
import com.mivario.chat.response.FreeTarget.Details.FreeTargetDetailsResult;

/**
 * The "all weeks" page of FreeTargetAdapter: the free-target days of the past weeks, in
 * FreeTargetAllWeekAdapter's rows, once the adapter hands over the details.
 */
public class AllWeeksFragment extends Fragment {

    RecyclerView weekList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        weekList = new RecyclerView(inflater.getContext());
        weekList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return weekList;
    }

    public void getDataFromAdapter(FreeTargetDetailsResult result) {
        // The call does nothing if the view is not yet created or there are no last-week details.
        // A later call that carries data fills the list.
        if (weekList == null || result.getLastweekdetails() == null) {
            return;
        }
        weekList.setAdapter(new FreeTargetAllWeekAdapter(getContext(), result.getLastweekdetails(), result.getCurrent_Day()));
    }
}
