/*
 * Holds typed references to the views of R.layout.item_pager_video, whose root is a
 * ClearScreenLayout, so callers reach each child without their own findViewById calls. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by its R.id, in the same order as the fields, through ViewBindings.findChildViewById, and
 * wraps two included subtrees in MiniPartyLayoutBinding and UserEntryJoinLayoutBinding. It returns
 * a filled instance only when every lookup succeeds; the first absent ID stops the search and
 * becomes the message of a NullPointerException. Once built, an instance never changes: every
 * field is final and is set once by the private constructor.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.activity.party.utils.fadeEdgeRecycler.FadingEdgeTopRecyclerView;
import com.mivario.chat.activity.party.utils.new_message.NewMessageLayout;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.nGiftSec.ui.GlobalWinLayout;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPagerVideoBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It is set from the cast bind argument, the same object
     * that is stored in the public rootView field, so for a bound instance the two names never
     * point at different views.
     */
    @NonNull
    private final ClearScreenLayout rootView_;
    /**
     * RelativeLayout found at R.id.bottom_layout. This is the first ID bind searches for, so a
     * root that is not a ViewGroup, or that has no children, is reported as missing bottom_layout
     * even when the real cause lies elsewhere.
     */
    @NonNull
    public final RelativeLayout bottomLayout;
    /**
     * RelativeLayout at R.id.broadMenuBtn. Its image, broadMenuBtnIv, is found by its own ID
     * starting from the root, not by looking inside this layout, so bind does not require the
     * image to be its child.
     */
    @NonNull
    public final RelativeLayout broadMenuBtn;
    /**
     * AppCompatImageView at R.id.broadMenuBtn_iv. The field name drops the underscore that the ID
     * carries, so search the layout XML for broadMenuBtn_iv rather than for the field name.
     */
    @NonNull
    public final AppCompatImageView broadMenuBtnIv;
    /**
     * RelativeLayout at R.id.btn_muteControl. The cast in bind comes from this declared type, so
     * changing the XML element to another layout class makes bind throw ClassCastException instead
     * of returning a binding.
     */
    @NonNull
    public final RelativeLayout btnMuteControl;
    /**
     * AppCompatImageView at R.id.btn_muteControl_iv. It is searched right after btn_muteControl;
     * when both are absent the error names btn_muteControl, because bind stops at the first ID it
     * cannot find.
     */
    @NonNull
    public final AppCompatImageView btnMuteControlIv;
    /**
     * RelativeLayout at R.id.btn_muteSpeaker. Like every view field here it is required: removing
     * the ID from any version of the layout that gets inflated makes bind throw for that
     * inflation.
     */
    @NonNull
    public final RelativeLayout btnMuteSpeaker;
    /**
     * AppCompatImageView at R.id.btn_muteSpeaker_iv. The field is final, so it keeps pointing at
     * this view for the whole life of the binding, even if a caller later removes the view from
     * the hierarchy.
     */
    @NonNull
    public final AppCompatImageView btnMuteSpeakerIv;
    /**
     * RelativeLayout at R.id.btn_seatApply. bind sets no click listener, visibility or enabled
     * state on it or on any other view; the layout XML alone decides how it starts out.
     */
    @NonNull
    public final RelativeLayout btnSeatApply;
    /**
     * AppCompatImageView at R.id.btn_seatApply_iv. If two views in the layout shared this ID,
     * findChildViewById would return the one under the lowest-index direct child of the root, and
     * the other would get no field.
     */
    @NonNull
    public final AppCompatImageView btnSeatApplyIv;
    /**
     * LinearLayoutCompat at R.id.categoryLinear, an ID spelled exactly like the field, unlike the
     * snake_case IDs around it.
     */
    @NonNull
    public final LinearLayoutCompat categoryLinear;
    /**
     * ConstraintLayout at R.id.chatRecyclerConstraint. bind does not check that chatRecyclerView
     * sits inside it; both are only required to exist somewhere below the root.
     */
    @NonNull
    public final ConstraintLayout chatRecyclerConstraint;
    /**
     * Held as the app's FadingEdgeTopRecyclerView, so the object at R.id.chatRecyclerView must be
     * of that class or a subclass of it; any other view there fails the implicit cast in bind.
     */
    @NonNull
    public final FadingEdgeTopRecyclerView chatRecyclerView;
    /**
     * LinearLayoutCompat at R.id.coHostInviteBtn. Although the name ends in Btn, the declared type
     * is a layout, so the XML element must be a LinearLayoutCompat or one of its subclasses.
     */
    @NonNull
    public final LinearLayoutCompat coHostInviteBtn;
    /**
     * RecyclerView at R.id.coHostUserRecycler. bind attaches no adapter and no layout manager to
     * it; whatever the XML does not set must come from the caller before any items can appear.
     */
    @NonNull
    public final RecyclerView coHostUserRecycler;
    /**
     * LottieAnimationView at R.id.contributeAni. bind neither loads a composition nor starts
     * playback, so its state right after binding is whatever the XML attributes produce.
     */
    @NonNull
    public final LottieAnimationView contributeAni;
    /**
     * CardView at R.id.cv_callRequest. The IDs img_callRequest, rl_callRequest, rv_callrequest and
     * rl_broadCallRequestArea are separate views with separate fields; note that rv_callrequest is
     * written with a lower-case r.
     */
    @NonNull
    public final CardView cvCallRequest;
    /**
     * ConstraintLayout at R.id.dailyPointsLay. It is checked early in bind, while its counterpart
     * weeklyPointsLay is the very last ID searched.
     */
    @NonNull
    public final ConstraintLayout dailyPointsLay;
    /**
     * AppCompatImageView at R.id.daily_ranking. The field is camel case while the ID is snake
     * case, so both spellings are needed when tracing this view between code and XML.
     */
    @NonNull
    public final AppCompatImageView dailyRanking;
    /**
     * RelativeLayout at R.id.entryAnimation. A FrameLayout at the longer ID entryAnimationFrameLay
     * is searched immediately after it and stored in its own field.
     */
    @NonNull
    public final RelativeLayout entryAnimation;
    /**
     * FrameLayout at R.id.entryAnimationFrameLay. The only type check in bind is a cast, so the
     * XML may use FrameLayout or any subclass of it here.
     */
    @NonNull
    public final FrameLayout entryAnimationFrameLay;
    /**
     * FrameLayout at R.id.frm_gift, one of several views whose IDs contain gift, each with its own
     * field and its own required lookup.
     */
    @NonNull
    public final FrameLayout frmGift;
    /**
     * The app's GiftControlLayout at R.id.giftControlLayoutPagerVideo. bind only finds and casts
     * it; any setup of the view itself happens, if anywhere, in code that holds this binding.
     */
    @NonNull
    public final GiftControlLayout giftControlLayoutPagerVideo;
    /**
     * RelativeLayout at R.id.giftRelative, a different ID from rl_gift and rl_giftin, so these
     * fields cannot be used in place of one another.
     */
    @NonNull
    public final RelativeLayout giftRelative;
    /**
     * The app's GlobalWinLayout at R.id.global_win_layout. It is a separate view from
     * globalWinLayoutRoot; the similar field names come from two IDs written in different styles.
     */
    @NonNull
    public final GlobalWinLayout globalWinLayout;
    /**
     * FrameLayout at R.id.globalWinLayoutRoot. Despite Root in its name it is an ordinary
     * descendant, not the binding root held in rootView and rootView_.
     */
    @NonNull
    public final FrameLayout globalWinLayoutRoot;
    /**
     * ConstraintLayout at R.id.imageConstraint. bind records no parent-child links, so views
     * nested inside it in the XML are reached only through their own fields.
     */
    @NonNull
    public final ConstraintLayout imageConstraint;
    /**
     * AppCompatImageView at R.id.img_addinbroad, the first in the run of img_ lookups in bind that
     * ends with img_starDisplay.
     */
    @NonNull
    public final AppCompatImageView imgAddinbroad;
    /**
     * AppCompatImageView at R.id.img_callRequest. The neighbouring ID img_callani shares the img_
     * prefix but is bound to a different view class.
     */
    @NonNull
    public final AppCompatImageView imgCallRequest;
    /**
     * LottieAnimationView at R.id.img_callani. The img_ prefix says nothing about the class: the
     * field type decides the cast, so the XML must declare a LottieAnimationView here.
     */
    @NonNull
    public final LottieAnimationView imgCallani;
    /**
     * CircleImageView from the de.hdodenhof library at R.id.img_dpImage. Four fields use this
     * class: imgDpImage, imgGifsendpic, imgHostimage and liveEndUserImg.
     */
    @NonNull
    public final CircleImageView imgDpImage;
    /**
     * AppCompatImageView at R.id.img_frameLive. The SVGAImageView at svga_frameLive has a
     * near-identical ID but is a different view with its own field.
     */
    @NonNull
    public final AppCompatImageView imgFrameLive;
    /**
     * AppCompatImageView at R.id.img_fullImage. bind assigns no drawable and no scale type; those
     * come from the XML or from callers.
     */
    @NonNull
    public final AppCompatImageView imgFullImage;
    /**
     * CircleImageView at R.id.img_gifsendpic. The ID spells gif rather than gift, which matters
     * when searching the XML or the code for it.
     */
    @NonNull
    public final CircleImageView imgGifsendpic;
    /**
     * LottieAnimationView at R.id.img_giftdisp. Like img_callani, this img_ ID must hold an
     * animation view because of the declared field type.
     */
    @NonNull
    public final LottieAnimationView imgGiftdisp;
    /**
     * AppCompatImageView at R.id.img_giftloader, searched after img_giftdisp and before
     * img_hostimage.
     */
    @NonNull
    public final AppCompatImageView imgGiftloader;
    /**
     * CircleImageView at R.id.img_hostimage. An object at this ID that is only an ImageView would
     * fail the cast in bind, since CircleImageView is the narrower type.
     */
    @NonNull
    public final CircleImageView imgHostimage;
    /**
     * AppCompatImageView at R.id.img_imageShow, resolved once by bind and never searched for again
     * by this class.
     */
    @NonNull
    public final AppCompatImageView imgImageShow;
    /**
     * AppCompatImageView at R.id.img_luckygame. The RelativeLayout at rl_luckygame is a separate
     * lookup made much later in bind.
     */
    @NonNull
    public final AppCompatImageView imgLuckygame;
    /**
     * AppCompatImageView at R.id.img_peoplebroad. When this is the first ID that cannot be found,
     * the exception message ends with id/img_peoplebroad.
     */
    @NonNull
    public final AppCompatImageView imgPeoplebroad;
    /**
     * Declared as the framework ImageView, a wider type than the AppCompatImageView fields around
     * it, so the object at R.id.img_recgift may be an ImageView or any subclass and still pass the
     * cast.
     */
    @NonNull
    public final ImageView imgRecgift;
    /**
     * AppCompatImageView at R.id.img_starDisplay, the last of the img_ lookups. rl_starLayout is a
     * distinct RelativeLayout field.
     */
    @NonNull
    public final AppCompatImageView imgStarDisplay;
    /**
     * AppCompatTextView at R.id.item_msg_l_joining. The field name merges the one-letter segment
     * into LJoining, so the XML ID keeps underscores that the field lacks.
     */
    @NonNull
    public final AppCompatTextView itemMsgLJoining;
    /**
     * AppCompatImageView at R.id.ivBlurImg, an ID written in the same camel case as the field.
     */
    @NonNull
    public final AppCompatImageView ivBlurImg;
    /**
     * AppCompatImageView at R.id.live_bottom_btn_funGame, the only live-prefixed ID in this
     * binding written in snake case.
     */
    @NonNull
    public final AppCompatImageView liveBottomBtnFunGame;
    /**
     * ConstraintLayout at R.id.liveBusyConstraint, searched just before liveBusySVG. bind leaves
     * its visibility exactly as the XML sets it.
     */
    @NonNull
    public final ConstraintLayout liveBusyConstraint;
    /**
     * SVGAImageView at R.id.liveBusySVG. bind loads no animation into it; only the reference is
     * stored.
     */
    @NonNull
    public final SVGAImageView liveBusySVG;
    /**
     * AppCompatTextView at R.id.liveEndAge, the first of the liveEnd lookups, which continue in
     * field order through liveEndUserImg.
     */
    @NonNull
    public final AppCompatTextView liveEndAge;
    /**
     * AppCompatImageView at R.id.liveEndCloseImg. No listener is attached in bind, to this view or
     * to any other.
     */
    @NonNull
    public final AppCompatImageView liveEndCloseImg;
    /**
     * AppCompatImageView at R.id.liveEndFollowBtn. Despite Btn in the name, the field type
     * requires an image view at this ID, not a Button.
     */
    @NonNull
    public final AppCompatImageView liveEndFollowBtn;
    /**
     * AppCompatTextView at R.id.liveEndLanguage; the text it shows is left entirely to callers.
     */
    @NonNull
    public final AppCompatTextView liveEndLanguage;
    /**
     * AppCompatTextView at R.id.liveEndLevel. A message ending in id/liveEndLevel means that every
     * ID searched before it was found.
     */
    @NonNull
    public final AppCompatTextView liveEndLevel;
    /**
     * AppCompatTextView at R.id.liveEndLocation, searched after liveEndLevel and before
     * liveEndName.
     */
    @NonNull
    public final AppCompatTextView liveEndLocation;
    /**
     * AppCompatTextView at R.id.liveEndName. The object at this ID must be an AppCompatTextView; a
     * TextView that is not one fails the cast.
     */
    @NonNull
    public final AppCompatTextView liveEndName;
    /**
     * RelativeLayout at R.id.liveEndRelative. The other liveEnd views are found from the root, not
     * from this container, so bind does not depend on them being inside it.
     */
    @NonNull
    public final RelativeLayout liveEndRelative;
    /**
     * AppCompatTextView at R.id.liveEndStatus, checked between liveEndRelative and liveEndUserImg.
     */
    @NonNull
    public final AppCompatTextView liveEndStatus;
    /**
     * CircleImageView at R.id.liveEndUserImg, the last lookup whose ID starts with liveEnd.
     */
    @NonNull
    public final CircleImageView liveEndUserImg;
    /**
     * AppCompatImageView at R.id.liveUserProfile, searched between liveEndUserImg and
     * liveendbottomConstraint.
     */
    @NonNull
    public final AppCompatImageView liveUserProfile;
    /**
     * ConstraintLayout at R.id.liveendbottomConstraint. Its all-lower-case liveend prefix differs
     * from the liveEnd IDs above, and resource IDs are case-sensitive, so the two spellings cannot
     * be swapped.
     */
    @NonNull
    public final ConstraintLayout liveendbottomConstraint;
    /**
     * LottieAnimationView at R.id.liveswipeUpLottie, a different view from swipeUpHandLottie,
     * which bind finds much later.
     */
    @NonNull
    public final LottieAnimationView liveswipeUpLottie;
    /**
     * RecyclerView at R.id.message_list, distinct from chatRecyclerView and coHostUserRecycler;
     * none of them gets an adapter during bind.
     */
    @NonNull
    public final RecyclerView messageList;
    /**
     * AppCompatTextView at R.id.message_title, found right after message_list and just before the
     * included miniPartyLayout.
     */
    @NonNull
    public final AppCompatTextView messageTitle;
    /**
     * A nested MiniPartyLayoutBinding rather than a View: bind finds the view at
     * R.id.miniPartyLayout and passes it to MiniPartyLayoutBinding.bind, so the included layout's
     * children are reached through this object.
     */
    @NonNull
    public final MiniPartyLayoutBinding miniPartyLayout;
    /**
     * AppCompatImageView at R.id.movingImageView, the first lookup made after the nested
     * miniPartyLayout binding has been built.
     */
    @NonNull
    public final AppCompatImageView movingImageView;
    /**
     * The app's NewMessageLayout at R.id.newMessageLayout. bind only casts and stores it, running
     * none of its methods.
     */
    @NonNull
    public final NewMessageLayout newMessageLayout;
    /**
     * RelativeLayout at R.id.onGoingGameImg. The Img in the name does not change the type: the
     * object at this ID must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout onGoingGameImg;
    /**
     * LottieAnimationView at R.id.onGoingGiftLottie, searched right before the SVGAImageView at
     * onGoingGiftsvga.
     */
    @NonNull
    public final LottieAnimationView onGoingGiftLottie;
    /**
     * SVGAImageView at R.id.onGoingGiftsvga, written with its full package name; it is the same
     * class as the imported SVGAImageView used by other fields.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView onGoingGiftsvga;
    /**
     * SVGAImageView at R.id.onLoadingLottie. Despite Lottie in the name, a LottieAnimationView at
     * this ID would fail the cast in bind.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView onLoadingLottie;
    /**
     * RelativeLayout at R.id.relativeRoot, an ordinary descendant found by ID; the binding root is
     * the ClearScreenLayout held in rootView.
     */
    @NonNull
    public final RelativeLayout relativeRoot;
    /**
     * RelativeLayout at R.id.rl_bottom_layout, separate from bottomLayout at R.id.bottom_layout;
     * the two IDs differ only by the rl_ prefix.
     */
    @NonNull
    public final RelativeLayout rlBottomLayout;
    /**
     * RelativeLayout at R.id.rl_broadCallRequestArea, the first of the rl_broad lookups.
     */
    @NonNull
    public final RelativeLayout rlBroadCallRequestArea;
    /**
     * RelativeLayout at R.id.rl_broadchat. rl_broadchatcontrol, searched next, is bound to a
     * different class.
     */
    @NonNull
    public final RelativeLayout rlBroadchat;
    /**
     * Although its ID has the rl_ prefix, R.id.rl_broadchatcontrol is held as the app's
     * LiveMessageEditLayout, so the object at that ID must be of that class.
     */
    @NonNull
    public final LiveMessageEditLayout rlBroadchatcontrol;
    /**
     * RelativeLayout at R.id.rl_broadprofile; rl_hostprofile is a separate ID with its own field.
     */
    @NonNull
    public final RelativeLayout rlBroadprofile;
    /**
     * RelativeLayout at R.id.rl_callRequest, distinct from both cv_callRequest and
     * rl_broadCallRequestArea.
     */
    @NonNull
    public final RelativeLayout rlCallRequest;
    /**
     * RelativeLayout at R.id.rl_close. bind gives it no click behaviour; that must be attached by
     * the holder of the binding.
     */
    @NonNull
    public final RelativeLayout rlClose;
    /**
     * RelativeLayout at R.id.rl_gift, searched just before rl_giftin; the two IDs share a prefix
     * but name separate views.
     */
    @NonNull
    public final RelativeLayout rlGift;
    /**
     * RelativeLayout at R.id.rl_giftin, found from the root like every other view, not by looking
     * inside rl_gift.
     */
    @NonNull
    public final RelativeLayout rlGiftin;
    /**
     * RelativeLayout at R.id.rl_hostprofile. The views at img_hostimage and tv_hostname have
     * fields of their own and are not reached through it.
     */
    @NonNull
    public final RelativeLayout rlHostprofile;
    /**
     * RelativeLayout at R.id.rl_joining. The text view at item_msg_l_joining is a separate lookup
     * made much earlier in bind.
     */
    @NonNull
    public final RelativeLayout rlJoining;
    /**
     * RelativeLayout at R.id.rl_luckygame, sharing a name stem with img_luckygame but checked
     * independently of it.
     */
    @NonNull
    public final RelativeLayout rlLuckygame;
    /**
     * RelativeLayout at R.id.rl_newgiftui, another gift-named ID and, like all of them, a required
     * lookup.
     */
    @NonNull
    public final RelativeLayout rlNewgiftui;
    /**
     * RelativeLayout at R.id.rl_showall, searched between rl_newgiftui and rl_starLayout.
     */
    @NonNull
    public final RelativeLayout rlShowall;
    /**
     * RelativeLayout at R.id.rl_starLayout. Right after finding it, bind casts the root to
     * ClearScreenLayout, so a root of another class fails only once every earlier ID has been
     * found.
     */
    @NonNull
    public final RelativeLayout rlStarLayout;
    /**
     * Public reference to the root ClearScreenLayout, the same object as rootView_. It comes from
     * casting the bind argument, not from an ID lookup, so it can never be the view named in the
     * missing-view message.
     */
    @NonNull
    public final ClearScreenLayout rootView;
    /**
     * RecyclerView at R.id.rv_callrequest, the first lookup after the root cast in bind.
     */
    @NonNull
    public final RecyclerView rvCallrequest;
    /**
     * RecyclerView at R.id.rv_gift. As with every list in this binding, bind sets no adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvGift;
    /**
     * RecyclerView at R.id.rv_viewerProfile, the last of the rv_ lookups.
     */
    @NonNull
    public final RecyclerView rvViewerProfile;
    /**
     * SVGAImageView at R.id.svga_frameLive, separate from the AppCompatImageView at img_frameLive.
     */
    @NonNull
    public final SVGAImageView svgaFrameLive;
    /**
     * Held as SVGAPlayer. findChildViewById only returns View subtypes, so SVGAPlayer is a View
     * subclass here and the object at R.id.svga_player must be one.
     */
    @NonNull
    public final SVGAPlayer svgaPlayer;
    /**
     * LottieAnimationView at R.id.swipeUpHandLottie; liveswipeUpLottie is a different view found
     * earlier.
     */
    @NonNull
    public final LottieAnimationView swipeUpHandLottie;
    /**
     * Framework TextureView at R.id.texture_view. bind sets no SurfaceTextureListener and touches
     * no surface; both are left to the code using this binding.
     */
    @NonNull
    public final TextureView textureView;
    /**
     * RelativeLayout at R.id.topRelative, searched after texture_view and before the tv_ text
     * views.
     */
    @NonNull
    public final RelativeLayout topRelative;
    /**
     * AppCompatTextView at R.id.tv_coinchat, the first of the text-view lookups near the end of
     * bind.
     */
    @NonNull
    public final AppCompatTextView tvCoinchat;
    /**
     * Framework TextView at R.id.tvDaily. AppCompatTextView extends TextView, so either class
     * passes the cast for this wider field type.
     */
    @NonNull
    public final TextView tvDaily;
    /**
     * TextView at R.id.tv_giftToHostName, typed as the framework class like tvDaily and tvWeekly.
     */
    @NonNull
    public final TextView tvGiftToHostName;
    /**
     * AppCompatTextView at R.id.tv_giftmsg. Unlike its TextView neighbours, it needs an
     * AppCompatTextView object at the ID.
     */
    @NonNull
    public final AppCompatTextView tvGiftmsg;
    /**
     * TextView at R.id.tv_giftsendname, another framework-typed text field that accepts any
     * TextView subclass.
     */
    @NonNull
    public final TextView tvGiftsendname;
    /**
     * AppCompatTextView at R.id.tv_hostname, found after tv_giftsendname and before tv_topup.
     */
    @NonNull
    public final AppCompatTextView tvHostname;
    /**
     * Despite the tv prefix, R.id.tv_topup is held as an AppCompatButton; a view that is not one
     * fails the cast in bind.
     */
    @NonNull
    public final AppCompatButton tvTopup;
    /**
     * Framework TextView at R.id.tvWeekly. weeklyPoints at R.id.weeklyPoints is a separate
     * AppCompatTextView.
     */
    @NonNull
    public final TextView tvWeekly;
    /**
     * Nested UserEntryJoinLayoutBinding for the view at R.id.userentry. bind passes that view to
     * UserEntryJoinLayoutBinding.bind and stores the result, so the included layout's children are
     * reached through it.
     */
    @NonNull
    public final UserEntryJoinLayoutBinding userentry;
    /**
     * The app's VideoGiftView at R.id.video_gift_view, found right after the nested userentry
     * binding is built.
     */
    @NonNull
    public final VideoGiftView videoGiftView;
    /**
     * SVGAImageView at R.id.viewAniFrame. bind leaves it without any animation loaded.
     */
    @NonNull
    public final SVGAImageView viewAniFrame;
    /**
     * ViewFlipper at R.id.viewFlipper. bind calls none of its methods, so any flipping comes from
     * XML attributes or later calls.
     */
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * AppCompatTextView at R.id.weeklyPoints, searched just before weeklyPointsLay.
     */
    @NonNull
    public final AppCompatTextView weeklyPoints;
    /**
     * ConstraintLayout at R.id.weeklyPointsLay, the last lookup; only when it succeeds does bind
     * call the constructor.
     */
    @NonNull
    public final ConstraintLayout weeklyPointsLay;

    private ItemPagerVideoBinding(@NonNull ClearScreenLayout rootView_, @NonNull RelativeLayout bottomLayout,
            @NonNull RelativeLayout broadMenuBtn, @NonNull AppCompatImageView broadMenuBtnIv,
            @NonNull RelativeLayout btnMuteControl, @NonNull AppCompatImageView btnMuteControlIv,
            @NonNull RelativeLayout btnMuteSpeaker, @NonNull AppCompatImageView btnMuteSpeakerIv,
            @NonNull RelativeLayout btnSeatApply, @NonNull AppCompatImageView btnSeatApplyIv,
            @NonNull LinearLayoutCompat categoryLinear, @NonNull ConstraintLayout chatRecyclerConstraint,
            @NonNull FadingEdgeTopRecyclerView chatRecyclerView, @NonNull LinearLayoutCompat coHostInviteBtn,
            @NonNull RecyclerView coHostUserRecycler, @NonNull LottieAnimationView contributeAni,
            @NonNull CardView cvCallRequest, @NonNull ConstraintLayout dailyPointsLay,
            @NonNull AppCompatImageView dailyRanking, @NonNull RelativeLayout entryAnimation,
            @NonNull FrameLayout entryAnimationFrameLay, @NonNull FrameLayout frmGift,
            @NonNull GiftControlLayout giftControlLayoutPagerVideo, @NonNull RelativeLayout giftRelative,
            @NonNull GlobalWinLayout globalWinLayout, @NonNull FrameLayout globalWinLayoutRoot,
            @NonNull ConstraintLayout imageConstraint, @NonNull AppCompatImageView imgAddinbroad,
            @NonNull AppCompatImageView imgCallRequest, @NonNull LottieAnimationView imgCallani,
            @NonNull CircleImageView imgDpImage, @NonNull AppCompatImageView imgFrameLive,
            @NonNull AppCompatImageView imgFullImage, @NonNull CircleImageView imgGifsendpic,
            @NonNull LottieAnimationView imgGiftdisp, @NonNull AppCompatImageView imgGiftloader,
            @NonNull CircleImageView imgHostimage, @NonNull AppCompatImageView imgImageShow,
            @NonNull AppCompatImageView imgLuckygame, @NonNull AppCompatImageView imgPeoplebroad,
            @NonNull ImageView imgRecgift, @NonNull AppCompatImageView imgStarDisplay,
            @NonNull AppCompatTextView itemMsgLJoining, @NonNull AppCompatImageView ivBlurImg,
            @NonNull AppCompatImageView liveBottomBtnFunGame, @NonNull ConstraintLayout liveBusyConstraint,
            @NonNull SVGAImageView liveBusySVG, @NonNull AppCompatTextView liveEndAge,
            @NonNull AppCompatImageView liveEndCloseImg, @NonNull AppCompatImageView liveEndFollowBtn,
            @NonNull AppCompatTextView liveEndLanguage, @NonNull AppCompatTextView liveEndLevel,
            @NonNull AppCompatTextView liveEndLocation, @NonNull AppCompatTextView liveEndName,
            @NonNull RelativeLayout liveEndRelative, @NonNull AppCompatTextView liveEndStatus,
            @NonNull CircleImageView liveEndUserImg, @NonNull AppCompatImageView liveUserProfile,
            @NonNull ConstraintLayout liveendbottomConstraint, @NonNull LottieAnimationView liveswipeUpLottie,
            @NonNull RecyclerView messageList, @NonNull AppCompatTextView messageTitle,
            @NonNull MiniPartyLayoutBinding miniPartyLayout, @NonNull AppCompatImageView movingImageView,
            @NonNull NewMessageLayout newMessageLayout, @NonNull RelativeLayout onGoingGameImg,
            @NonNull LottieAnimationView onGoingGiftLottie, @NonNull com.opensource.svgaplayer.SVGAImageView onGoingGiftsvga,
            @NonNull com.opensource.svgaplayer.SVGAImageView onLoadingLottie,
            @NonNull RelativeLayout relativeRoot, @NonNull RelativeLayout rlBottomLayout,
            @NonNull RelativeLayout rlBroadCallRequestArea, @NonNull RelativeLayout rlBroadchat,
            @NonNull LiveMessageEditLayout rlBroadchatcontrol, @NonNull RelativeLayout rlBroadprofile,
            @NonNull RelativeLayout rlCallRequest, @NonNull RelativeLayout rlClose,
            @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlGiftin,
            @NonNull RelativeLayout rlHostprofile, @NonNull RelativeLayout rlJoining,
            @NonNull RelativeLayout rlLuckygame, @NonNull RelativeLayout rlNewgiftui,
            @NonNull RelativeLayout rlShowall, @NonNull RelativeLayout rlStarLayout,
            @NonNull ClearScreenLayout rootView,
            @NonNull RecyclerView rvCallrequest, @NonNull RecyclerView rvGift,
            @NonNull RecyclerView rvViewerProfile, @NonNull SVGAImageView svgaFrameLive,
            @NonNull SVGAPlayer svgaPlayer, @NonNull LottieAnimationView swipeUpHandLottie,
            @NonNull TextureView textureView, @NonNull RelativeLayout topRelative,
            @NonNull AppCompatTextView tvCoinchat, @NonNull TextView tvDaily, @NonNull TextView tvGiftToHostName,
            @NonNull AppCompatTextView tvGiftmsg, @NonNull TextView tvGiftsendname,
            @NonNull AppCompatTextView tvHostname, @NonNull AppCompatButton tvTopup,
            @NonNull TextView tvWeekly, @NonNull UserEntryJoinLayoutBinding userentry,
            @NonNull VideoGiftView videoGiftView, @NonNull SVGAImageView viewAniFrame,
            @NonNull ViewFlipper viewFlipper, @NonNull AppCompatTextView weeklyPoints,
            @NonNull ConstraintLayout weeklyPointsLay) {
        // rootView_ is what getRoot returns; bind passes the same object here as for the later
        // rootView parameter.
        this.rootView_ = rootView_;
        this.bottomLayout = bottomLayout;
        this.broadMenuBtn = broadMenuBtn;
        this.broadMenuBtnIv = broadMenuBtnIv;
        this.btnMuteControl = btnMuteControl;
        this.btnMuteControlIv = btnMuteControlIv;
        this.btnMuteSpeaker = btnMuteSpeaker;
        this.btnMuteSpeakerIv = btnMuteSpeakerIv;
        this.btnSeatApply = btnSeatApply;
        this.btnSeatApplyIv = btnSeatApplyIv;
        this.categoryLinear = categoryLinear;
        this.chatRecyclerConstraint = chatRecyclerConstraint;
        this.chatRecyclerView = chatRecyclerView;
        this.coHostInviteBtn = coHostInviteBtn;
        this.coHostUserRecycler = coHostUserRecycler;
        this.contributeAni = contributeAni;
        this.cvCallRequest = cvCallRequest;
        this.dailyPointsLay = dailyPointsLay;
        this.dailyRanking = dailyRanking;
        this.entryAnimation = entryAnimation;
        this.entryAnimationFrameLay = entryAnimationFrameLay;
        this.frmGift = frmGift;
        this.giftControlLayoutPagerVideo = giftControlLayoutPagerVideo;
        this.giftRelative = giftRelative;
        this.globalWinLayout = globalWinLayout;
        this.globalWinLayoutRoot = globalWinLayoutRoot;
        this.imageConstraint = imageConstraint;
        this.imgAddinbroad = imgAddinbroad;
        this.imgCallRequest = imgCallRequest;
        this.imgCallani = imgCallani;
        this.imgDpImage = imgDpImage;
        this.imgFrameLive = imgFrameLive;
        this.imgFullImage = imgFullImage;
        this.imgGifsendpic = imgGifsendpic;
        this.imgGiftdisp = imgGiftdisp;
        this.imgGiftloader = imgGiftloader;
        this.imgHostimage = imgHostimage;
        this.imgImageShow = imgImageShow;
        this.imgLuckygame = imgLuckygame;
        this.imgPeoplebroad = imgPeoplebroad;
        this.imgRecgift = imgRecgift;
        this.imgStarDisplay = imgStarDisplay;
        this.itemMsgLJoining = itemMsgLJoining;
        this.ivBlurImg = ivBlurImg;
        this.liveBottomBtnFunGame = liveBottomBtnFunGame;
        this.liveBusyConstraint = liveBusyConstraint;
        this.liveBusySVG = liveBusySVG;
        this.liveEndAge = liveEndAge;
        this.liveEndCloseImg = liveEndCloseImg;
        this.liveEndFollowBtn = liveEndFollowBtn;
        this.liveEndLanguage = liveEndLanguage;
        this.liveEndLevel = liveEndLevel;
        this.liveEndLocation = liveEndLocation;
        this.liveEndName = liveEndName;
        this.liveEndRelative = liveEndRelative;
        this.liveEndStatus = liveEndStatus;
        this.liveEndUserImg = liveEndUserImg;
        this.liveUserProfile = liveUserProfile;
        this.liveendbottomConstraint = liveendbottomConstraint;
        this.liveswipeUpLottie = liveswipeUpLottie;
        this.messageList = messageList;
        this.messageTitle = messageTitle;
        // Stores the nested binding object, not the View that bind found at R.id.miniPartyLayout.
        this.miniPartyLayout = miniPartyLayout;
        this.movingImageView = movingImageView;
        this.newMessageLayout = newMessageLayout;
        this.onGoingGameImg = onGoingGameImg;
        this.onGoingGiftLottie = onGoingGiftLottie;
        this.onGoingGiftsvga = onGoingGiftsvga;
        this.onLoadingLottie = onLoadingLottie;
        this.relativeRoot = relativeRoot;
        this.rlBottomLayout = rlBottomLayout;
        this.rlBroadCallRequestArea = rlBroadCallRequestArea;
        this.rlBroadchat = rlBroadchat;
        // Stored with its app-specific type LiveMessageEditLayout, so callers need no cast to use
        // that class's members.
        this.rlBroadchatcontrol = rlBroadchatcontrol;
        this.rlBroadprofile = rlBroadprofile;
        this.rlCallRequest = rlCallRequest;
        this.rlClose = rlClose;
        this.rlGift = rlGift;
        this.rlGiftin = rlGiftin;
        this.rlHostprofile = rlHostprofile;
        this.rlJoining = rlJoining;
        this.rlLuckygame = rlLuckygame;
        this.rlNewgiftui = rlNewgiftui;
        this.rlShowall = rlShowall;
        this.rlStarLayout = rlStarLayout;
        // For an instance from bind this is the same object as rootView_, so comparing the two by
        // identity gives true.
        this.rootView = rootView;
        this.rvCallrequest = rvCallrequest;
        this.rvGift = rvGift;
        this.rvViewerProfile = rvViewerProfile;
        this.svgaFrameLive = svgaFrameLive;
        // The SVGAPlayer reference is kept as passed; the constructor starts no playback.
        this.svgaPlayer = svgaPlayer;
        this.swipeUpHandLottie = swipeUpHandLottie;
        this.textureView = textureView;
        this.topRelative = topRelative;
        this.tvCoinchat = tvCoinchat;
        this.tvDaily = tvDaily;
        this.tvGiftToHostName = tvGiftToHostName;
        this.tvGiftmsg = tvGiftmsg;
        this.tvGiftsendname = tvGiftsendname;
        this.tvHostname = tvHostname;
        this.tvTopup = tvTopup;
        this.tvWeekly = tvWeekly;
        // Like miniPartyLayout, this stores a nested binding rather than the container view found
        // at R.id.userentry.
        this.userentry = userentry;
        this.videoGiftView = videoGiftView;
        this.viewAniFrame = viewAniFrame;
        this.viewFlipper = viewFlipper;
        this.weeklyPoints = weeklyPoints;
        // Last assignment; after it every field is set and none is assigned again.
        this.weeklyPointsLay = weeklyPointsLay;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ClearScreenLayout return type, a covariant
     * override of the View the interface declares, so callers get the root's own methods without a
     * cast.
     */
    @Override
    @NonNull
    public ClearScreenLayout getRoot() {
        // Returns the private field; for an instance built by bind this is also the object in the
        // public rootView field.
        return rootView_;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attach. With a null parent,
     * LayoutInflater ignores the layout_ attributes on the XML root, so use the other overload
     * when a known parent should supply layout parameters.
     */
    @NonNull
    public static ItemPagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false is the consistent pair for the three-argument form: true with a
        // null parent would reach parent.addView and throw.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_pager_video and binds it. parent, when given, supplies layout parameters for
     * the new root, and attachToParent decides whether the root is added to it; passing true
     * requires a non-null parent.
     */
    @NonNull
    public static ItemPagerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
        // than parent. With a non-null parent, LayoutInflater still builds the root's LayoutParams
        // from it, so the layout_ attributes in the XML take effect.
        View root = inflater.inflate(R.layout.item_pager_video, parent, false);
        // Attaching by hand after inflating keeps root pointing at the inflated view, which bind
        // needs; passing true to inflate would have returned parent instead.
        if (attachToParent) {
            // addView uses the LayoutParams created during inflation. parent must not be null
            // here, or this call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so when a child is missing the exception leaves the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Builds the binding from a view that has already been inflated from item_pager_video. Each
     * required view is searched for below rootView in a fixed order; a null result falls out of
     * every enclosing if to the throw at the end, where id still names the failing lookup.
     * rootView itself must be a ClearScreenLayout, which is checked by a cast partway through. The
     * two included layouts are bound through their own binding classes as soon as their container
     * views are found.
     */
    @NonNull
    public static ItemPagerVideoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is reassigned before each search and never
        // after a failure, so when the nesting is left early it identifies the first view that
        // could not be found.
        int id;
        // First search. If rootView is not a ViewGroup, or none of its descendants has this ID,
        // the result is null and bind ends with a message naming id/bottom_layout.
        id = R.id.bottom_layout;
        // findChildViewById looks only below rootView: it walks the root's direct children in
        // index order and searches each subtree, so a root that itself carries this ID is not
        // matched.
        RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        // Each success opens one more nested block; the constructor call sits inside the innermost
        // one, so it runs only when every check in the chain passes.
        if (bottomLayout != null) {
            // Worked example: with bottom_layout present and broadMenuBtn absent, this lookup
            // returns null, the if below is skipped, control falls past all the closing braces,
            // and the message names id/broadMenuBtn.
            id = R.id.broadMenuBtn;
            RelativeLayout broadMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (broadMenuBtn != null) {
                // Searched from rootView again rather than from broadMenuBtn, so the image need
                // not be a child of that layout for bind to succeed.
                id = R.id.broadMenuBtn_iv;
                AppCompatImageView broadMenuBtnIv = ViewBindings.findChildViewById(rootView, id);
                if (broadMenuBtnIv != null) {
                    id = R.id.btn_muteControl;
                    // findChildViewById is generic, so the cast to RelativeLayout happens on this
                    // assignment; a view of another class at btn_muteControl throws
                    // ClassCastException here and never reaches the missing-view message.
                    RelativeLayout btnMuteControl = ViewBindings.findChildViewById(rootView, id);
                    if (btnMuteControl != null) {
                        // Example: if btn_muteControl_iv is the first absent ID, this is the last
                        // assignment to id before the exit, so the exception message ends with
                        // id/btn_muteControl_iv.
                        id = R.id.btn_muteControl_iv;
                        AppCompatImageView btnMuteControlIv = ViewBindings.findChildViewById(rootView, id);
                        if (btnMuteControlIv != null) {
                            id = R.id.btn_muteSpeaker;
                            RelativeLayout btnMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
                            // Each local is scoped to its own if block, which is why the
                            // constructor call has to stay at the bottom of the nesting where all
                            // of them are visible.
                            if (btnMuteSpeaker != null) {
                                id = R.id.btn_muteSpeaker_iv;
                                AppCompatImageView btnMuteSpeakerIv = ViewBindings.findChildViewById(rootView, id);
                                if (btnMuteSpeakerIv != null) {
                                    // The order of lookups matters only for error reporting: with
                                    // btn_seatApply and a later ID both absent, bind reports
                                    // btn_seatApply because it is searched first.
                                    id = R.id.btn_seatApply;
                                    RelativeLayout btnSeatApply = ViewBindings.findChildViewById(rootView, id);
                                    if (btnSeatApply != null) {
                                        id = R.id.btn_seatApply_iv;
                                        // If the layout holds two views with btn_seatApply_iv, the
                                        // one under the lowest-index direct child of rootView is
                                        // returned; the other gets no field.
                                        AppCompatImageView btnSeatApplyIv = ViewBindings.findChildViewById(rootView, id);
                                        if (btnSeatApplyIv != null) {
                                            id = R.id.categoryLinear;
                                            // The returned type is inferred from this declaration,
                                            // so the search itself is identical for every field
                                            // and only the type being cast to differs.
                                            LinearLayoutCompat categoryLinear = ViewBindings.findChildViewById(rootView, id);
                                            if (categoryLinear != null) {
                                                id = R.id.chatRecyclerConstraint;
                                                // Found independently of chatRecyclerView; bind
                                                // never checks that one of the two contains the
                                                // other.
                                                ConstraintLayout chatRecyclerConstraint = ViewBindings.findChildViewById(rootView, id);
                                                if (chatRecyclerConstraint != null) {
                                                    id = R.id.chatRecyclerView;
                                                    // Assigning to FadingEdgeTopRecyclerView casts the
                                                    // found view; an object of any other class at
                                                    // chatRecyclerView throws ClassCastException on this
                                                    // line.
                                                    FadingEdgeTopRecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (chatRecyclerView != null) {
                                                        id = R.id.coHostInviteBtn;
                                                        // A LinearLayoutCompat is expected here even though
                                                        // the name ends in Btn; the object at the ID must
                                                        // match that type.
                                                        LinearLayoutCompat coHostInviteBtn = ViewBindings.findChildViewById(rootView, id);
                                                        if (coHostInviteBtn != null) {
                                                            id = R.id.coHostUserRecycler;
                                                            // Only the reference is taken; no adapter or layout
                                                            // manager is attached at this point.
                                                            RecyclerView coHostUserRecycler = ViewBindings.findChildViewById(rootView, id);
                                                            if (coHostUserRecycler != null) {
                                                                id = R.id.contributeAni;
                                                                // The Lottie view is stored without loading or
                                                                // playing an animation.
                                                                LottieAnimationView contributeAni = ViewBindings.findChildViewById(rootView, id);
                                                                if (contributeAni != null) {
                                                                    id = R.id.cv_callRequest;
                                                                    // Requires the AndroidX CardView class imported
                                                                    // above, or a subclass of it, at cv_callRequest.
                                                                    CardView cvCallRequest = ViewBindings.findChildViewById(rootView, id);
                                                                    if (cvCallRequest != null) {
                                                                        id = R.id.dailyPointsLay;
                                                                        // dailyPointsLay is checked here, well ahead of
                                                                        // weeklyPointsLay, which is the final lookup.
                                                                        ConstraintLayout dailyPointsLay = ViewBindings.findChildViewById(rootView, id);
                                                                        if (dailyPointsLay != null) {
                                                                            id = R.id.daily_ranking;
                                                                            // The ID daily_ranking is snake case while the local
                                                                            // is camel case; the R.id constant is what is
                                                                            // searched.
                                                                            AppCompatImageView dailyRanking = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dailyRanking != null) {
                                                                                id = R.id.entryAnimation;
                                                                                // entryAnimation and entryAnimationFrameLay are
                                                                                // consecutive lookups bound to different classes.
                                                                                RelativeLayout entryAnimation = ViewBindings.findChildViewById(rootView, id);
                                                                                if (entryAnimation != null) {
                                                                                    id = R.id.entryAnimationFrameLay;
                                                                                    // A FrameLayout or any subclass of it satisfies this
                                                                                    // assignment.
                                                                                    FrameLayout entryAnimationFrameLay = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (entryAnimationFrameLay != null) {
                                                                                        id = R.id.frm_gift;
                                                                                        // frm_gift is the first of the gift-named IDs in the
                                                                                        // chain.
                                                                                        FrameLayout frmGift = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (frmGift != null) {
                                                                                            id = R.id.giftControlLayoutPagerVideo;
                                                                                            // The app's GiftControlLayout: this cast is the only
                                                                                            // thing tying the object at the ID to that class.
                                                                                            GiftControlLayout giftControlLayoutPagerVideo = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (giftControlLayoutPagerVideo != null) {
                                                                                                id = R.id.giftRelative;
                                                                                                // giftRelative and rl_gift are separate IDs,
                                                                                                // searched at different points in the chain.
                                                                                                RelativeLayout giftRelative = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (giftRelative != null) {
                                                                                                    id = R.id.global_win_layout;
                                                                                                    // GlobalWinLayout at global_win_layout; the
                                                                                                    // FrameLayout at globalWinLayoutRoot is looked up
                                                                                                    // right after it.
                                                                                                    GlobalWinLayout globalWinLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (globalWinLayout != null) {
                                                                                                        id = R.id.globalWinLayoutRoot;
                                                                                                        // Despite its name, globalWinLayoutRoot is just a
                                                                                                        // descendant; the binding root is cast separately
                                                                                                        // further down.
                                                                                                        FrameLayout globalWinLayoutRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (globalWinLayoutRoot != null) {
                                                                                                            id = R.id.imageConstraint;
                                                                                                            // imageConstraint is found by ID only; the views
                                                                                                            // nested in it are each searched from the root on
                                                                                                            // their own.
                                                                                                            ConstraintLayout imageConstraint = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (imageConstraint != null) {
                                                                                                                id = R.id.img_addinbroad;
                                                                                                                // Start of the img_ lookups, which run in field
                                                                                                                // order until img_starDisplay.
                                                                                                                AppCompatImageView imgAddinbroad = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (imgAddinbroad != null) {
                                                                                                                    id = R.id.img_callRequest;
                                                                                                                    // img_callRequest is one of several call-request
                                                                                                                    // IDs, each checked on its own.
                                                                                                                    AppCompatImageView imgCallRequest = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (imgCallRequest != null) {
                                                                                                                        id = R.id.img_callani;
                                                                                                                        // The img_ prefix plays no part in the cast: this
                                                                                                                        // assignment requires a LottieAnimationView.
                                                                                                                        LottieAnimationView imgCallani = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (imgCallani != null) {
                                                                                                                            id = R.id.img_dpImage;
                                                                                                                            // CircleImageView from de.hdodenhof; an object at
                                                                                                                            // this ID that is only an ImageView fails the cast.
                                                                                                                            CircleImageView imgDpImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (imgDpImage != null) {
                                                                                                                                id = R.id.img_frameLive;
                                                                                                                                // img_frameLive and svga_frameLive differ in class
                                                                                                                                // and are found at different points in the chain.
                                                                                                                                AppCompatImageView imgFrameLive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (imgFrameLive != null) {
                                                                                                                                    id = R.id.img_fullImage;
                                                                                                                                    // No image or scale type is set here; only the
                                                                                                                                    // reference is kept.
                                                                                                                                    AppCompatImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (imgFullImage != null) {
                                                                                                                                        id = R.id.img_gifsendpic;
                                                                                                                                        // The ID reads gifsendpic, with gif rather than
                                                                                                                                        // gift.
                                                                                                                                        CircleImageView imgGifsendpic = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (imgGifsendpic != null) {
                                                                                                                                            id = R.id.img_giftdisp;
                                                                                                                                            // Another img_ ID that must hold a
                                                                                                                                            // LottieAnimationView.
                                                                                                                                            LottieAnimationView imgGiftdisp = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (imgGiftdisp != null) {
                                                                                                                                                id = R.id.img_giftloader;
                                                                                                                                                // img_giftloader sits between img_giftdisp and
                                                                                                                                                // img_hostimage in the search order.
                                                                                                                                                AppCompatImageView imgGiftloader = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (imgGiftloader != null) {
                                                                                                                                                    id = R.id.img_hostimage;
                                                                                                                                                    // An absent img_hostimage is reported only if every
                                                                                                                                                    // ID searched before it was found.
                                                                                                                                                    CircleImageView imgHostimage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (imgHostimage != null) {
                                                                                                                                                        id = R.id.img_imageShow;
                                                                                                                                                        // img_imageShow is resolved once here and never
                                                                                                                                                        // searched again.
                                                                                                                                                        AppCompatImageView imgImageShow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (imgImageShow != null) {
                                                                                                                                                            id = R.id.img_luckygame;
                                                                                                                                                            // img_luckygame and rl_luckygame are separate
                                                                                                                                                            // lookups, the second much deeper in the chain.
                                                                                                                                                            AppCompatImageView imgLuckygame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (imgLuckygame != null) {
                                                                                                                                                                id = R.id.img_peoplebroad;
                                                                                                                                                                // Example: a layout lacking only img_peoplebroad
                                                                                                                                                                // makes bind throw with a message ending in
                                                                                                                                                                // id/img_peoplebroad.
                                                                                                                                                                AppCompatImageView imgPeoplebroad = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (imgPeoplebroad != null) {
                                                                                                                                                                    id = R.id.img_recgift;
                                                                                                                                                                    // The wider ImageView type accepts any ImageView
                                                                                                                                                                    // subclass at img_recgift, AppCompatImageView
                                                                                                                                                                    // included.
                                                                                                                                                                    ImageView imgRecgift = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (imgRecgift != null) {
                                                                                                                                                                        id = R.id.img_starDisplay;
                                                                                                                                                                        // Last of the img_ lookups.
                                                                                                                                                                        AppCompatImageView imgStarDisplay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (imgStarDisplay != null) {
                                                                                                                                                                            id = R.id.item_msg_l_joining;
                                                                                                                                                                            // The ID keeps the underscores of item_msg_l_joining
                                                                                                                                                                            // that the local name drops.
                                                                                                                                                                            AppCompatTextView itemMsgLJoining = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (itemMsgLJoining != null) {
                                                                                                                                                                                id = R.id.ivBlurImg;
                                                                                                                                                                                // ivBlurImg uses the same camel-case spelling for
                                                                                                                                                                                // both the ID and the local.
                                                                                                                                                                                AppCompatImageView ivBlurImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (ivBlurImg != null) {
                                                                                                                                                                                    id = R.id.live_bottom_btn_funGame;
                                                                                                                                                                                    // live_bottom_btn_funGame is the only snake-case ID
                                                                                                                                                                                    // among the live-prefixed ones.
                                                                                                                                                                                    AppCompatImageView liveBottomBtnFunGame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (liveBottomBtnFunGame != null) {
                                                                                                                                                                                        id = R.id.liveBusyConstraint;
                                                                                                                                                                                        // liveBusyConstraint and liveBusySVG are adjacent
                                                                                                                                                                                        // lookups bound to different classes.
                                                                                                                                                                                        ConstraintLayout liveBusyConstraint = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (liveBusyConstraint != null) {
                                                                                                                                                                                            id = R.id.liveBusySVG;
                                                                                                                                                                                            // SVGAImageView from the svgaplayer library; nothing
                                                                                                                                                                                            // is loaded into it here.
                                                                                                                                                                                            SVGAImageView liveBusySVG = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (liveBusySVG != null) {
                                                                                                                                                                                                id = R.id.liveEndAge;
                                                                                                                                                                                                // Start of the liveEnd group, searched in field
                                                                                                                                                                                                // order through liveEndUserImg.
                                                                                                                                                                                                AppCompatTextView liveEndAge = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (liveEndAge != null) {
                                                                                                                                                                                                    id = R.id.liveEndCloseImg;
                                                                                                                                                                                                    // No listener is attached here or anywhere else in
                                                                                                                                                                                                    // bind.
                                                                                                                                                                                                    AppCompatImageView liveEndCloseImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (liveEndCloseImg != null) {
                                                                                                                                                                                                        id = R.id.liveEndFollowBtn;
                                                                                                                                                                                                        // Btn in the name notwithstanding, this assignment
                                                                                                                                                                                                        // requires an AppCompatImageView.
                                                                                                                                                                                                        AppCompatImageView liveEndFollowBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (liveEndFollowBtn != null) {
                                                                                                                                                                                                            id = R.id.liveEndLanguage;
                                                                                                                                                                                                            AppCompatTextView liveEndLanguage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (liveEndLanguage != null) {
                                                                                                                                                                                                                id = R.id.liveEndLevel;
                                                                                                                                                                                                                // A message ending in id/liveEndLevel shows that
                                                                                                                                                                                                                // every ID earlier in this chain exists.
                                                                                                                                                                                                                AppCompatTextView liveEndLevel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (liveEndLevel != null) {
                                                                                                                                                                                                                    id = R.id.liveEndLocation;
                                                                                                                                                                                                                    AppCompatTextView liveEndLocation = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (liveEndLocation != null) {
                                                                                                                                                                                                                        id = R.id.liveEndName;
                                                                                                                                                                                                                        // AppCompatTextView is the required class; a
                                                                                                                                                                                                                        // TextView object that is not an AppCompatTextView
                                                                                                                                                                                                                        // fails the cast here.
                                                                                                                                                                                                                        AppCompatTextView liveEndName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (liveEndName != null) {
                                                                                                                                                                                                                            id = R.id.liveEndRelative;
                                                                                                                                                                                                                            // bind treats liveEndRelative as just another
                                                                                                                                                                                                                            // descendant; the liveEnd views are all searched
                                                                                                                                                                                                                            // from rootView, not from it.
                                                                                                                                                                                                                            RelativeLayout liveEndRelative = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (liveEndRelative != null) {
                                                                                                                                                                                                                                id = R.id.liveEndStatus;
                                                                                                                                                                                                                                AppCompatTextView liveEndStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (liveEndStatus != null) {
                                                                                                                                                                                                                                    id = R.id.liveEndUserImg;
                                                                                                                                                                                                                                    // Last liveEnd lookup.
                                                                                                                                                                                                                                    CircleImageView liveEndUserImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (liveEndUserImg != null) {
                                                                                                                                                                                                                                        id = R.id.liveUserProfile;
                                                                                                                                                                                                                                        // liveUserProfile is searched just before
                                                                                                                                                                                                                                        // liveendbottomConstraint.
                                                                                                                                                                                                                                        AppCompatImageView liveUserProfile = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (liveUserProfile != null) {
                                                                                                                                                                                                                                            id = R.id.liveendbottomConstraint;
                                                                                                                                                                                                                                            // Case matters: liveendbottomConstraint is a
                                                                                                                                                                                                                                            // different ID from any of the liveEnd ones.
                                                                                                                                                                                                                                            ConstraintLayout liveendbottomConstraint = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (liveendbottomConstraint != null) {
                                                                                                                                                                                                                                                id = R.id.liveswipeUpLottie;
                                                                                                                                                                                                                                                // liveswipeUpLottie and swipeUpHandLottie are
                                                                                                                                                                                                                                                // separate Lottie views with separate lookups.
                                                                                                                                                                                                                                                LottieAnimationView liveswipeUpLottie = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (liveswipeUpLottie != null) {
                                                                                                                                                                                                                                                    id = R.id.message_list;
                                                                                                                                                                                                                                                    // message_list, like the other RecyclerViews, gets
                                                                                                                                                                                                                                                    // no adapter during bind.
                                                                                                                                                                                                                                                    RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (messageList != null) {
                                                                                                                                                                                                                                                        id = R.id.message_title;
                                                                                                                                                                                                                                                        // message_title is the last single-view lookup
                                                                                                                                                                                                                                                        // before the included layout.
                                                                                                                                                                                                                                                        AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (messageTitle != null) {
                                                                                                                                                                                                                                                            id = R.id.miniPartyLayout;
                                                                                                                                                                                                                                                            // Looked up as a plain View because only its nested
                                                                                                                                                                                                                                                            // binding is stored; the class of the container is
                                                                                                                                                                                                                                                            // not checked here.
                                                                                                                                                                                                                                                            View miniPartyLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (miniPartyLayout != null) {
                                                                                                                                                                                                                                                                // The nested bind runs at once, before any later
                                                                                                                                                                                                                                                                // lookup. Nothing here catches exceptions, so
                                                                                                                                                                                                                                                                // anything it throws leaves this method unchanged
                                                                                                                                                                                                                                                                // and the remaining views are never searched.
                                                                                                                                                                                                                                                                MiniPartyLayoutBinding binding_miniPartyLayout = MiniPartyLayoutBinding.bind(miniPartyLayout);
                                                                                                                                                                                                                                                                id = R.id.movingImageView;
                                                                                                                                                                                                                                                                // Searched only after the nested binding has been
                                                                                                                                                                                                                                                                // built successfully.
                                                                                                                                                                                                                                                                AppCompatImageView movingImageView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (movingImageView != null) {
                                                                                                                                                                                                                                                                    id = R.id.newMessageLayout;
                                                                                                                                                                                                                                                                    // The app's NewMessageLayout; this cast is the only
                                                                                                                                                                                                                                                                    // check made on it.
                                                                                                                                                                                                                                                                    NewMessageLayout newMessageLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (newMessageLayout != null) {
                                                                                                                                                                                                                                                                        id = R.id.onGoingGameImg;
                                                                                                                                                                                                                                                                        // onGoingGameImg must be a RelativeLayout despite
                                                                                                                                                                                                                                                                        // Img in its name.
                                                                                                                                                                                                                                                                        RelativeLayout onGoingGameImg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (onGoingGameImg != null) {
                                                                                                                                                                                                                                                                            id = R.id.onGoingGiftLottie;
                                                                                                                                                                                                                                                                            LottieAnimationView onGoingGiftLottie = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (onGoingGiftLottie != null) {
                                                                                                                                                                                                                                                                                id = R.id.onGoingGiftsvga;
                                                                                                                                                                                                                                                                                // Fully qualified name, but the same SVGAImageView
                                                                                                                                                                                                                                                                                // class used elsewhere in this method.
                                                                                                                                                                                                                                                                                com.opensource.svgaplayer.SVGAImageView onGoingGiftsvga = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (onGoingGiftsvga != null) {
                                                                                                                                                                                                                                                                                    id = R.id.onLoadingLottie;
                                                                                                                                                                                                                                                                                    // onLoadingLottie is assigned to an SVGAImageView,
                                                                                                                                                                                                                                                                                    // so a LottieAnimationView at that ID fails this
                                                                                                                                                                                                                                                                                    // cast.
                                                                                                                                                                                                                                                                                    com.opensource.svgaplayer.SVGAImageView onLoadingLottie = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (onLoadingLottie != null) {
                                                                                                                                                                                                                                                                                        id = R.id.relativeRoot;
                                                                                                                                                                                                                                                                                        // relativeRoot is a descendant; the actual root is
                                                                                                                                                                                                                                                                                        // the rootView argument.
                                                                                                                                                                                                                                                                                        RelativeLayout relativeRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (relativeRoot != null) {
                                                                                                                                                                                                                                                                                            id = R.id.rl_bottom_layout;
                                                                                                                                                                                                                                                                                            // rl_bottom_layout differs from bottom_layout, the
                                                                                                                                                                                                                                                                                            // very first ID searched, only by its prefix.
                                                                                                                                                                                                                                                                                            RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (rlBottomLayout != null) {
                                                                                                                                                                                                                                                                                                id = R.id.rl_broadCallRequestArea;
                                                                                                                                                                                                                                                                                                RelativeLayout rlBroadCallRequestArea = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (rlBroadCallRequestArea != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.rl_broadchat;
                                                                                                                                                                                                                                                                                                    RelativeLayout rlBroadchat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (rlBroadchat != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.rl_broadchatcontrol;
                                                                                                                                                                                                                                                                                                        // Cast to LiveMessageEditLayout despite the rl_
                                                                                                                                                                                                                                                                                                        // prefix of its ID.
                                                                                                                                                                                                                                                                                                        LiveMessageEditLayout rlBroadchatcontrol = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (rlBroadchatcontrol != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.rl_broadprofile;
                                                                                                                                                                                                                                                                                                            RelativeLayout rlBroadprofile = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (rlBroadprofile != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.rl_callRequest;
                                                                                                                                                                                                                                                                                                                RelativeLayout rlCallRequest = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (rlCallRequest != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.rl_close;
                                                                                                                                                                                                                                                                                                                    // rl_close gets no click handling during bind.
                                                                                                                                                                                                                                                                                                                    RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (rlClose != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.rl_gift;
                                                                                                                                                                                                                                                                                                                        RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (rlGift != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.rl_giftin;
                                                                                                                                                                                                                                                                                                                            // rl_giftin is searched from the root, not from
                                                                                                                                                                                                                                                                                                                            // inside rl_gift.
                                                                                                                                                                                                                                                                                                                            RelativeLayout rlGiftin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (rlGiftin != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.rl_hostprofile;
                                                                                                                                                                                                                                                                                                                                RelativeLayout rlHostprofile = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (rlHostprofile != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.rl_joining;
                                                                                                                                                                                                                                                                                                                                    // rl_joining and item_msg_l_joining are far apart in
                                                                                                                                                                                                                                                                                                                                    // the search order.
                                                                                                                                                                                                                                                                                                                                    RelativeLayout rlJoining = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (rlJoining != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.rl_luckygame;
                                                                                                                                                                                                                                                                                                                                        RelativeLayout rlLuckygame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (rlLuckygame != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.rl_newgiftui;
                                                                                                                                                                                                                                                                                                                                            RelativeLayout rlNewgiftui = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (rlNewgiftui != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.rl_showall;
                                                                                                                                                                                                                                                                                                                                                RelativeLayout rlShowall = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (rlShowall != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.rl_starLayout;
                                                                                                                                                                                                                                                                                                                                                    // Last lookup before the root cast; a message naming
                                                                                                                                                                                                                                                                                                                                                    // rl_starLayout means all earlier IDs were found.
                                                                                                                                                                                                                                                                                                                                                    RelativeLayout rlStarLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (rlStarLayout != null) {
                                                                                                                                                                                                                                                                                                                                                        // The root is cast to ClearScreenLayout at this
                                                                                                                                                                                                                                                                                                                                                        // point in the chain, matching where the rootView
                                                                                                                                                                                                                                                                                                                                                        // field sits among the others, rather than at the
                                                                                                                                                                                                                                                                                                                                                        // start. A root of another class therefore throws
                                                                                                                                                                                                                                                                                                                                                        // ClassCastException only after every lookup up to
                                                                                                                                                                                                                                                                                                                                                        // rl_starLayout has succeeded; an absent view
                                                                                                                                                                                                                                                                                                                                                        // earlier in the chain is reported first.
                                                                                                                                                                                                                                                                                                                                                        ClearScreenLayout rootLayout = (ClearScreenLayout) rootView;
                                                                                                                                                                                                                                                                                                                                                        id = R.id.rv_callrequest;
                                                                                                                                                                                                                                                                                                                                                        // First search after the root cast, reached only
                                                                                                                                                                                                                                                                                                                                                        // when the root is a ClearScreenLayout.
                                                                                                                                                                                                                                                                                                                                                        RecyclerView rvCallrequest = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (rvCallrequest != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.rv_gift;
                                                                                                                                                                                                                                                                                                                                                            RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (rvGift != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.rv_viewerProfile;
                                                                                                                                                                                                                                                                                                                                                                // rv_viewerProfile is the last of the three
                                                                                                                                                                                                                                                                                                                                                                // RecyclerView lookups in this stretch.
                                                                                                                                                                                                                                                                                                                                                                RecyclerView rvViewerProfile = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (rvViewerProfile != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.svga_frameLive;
                                                                                                                                                                                                                                                                                                                                                                    SVGAImageView svgaFrameLive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (svgaFrameLive != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.svga_player;
                                                                                                                                                                                                                                                                                                                                                                        // The type bound of findChildViewById makes
                                                                                                                                                                                                                                                                                                                                                                        // SVGAPlayer a View subtype; the object at
                                                                                                                                                                                                                                                                                                                                                                        // svga_player must be one or this assignment fails.
                                                                                                                                                                                                                                                                                                                                                                        SVGAPlayer svgaPlayer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (svgaPlayer != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.swipeUpHandLottie;
                                                                                                                                                                                                                                                                                                                                                                            LottieAnimationView swipeUpHandLottie = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (swipeUpHandLottie != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.texture_view;
                                                                                                                                                                                                                                                                                                                                                                                // A framework TextureView; no listener or surface is
                                                                                                                                                                                                                                                                                                                                                                                // set up here.
                                                                                                                                                                                                                                                                                                                                                                                TextureView textureView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (textureView != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.topRelative;
                                                                                                                                                                                                                                                                                                                                                                                    RelativeLayout topRelative = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (topRelative != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_coinchat;
                                                                                                                                                                                                                                                                                                                                                                                        // tv_coinchat opens the run of text views near the
                                                                                                                                                                                                                                                                                                                                                                                        // end of the chain.
                                                                                                                                                                                                                                                                                                                                                                                        AppCompatTextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvCoinchat != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvDaily;
                                                                                                                                                                                                                                                                                                                                                                                            // Framework TextView; an AppCompatTextView object at
                                                                                                                                                                                                                                                                                                                                                                                            // this ID also passes.
                                                                                                                                                                                                                                                                                                                                                                                            TextView tvDaily = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvDaily != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_giftToHostName;
                                                                                                                                                                                                                                                                                                                                                                                                TextView tvGiftToHostName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvGiftToHostName != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_giftmsg;
                                                                                                                                                                                                                                                                                                                                                                                                    AppCompatTextView tvGiftmsg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tvGiftmsg != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_giftsendname;
                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvGiftsendname = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (tvGiftsendname != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tv_hostname;
                                                                                                                                                                                                                                                                                                                                                                                                            AppCompatTextView tvHostname = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (tvHostname != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_topup;
                                                                                                                                                                                                                                                                                                                                                                                                                // tv_topup is cast to AppCompatButton, so the object
                                                                                                                                                                                                                                                                                                                                                                                                                // at that ID must be one despite the tv prefix.
                                                                                                                                                                                                                                                                                                                                                                                                                AppCompatButton tvTopup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvTopup != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvWeekly;
                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvWeekly != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.userentry;
                                                                                                                                                                                                                                                                                                                                                                                                                        // Looked up as a plain View, as with
                                                                                                                                                                                                                                                                                                                                                                                                                        // miniPartyLayout, because only the nested binding
                                                                                                                                                                                                                                                                                                                                                                                                                        // is kept.
                                                                                                                                                                                                                                                                                                                                                                                                                        View userentry = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (userentry != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            // As with miniPartyLayout, any exception from this
                                                                                                                                                                                                                                                                                                                                                                                                                            // nested bind propagates out and stops the remaining
                                                                                                                                                                                                                                                                                                                                                                                                                            // lookups.
                                                                                                                                                                                                                                                                                                                                                                                                                            UserEntryJoinLayoutBinding binding_userentry = UserEntryJoinLayoutBinding.bind(userentry);
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.video_gift_view;
                                                                                                                                                                                                                                                                                                                                                                                                                            // The app's VideoGiftView; this cast is the only
                                                                                                                                                                                                                                                                                                                                                                                                                            // check.
                                                                                                                                                                                                                                                                                                                                                                                                                            VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (videoGiftView != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.viewAniFrame;
                                                                                                                                                                                                                                                                                                                                                                                                                                SVGAImageView viewAniFrame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (viewAniFrame != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.viewFlipper;
                                                                                                                                                                                                                                                                                                                                                                                                                                    // ViewFlipper is stored without starting or stopping
                                                                                                                                                                                                                                                                                                                                                                                                                                    // its flipping.
                                                                                                                                                                                                                                                                                                                                                                                                                                    ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (viewFlipper != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.weeklyPoints;
                                                                                                                                                                                                                                                                                                                                                                                                                                        AppCompatTextView weeklyPoints = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (weeklyPoints != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.weeklyPointsLay;
                                                                                                                                                                                                                                                                                                                                                                                                                                            // Final lookup; success here is the only path that
                                                                                                                                                                                                                                                                                                                                                                                                                                            // reaches the constructor.
                                                                                                                                                                                                                                                                                                                                                                                                                                            ConstraintLayout weeklyPointsLay = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (weeklyPointsLay != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // Passes the cast rootView for rootView_ and
                                                                                                                                                                                                                                                                                                                                                                                                                                                // rootLayout for rootView; both come from casting
                                                                                                                                                                                                                                                                                                                                                                                                                                                // the same argument, so they are the same object.
                                                                                                                                                                                                                                                                                                                                                                                                                                                // The argument order must match the constructor's
                                                                                                                                                                                                                                                                                                                                                                                                                                                // parameter list exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                                return new ItemPagerVideoBinding((ClearScreenLayout) rootView, bottomLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        broadMenuBtn, broadMenuBtnIv, btnMuteControl, btnMuteControlIv,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        btnMuteSpeaker, btnMuteSpeakerIv, btnSeatApply, btnSeatApplyIv,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        categoryLinear, chatRecyclerConstraint, chatRecyclerView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        coHostInviteBtn, coHostUserRecycler, contributeAni, cvCallRequest,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        dailyPointsLay, dailyRanking, entryAnimation, entryAnimationFrameLay,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        frmGift, giftControlLayoutPagerVideo, giftRelative, globalWinLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        globalWinLayoutRoot, imageConstraint, imgAddinbroad, imgCallRequest,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        imgCallani, imgDpImage, imgFrameLive, imgFullImage, imgGifsendpic,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        imgGiftdisp, imgGiftloader, imgHostimage, imgImageShow, imgLuckygame,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        imgPeoplebroad, imgRecgift, imgStarDisplay, itemMsgLJoining, ivBlurImg,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        liveBottomBtnFunGame, liveBusyConstraint, liveBusySVG, liveEndAge,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        liveEndCloseImg, liveEndFollowBtn, liveEndLanguage, liveEndLevel,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        liveEndLocation, liveEndName, liveEndRelative, liveEndStatus,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        liveEndUserImg, liveUserProfile, liveendbottomConstraint, liveswipeUpLottie,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        messageList, messageTitle, binding_miniPartyLayout, movingImageView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        newMessageLayout, onGoingGameImg, onGoingGiftLottie, onGoingGiftsvga,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        onLoadingLottie, relativeRoot, rlBottomLayout, rlBroadCallRequestArea,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        rlBroadchat, rlBroadchatcontrol, rlBroadprofile, rlCallRequest,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        rlClose, rlGift, rlGiftin, rlHostprofile, rlJoining, rlLuckygame,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        rlNewgiftui, rlShowall, rlStarLayout, rootLayout, rvCallrequest, rvGift,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        rvViewerProfile, svgaFrameLive, svgaPlayer, swipeUpHandLottie, textureView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        topRelative, tvCoinchat, tvDaily, tvGiftToHostName, tvGiftmsg, tvGiftsendname,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        tvHostname, tvTopup, tvWeekly, binding_userentry, videoGiftView,
                                                                                                                                                                                                                                                                                                                                                                                                                                                        viewAniFrame, viewFlipper, weeklyPoints, weeklyPointsLay);
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // name of the form package:type/entry, for example one ending in id/tv_topup, which can be
        // matched directly against the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries the resource name, so a failure points at the ID
        // that could not be found rather than at some later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
