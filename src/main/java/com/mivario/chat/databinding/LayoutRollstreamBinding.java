/*
 * Binds the views of the layout_rollstream resource to typed final fields, so callers can reach
 * each child without doing their own ID lookups. Callers get an instance in one of two ways: from
 * inflate, which builds the view tree from the layout resource and can attach it to a parent, or
 * from bind, when the tree already exists. Both inflate overloads end in bind. bind resolves every
 * required child ID against the given root and stops with a NullPointerException naming the first
 * absent ID. If all IDs resolve, bind passes each view to the private constructor, and the
 * instance only holds those references from then on.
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
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/** ViewBinding for {@code layout_rollstream}. */
public final class LayoutRollstreamBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind passes the same object for this
   * field and for container, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextureView RemoteView;

  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final AppCompatButton btnJoin;

  /**
   * This is not a separate child. bind fills it with the root itself, so changes made through
   * container and through getRoot() act on the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cvCallRequest;

  @NonNull
  public final AppCompatEditText etChannel;

  @NonNull
  public final FrameLayout frmGift;

  @NonNull
  public final ImageView imgAddtofav;

  @NonNull
  public final ImageView imgBrodback;

  @NonNull
  public final ImageView imgCallRequest;

  @NonNull
  public final LottieAnimationView imgCallani;

  @NonNull
  public final CircleImageView imgDpImage;

  @NonNull
  public final ImageView imgFullImage;

  @NonNull
  public final CircleImageView imgGifsendpic;

  @NonNull
  public final ImageView imgGiftdisp;

  @NonNull
  public final ImageView imgGiftloader;

  @NonNull
  public final CircleImageView imgHostimage;

  @NonNull
  public final ImageView imgImageShow;

  @NonNull
  public final ImageView imgPeoplebroad;

  @NonNull
  public final ImageView imgRecgift;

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

  /**
   * This and the RecyclerViews rvCallrequest, rvGift and rvViewerProfile come out of the binding
   * with no adapter or layout manager set here. Callers must supply both before any items can
   * appear.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final LottieAnimationView onGoingGiftLottie;

  /**
   * bind requires both gift animation views, the Lottie one above and this SVGA one. A layout
   * change that drops either of them makes binding fail.
   */
  @NonNull
  public final SVGAImageView onGoingGiftsvga;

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
  public final RelativeLayout rlNewgiftui;

  @NonNull
  public final RelativeLayout rlPk;

  @NonNull
  public final RelativeLayout rlShowall;

  @NonNull
  public final RecyclerView rvCallrequest;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvViewerProfile;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCoinchat;

  @NonNull
  public final TextView tvGiftToHostName;

  @NonNull
  public final TextView tvGiftmsg;

  @NonNull
  public final TextView tvGiftsendname;

  @NonNull
  public final TextView tvHostname;

  @NonNull
  public final TextView tvLbbs;

  /**
   * The field is a Button despite its tv prefix. Code that uses it through TextView methods still
   * works, because Button extends TextView.
   */
  @NonNull
  public final Button tvTopup;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null, and it only stores them.
   */
  private LayoutRollstreamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextureView RemoteView, @NonNull LottieAnimationView animationLoading,
      @NonNull AppCompatButton btnJoin, @NonNull RelativeLayout container,
      @NonNull CardView cvCallRequest, @NonNull AppCompatEditText etChannel,
      @NonNull FrameLayout frmGift, @NonNull ImageView imgAddtofav, @NonNull ImageView imgBrodback,
      @NonNull ImageView imgCallRequest, @NonNull LottieAnimationView imgCallani,
      @NonNull CircleImageView imgDpImage, @NonNull ImageView imgFullImage,
      @NonNull CircleImageView imgGifsendpic, @NonNull ImageView imgGiftdisp,
      @NonNull ImageView imgGiftloader, @NonNull CircleImageView imgHostimage,
      @NonNull ImageView imgImageShow, @NonNull ImageView imgPeoplebroad,
      @NonNull ImageView imgRecgift, @NonNull ImageView imgSend,
      @NonNull TextView itemMsgLJoining, @NonNull ImageView liveBtnBeautification,
      @NonNull LinearLayout llBottommenu, @NonNull LinearLayout llJoin,
      @NonNull RecyclerView messageList, @NonNull TextView messageTitle,
      @NonNull LottieAnimationView onGoingGiftLottie, @NonNull SVGAImageView onGoingGiftsvga,
      @NonNull RelativeLayout rlBroadCallRequestArea, @NonNull RelativeLayout rlBroadchat,
      @NonNull RelativeLayout rlBroadchatcontrol, @NonNull RelativeLayout rlBroadprofile,
      @NonNull RelativeLayout rlCallRequest, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlGiftin,
      @NonNull RelativeLayout rlHostprofile, @NonNull RelativeLayout rlJoining,
      @NonNull RelativeLayout rlNewgiftui, @NonNull RelativeLayout rlPk,
      @NonNull RelativeLayout rlShowall, @NonNull RecyclerView rvCallrequest,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvViewerProfile,
      @NonNull TextView tvBlock, @NonNull TextView tvCoinchat, @NonNull TextView tvGiftToHostName,
      @NonNull TextView tvGiftmsg, @NonNull TextView tvGiftsendname, @NonNull TextView tvHostname,
      @NonNull TextView tvLbbs, @NonNull Button tvTopup) {
    // Plain assignments in parameter order. Adding a view needs five matching edits: a field, a
    // constructor parameter, an assignment here, a lookup in bind and an argument in the final
    // constructor call. Most parameters share a type, so a swapped argument still compiles, and
    // order must be kept by hand.
    this.rootView = rootView;
    this.RemoteView = RemoteView;
    this.animationLoading = animationLoading;
    this.btnJoin = btnJoin;
    this.container = container;
    this.cvCallRequest = cvCallRequest;
    this.etChannel = etChannel;
    this.frmGift = frmGift;
    this.imgAddtofav = imgAddtofav;
    this.imgBrodback = imgBrodback;
    this.imgCallRequest = imgCallRequest;
    this.imgCallani = imgCallani;
    this.imgDpImage = imgDpImage;
    this.imgFullImage = imgFullImage;
    this.imgGifsendpic = imgGifsendpic;
    this.imgGiftdisp = imgGiftdisp;
    this.imgGiftloader = imgGiftloader;
    this.imgHostimage = imgHostimage;
    this.imgImageShow = imgImageShow;
    this.imgPeoplebroad = imgPeoplebroad;
    this.imgRecgift = imgRecgift;
    this.imgSend = imgSend;
    this.itemMsgLJoining = itemMsgLJoining;
    this.liveBtnBeautification = liveBtnBeautification;
    this.llBottommenu = llBottommenu;
    this.llJoin = llJoin;
    this.messageList = messageList;
    this.messageTitle = messageTitle;
    this.onGoingGiftLottie = onGoingGiftLottie;
    this.onGoingGiftsvga = onGoingGiftsvga;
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
    this.rlNewgiftui = rlNewgiftui;
    this.rlPk = rlPk;
    this.rlShowall = rlShowall;
    this.rvCallrequest = rvCallrequest;
    this.rvGift = rvGift;
    this.rvViewerProfile = rvViewerProfile;
    this.tvBlock = tvBlock;
    this.tvCoinchat = tvCoinchat;
    this.tvGiftToHostName = tvGiftToHostName;
    this.tvGiftmsg = tvGiftmsg;
    this.tvGiftsendname = tvGiftsendname;
    this.tvHostname = tvHostname;
    this.tvLbbs = tvLbbs;
    this.tvTopup = tvTopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that inflate created or that was passed to bind. It is typed
    // narrower than View, so callers need no cast to reach RelativeLayout methods.
    return rootView;
  }

  @NonNull
  public static LayoutRollstreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is not attached.
    // The caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * When attachToParent is false, parent may be null and serves only as the source of layout
   * params.
   */
  @NonNull
  public static LayoutRollstreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent, and bind needs that root. Passing parent still lets the inflater build
    // layout params for that root to suit parent's type.
    View root = inflater.inflate(R.layout.layout_rollstream, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so it keeps the layout params generated in
      // the previous step and is still the view handed to bind.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any required ID fails during inflation
    // rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root. If the parent or some other view is passed
   * instead, lookups miss or the casts below fail.
   */
  @NonNull
  public static LayoutRollstreamBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one not found is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id is left holding
    // the ID just tried, so the code after the block knows which view was absent without a
    // separate flag.
    missingId: {
      id = R.id.RemoteView;
      // findChildViewById is generic, so its result is cast to the declared type at assignment. A
      // view with the right ID but an incompatible class throws ClassCastException here and never
      // reaches the missing-ID message.
      TextureView RemoteView = ViewBindings.findChildViewById(rootView, id);
      if (RemoteView == null) {
        break missingId;
      }

      id = R.id.animation_loading;
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.btn_join;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // container comes from the root itself, not from a child lookup, so it needs no ID and no
      // null check. The cast throws ClassCastException if the root is not a RelativeLayout. That
      // can only happen after the RemoteView, animation_loading and btn_join lookups have all
      // succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here the lookups follow the constructor's parameter order. id is set again before
      // each call, so a break always carries the ID of the current lookup.
      id = R.id.cv_callRequest;
      CardView cvCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (cvCallRequest == null) {
        break missingId;
      }

      id = R.id.et_channel;
      AppCompatEditText etChannel = ViewBindings.findChildViewById(rootView, id);
      if (etChannel == null) {
        break missingId;
      }

      id = R.id.frm_gift;
      FrameLayout frmGift = ViewBindings.findChildViewById(rootView, id);
      if (frmGift == null) {
        break missingId;
      }

      id = R.id.img_addtofav;
      ImageView imgAddtofav = ViewBindings.findChildViewById(rootView, id);
      if (imgAddtofav == null) {
        break missingId;
      }

      id = R.id.img_brodback;
      ImageView imgBrodback = ViewBindings.findChildViewById(rootView, id);
      if (imgBrodback == null) {
        break missingId;
      }

      id = R.id.img_callRequest;
      ImageView imgCallRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgCallRequest == null) {
        break missingId;
      }

      id = R.id.img_callani;
      LottieAnimationView imgCallani = ViewBindings.findChildViewById(rootView, id);
      if (imgCallani == null) {
        break missingId;
      }

      id = R.id.img_dpImage;
      // The declared type is CircleImageView rather than ImageView, so the view at img_dpImage
      // must be that class or a subclass of it. The same rule holds for img_gifsendpic and
      // img_hostimage.
      CircleImageView imgDpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDpImage == null) {
        break missingId;
      }

      id = R.id.img_fullImage;
      ImageView imgFullImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFullImage == null) {
        break missingId;
      }

      id = R.id.img_gifsendpic;
      CircleImageView imgGifsendpic = ViewBindings.findChildViewById(rootView, id);
      if (imgGifsendpic == null) {
        break missingId;
      }

      id = R.id.img_giftdisp;
      ImageView imgGiftdisp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftdisp == null) {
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

      id = R.id.img_recgift;
      ImageView imgRecgift = ViewBindings.findChildViewById(rootView, id);
      if (imgRecgift == null) {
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

      id = R.id.onGoingGiftLottie;
      LottieAnimationView onGoingGiftLottie = ViewBindings.findChildViewById(rootView, id);
      if (onGoingGiftLottie == null) {
        break missingId;
      }

      // The SVGA view is looked up right after the Lottie one. If both are missing, the error
      // names only onGoingGiftLottie.
      id = R.id.onGoingGiftsvga;
      SVGAImageView onGoingGiftsvga = ViewBindings.findChildViewById(rootView, id);
      if (onGoingGiftsvga == null) {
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

      id = R.id.rl_newgiftui;
      RelativeLayout rlNewgiftui = ViewBindings.findChildViewById(rootView, id);
      if (rlNewgiftui == null) {
        break missingId;
      }

      // Lookup order decides which ID gets reported. For example, if both rl_pk and tv_block are
      // missing, the exception names rl_pk, because its check runs first and breaks before
      // tv_block is tried.
      id = R.id.rl_pk;
      RelativeLayout rlPk = ViewBindings.findChildViewById(rootView, id);
      if (rlPk == null) {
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

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_coinchat;
      TextView tvCoinchat = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinchat == null) {
        break missingId;
      }

      id = R.id.tv_giftToHostName;
      TextView tvGiftToHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToHostName == null) {
        break missingId;
      }

      id = R.id.tv_giftmsg;
      TextView tvGiftmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftmsg == null) {
        break missingId;
      }

      id = R.id.tv_giftsendname;
      TextView tvGiftsendname = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsendname == null) {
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

      // This is the last lookup. Passing this check means every required view was found and the
      // constructor call below runs.
      id = R.id.tv_topup;
      Button tvTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTopup == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. It is the same object already cast
      // into container, so both constructor arguments point at one view.
      return new LayoutRollstreamBinding((RelativeLayout) rootView, RemoteView, animationLoading,
          btnJoin, container, cvCallRequest, etChannel, frmGift, imgAddtofav, imgBrodback,
          imgCallRequest, imgCallani, imgDpImage, imgFullImage, imgGifsendpic, imgGiftdisp,
          imgGiftloader, imgHostimage, imgImageShow, imgPeoplebroad, imgRecgift, imgSend,
          itemMsgLJoining, liveBtnBeautification, llBottommenu, llJoin, messageList, messageTitle,
          onGoingGiftLottie, onGoingGiftsvga, rlBroadCallRequestArea, rlBroadchat,
          rlBroadchatcontrol, rlBroadprofile, rlCallRequest, rlClose, rlGift, rlGiftin,
          rlHostprofile, rlJoining, rlNewgiftui, rlPk, rlShowall, rvCallrequest, rvGift,
          rvViewerProfile, tvBlock, tvCoinchat, tvGiftToHostName, tvGiftmsg, tvGiftsendname,
          tvHostname, tvLbbs, tvTopup);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string, so a failed last lookup gives a name ending in id/tv_topup. It
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught anywhere in this class. It therefore propagates
    // out of bind and both inflate overloads, and the message ends with the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
