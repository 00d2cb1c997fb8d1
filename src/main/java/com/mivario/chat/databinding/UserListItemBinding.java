/*
 * Wraps the user_list_item layout, a RelativeLayout row with a CircleImageView icon and the
 * chatDateTxt, chatMessage, chatNameTxt and chatNotifsTxt TextViews, so list code can fill a row
 * through typed fields. Both inflate overloads create the row and pass it to bind. bind resolves
 * the five children by ID in turn and then reuses the root itself as parentRL. A missing child
 * raises a NullPointerException naming its ID, and no binding is created.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserListItemBinding implements ViewBinding {
    /**
     * The same object as parentRL; getRoot returns it typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chatDateTxt;

    @NonNull
    public final TextView chatMessage;

    @NonNull
    public final TextView chatNameTxt;

    @NonNull
    public final TextView chatNotifsTxt;

    @NonNull
    public final CircleImageView icon;

    /**
     * Not looked up by ID: bind assigns the root view itself here.
     */
    @NonNull
    public final RelativeLayout parentRL;

    private UserListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatDateTxt,
            @NonNull TextView chatMessage, @NonNull TextView chatNameTxt,
            @NonNull TextView chatNotifsTxt, @NonNull CircleImageView icon,
            @NonNull RelativeLayout parentRL) {
        this.rootView = rootView;
        this.chatDateTxt = chatDateTxt;
        this.chatMessage = chatMessage;
        this.chatNameTxt = chatNameTxt;
        this.chatNotifsTxt = chatNotifsTxt;
        this.icon = icon;
        this.parentRL = parentRL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the row layout parameters from
        // the parent while returning the row itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.user_list_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // On a break, id identifies the first missing child in the order date, message, name,
        // notifications, icon.
        missingId: {
            id = R.id.chat_date_txt;
            TextView chatDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (chatDateTxt == null) {
                break missingId;
            }

            id = R.id.chat_message;
            TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
            if (chatMessage == null) {
                break missingId;
            }

            id = R.id.chat_name_txt;
            TextView chatNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (chatNameTxt == null) {
                break missingId;
            }

            id = R.id.chat_notifs_txt;
            TextView chatNotifsTxt = ViewBindings.findChildViewById(rootView, id);
            if (chatNotifsTxt == null) {
                break missingId;
            }

            id = R.id.icon;
            CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a missing child is reported
            // before a wrong root type could throw a ClassCastException.
            RelativeLayout parentRL = (RelativeLayout) rootView;

            // rootView and parentRL receive the same object.
            return new UserListItemBinding((RelativeLayout) rootView, chatDateTxt, chatMessage,
                    chatNameTxt, chatNotifsTxt, icon, parentRL);
        }
        // Example: if chat_notifs_txt is absent, id is R.id.chat_notifs_txt here and the message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
