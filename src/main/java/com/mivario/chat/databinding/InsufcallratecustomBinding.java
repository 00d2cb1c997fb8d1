/*
 * Binds the insufcallratecustom resource, rooted in a MaterialCardView, to eleven typed child
 * views: two ImageViews, three RelativeLayouts, two Buttons and four TextViews. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves the children by id in
 * declaration order and throws a NullPointerException naming the first one not found. Only when
 * all eleven are present does it cast the root and call the private constructor, so every field of
 * a returned binding refers to a real view in that tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.google.android.material.card.MaterialCardView;

/**
 * 用于代表布局的类
 */
public final class InsufcallratecustomBinding implements ViewBinding {
    /**
     * Root card, exposed only through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imgDiamond;

    @NonNull
    public final ImageView imgDiamond2;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlPlan1;

    @NonNull
    public final RelativeLayout rlPlan2;

    /**
     * Declared as Button, as is tvAmountinsuf, while the coin, cost and friendcall views are plain
     * TextViews. A view of another class under either amount id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final Button tvAmount2insuf;

    @NonNull
    public final Button tvAmountinsuf;

    @NonNull
    public final TextView tvCoin2insuf;

    @NonNull
    public final TextView tvCoininsuf;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvFriendcall;

    /**
     * Private, so construction goes through bind and its lookups.
     */
    private InsufcallratecustomBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imgDiamond, @NonNull ImageView imgDiamond2,
            @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlPlan1,
            @NonNull RelativeLayout rlPlan2, @NonNull Button tvAmount2insuf,
            @NonNull Button tvAmountinsuf, @NonNull TextView tvCoin2insuf,
            @NonNull TextView tvCoininsuf, @NonNull TextView tvCost, @NonNull TextView tvFriendcall) {
        this.rootView = rootView;
        this.imgDiamond = imgDiamond;
        this.imgDiamond2 = imgDiamond2;
        this.rlClose = rlClose;
        this.rlPlan1 = rlPlan1;
        this.rlPlan2 = rlPlan2;
        this.tvAmount2insuf = tvAmount2insuf;
        this.tvAmountinsuf = tvAmountinsuf;
        this.tvCoin2insuf = tvCoin2insuf;
        this.tvCoininsuf = tvCoininsuf;
        this.tvCost = tvCost;
        this.tvFriendcall = tvFriendcall;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InsufcallratecustomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the card's layout_ attributes are not resolved against a container, and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsufcallratecustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated MaterialCardView as the return value rather than parent. The
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.insufcallratecustom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsufcallratecustomBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a break leaves it on the first absent view.
        int id;
        missingId: {
            id = R.id.img_diamond;
            ImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imgDiamond == null) {
                break missingId;
            }

            id = R.id.img_diamond2;
            ImageView imgDiamond2 = ViewBindings.findChildViewById(rootView, id);
            if (imgDiamond2 == null) {
                break missingId;
            }

            id = R.id.rl_close;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rl_plan1;
            RelativeLayout rlPlan1 = ViewBindings.findChildViewById(rootView, id);
            if (rlPlan1 == null) {
                break missingId;
            }

            id = R.id.rl_plan2;
            RelativeLayout rlPlan2 = ViewBindings.findChildViewById(rootView, id);
            if (rlPlan2 == null) {
                break missingId;
            }

            id = R.id.tv_amount2insuf;
            Button tvAmount2insuf = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount2insuf == null) {
                break missingId;
            }

            id = R.id.tv_amountinsuf;
            Button tvAmountinsuf = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountinsuf == null) {
                break missingId;
            }

            id = R.id.tv_coin2insuf;
            TextView tvCoin2insuf = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin2insuf == null) {
                break missingId;
            }

            id = R.id.tv_coininsuf;
            TextView tvCoininsuf = ViewBindings.findChildViewById(rootView, id);
            if (tvCoininsuf == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_friendcall;
            TextView tvFriendcall = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendcall == null) {
                break missingId;
            }

            // The MaterialCardView cast happens only after all eleven lookups succeed; a root of
            // any other class throws ClassCastException here.
            return new InsufcallratecustomBinding((MaterialCardView) rootView, imgDiamond,
                    imgDiamond2, rlClose, rlPlan1, rlPlan2, tvAmount2insuf, tvAmountinsuf,
                    tvCoin2insuf, tvCoininsuf, tvCost, tvFriendcall);
        }
        // Example: if the first ten children are found and tv_friendcall, the last one looked up,
        // is missing, id equals R.id.tv_friendcall, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
