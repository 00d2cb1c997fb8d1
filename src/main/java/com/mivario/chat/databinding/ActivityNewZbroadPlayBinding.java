/*
 * Wraps the view tree of the activity_new_zbroad_play layout in one object that holds a typed,
 * final reference to each of 42 required child views, so callers reach them without repeated
 * lookups. Both inflate overloads build the tree from the layout resource and hand its root to
 * bind. bind looks up every child by id in a fixed order and either builds the holder or throws on
 * the first id it cannot find. Because the constructor is private, bind is the only way to get an
 * instance, and a holder that exists always has every field filled. After construction nothing is
 * reassigned, so the same view references stay valid for the holder's lifetime.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one field per required child view plus the root; all fields are final and are set once in
 * the constructor.
 */
public final class ActivityNewZbroadPlayBinding implements ViewBinding {
    /**
     * Outermost view of the layout, exposed only through getRoot; bind casts the passed view to
     * RelativeLayout, so the layout's root element must be a RelativeLayout or bind fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field name keeps the id exactly as written (R.id.RemoteView), while the other fields convert
     * snake_case ids to camelCase, for example btn_join to btnJoin.
     */
    @NonNull
    public final TextureView RemoteView;

    @NonNull
    public final LottieAnimationView animationLoading;

    /**
     * Declared as AppCompatButton, so the element with id btn_join must be that class or a
     * subclass; the assignment in bind casts the lookup result to this type.
     */
    @NonNull
    public final AppCompatButton btnJoin;

    @NonNull
    public final CardView cvCallRequest;

    @NonNull
    public final AppCompatEditText etChannel;

    @NonNull
    public final FrameLayout flLocalVideo;

    @NonNull
    public final FrameLayout flRemote2;

    @NonNull
    public final FrameLayout frmGift;

    @NonNull
    public final ImageView imgAddinbroad;

    @NonNull
    public final ImageView imgCallRequest;

    @NonNull
    public final CircleImageView imgDpImage;

    @NonNull
    public final ImageView imgFullImage;

    @NonNull
    public final ImageView imgGiftloader;

    @NonNull
    public final CircleImageView imgHostimage;

    @NonNull
    public final ImageView imgImageShow;

    @NonNull
    public final ImageView imgPeoplebroad;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final TextView itemMsgLJoining;

    @NonNull
    public final ImageView liveBtnBeautification;

    @NonNull
    public final LinearLayout llBottommenu;

    @NonNull
    public final LinearLayout llJoin;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView messageTitle;

    @NonNull
    public final RelativeLayout rlBroadCallRequestArea;

    @NonNull
    public final RelativeLayout rlBroadchat;

    @NonNull
    public final RelativeLayout rlBroadchatcontrol;

    @NonNull
    public final RelativeLayout rlBroadprofile;

    @NonNull
    public final RelativeLayout rlCallRequest;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlGift;

    @NonNull
    public final RelativeLayout rlGiftin;

    @NonNull
    public final RelativeLayout rlHostprofile;

    @NonNull
    public final RelativeLayout rlJoining;

    @NonNull
    public final RelativeLayout rlShowall;

    @NonNull
    public final RecyclerView rvCallrequest;

    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final RecyclerView rvViewerProfile;

    @NonNull
    public final TextView tvCoinchat;

    @NonNull
    public final TextView tvGiftmsg;

    @NonNull
    public final TextView tvHostname;

    @NonNull
    public final TextView tvLbbs;

