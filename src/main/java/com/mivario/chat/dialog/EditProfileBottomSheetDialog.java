/*
 * Shows a dialog of actions for one picture in the user's picture list, with the picture picked by
 * its index in that list. The constructor sets up the layout and the four buttons, creates an
 * ApiManager that reports back to this dialog, and shows the dialog at once. Delete and
 * set-as-profile send the picture's id to the server. Replies come back through isSuccess, which
 * tells them apart by tag. A successful delete also asks the owning EditProfile screen to reload
 * its data.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivario.chat.R;
import com.mivario.chat.activity.EditProfile;
import com.mivario.chat.response.DeleteImageResponse;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.List;

public class EditProfileBottomSheetDialog extends Dialog implements ApiResponseInterface, View.OnClickListener {

    EditProfile context;
    TextView check,delete,set_profile_pic,cancel;


    List<UserListResponse.UserPics> pic;
    ApiManager apiManager;
    int selectedPosition;


    public EditProfileBottomSheetDialog(EditProfile context, List<UserListResponse.UserPics> pic, int selectedPos) {
        super(context);
        this.context = context;
        setContentView(R.layout.bottom_sheet_edit_profile_dialog);
        check=findViewById(R.id.check);
        delete=findViewById(R.id.delete);
        set_profile_pic=findViewById(R.id.set_profile_pic);
        cancel=findViewById(R.id.cancel);
        check.setOnClickListener(this);
        delete.setOnClickListener(this);
        set_profile_pic.setOnClickListener(this);
        cancel.setOnClickListener(this);
        this.pic=pic;
        this.selectedPosition=selectedPos;
        // ApiManager calls back into isError or isSuccess on this dialog, so the server replies
        // for both picture actions are handled below.
        apiManager = new ApiManager(getContext(), EditProfileBottomSheetDialog.this);
        // Because show() runs in the constructor, creating the dialog is enough to display it.
        show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.check:
                // The viewer gets the same list and index, and this sheet closes once the viewer
                // is opened.
                new PictureView(getContext(),pic,selectedPosition);
                dismiss();
                break;
            case R.id.delete:
                String picId;
                // selectedPosition must be a valid index into pic, or get() throws before any
                // request is sent.
                picId=String.valueOf(pic.get(selectedPosition).getId());
                // The dialog stays open until the server replies. isSuccess closes it only when
                // the reply carries a message.
                apiManager.deleteProfileImage(picId);
                break;
            case R.id.set_profile_pic:
                String picI;
                picI=String.valueOf(pic.get(selectedPosition).getId());
                apiManager.setProfilePicture(picI);
                break;
        }
    }

    @Override
    public void isError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object data, int Tag) {
        if(Tag==Constant.DELETE_PICTURE){
            DeleteImageResponse dataResponse=(DeleteImageResponse) data;
            // A non-empty message counts as success. With an empty message the dialog stays open
            // and nothing is shown.
            if(!dataResponse.getResult().getMsg().isEmpty()){
                dismiss();
                Toast.makeText(getContext(), dataResponse.getResult().getMsg(), Toast.LENGTH_SHORT).show();
                context.refreshData();
            }
        }
        if(Tag==Constant.SET_PROFILE_PICTURE){
            // For this tag the callback data is cast straight to the Result object, while the
            // delete branch above receives the whole response.
            DeleteImageResponse.Result dataResponse=(DeleteImageResponse.Result) data;
            if(!dataResponse.getMsg().isEmpty()) {
                dismiss();
                Toast.makeText(getContext(), dataResponse.getMsg(), Toast.LENGTH_SHORT).show();

            }        }
    }
}
