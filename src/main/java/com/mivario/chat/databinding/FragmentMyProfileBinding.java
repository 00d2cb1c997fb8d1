/*
 * Binds the views of the fragment_my_profile layout to typed final fields, so callers reach each
 * row container, label, arrow icon and the avatar without repeated lookups. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout and pass its root to bind,
 * or calls bind directly on a root it has already inflated. bind resolves every child id in a
 * fixed order. At the first id it cannot find, it throws a NullPointerException that names that
 * resource; otherwise it hands every found view to the private constructor. An instance holds
 * nothing but these view references, and getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so once one exists every field refers to a view that was found
 * under the same root. No field can be null, and none is reassigned after construction.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind stores the same object in clMyProfile,
     * so the two fields are always identical.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bindStatus;

    @NonNull
    public final ConstraintLayout clAge;

    @NonNull
    public final ConstraintLayout clChangePassword;

    @NonNull
    public final ConstraintLayout clGender;

    @NonNull
    public final ConstraintLayout clGoogle;

    @NonNull
    public final ConstraintLayout clId;

    @NonNull
    public final ConstraintLayout clInner;

    @NonNull
    public final ConstraintLayout clLanguage;

    @NonNull
    public final ConstraintLayout clLocation;

    @NonNull
    public final ConstraintLayout clLoginDevice;

    @NonNull
    public final ConstraintLayout clMyAvatar;

    /**
     * Not found by id like the other containers: bind takes it from the root view itself, so it is
     * the same ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clMyProfile;

    @NonNull
    public final ConstraintLayout clNickName;

    @NonNull
    public final ConstraintLayout clPhone;

    @NonNull
    public final ConstraintLayout clRegion;

    @NonNull
    public final ConstraintLayout clSecondLanguage;

    @NonNull
    public final ConstraintLayout clSelfIntro;

    /**
     * Declared as CircleImageView, not ImageView, so the layout must use that class at this id; a
     * plain ImageView there would fail the implicit cast in bind with a ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    /**
     * The numbered arrow fields are ordered as strings, so 10 and 11 sit before 2; the constructor
     * parameters and the argument list in bind follow the same order, and all three must stay
     * aligned when an arrow is added or removed.
     */
    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ImageView ivRightArrow10;

    @NonNull
    public final ImageView ivRightArrow11;

    @NonNull
    public final ImageView ivRightArrow2;

    @NonNull
    public final ImageView ivRightArrow3;

    @NonNull
    public final ImageView ivRightArrow4;

    @NonNull
    public final ImageView ivRightArrow5;

    @NonNull
    public final ImageView ivRightArrow6;

    @NonNull
    public final ImageView ivRightArrow7;

    @NonNull
    public final ImageView ivRightArrow8;

    @NonNull
    public final ImageView ivRightArrow9;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGenderNote;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLoginDevice;

    @NonNull
    public final TextView tvMyAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvSecLanguage;

    @NonNull
    public final TextView tvSelfIntro;

    @NonNull
    public final TextView tvTextAge;

    @NonNull
    public final TextView tvTextGoogle;

    @NonNull
    public final TextView tvTextLanguage;

    @NonNull
    public final TextView tvTextLocation;

    @NonNull
    public final TextView tvTextPhone;

    @NonNull
    public final TextView tvTextRegion;

    @NonNull
    public final TextView tvTextSecLanguage;

    @NonNull
    public final TextView tvTextSelfIntro;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class placed under this id in the layout satisfies the
     * binding.
     */
    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to create a binding; it stores what it is given without
     * checks and relies on bind having rejected every missing view. Many parameters share a type,
     * so a swapped argument would still compile and silently bind the wrong view.
     */
    private FragmentMyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bindStatus,
            @NonNull ConstraintLayout clAge, @NonNull ConstraintLayout clChangePassword,
            @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clGoogle,
            @NonNull ConstraintLayout clId, @NonNull ConstraintLayout clInner,
            @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clLocation,
            @NonNull ConstraintLayout clLoginDevice, @NonNull ConstraintLayout clMyAvatar,
            @NonNull ConstraintLayout clMyProfile, @NonNull ConstraintLayout clNickName,
            @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clRegion,
            @NonNull ConstraintLayout clSecondLanguage, @NonNull ConstraintLayout clSelfIntro,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivRightArrow,
            @NonNull ImageView ivRightArrow10, @NonNull ImageView ivRightArrow11,
            @NonNull ImageView ivRightArrow2, @NonNull ImageView ivRightArrow3,
            @NonNull ImageView ivRightArrow4, @NonNull ImageView ivRightArrow5,
            @NonNull ImageView ivRightArrow6, @NonNull ImageView ivRightArrow7,
            @NonNull ImageView ivRightArrow8, @NonNull ImageView ivRightArrow9, @NonNull TextView tvAge,
            @NonNull TextView tvChangePassword, @NonNull TextView tvCode, @NonNull TextView tvCopy,
            @NonNull TextView tvGender, @NonNull TextView tvGenderNote, @NonNull TextView tvGoogle,
            @NonNull TextView tvId, @NonNull TextView tvLanguage, @NonNull TextView tvLocation,
            @NonNull TextView tvLoginDevice, @NonNull TextView tvMyAvatar,
            @NonNull TextView tvName, @NonNull TextView tvNickName, @NonNull TextView tvPhone,
            @NonNull TextView tvRegion, @NonNull TextView tvSecLanguage,
            @NonNull TextView tvSelfIntro, @NonNull TextView tvTextAge, @NonNull TextView tvTextGoogle,
            @NonNull TextView tvTextLanguage, @NonNull TextView tvTextLocation,
            @NonNull TextView tvTextPhone, @NonNull TextView tvTextRegion,
            @NonNull TextView tvTextSecLanguage, @NonNull TextView tvTextSelfIntro,
            @NonNull TextView tvTitle, @NonNull View view) {
        // Each assignment copies one parameter to the field of the same name; the order here has
        // no effect, unlike the parameter order.
        this.rootView = rootView;
        this.bindStatus = bindStatus;
        this.clAge = clAge;
        this.clChangePassword = clChangePassword;
        this.clGender = clGender;
        this.clGoogle = clGoogle;
        this.clId = clId;
        this.clInner = clInner;
        this.clLanguage = clLanguage;
        this.clLocation = clLocation;
        this.clLoginDevice = clLoginDevice;
        this.clMyAvatar = clMyAvatar;
        this.clMyProfile = clMyProfile;
        this.clNickName = clNickName;
        this.clPhone = clPhone;
        this.clRegion = clRegion;
        this.clSecondLanguage = clSecondLanguage;
        this.clSelfIntro = clSelfIntro;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivRightArrow = ivRightArrow;
        this.ivRightArrow10 = ivRightArrow10;
        this.ivRightArrow11 = ivRightArrow11;
        this.ivRightArrow2 = ivRightArrow2;
        this.ivRightArrow3 = ivRightArrow3;
        this.ivRightArrow4 = ivRightArrow4;
        this.ivRightArrow5 = ivRightArrow5;
        this.ivRightArrow6 = ivRightArrow6;
        this.ivRightArrow7 = ivRightArrow7;
        this.ivRightArrow8 = ivRightArrow8;
        this.ivRightArrow9 = ivRightArrow9;
        this.tvAge = tvAge;
        this.tvChangePassword = tvChangePassword;
        this.tvCode = tvCode;
        this.tvCopy = tvCopy;
        this.tvGender = tvGender;
        this.tvGenderNote = tvGenderNote;
        this.tvGoogle = tvGoogle;
        this.tvId = tvId;
        this.tvLanguage = tvLanguage;
        this.tvLocation = tvLocation;
        this.tvLoginDevice = tvLoginDevice;
        this.tvMyAvatar = tvMyAvatar;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
        this.tvRegion = tvRegion;
        this.tvSecLanguage = tvSecLanguage;
        this.tvSelfIntro = tvSelfIntro;
        this.tvTextAge = tvTextAge;
        this.tvTextGoogle = tvTextGoogle;
        this.tvTextLanguage = tvTextLanguage;
        this.tvTextLocation = tvTextLocation;
        this.tvTextPhone = tvTextPhone;
        this.tvTextRegion = tvTextRegion;
        this.tvTextSecLanguage = tvTextSecLanguage;
        this.tvTextSelfIntro = tvTextSelfIntro;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Satisfies ViewBinding; a fragment typically returns this from its view-creation callback,
     * and it is the same object as clMyProfile.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so LayoutInflater builds no layout params for
     * the root from a parent; whatever container later adds the root supplies them.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false; when a parent is given it is used
     * for layout params even if the root is not attached.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent, not the layout root, and bind would then search and cast the wrong view.
        // Attaching is done by hand on the following lines instead.
        View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
        // Attaching happens before bind runs, so if bind then throws for a missing view, the root
        // is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned unchanged, so both inflate overloads fail the same way
        // bind does when a view is missing.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every listed id below it. A missing child
     * ends in a NullPointerException; a root of another type ends in a ClassCastException, but
     * only once the first ten lookups have succeeded.
     */
    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        // A labelled block, not a loop: any break skips the return below and lands on the throw,
        // and only the return leaves the block normally. The label and the String local declared
        // after the block share a name, which Java allows because labels and variables live in
        // separate namespaces.
        missingId: {
            // For example, if bindStatus and clAge are found but clChangePassword is not, id holds
            // R.id.clChangePassword at the break and the exception message names that resource.
            id = R.id.bindStatus;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, so an id carried only by the root would never be found this way. The result
            // is cast implicitly to the declared variable type.
            ImageView bindStatus = ViewBindings.findChildViewById(rootView, id);
            if (bindStatus == null) {
                break missingId;
            }

            id = R.id.clAge;
            ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
            if (clAge == null) {
                break missingId;
            }

            id = R.id.clChangePassword;
            ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (clChangePassword == null) {
                break missingId;
            }

            id = R.id.clGender;
            ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
            if (clGender == null) {
                break missingId;
            }

            id = R.id.clGoogle;
            ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
            if (clGoogle == null) {
                break missingId;
            }

            id = R.id.clId;
            ConstraintLayout clId = ViewBindings.findChildViewById(rootView, id);
            if (clId == null) {
                break missingId;
            }

            id = R.id.clInner;
            ConstraintLayout clInner = ViewBindings.findChildViewById(rootView, id);
            if (clInner == null) {
                break missingId;
            }

            id = R.id.clLanguage;
            ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clLanguage == null) {
                break missingId;
            }

            id = R.id.clLocation;
            ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
            if (clLocation == null) {
                break missingId;
            }

            id = R.id.clLoginDevice;
            ConstraintLayout clLoginDevice = ViewBindings.findChildViewById(rootView, id);
            if (clLoginDevice == null) {
                break missingId;
            }

            id = R.id.clMyAvatar;
            ConstraintLayout clMyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (clMyAvatar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child search above never matches
            // the root. No null check is needed, since rootView is non-null. id still holds
            // R.id.clMyAvatar here, which is harmless because it is overwritten before the next
            // possible break.
            ConstraintLayout clMyProfile = (ConstraintLayout) rootView;
            id = R.id.clNickName;
            ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
            if (clNickName == null) {
                break missingId;
            }

            id = R.id.clPhone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.clRegion;
            ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
            if (clRegion == null) {
                break missingId;
            }

            id = R.id.clSecondLanguage;
            ConstraintLayout clSecondLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clSecondLanguage == null) {
                break missingId;
            }

            id = R.id.clSelfIntro;
            ConstraintLayout clSelfIntro = ViewBindings.findChildViewById(rootView, id);
            if (clSelfIntro == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The implicit cast to CircleImageView happens on this assignment, so a view of the
            // wrong class at this id throws ClassCastException here instead of breaking to the
            // missing-view path.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The XML id is iv_back while the field is ivBack, so renaming the field does not
            // touch the layout; changing the id in XML requires changing this reference.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The arrow lookups run in the same string order as the fields, so when more than one
            // is missing the error names the first in this order, e.g. ivRightArrow10 is reported
            // before ivRightArrow2.
            id = R.id.ivRightArrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.ivRightArrow10;
            ImageView ivRightArrow10 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow10 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow11;
            ImageView ivRightArrow11 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow11 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow2;
            ImageView ivRightArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow2 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow3;
            ImageView ivRightArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow3 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow4;
            ImageView ivRightArrow4 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow4 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow5;
            ImageView ivRightArrow5 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow5 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow6;
            ImageView ivRightArrow6 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow6 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow7;
            ImageView ivRightArrow7 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow7 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow8;
            ImageView ivRightArrow8 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow8 == null) {
                break missingId;
            }

            id = R.id.ivRightArrow9;
            ImageView ivRightArrow9 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow9 == null) {
                break missingId;
            }

            // From here on the lookups are TextViews; a TextView subclass placed at any of these
            // ids in the layout also passes, since only the assignment cast checks the type.
            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvChangePassword;
            TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassword == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvGenderNote;
            TextView tvGenderNote = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderNote == null) {
                break missingId;
            }

            id = R.id.tvGoogle;
            TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogle == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLoginDevice;
            TextView tvLoginDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDevice == null) {
                break missingId;
            }

            id = R.id.tvMyAvatar;
            TextView tvMyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAvatar == null) {
                break missingId;
            }

            // Lookups continue in the same order as the fields, which is also the order of the
            // constructor arguments, so the first missing id in this sequence is the one reported.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvRegion;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tvSecLanguage;
            TextView tvSecLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSecLanguage == null) {
                break missingId;
            }

            id = R.id.tvSelfIntro;
            TextView tvSelfIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfIntro == null) {
                break missingId;
            }

            id = R.id.tvTextAge;
            TextView tvTextAge = ViewBindings.findChildViewById(rootView, id);
            if (tvTextAge == null) {
                break missingId;
            }

            id = R.id.tvTextGoogle;
            TextView tvTextGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGoogle == null) {
                break missingId;
            }

            id = R.id.tvTextLanguage;
            TextView tvTextLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLanguage == null) {
                break missingId;
            }

            id = R.id.tvTextLocation;
            TextView tvTextLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLocation == null) {
                break missingId;
            }

            id = R.id.tvTextPhone;
            TextView tvTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTextPhone == null) {
                break missingId;
            }

            id = R.id.tvTextRegion;
            TextView tvTextRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRegion == null) {
                break missingId;
            }

            id = R.id.tvTextSecLanguage;
            TextView tvTextSecLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSecLanguage == null) {
                break missingId;
            }

            id = R.id.tvTextSelfIntro;
            TextView tvTextSelfIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSelfIntro == null) {
                break missingId;
            }

            // tvTitle and the plain View below are the last two checks; reaching the return means
            // every required id was found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Because the variable is typed View, this check only proves that some view carries
            // this id, not what kind it is.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Arguments are positional and must match the constructor parameter order exactly.
            // rootView is cast again here, and the result is the same object as clMyProfile, so
            // the binding holds the root twice.
            return new FragmentMyProfileBinding((ConstraintLayout) rootView, bindStatus, clAge,
                    clChangePassword, clGender, clGoogle, clId, clInner, clLanguage, clLocation,
                    clLoginDevice, clMyAvatar, clMyProfile, clNickName, clPhone, clRegion,
                    clSecondLanguage, clSelfIntro, ivAvatar, ivBack, ivRightArrow, ivRightArrow10,
                    ivRightArrow11, ivRightArrow2, ivRightArrow3, ivRightArrow4, ivRightArrow5,
                    ivRightArrow6, ivRightArrow7, ivRightArrow8, ivRightArrow9, tvAge,
                    tvChangePassword, tvCode, tvCopy, tvGender, tvGenderNote, tvGoogle, tvId,
                    tvLanguage, tvLocation, tvLoginDevice, tvMyAvatar, tvName, tvNickName, tvPhone,
                    tvRegion, tvSecLanguage, tvSelfIntro, tvTextAge, tvTextGoogle, tvTextLanguage,
                    tvTextLocation, tvTextPhone, tvTextRegion, tvTextSecLanguage, tvTextSelfIntro,
                    tvTitle, view);
        }
        // Reached only through a break, so id always holds the last id looked up, which is the
        // missing one. getResourceName gives the full package:type/entry form, and throws
        // Resources.NotFoundException if the id were not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, so
        // callers that catch it get the same exception type whichever view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
