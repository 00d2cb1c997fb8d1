/*
 * Base for dialog fragments whose content is a DialogLuckNumberBinding that the subclass fills in
 * bindLayout. Subclasses tune behavior by overriding hook methods for theme, tag, dim, size,
 * cancel on outside touch and final window params. onCreate, onCreateView and onStart read these
 * hooks in that lifecycle order. show2 adds the fragment under getDialogTag, and an optional
 * DismissListener is fired once when the view is torn down.
 */
package com.mivario.chat.luckynumber.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;

import com.mivario.chat.R;
import com.mivario.chat.databinding.DialogLuckNumberBinding;

public abstract class BaseDialog extends DialogFragment {

    public DismissListener dismissListener;

    /**
     * Adds the fragment directly with commitAllowingStateLoss, so it does not throw when the host
     * has already saved its state, but the added dialog may then not be restored.
     */
    public void show2(FragmentManager manager) {

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, getDialogTag());

        ft.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setStyle(DialogFragment.STYLE_NO_TITLE, getThemeResId());
        } catch (Exception e) {
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() returns null when the fragment is not shown as a dialog; the catch lets the
        // layout still be inflated in that case.
        try {
            //设置点击外面是否隐藏
            getDialog().setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        } catch (Exception e) {
        }

        DialogLuckNumberBinding binding = DialogLuckNumberBinding.inflate(getLayoutInflater());
        bindLayout(binding);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (getView() instanceof ViewGroup) {
            ((ViewGroup) getView()).removeAllViews();
        }

        // Fires at most once per listener set: it is cleared right after the call, so a new one
        // must be set with setDismissListener to hear the next teardown.
        if (dismissListener != null) {
            dismissListener.onDismiss();
            dismissListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                // Clearing the decor padding and the window background leaves no inset or frame
                // around the inflated layout.
                View dv = dialogWindow.getDecorView();
                dv.setPadding(0, 0, 0, 0);
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                params.dimAmount = getDimAmount();
                // A positive width is used in pixels, -2 means WRAP_CONTENT, and anything else,
                // including the default -1, gives MATCH_PARENT; height treats only positive values
                // as exact.
                if (getWidth() > 0) {
                    params.width = getWidth();
                } else if (getWidth() == -2) {
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                } else {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
                if (getHeight() > 0) {
                    params.height = getHeight();
                } else {
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                params.gravity = Gravity.CENTER;
                // Runs last so a subclass can change any field computed above before it is
                // applied.
                params = applyWindowParams(params);
                dialogWindow.setAttributes(params);
            }
        } catch (Exception e) {
        }


    }

    //点击外部是否可以取消
    public boolean shouldCancelOnTouchOutside() {

        return true;
    }

    //Dim 背景透明度，默认 0.2
    public float getDimAmount() {
        return 0.2f;
    }

    //dialog 的tag
    public String getDialogTag() {
        return "base_bottom_dialog";
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    //获取布局文件
    public abstract void bindLayout(DialogLuckNumberBinding DB);

    //获取dialog的宽度，默认-1，使用自定义宽度请重写，若返回-2则自适应
    public int getWidth() {
        return -1;

    }

    //获取dialog的高度，默认-1，使用自定义高度请重写
    public int getHeight() {
        return -1;

    }

    public int getThemeResId() {
        return R.style.dialog;

    }

    public WindowManager.LayoutParams applyWindowParams(WindowManager.LayoutParams params) {
        return params;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    //dialog 销毁的回调
    public interface DismissListener {
        void onDismiss();
    }

}
