/*
 * Wraps the user_entry_join_layout layout, whose root LinearLayout doubles as customToastLayout,
 * and gives typed access to its message TextView and the userLevel AppCompatTextView. Both inflate
 * overloads pass the inflated root to bind. bind checks the two children by ID and builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the missing ID.
 * customToastLayout and getRoot() return the same view object.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

public final class UserEntryJoinLayoutBinding implements ViewBinding {
    /**
     * The same object as customToastLayout; both are set from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout customToastLayout;

    @NonNull
    public final TextView customToastMessage;

    @NonNull
    public final AppCompatTextView userLevel;

    private UserEntryJoinLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout customToastLayout, @NonNull TextView customToastMessage,
            @NonNull AppCompatTextView userLevel) {
        this.rootView = rootView;
        this.customToastLayout = customToastLayout;
        this.customToastMessage = customToastMessage;
        this.userLevel = userLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEntryJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEntryJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent, but attachment is done by addView below, so bind
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.user_entry_join_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEntryJoinLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the toast layout; the remaining children are looked up in turn.
        int id;
        missingId: {
            // Cast without a lookup: a root that is not a LinearLayout makes bind throw a
            // ClassCastException before any child is checked.
            LinearLayout customToastLayout = (LinearLayout) rootView;

            id = R.id.custom_toast_message;
            TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
            if (customToastMessage == null) {
                break missingId;
            }

            id = R.id.userLevel;
            AppCompatTextView userLevel = ViewBindings.findChildViewById(rootView, id);
            if (userLevel == null) {
                break missingId;
            }

            return new UserEntryJoinLayoutBinding((LinearLayout) rootView, customToastLayout,
                    customToastMessage, userLevel);
        }
        // Reached only through a break, with id set to the last ID tried; for example,
        // R.id.userLevel when the message view exists but the level view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
