package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentDeleteAccountBinding;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;

/**
 * What the account loses when deleted (picture, balance, earnings, phone), and the delete button.
 * Deleting ends the session and sends getAccountDelete, keeping location, email and password as
 * MyAccountFragment's delete does.
 */
public class DeleteAccountFragment extends Fragment implements ApiResponseInterface {

    FragmentDeleteAccountBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false);
        SessionManager sessionManager = new SessionManager(getContext());
        Glide.with(this).load(sessionManager.getUserProfilepic()).placeholder(R.drawable.default_profile).into(binding.ivAvatar);
        binding.tvBalance.setText(String.valueOf(sessionManager.getUserWallet()));
        binding.tvEarnings.setText(String.valueOf(sessionManager.getUserRedemablePoints()));
        binding.tvPhoneNumber.setText(sessionManager.getUserMobileNo());
        binding.settingBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnDeleteaccount.setOnClickListener(v -> deleteAccount());
        return binding.getRoot();
    }

    void deleteAccount() {
        SessionManager sessionManager = new SessionManager(getContext());
        ApiManager apiManager = new ApiManager(getContext(), this);
        String location = sessionManager.getUserLocation();
        String email = sessionManager.getUserEmail();
        String password = sessionManager.getUserPassword();

        sessionManager.logoutUser();
        apiManager.getAccountDelete();

        sessionManager.setUserLocation(location);
        sessionManager.setUserEmail(email);
        sessionManager.setUserPassword(password);
        sessionManager.setUserAskpermission();
        requireActivity().finishAffinity();
    }

    @Override
    public void isError(String errorCode) {
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
    }
}
