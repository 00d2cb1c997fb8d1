/*
 * Single-choice dialog of Online and Offline, shown at construction with the current status
 * preselected. A tap on either item immediately sends the matching status through ApiManager. On a
 * MANAGE_ONLINE_STATUS success, the fragment is given the status the server returned, not the one
 * tapped, and the dialog closes.
 */
package com.mivario.chat.dialog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mivario.chat.fragment.MyAccountFragment;
import com.mivario.chat.response.OnlineStatusResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * Choose Online or Offline; the choice is sent, and the status the server answers is shown on
 * the account screen.
 */
public class OnlineStatusDialog implements ApiResponseInterface {

    private final MyAccountFragment fragment;
    private final AlertDialog dialog;

    public OnlineStatusDialog(MyAccountFragment fragment, int onlineStatus) {
        this.fragment = fragment;
        String[] choices = {"Online", "Offline"};
        dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Online Status")
                .setSingleChoiceItems(choices, onlineStatus == 1 ? 0 : 1, (d, which) ->
                        new ApiManager(fragment.requireContext(), this).changeOnlineStatus(which == 0 ? 1 : 0))
                .setNegativeButton("Cancel", (d, w) -> d.dismiss())
                .show();
    }

    @Override
    public void isError(String errorCode) {
        // The fragment may be detached by the time the answer arrives; in that case the error is
        // not shown.
        if (fragment.getContext() != null) Toast.makeText(fragment.getContext(), errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.MANAGE_ONLINE_STATUS) {
            OnlineStatusResponse status = (OnlineStatusResponse) response;
            if (status.getResult() != null) fragment.markOnlineStatus(status.getResult().getIs_online());
            dialog.dismiss();
        }
    }
}
