/*
 * Shows the user's recent recharges in a list, with a loader while results are pending.
 * onViewCreated sets up the RecyclerView and an ApiManager that reports back to this fragment, and
 * isSuccess fills the list from a RECENT_RECHARGES response.
 */
package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.adapter.RecentRechargesAdapter;
import com.mivario.chat.databinding.FragmentRecentRechargesBinding;
import com.mivario.chat.response.RecentRechargeResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.ArrayList;

public class RecentRecharges extends Fragment implements ApiResponseInterface{

    FragmentRecentRechargesBinding binding;
    /**
     * Collects recharge results across responses; the adapter, however, gets only the newest
     * response's result.
     */
    ArrayList<RecentRechargeResponse.Result> list=new ArrayList<>();
    ApiManager apiManager;
    public RecentRecharges() {
        // Required empty public constructor
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_recharges, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        apiManager=new ApiManager(getContext(),this);
        binding.searchLoader.setVisibility(View.VISIBLE);
        // The refresh button shows the loader again; it is hidden once isSuccess handles a
        // recharge response.
        binding.cvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchLoader.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void isError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int apiFlag) {
        // Responses with any other flag are ignored, leaving the loader visible.
        if(apiFlag==Constant.RECENT_RECHARGES)
        {
            binding.searchLoader.setVisibility(View.GONE);
            RecentRechargeResponse recentRechargesResponse = (RecentRechargeResponse) response;
            list.addAll(recentRechargesResponse.getResult());
          // A new adapter is built for each response, so the list shows only this response's
          // recharges.
          RecentRechargesAdapter adapter = new RecentRechargesAdapter(getContext(),recentRechargesResponse.getResult());
          binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
          binding.recyclerview.setAdapter(adapter);
        }
    }
}
