/*
 * Inflates its layout and gives the root the id fragment_female_home_container. Once the view
 * exists, it adds a RecentRecharges child into that same root through the child fragment manager.
 */
package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mivario.chat.R;

/**
 * The Home tab of a female host: it holds RecentRecharges, the users who recharged lately.
 */
public class FemaleHomeFragment extends Fragment {

    ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_female_home, container, false);
        // The id is set in code so the child transaction below has a container to target.
        binding.getRoot().setId(R.id.fragment_female_home_container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on a fresh start. After a restore, the child fragment manager brings back
        // its own RecentRecharges, and adding another would stack a second one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_female_home_container, new RecentRecharges())
                    .commit();
        }
    }
}
