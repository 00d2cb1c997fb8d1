/*
 * Turns the base dialog into one pinned to the bottom of the screen. It swaps in the bottom theme
 * after the base onCreate, inflates the same binding and hands it to the subclass through
 * bindLayout. In onStart it lets the base apply its window setup first and then overwrites dim,
 * size and gravity. It also dismisses itself on pause, except inside one host activity.
 */
package com.mivario.chat.luckynumber.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import com.mivario.chat.R;
import com.mivario.chat.activity.AllGamesActivity;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.databinding.DialogLuckNumberBinding;

public abstract class BaseBottomDialog extends BaseDialog {
    public int gravity = Gravity.BOTTOM;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate has already set a theme from getThemeResId; the setStyle call below
        // runs later and replaces it, so that override has no effect here.
        super.onCreate(savedInstanceState);
        try {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        }catch (Exception e){}
    }
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLuckNumberBinding binding = DialogLuckNumberBinding.inflate(getLayoutInflater());

        bindLayout(binding);

        return  binding.getRoot();
    }

    @Override
    public void onStart() {
        // The base onStart clears padding, sets a transparent background and calls
        // applyWindowParams first; the code below re-reads those attributes and overwrites dim,
        // width, height and gravity.
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog == null) {
                return;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            // Width follows other rules than in the base: only 0 gives WRAP_CONTENT, while the
            // default -1 or any positive value such as 300 gives MATCH_PARENT.
            if (getWidth() == 0) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            // setLayout runs after setAttributes and fills both dimensions, so in this host the
            // height from getHeight is replaced.
            if(getContext() instanceof AllGamesActivity){
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            }

        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen dismisses the dialog, except when the host is PartyViewPagerActivity,
        // where it stays open across the pause.
        if (!(getContext() instanceof PartyViewPagerActivity))
            dismiss();

    }



    //点击外部是否可以取消
    @Override
    public boolean shouldCancelOnTouchOutside() {

        return true;
    }

    //dim背景透明度，默认0.2
    @Override
    public float getDimAmount() {
        return 0.2f;
    }

    //dialog 的tag
    @Override
    public String getDialogTag() {
        return "base_bottom_dialog";
    }


    //获取dialog的宽度，默认-1，使用自定义宽度请重写
    @Override
    public int getWidth() {
        return -1;

    }

    //获取dialog的高度，默认-1，使用自定义高度请重写
    @Override
    public int getHeight() {
        return -1;

    }

}