    /**
     * Typed as Button despite the tv prefix; the field type follows the layout element, not the
     * name, and bind's assignment casts the lookup result to Button, so turning this element into
     * a plain TextView would throw ClassCastException in bind.
     */
    @NonNull
    public final Button tvTopup;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so all arguments are
     * non-null here; arguments are positional, so swapping two of the same type, such as two
     * RelativeLayouts, would compile and silently wire the wrong views.
     */
    private ActivityNewZbroadPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextureView RemoteView,
            @NonNull LottieAnimationView animationLoading, @NonNull AppCompatButton btnJoin,
            @NonNull CardView cvCallRequest, @NonNull AppCompatEditText etChannel,
            @NonNull FrameLayout flLocalVideo, @NonNull FrameLayout flRemote2, @NonNull FrameLayout frmGift,
            @NonNull ImageView imgAddinbroad, @NonNull ImageView imgCallRequest,
            @NonNull CircleImageView imgDpImage, @NonNull ImageView imgFullImage,
            @NonNull ImageView imgGiftloader, @NonNull CircleImageView imgHostimage,
            @NonNull ImageView imgImageShow, @NonNull ImageView imgPeoplebroad, @NonNull ImageView imgSend,
            @NonNull TextView itemMsgLJoining, @NonNull ImageView liveBtnBeautification,
            @NonNull LinearLayout llBottommenu, @NonNull LinearLayout llJoin, @NonNull RecyclerView messageList,
            @NonNull TextView messageTitle, @NonNull RelativeLayout rlBroadCallRequestArea,
            @NonNull RelativeLayout rlBroadchat, @NonNull RelativeLayout rlBroadchatcontrol,
            @NonNull RelativeLayout rlBroadprofile, @NonNull RelativeLayout rlCallRequest,
            @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlGiftin,
            @NonNull RelativeLayout rlHostprofile, @NonNull RelativeLayout rlJoining,
            @NonNull RelativeLayout rlShowall, @NonNull RecyclerView rvCallrequest,
            @NonNull RecyclerView rvGift, @NonNull RecyclerView rvViewerProfile, @NonNull TextView tvCoinchat,
            @NonNull TextView tvGiftmsg, @NonNull TextView tvHostname, @NonNull TextView tvLbbs,
            @NonNull Button tvTopup) {
        this.rootView = rootView;
        this.RemoteView = RemoteView;
        this.animationLoading = animationLoading;
        this.btnJoin = btnJoin;
        this.cvCallRequest = cvCallRequest;
        this.etChannel = etChannel;
        this.flLocalVideo = flLocalVideo;
        this.flRemote2 = flRemote2;
        this.frmGift = frmGift;
        this.imgAddinbroad = imgAddinbroad;
        this.imgCallRequest = imgCallRequest;
        this.imgDpImage = imgDpImage;
        this.imgFullImage = imgFullImage;
        this.imgGiftloader = imgGiftloader;
        this.imgHostimage = imgHostimage;
        this.imgImageShow = imgImageShow;
        this.imgPeoplebroad = imgPeoplebroad;
        this.imgSend = imgSend;
        this.itemMsgLJoining = itemMsgLJoining;
        this.liveBtnBeautification = liveBtnBeautification;
        this.llBottommenu = llBottommenu;
        this.llJoin = llJoin;
        this.messageList = messageList;
        this.messageTitle = messageTitle;
        this.rlBroadCallRequestArea = rlBroadCallRequestArea;
        this.rlBroadchat = rlBroadchat;
        this.rlBroadchatcontrol = rlBroadchatcontrol;
        this.rlBroadprofile = rlBroadprofile;
        this.rlCallRequest = rlCallRequest;
        this.rlClose = rlClose;
        this.rlGift = rlGift;
        this.rlGiftin = rlGiftin;
        this.rlHostprofile = rlHostprofile;
        this.rlJoining = rlJoining;
        this.rlShowall = rlShowall;
        this.rvCallrequest = rvCallrequest;
        this.rvGift = rvGift;
        this.rvViewerProfile = rvViewerProfile;
        this.tvCoinchat = tvCoinchat;
        this.tvGiftmsg = tvGiftmsg;
        this.tvHostname = tvHostname;
        this.tvLbbs = tvLbbs;
        this.tvTopup = tvTopup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewZbroadPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewZbroadPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because LayoutInflater returns the parent
        // instead of the layout root when attaching, and bind needs the root itself; attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.activity_new_zbroad_play, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; this happens before bind, so if a required
            // id is missing the view is already in the parent when the exception is thrown.
            parent.addView(root);
        }
        // Fails with NullPointerException naming the first missing id, or with ClassCastException
        // if a view has an unexpected type.
        return bind(root);
    }

    @NonNull
    public static ActivityNewZbroadPlayBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the exact
        // view that was not found.
        int id;
        // Labeled block acting as a shared failure exit: each null check breaks to the throw
        // below, and the only normal way out is the return at the end. Lookups run in a fixed
        // order and stop at the first miss, so if both btn_join and tv_topup are absent, only
        // btn_join is reported.
        missingId: {
            id = R.id.RemoteView;
            // findChildViewById searches the descendants of rootView, and the result is cast to
            // the declared local type when it is assigned; a view that exists but has another
            // class throws ClassCastException here rather than breaking to the missing-id path.
            TextureView RemoteView = ViewBindings.findChildViewById(rootView, id);
            if (RemoteView == null) {
                break missingId;
            }

            id = R.id.animation_loading;
            // Same pattern as above, repeated for every required view down to tv_topup: update id
            // first, then look up, then break on null.
            LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
            if (animationLoading == null) {
                break missingId;
            }

            id = R.id.btn_join;
            AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.cv_callRequest;
            CardView cvCallRequest = ViewBindings.findChildViewById(rootView, id);
            if (cvCallRequest == null) {
                break missingId;
            }

            id = R.id.et_channel;
            // Typed as AppCompatEditText, so a plain EditText under et_channel would pass the null
            // check but fail the cast on assignment.
            AppCompatEditText etChannel = ViewBindings.findChildViewById(rootView, id);
            if (etChannel == null) {
                break missingId;
            }

            id = R.id.fl_local_video;
            FrameLayout flLocalVideo = ViewBindings.findChildViewById(rootView, id);
            if (flLocalVideo == null) {
                break missingId;
            }

            id = R.id.fl_remote2;
            FrameLayout flRemote2 = ViewBindings.findChildViewById(rootView, id);
            if (flRemote2 == null) {
                break missingId;
            }

            id = R.id.frm_gift;
            FrameLayout frmGift = ViewBindings.findChildViewById(rootView, id);
            if (frmGift == null) {
                break missingId;
            }

            id = R.id.img_addinbroad;
            ImageView imgAddinbroad = ViewBindings.findChildViewById(rootView, id);
            if (imgAddinbroad == null) {
                break missingId;
            }

            id = R.id.img_callRequest;
            ImageView imgCallRequest = ViewBindings.findChildViewById(rootView, id);
            if (imgCallRequest == null) {
                break missingId;
            }

            id = R.id.img_dpImage;
            CircleImageView imgDpImage = ViewBindings.findChildViewById(rootView, id);
            if (imgDpImage == null) {
                break missingId;
            }

            id = R.id.img_fullImage;
            ImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
            if (imgFullImage == null) {
                break missingId;
            }

            id = R.id.img_giftloader;
            ImageView imgGiftloader = ViewBindings.findChildViewById(rootView, id);
            if (imgGiftloader == null) {
                break missingId;
            }

            id = R.id.img_hostimage;
            CircleImageView imgHostimage = ViewBindings.findChildViewById(rootView, id);
            if (imgHostimage == null) {
                break missingId;
            }

            id = R.id.img_imageShow;
            ImageView imgImageShow = ViewBindings.findChildViewById(rootView, id);
            if (imgImageShow == null) {
                break missingId;
            }

            id = R.id.img_peoplebroad;
            ImageView imgPeoplebroad = ViewBindings.findChildViewById(rootView, id);
            if (imgPeoplebroad == null) {
                break missingId;
            }

            id = R.id.img_send;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.item_msg_l_joining;
            TextView itemMsgLJoining = ViewBindings.findChildViewById(rootView, id);
            if (itemMsgLJoining == null) {
                break missingId;
            }

            id = R.id.live_btn_beautification;
            ImageView liveBtnBeautification = ViewBindings.findChildViewById(rootView, id);
            if (liveBtnBeautification == null) {
                break missingId;
            }

            id = R.id.ll_bottommenu;
            LinearLayout llBottommenu = ViewBindings.findChildViewById(rootView, id);
            if (llBottommenu == null) {
                break missingId;
            }

            id = R.id.ll_join;
            LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
            if (llJoin == null) {
                break missingId;
            }

            id = R.id.message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.rl_broadCallRequestArea;
            RelativeLayout rlBroadCallRequestArea = ViewBindings.findChildViewById(rootView, id);
            if (rlBroadCallRequestArea == null) {
                break missingId;
            }

            id = R.id.rl_broadchat;
            RelativeLayout rlBroadchat = ViewBindings.findChildViewById(rootView, id);
            if (rlBroadchat == null) {
                break missingId;
            }

            id = R.id.rl_broadchatcontrol;
            RelativeLayout rlBroadchatcontrol = ViewBindings.findChildViewById(rootView, id);
            if (rlBroadchatcontrol == null) {
                break missingId;
            }

            id = R.id.rl_broadprofile;
            RelativeLayout rlBroadprofile = ViewBindings.findChildViewById(rootView, id);
            if (rlBroadprofile == null) {
                break missingId;
            }

            id = R.id.rl_callRequest;
            RelativeLayout rlCallRequest = ViewBindings.findChildViewById(rootView, id);
            if (rlCallRequest == null) {
                break missingId;
            }

            id = R.id.rl_close;
            RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rl_gift;
            RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
            if (rlGift == null) {
                break missingId;
            }

            id = R.id.rl_giftin;
            RelativeLayout rlGiftin = ViewBindings.findChildViewById(rootView, id);
            if (rlGiftin == null) {
                break missingId;
            }

            id = R.id.rl_hostprofile;
            RelativeLayout rlHostprofile = ViewBindings.findChildViewById(rootView, id);
            if (rlHostprofile == null) {
                break missingId;
            }

            id = R.id.rl_joining;
            RelativeLayout rlJoining = ViewBindings.findChildViewById(rootView, id);
            if (rlJoining == null) {
                break missingId;
            }

            id = R.id.rl_showall;
            RelativeLayout rlShowall = ViewBindings.findChildViewById(rootView, id);
            if (rlShowall == null) {
                break missingId;
            }

            id = R.id.rv_callrequest;
            RecyclerView rvCallrequest = ViewBindings.findChildViewById(rootView, id);
            if (rvCallrequest == null) {
                break missingId;
            }

            id = R.id.rv_gift;
            RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
            if (rvGift == null) {
                break missingId;
            }

            id = R.id.rv_viewerProfile;
            RecyclerView rvViewerProfile = ViewBindings.findChildViewById(rootView, id);
            if (rvViewerProfile == null) {
                break missingId;
            }

            id = R.id.tv_coinchat;
            TextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinchat == null) {
                break missingId;
            }

            id = R.id.tv_giftmsg;
            TextView tvGiftmsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftmsg == null) {
                break missingId;
            }

            id = R.id.tv_hostname;
            TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
            if (tvHostname == null) {
                break missingId;
            }

            id = R.id.tv_lbbs;
            TextView tvLbbs = ViewBindings.findChildViewById(rootView, id);
            if (tvLbbs == null) {
                break missingId;
            }

            id = R.id.tv_topup;
            Button tvTopup = ViewBindings.findChildViewById(rootView, id);
            if (tvTopup == null) {
                break missingId;
            }

            // Reached only when all 42 lookups succeeded; the cast to RelativeLayout is the last
            // check that can fail.
            return new ActivityNewZbroadPlayBinding((RelativeLayout) rootView, RemoteView,
                    animationLoading, btnJoin, cvCallRequest, etChannel, flLocalVideo, flRemote2,
                    frmGift, imgAddinbroad, imgCallRequest, imgDpImage, imgFullImage, imgGiftloader,
                    imgHostimage, imgImageShow, imgPeoplebroad, imgSend, itemMsgLJoining,
                    liveBtnBeautification, llBottommenu, llJoin, messageList, messageTitle,
                    rlBroadCallRequestArea, rlBroadchat, rlBroadchatcontrol, rlBroadprofile,
                    rlCallRequest, rlClose, rlGift, rlGiftin, rlHostprofile, rlJoining, rlShowall,
                    rvCallrequest, rvGift, rvViewerProfile, tvCoinchat, tvGiftmsg, tvHostname,
                    tvLbbs, tvTopup);
        }
        // getResourceName converts the numeric id into package:type/entry form, so a missing
        // et_channel yields a message ending in id/et_channel instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound holder and
        // need no null checks on its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
