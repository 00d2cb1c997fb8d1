package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the user card dialogs: shows the subclass's layout across the screen's width at the
 * subclass's gravity (e.g. the bottom), then lets it find its views in initView().
 */
public abstract class BaseUserDialog extends Dialog {

    public BaseUserDialog(Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
        initView();
    }

    protected void initView() {
    }
}
