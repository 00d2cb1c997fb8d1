package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentEmployeeViewProfileBinding;

/**
 * A user's card shown inside MainActivity, whose back press returns to the Live tab; back here
 * does the same.
 */
public class EmployeeViewProfileFragment extends Fragment {

    FragmentEmployeeViewProfileBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_view_profile, container, false);
        binding.imgBack.setOnClickListener(v -> requireActivity().onBackPressed());
        return binding.getRoot();
    }
}
