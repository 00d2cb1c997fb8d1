package com.mivario.chat.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.model.InviteCoHostModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Sheet a co-host opens on their own seat: their picture and name, a button that mutes or
 * unmutes their microphone and one that leaves the seat. Both go to the screen's
 * CoHostUserListener, which publishes the change to the room.
 */
public class CoHostUserDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "CoHostUserDialogFragment";

    private InviteCoHostModel user;
    private CoHostUserListener listener;

    public void setUserData(InviteCoHostModel user, CoHostUserListener listener) {
        this.user = user;
        this.listener = listener;
    }

    /**
     * A sheet recreated without its seat and listener, e.g. after a rotation, closes itself.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The listener takes the seat's current state: true (muted now) turns the mic back on.
     */
    boolean isMuted() {
        return "mute".equals(user.audioStatus);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        CircleImageView image = new CircleImageView(requireContext());
        root.addView(image, new LinearLayout.LayoutParams(pad * 4, pad * 4));
        TextView name = text(user.userName, Color.BLACK);
        root.addView(name);
        if (user.userPic != null && !user.userPic.isEmpty()) {
            Glide.with(this).load(user.userPic).into(image);
        }

        TextView mute = text(isMuted() ? "Unmute" : "Mute", Color.parseColor("#1E88E5"));
        mute.setPadding(pad, pad, pad, pad);
        mute.setOnClickListener(v -> {
            listener.onCoHostMute(user, isMuted());
            dismiss();
        });
        root.addView(mute);

        TextView leave = text("Leave seat", Color.parseColor("#E53935"));
        leave.setPadding(pad, pad, pad, pad);
        leave.setOnClickListener(v -> {
            listener.onCoHostExit(user, true);
            dismiss();
        });
        root.addView(leave);
        return root;
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
