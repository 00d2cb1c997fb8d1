/*
 * Binds the image_picker_layout resource to four typed child views under a RelativeLayout root:
 * two LinearLayouts and two TextViews. inflate builds the tree and calls bind. bind finds each
 * child by id in a fixed order and throws on the first one absent, so any binding it returns holds
 * all four views.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

/**
 * 用于代表布局的类
 */
public final class ImagePickerLayoutBinding implements ViewBinding {
    /**
     * Root view, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout cameraLayout;

    @NonNull
    public final LinearLayout galleryLayout;

    @NonNull
    public final TextView textViewCamera;

    @NonNull
    public final TextView textViewGallery;

    private ImagePickerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout cameraLayout, @NonNull LinearLayout galleryLayout,
            @NonNull TextView textViewCamera, @NonNull TextView textViewGallery) {
        this.rootView = rootView;
        this.cameraLayout = cameraLayout;
        this.galleryLayout = galleryLayout;
        this.textViewCamera = textViewCamera;
        this.textViewGallery = textViewGallery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved against a container,
        // and the view starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. The addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.image_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePickerLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below reports the view that was
        // actually missing.
        int id;
        missingId: {
            id = R.id.camera_Layout;
            LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraLayout == null) {
                break missingId;
            }

            id = R.id.gallery_layout;
            LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
            if (galleryLayout == null) {
                break missingId;
            }

            id = R.id.textView_camera;
            TextView textViewCamera = ViewBindings.findChildViewById(rootView, id);
            if (textViewCamera == null) {
                break missingId;
            }

            id = R.id.textView_gallery;
            TextView textViewGallery = ViewBindings.findChildViewById(rootView, id);
            if (textViewGallery == null) {
                break missingId;
            }

            // The RelativeLayout cast happens after all lookups; a root of any other class fails
            // here with ClassCastException.
            return new ImagePickerLayoutBinding((RelativeLayout) rootView, cameraLayout,
                    galleryLayout, textViewCamera, textViewGallery);
        }
        // Example: with camera_Layout and gallery_layout present but textView_camera absent, the
        // break leaves id at R.id.textView_camera, and its resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
