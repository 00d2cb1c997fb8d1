/*
 * Binds the inbroad_call_request resource, whose root is a CardView, to seven typed views. The
 * inflate overloads create the tree and pass its root to bind, which looks up six children by id
 * and throws on the first one absent. callMainCard is not looked up among the children at all: it
 * is the root itself. So it and getRoot return the same object, and changing one changes the
 * other.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用于代表布局的类
 */
public final class InbroadCallRequestBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView acceptCall;

    /**
     * Same object as rootView; see bind.
     */
    @NonNull
    public final CardView callMainCard;

    @NonNull
    public final ImageView declineCall;

    /**
     * CircleImageView comes from a third-party library; a view of another class under this id
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final CircleImageView imgInbroadcallImage;

    @NonNull
    public final TextView tvInbroadShutTimer;

    @NonNull
    public final TextView tvInbroadUserName;

    @NonNull
    public final TextView tvRequestType;

    private InbroadCallRequestBinding(@NonNull CardView rootView, @NonNull ImageView acceptCall,
            @NonNull CardView callMainCard, @NonNull ImageView declineCall,
            @NonNull CircleImageView imgInbroadcallImage, @NonNull TextView tvInbroadShutTimer,
            @NonNull TextView tvInbroadUserName, @NonNull TextView tvRequestType) {
        this.rootView = rootView;
        this.acceptCall = acceptCall;
        this.callMainCard = callMainCard;
        this.declineCall = declineCall;
        this.imgInbroadcallImage = imgInbroadcallImage;
        this.tvInbroadShutTimer = tvInbroadShutTimer;
        this.tvInbroadUserName = tvInbroadUserName;
        this.tvRequestType = tvRequestType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InbroadCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the card is returned
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InbroadCallRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated CardView, not parent, is the return value.
        // Attaching is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.inbroad_call_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InbroadCallRequestBinding bind(@NonNull View rootView) {
        // id records the last id tried, so the missing view can be named after a break.
        int id;
        missingId: {
            id = R.id.accept_call;
            ImageView acceptCall = ViewBindings.findChildViewById(rootView, id);
            if (acceptCall == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root's own id would never
            // match; the root is cast instead. A root that is not a CardView throws
            // ClassCastException here, before the remaining lookups run.
            CardView callMainCard = (CardView) rootView;

            id = R.id.decline_call;
            ImageView declineCall = ViewBindings.findChildViewById(rootView, id);
            if (declineCall == null) {
                break missingId;
            }

            id = R.id.img_inbroadcallImage;
            CircleImageView imgInbroadcallImage = ViewBindings.findChildViewById(rootView, id);
            if (imgInbroadcallImage == null) {
                break missingId;
            }

            id = R.id.tv_inbroadShutTimer;
            TextView tvInbroadShutTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvInbroadShutTimer == null) {
                break missingId;
            }

            id = R.id.tv_inbroadUserName;
            TextView tvInbroadUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvInbroadUserName == null) {
                break missingId;
            }

            id = R.id.tv_requestType;
            TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestType == null) {
                break missingId;
            }

            // The same root view fills two arguments, once as rootView and once as callMainCard.
            return new InbroadCallRequestBinding((CardView) rootView, acceptCall, callMainCard,
                    declineCall, imgInbroadcallImage, tvInbroadShutTimer, tvInbroadUserName,
                    tvRequestType);
        }
        // Example: if accept_call and decline_call exist but img_inbroadcallImage does not, id is
        // R.id.img_inbroadcallImage, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
