/*
 * When the countdown runs out, stores an online state of 0 through SessionManager. Ticks are
 * ignored, so only the total duration matters.
 */
package com.mivario.chat.helper;

import android.content.Context;
import android.os.CountDownTimer;

import com.mivario.chat.utils.SessionManager;

public class MyCountDownTimer extends CountDownTimer {

    Context context;

    public MyCountDownTimer(long millisInFuture, long countDownInterval,Context context) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        new SessionManager(context).setOnlineState(0);
    }
}
