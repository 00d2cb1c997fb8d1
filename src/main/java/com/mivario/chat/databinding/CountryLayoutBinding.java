/*
 * Typed view holder for country_layout, whose ConstraintLayout root holds country code, country
 * name and currency code labels. inflate creates the tree and passes it to bind. bind checks each
 * label by ID and builds the instance, or throws if one is missing. All fields then point into the
 * single tree returned by getRoot.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * Instances exist only when bind found all three labels, so no field is ever null.
 */
public final class CountryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintMain;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView currencyCode;

    /**
     * Called only from bind, which passes the same root object as both rootView and
     * constraintMain.
     */
    private CountryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintMain,
            @NonNull TextView countryCode, @NonNull TextView countryName, @NonNull TextView currencyCode) {
        this.rootView = rootView;
        this.constraintMain = constraintMain;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.currencyCode = currencyCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, then adds the root to parent by hand when asked. parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.country_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryLayoutBinding bind(@NonNull View rootView) {
        // After a break, id still names the lookup that failed.
        int id;
        missingId: {
            // constraintMain is the root itself. This cast runs before any lookup, so a root that
            // is not a ConstraintLayout throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout constraintMain = (ConstraintLayout) rootView;

            id = R.id.countryCode;
            TextView countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.currencyCode;
            TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
            if (currencyCode == null) {
                break missingId;
            }

            return new CountryLayoutBinding((ConstraintLayout) rootView, constraintMain, countryCode, countryName,
                    currencyCode);
        }
        // For example, if the currency label is absent, id still equals R.id.currencyCode at the
        // break, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps a partly found layout from producing a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
