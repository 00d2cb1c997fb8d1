/*
 * Inflates fragment_edit_profile through DataBindingUtil and returns its root. It keeps neither
 * the binding nor any listener, so this class gives the page no behaviour of its own.
 */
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

/**
 * The page MainActivity.showMyEarning adds over the tabs. It shows fragment_edit_profile.
 */
public class EditProfileFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false).getRoot();
    }
}
