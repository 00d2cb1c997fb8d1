/*
 * Holds typed references to the views of the activity_forgot layout, whose root is a LinearLayout.
 * inflate creates the tree and gives its root to bind. bind looks up four child views by ID,
 * including the app's own CustomButton, CustomEdittext and BoldTextView types, and builds the
 * object only when all four are found. A missing view ends in a NullPointerException that names
 * it.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.utils.BoldTextView;
import com.mivario.chat.utils.CustomButton;
import com.mivario.chat.utils.CustomEdittext;

public final class ActivityForgotBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to LinearLayout when the constructor
     * is called.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButton btnReset;

    @NonNull
    public final CustomEdittext etPhonenumber;

    @NonNull
    public final BoldTextView tvSignUp;

    @NonNull
    public final CardView usernameCard;

    private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnReset,
            @NonNull CustomEdittext etPhonenumber, @NonNull BoldTextView tvSignUp,
            @NonNull CardView usernameCard) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.etPhonenumber = etPhonenumber;
        this.tvSignUp = tvSignUp;
        this.usernameCard = usernameCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root is detached and has no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind searches.
        // With true, the parent would be returned instead.
        View root = inflater.inflate(R.layout.activity_forgot, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its search, so breaking out leaves id set to the first
        // view not found. A view of the wrong class fails with a ClassCastException at its
        // assignment instead.
        missingId: {
            id = R.id.btn_reset;
            CustomButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.et_phonenumber;
            CustomEdittext etPhonenumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhonenumber == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            BoldTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            id = R.id.username_card;
            CardView usernameCard = ViewBindings.findChildViewById(rootView, id);
            if (usernameCard == null) {
                break missingId;
            }

            // Reached only after all four views are found. A root that is not a LinearLayout
            // throws a ClassCastException here.
            return new ActivityForgotBinding((LinearLayout) rootView, btnReset, etPhonenumber,
                    tvSignUp, usernameCard);
        }
        // Builds a readable resource name for the failed ID, such as
        // "com.mivario.chat:id/btn_reset", for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
