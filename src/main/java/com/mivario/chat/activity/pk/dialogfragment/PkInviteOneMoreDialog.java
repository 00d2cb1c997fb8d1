/*
 * Non-cancelable dialog for an incoming PK invite. It shows the sender's picture and name from a
 * CallDetailsModel and runs an 11-tick countdown on the reject button. A java.util.Timer ticks
 * once a second on its own thread and posts each tick to a main-thread Handler, where pkTimer is
 * counted and the label is updated; the eleventh tick reports a rejection by timeout. setupDialog
 * must be called before the dialog is shown, because the view setup reads the model and the clicks
 * call the listener.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.databinding.DialogLivePkInviteBinding;

import java.util.Timer;
import java.util.TimerTask;

public class PkInviteOneMoreDialog extends DialogFragment implements View.OnClickListener {

    private DialogLivePkInviteBinding binding;
    private Activity activity;

    private CommonMethods commonMethods;

    private PKInviteEventListener listener;
    private CallDetailsModel model;


    public PkInviteOneMoreDialog() {
    }

    /**
     * isTimeout separates a rejection caused by the countdown (true) from a tap on reject (false).
     */
    public interface PKInviteEventListener {
        void onInviteAccept(CallDetailsModel model);

        void onInviteReject(boolean isTimeout, CallDetailsModel model);
    }

    public void setupDialog(PKInviteEventListener listener, CallDetailsModel model) {
        this.listener = listener;
        this.model = model;
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLivePkInviteBinding.inflate(getLayoutInflater());

        commonMethods = new CommonMethods();
        // The timer starts as the view is built, so the countdown runs from that moment.
        startPkInviteTimer();
        setDialogUi();
        setListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        stopPkInviteTimer();
        // Cancelling the Timer stops new ticks but leaves any ticks already posted to the Handler.
        // Clearing those keeps them from touching the binding after the view is gone.
        pkInviteHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    private void setListeners() {
        binding.accept.setOnClickListener(this);
        binding.reject.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accept:
                listener.onInviteAccept(model);
                break;
            case R.id.reject:
                listener.onInviteReject(false, model);

                stopPkInviteTimer();
                break;
        }
        // Runs for both buttons. stopPkInviteTimer does nothing when the timer is already null, so
        // the second call after reject has no effect.
        stopPkInviteTimer();
        dismiss();
    }

    private void setDialogUi() {
        // getDialog() is usable inside onCreateView because DialogFragment creates its dialog
        // before it inflates the view.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A back press or an outside tap does not close the dialog; only the accept and reject
        // buttons dismiss it.
        setCancelable(false);

        //PK Invitation UI
        commonMethods.imageLoaderView(activity, binding.headImage, model.getFrom_user_profile());
        binding.name.setText(model.getFrom_user_name());
    }


    /*Cut Pk Timer here*/
    private Timer pkInviteTimer;
    private TimerTask pkInviteTimerTask;
    private final Handler pkInviteHandler = new Handler();
    private int pkTimer = 0;
    /**
     * The tick count at which the invite times out; the label counts down from PK_CUT_TIMING - 2.
     */
    private final int PK_CUT_TIMING = 11;
    private Runnable pkRunnable;

    /**
     * Starts the invite countdown timer
     */
    public void startPkInviteTimer() {
        pkInviteTimer = new Timer();
        //initilize the  timer
        initializePkInviteTimerTask();
        // The first tick comes after 1 s, then one every 1 s.
        pkInviteTimer.schedule(pkInviteTimerTask, 1000, 1000); // delay 1 second at first after 1 second timer start
    }

    public void initializePkInviteTimerTask() {

        //set a new Timer task
        pkInviteTimerTask = new TimerTask() {

            @Override
            public void run() {

                //use a handler
                pkInviteHandler.post(() -> {


                    // Counting happens on the main thread, inside the posted block, so pkTimer is
                    // only touched there and in stopPkInviteTimer.
                    pkTimer += 1;
                    if (pkTimer < PK_CUT_TIMING) {
                        // The label value is PK_CUT_TIMING - 1 - pkTimer: tick 1 shows 9, tick 10
                        // shows 0, and tick 11 (about 11 s in) takes the timeout branch.
                        binding.reject.setText(activity.getString(R.string.pk_reject, String.valueOf(PK_CUT_TIMING - 1 - pkTimer)));
                    } else if (pkTimer == PK_CUT_TIMING) {
                        // This path reports the rejection and stops the timer, but it does not
                        // call dismiss() itself.
                        listener.onInviteReject(true, model);
                        stopPkInviteTimer();
                        pkInviteHandler.removeCallbacksAndMessages(null);
                    } else {
                        // 1 second
                        pkInviteHandler.postDelayed(pkRunnable, 1000);
                    }
                });
            }
        };
    }

    /**
     * Stop the invite timer
     */
    public void stopPkInviteTimer() {
        if (pkInviteTimer != null) {
            pkInviteTimer.cancel();
            pkInviteTimer = null;
            // pkTimer is reset only when a timer existed, so a later startPkInviteTimer counts
            // from zero.
            pkTimer = 0;
        }
    }

}
