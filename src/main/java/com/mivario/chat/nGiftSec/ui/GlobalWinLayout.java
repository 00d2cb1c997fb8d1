package com.mivario.chat.nGiftSec.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.LayoutGlobalWinBinding;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;

/**
 * The banner that announces a lucky-gift win across the rooms: who won, how many coins and with
 * which gift. It shows one win at a time for SHOW_MILLIS; GlobalWinNotifyManager feeds it.
 */
public class GlobalWinLayout extends FrameLayout {

    static final long SHOW_MILLIS = 4000;

    private final LayoutGlobalWinBinding binding;
    private GlobalWinGiftEntity shown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable hide;

    public GlobalWinLayout(Context context) {
        this(context, null);
    }

    public GlobalWinLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutGlobalWinBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(GONE);
    }

    /**
     * Shows the win, hides it again after SHOW_MILLIS and then runs done.
     */
    void show(GlobalWinGiftEntity entity, Runnable done) {
        shown = entity;
        binding.tv1.setText(entity.fromName);
        binding.tv2.setText(entity.getGiftName());
        binding.contentLucky.setText(getResources().getString(R.string.lucky_text,
                String.valueOf(entity.getWinEnergy()), entity.getGiftName()));
        binding.ivGo.setVisibility(entity.isGo ? VISIBLE : GONE);
        load(binding.icon, entity.getFromUserPic());
        load(binding.giftIcon, entity.getGiftUrl());
        setVisibility(VISIBLE);
        if (hide != null) {
            handler.removeCallbacks(hide);
        }
        hide = () -> {
            hide = null;
            shown = null;
            setVisibility(GONE);
            done.run();
        };
        handler.postDelayed(hide, SHOW_MILLIS);
    }

    /**
     * The win on show, or null.
     */
    GlobalWinGiftEntity getShown() {
        return shown;
    }

    private void load(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            Glide.with(getContext().getApplicationContext()).load(url).into(view);
        }
    }
}
