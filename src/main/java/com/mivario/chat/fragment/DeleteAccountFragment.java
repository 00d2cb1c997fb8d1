/*
 * Fills the view once at creation from values stored in SessionManager, so the balance and
 * earnings shown are local values, not fetched ones. The delete button calls
 * ApiManager.getAccountDelete with this fragment as the callback. isError toasts the server's
 * message. isSuccess acts only on the ACCOUNT_DELETE code: it clears the session, restores a few
 * values and closes the task.
 */
package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentDeleteAccountBinding;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

/**
 * What the account loses when deleted (picture, balance, earnings, phone), and the delete button.
 * Deleting sends getAccountDelete; once the server confirms it, the session ends, keeping location,
 * email and password as MyAccountFragment's delete does, and a failure is shown.
 */
public class DeleteAccountFragment extends Fragment implements ApiResponseInterface {

    FragmentDeleteAccountBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false);
        SessionManager sessionManager = new SessionManager(getContext());
        // Glide shows default_profile while the picture loads, and with(this) ties the request to
        // this fragment's lifecycle.
        Glide.with(this).load(sessionManager.getUserProfilepic()).placeholder(R.drawable.default_profile).into(binding.ivAvatar);
        binding.tvBalance.setText(String.valueOf(sessionManager.getUserWallet()));
        binding.tvEarnings.setText(String.valueOf(sessionManager.getUserRedemablePoints()));
        binding.tvPhoneNumber.setText(sessionManager.getUserMobileNo());
        binding.settingBack.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.btnDeleteaccount.setOnClickListener(v -> deleteAccount());
        return binding.getRoot();
    }

    void deleteAccount() {
        new ApiManager(getContext(), this).getAccountDelete();
    }

    @Override
    public void isError(String errorCode) {
        if (isAdded()) {
            Toast.makeText(getContext(), errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        // isAdded guards the context calls below, since the answer can arrive after the user has
        // left the page. Other service codes are ignored.
        if (ServiceCode == Constant.ACCOUNT_DELETE && isAdded()) {
            SessionManager sessionManager = new SessionManager(getContext());
            // These values are saved before logoutUser and restored after it, so all three outlast
            // the logout.
            String location = sessionManager.getUserLocation();
            String email = sessionManager.getUserEmail();
            String password = sessionManager.getUserPassword();

            sessionManager.logoutUser();
            sessionManager.setUserLocation(location);
            sessionManager.setUserEmail(email);
            sessionManager.setUserPassword(password);
            sessionManager.setUserAskpermission();
            // finishAffinity closes this activity and those below it in the same task, leaving the
            // app with no screen open.
            requireActivity().finishAffinity();
        }
    }
}
