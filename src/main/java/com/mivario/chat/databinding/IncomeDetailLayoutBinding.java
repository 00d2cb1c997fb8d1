/*
 * Binds the income_detail_layout resource to five typed views under a RelativeLayout root: a
 * CardView and four TextViews. inflate creates the tree and passes the root to bind. bind looks up
 * each child by id in order and throws on the first one absent, so a returned binding always
 * carries every view.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * 用于代表布局的类
 */
public final class IncomeDetailLayoutBinding implements ViewBinding {
    /**
     * Root layout, reachable only through getRoot; cardViewDetail is a separate child, not this
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewDetail;

    @NonNull
    public final TextView tvCallIncome;

    @NonNull
    public final TextView tvCallerProfileId;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvUpdatedAt;

    private IncomeDetailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardViewDetail, @NonNull TextView tvCallIncome,
            @NonNull TextView tvCallerProfileId, @NonNull TextView tvCredit,
            @NonNull TextView tvUpdatedAt) {
        this.rootView = rootView;
        this.cardViewDetail = cardViewDetail;
        this.tvCallIncome = tvCallIncome;
        this.tvCallerProfileId = tvCallerProfileId;
        this.tvCredit = tvCredit;
        this.tvUpdatedAt = tvUpdatedAt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved and the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the RelativeLayout root, not parent, comes back. Attaching
        // happens below and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.income_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeDetailLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it identifies the missing child.
        int id;
        missingId: {
            id = R.id.cardView_detail;
            CardView cardViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardViewDetail == null) {
                break missingId;
            }

            id = R.id.tv_call_income;
            TextView tvCallIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvCallIncome == null) {
                break missingId;
            }

            id = R.id.tv_caller_profile_id;
            TextView tvCallerProfileId = ViewBindings.findChildViewById(rootView, id);
            if (tvCallerProfileId == null) {
                break missingId;
            }

            id = R.id.tv_credit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.tv_updated_at;
            TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatedAt == null) {
                break missingId;
            }

            // The cast runs after all five children are found; a root of any other class throws
            // ClassCastException here.
            return new IncomeDetailLayoutBinding((RelativeLayout) rootView, cardViewDetail,
                    tvCallIncome, tvCallerProfileId, tvCredit, tvUpdatedAt);
        }
        // Example: if cardView_detail and tv_call_income exist but tv_caller_profile_id does not,
        // id is R.id.tv_caller_profile_id, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
