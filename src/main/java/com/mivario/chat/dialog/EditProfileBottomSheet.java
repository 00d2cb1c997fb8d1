/*
 * Offers actions on one picture of the user's profile: preview it, delete it, or make it the
 * profile picture. The last two go through ApiManager. The sheet is its own click handler and its
 * own API callback, and isSuccess tells replies apart by request code. After a delete it asks the
 * EditProfile screen to reload. The sheet shows itself when constructed.
 */
package com.mivario.chat.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mivario.chat.R;
import com.mivario.chat.activity.EditProfile;
import com.mivario.chat.response.DeleteImageResponse;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class EditProfileBottomSheet extends BottomSheetDialog implements ApiResponseInterface, View.OnClickListener {

    List<UserListResponse.UserPics> pic;
    int selectedPosition;
    ApiManager apiManager;
    EditProfile context;

    /**
     * selectedPosition indexes pic and is read when an action is tapped, so it must still be in
     * range then.
     */
    public EditProfileBottomSheet(EditProfile mContext, List<UserListResponse.UserPics> pic, int selectedPosition) {
        super(mContext);
        context = mContext;
        setContentView(R.layout.bottom_sheet_edit_profile);
        TextView preview = findViewById(R.id.check);
        TextView delete = findViewById(R.id.delete);
        TextView setProfilePic = findViewById(R.id.set_profile_pic);
        Button cancel = findViewById(R.id.cancel);
        preview.setOnClickListener(this);
        delete.setOnClickListener(this);
        setProfilePic.setOnClickListener(this);
        cancel.setOnClickListener(this);
        this.pic = pic;
        this.selectedPosition = selectedPosition;
        // ApiManager reports back to this sheet through isError and isSuccess.
        apiManager = new ApiManager(getContext(), this);
        this.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check:
                // The preview gets the whole list and the selected index, and this sheet then
                // closes.
                new PictureView(getContext(), pic, selectedPosition);
                this.dismiss();
                break;
            case R.id.delete:
                // Delete and set-profile keep the sheet open; it closes only when a reply with a
                // non-empty message arrives.
                apiManager.deleteProfileImage(String.valueOf(pic.get(selectedPosition).getId()));
                break;
            case R.id.set_profile_pic:
                apiManager.setProfilePicture(String.valueOf(pic.get(selectedPosition).getId()));
                break;
            case R.id.cancel:
                this.dismiss();
                break;
        }
    }

    @Override
    public void isError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object object, int code) {
        // The two codes expect different shapes: a delete reply arrives as the full
        // DeleteImageResponse, and a set-profile reply as its inner Result. An empty message does
        // nothing and leaves the sheet open.
        if (code == Constant.DELETE_PICTURE) {
            DeleteImageResponse res = (DeleteImageResponse) object;
            if (!res.getResult().getMsg().isEmpty()) {
                dismiss();
                Toast.makeText(getContext(), res.getResult().getMsg(), Toast.LENGTH_SHORT).show();
                // Only deletion refreshes the EditProfile screen; setting the profile picture does
                // not call refreshData.
                context.refreshData();
            }
        }
        if (code == Constant.SET_PROFILE_PICTURE) {
            DeleteImageResponse.Result res = (DeleteImageResponse.Result) object;
            if (!res.getMsg().isEmpty()) {
                dismiss();
                Toast.makeText(getContext(), res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
