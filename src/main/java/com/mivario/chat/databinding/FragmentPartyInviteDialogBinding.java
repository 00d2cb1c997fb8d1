/*
 * Holds the five views of the fragment_party_invite_dialog layout under its LinearLayout root: two
 * LinearLayouts (applyBtn, cancelBtn), a CheckBox and two TextViews. inflate creates the view tree
 * and hands it to bind. bind resolves each id in turn and either returns the holder or throws,
 * naming the first id that is absent.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class FragmentPartyInviteDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout applyBtn;

    @NonNull
    public final LinearLayout cancelBtn;

    @NonNull
    public final TextView cancelTxt;

    @NonNull
    public final CheckBox radioBtn;

    @NonNull
    public final TextView titleTxt;

    private FragmentPartyInviteDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout applyBtn,
            @NonNull LinearLayout cancelBtn, @NonNull TextView cancelTxt, @NonNull CheckBox radioBtn,
            @NonNull TextView titleTxt) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.cancelBtn = cancelBtn;
        this.cancelTxt = cancelTxt;
        this.radioBtn = radioBtn;
        this.titleTxt = titleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the inflation call itself never attaches.
        View root = inflater.inflate(R.layout.fragment_party_invite_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyInviteDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that lookup's id. Lookups run applyBtn, cancelBtn, cancelTxt, radioBtn, titleTxt,
        // so a missing cancelTxt is reported even when titleTxt is missing too.
        missingId: {
            id = R.id.applyBtn;
            LinearLayout applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.cancelTxt;
            TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
            if (cancelTxt == null) {
                break missingId;
            }

            id = R.id.radioBtn;
            CheckBox radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
                break missingId;
            }

            id = R.id.titleTxt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // Casting rootView means bind also fails, with a ClassCastException, if the root is
            // not a LinearLayout.
            return new FragmentPartyInviteDialogBinding((LinearLayout) rootView, applyBtn, cancelBtn, cancelTxt,
                    radioBtn, titleTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
