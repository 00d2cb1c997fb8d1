/*
 * Full-screen dialog that shows a caller's name and round profile picture while a connection is
 * pending. Constructing it fills the views and shows it at once. Leaving it with the back button
 * sends an app-wide broadcast so other parts of the app can end the attempt.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.databinding.DailogWaitingToConnectBinding;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public   class WaitingForConnect extends Dialog{
    DailogWaitingToConnectBinding binding;

    public WaitingForConnect(@NonNull Context context,String url,String name) {
        // The full-screen no-title theme, together with the MATCH_PARENT layout in init, makes the
        // dialog cover the whole display.
        super(context,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        init(url,name);
    }

    void  init(String url,String name){
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dailog_waiting_to_connect,null,false);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Any exception while setting the name or starting the image load is caught and ignored,
        // so show() below is still reached. The picture is centre-cropped and then cut into a
        // circle with a 6-pixel white border.
        try {
            binding.callerName.setText(name);
            Glide.with(getContext())
                    .load(url)
                    .apply(new RequestOptions().centerCrop())
                    .transform(new CropCircleWithBorderTransformation(6,getContext().getResources().getColor(R.color.white)))
                    .into(binding.callerPic);
        }catch (Exception e){}
        show();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Broadcast after the default handling has cancelled the dialog. The action "FBR-ENDTHIS"
        // with the extra action=end is the signal receivers listen for.
        Intent i = new Intent("FBR-ENDTHIS");
        i.putExtra("action","end");
        getContext().sendBroadcast(i);
    }
}
