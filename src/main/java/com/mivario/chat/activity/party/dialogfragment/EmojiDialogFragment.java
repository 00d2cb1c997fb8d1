/*
 * Bottom sheet with two modes: a grid of emoji to send, or a tapped participant's profile card
 * with controls that depend on role. A caller sets a listener, a PartyModel and flags through
 * setEmojiListener or setProfileViewListener, then shows the sheet. onCreateView starts a profile
 * lookup through ApiManager, fills the card and builds the grid. Two results arrive later:
 * isSuccess stores the numeric id used to open ViewProfile, and an IM user-info callback fills in
 * the charm and rich levels. Emoji picks and leave-room taps go back to the listener and close the
 * sheet.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.adapter.EmojiAdapter;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.model.EmojiModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.FragmentEmojiDialogBinding;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class EmojiDialogFragment extends BottomSheetDialogFragment implements EmojiAdapter.EmojiListener, View.OnClickListener , ApiResponseInterface {
  public static final String TAG = "EmojiDialogFragment";
  private FragmentEmojiDialogBinding binding;
  private EmojiAdapter adapter;
  private List<EmojiModel> emojiList = new ArrayList<>();
  private EmojiListener listener;
  private PartyModel model;
  private Boolean fromIcon;

  private Boolean isOwner, isMod;

  public EmojiDialogFragment() {
  }

  public static EmojiDialogFragment newInstance() {
    return new EmojiDialogFragment();
  }
  CommonMethods commonMethods;
  ApiManager apiManager;
  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    // An instance whose listener was never set, such as one rebuilt by the system through the
    // no-arg constructor, has nothing to report to, so it closes itself at once.
    if (listener == null) {
      dismissAllowingStateLoss();
    }
  }

  /**
   * Stays null until isSuccess receives the profile result. A tap on the avatar before then only
   * dismisses.
   */
  Integer hostUID = null;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentEmojiDialogBinding.inflate(getLayoutInflater());
    commonMethods = new CommonMethods();
    apiManager = new ApiManager(requireActivity(), this);
    // Runs asynchronously, and the answer comes back through isSuccess. model must already be set
    // here, and so must fromIcon, which initUI unboxes.
    apiManager.getDataByProfileId(model.user_id);
    initUI();
    addEmoji();
    setUpEmojiRecycler();
    setListener();
    return binding.getRoot();
  }

  private void setListener() {
    binding.llPartyLeaveRoom.setOnClickListener(this);
    binding.emojiUserImg.setOnClickListener(this);
  }

  private String charmLevel = "0";
  private String richLevel = "0";
  private void initUI() {
    DisplayMetrics dm = new DisplayMetrics();
    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    Log.e("checkResolution","h "+dm.heightPixels+" w "+dm.widthPixels);

    // Needs an exact match on "female". Any other value, including other casing, gets the male
    // background.
    if (model.gender.equals("female")){
      binding.profileAgeLinear.setBackgroundResource(R.drawable.female1);
    }else {
      binding.profileAgeLinear.setBackgroundResource(R.drawable.male);
    }
    // When fromIcon is true, only the emoji grid shows and the level lookup and role handling are
    // skipped. When it is false, isOwner and isMod are unboxed, so only setProfileViewListener
    // prepares this path.
    if (fromIcon) {
      binding.imageConstraint1.setVisibility(View.GONE);
      binding.emojiRecycler.setVisibility(View.VISIBLE);
      binding.emojiCl.setVisibility(View.VISIBLE);
    } else {
      Log.e("isOnwerorNot", ""+isOwner);
      binding.profileUserIdTxt.setText("ID " + model.user_id);
      // Tapping the ID row copies the bare user id to the clipboard as plain text, without the "ID
      // " prefix.
      binding.llProfileId.setOnClickListener(view -> {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", model.user_id);
        clipboard.setPrimaryClip(clip);
      });

      List<String> usrIDs = new ArrayList<>();
      usrIDs.add(model.user_id);
      V2TIMManager.getInstance().getUsersInfo(usrIDs, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
        @Override
        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // The callback can arrive after the sheet has been detached. Returning here avoids
                // touching the context and binding at that point.
                if (getContext() == null) return;
                try {
                  // Custom info values are byte arrays and become strings with the default
                  // charset. An empty list, a missing key or any other exception resets both
                  // levels to "0".
                  charmLevel = new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl"));
                  richLevel = new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl"));
                    Log.e("reveivedValueLevel","cL "+charmLevel+" rL "+richLevel+" "+v2TIMUserFullInfos.get(0).getNickName());
                }catch (Exception e){
                  charmLevel ="0";
                  richLevel = "0";
                }

          binding.charmLvlTv.setText("Lv. "+charmLevel);
          // Each level picks a tiered background. For example, "17" gives the twenty-tier charm
          // drawable.
          binding.llCharmLevel.setBackground(getCharmLevelImg(Integer.parseInt(charmLevel)));
          binding.richLvlTv.setText("Lv. "+richLevel);
          binding.llRichLevel.setBackground(getRichLevelImg(Integer.parseInt(richLevel)));


        }

        @Override
        public void onError(int i, String s) {

        }
      });



      // Owner and not moderator gets the owner row but no leave-room button. A moderator, owner or
      // not, gets the admin row plus leave room. Anyone else gets the leave-room button, and the
      // owner and admin rows keep their layout visibility.
      if (isOwner && !isMod) {
        binding.imageConstraint1.setVisibility(View.VISIBLE);
        binding.emojiRecycler.setVisibility(View.GONE);
        binding.emojiCl.setVisibility(View.GONE);
        binding.profileOwnerLinear.setVisibility(View.VISIBLE);
        binding.profileAdminLinear.setVisibility(View.GONE);
      } else {
        if (isMod) {
          binding.profileOwnerLinear.setVisibility(View.GONE);
          binding.profileAdminLinear.setVisibility(View.VISIBLE);
        }
        binding.imageConstraint1.setVisibility(View.VISIBLE);
        binding.emojiRecycler.setVisibility(View.GONE);
        binding.emojiCl.setVisibility(View.GONE);
        binding.llPartyLeaveRoom.setVisibility(View.VISIBLE);
      }
    }
    binding.emojiUserNameTxt.setText(""+model.user_name);
    binding.emojiLevelTxt.setText("Lv" +model.level);
    binding.emojiLocationTxt.setText(""+model.location);
    binding.emojiAgeTxt.setText("24");
    commonMethods.imageLoaderView(getActivity(), binding.emojiUserImg,model.user_image);
    // The level is parsed as an int and, together with gender, chooses the avatar frame and badge.
    commonMethods.setupFrameWithGender(Integer.parseInt(model.level),model.gender, binding.svgaFrameEmoji, binding.itemPartyProfileBadgeImg);

  }

  /**
   * Maps a level to a background in steps of ten: 0 gives the zero tier, 1–10 the ten tier, 11–20
   * the twenty tier, and so on up to 41–50. Negative values and values above 50 return null, which
   * clears the background.
   */
  public Drawable getCharmLevelImg(int lvl){

    if (lvl == 0){
      return ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_zero);
    }else if (lvl > 0 && lvl <= 10){
      return ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_ten);
    }else if (lvl > 10 && lvl <= 20){
      return ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_twenty);
    }else if (lvl > 20 && lvl <= 30){
      return ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_thirty);
    }else if (lvl > 30 && lvl <= 40){
      return ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_forty);
    }else if (lvl > 40 && lvl <= 50){
      return ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_fifty);
    }else {
      return null;
    }

  }

  /**
   * Uses the same tiers as getCharmLevelImg with the rich drawables. For example, 35 gives
   * rich_bg_forty.
   */
  public Drawable getRichLevelImg(int lvl){

    if (lvl == 0){
      return ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_zero);
    }else if (lvl > 0 && lvl <= 10){
      return ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_ten);
    }else if (lvl > 10 && lvl <= 20){
      return ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_twenty);
    }else if (lvl > 20 && lvl <= 30){
      return ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_thirty);
    }else if (lvl > 30 && lvl <= 40){
      return ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_forty);
    }else if (lvl > 40 && lvl <= 50){
      return ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_fifty);
    }else {
      return null;
    }

  }

  /**
   * Appends 22 entries, each pairing a raw resource with a key and a label. It appends rather than
   * replaces, which is why onDetach empties the list.
   */
  private void addEmoji() {
    emojiList.add(new EmojiModel(R.raw.laugh_emoji, "laugh_emoji", "Laughing"));
    emojiList.add(new EmojiModel(R.raw.loving_emoji, "loving_emoji", "Loving"));
    emojiList.add(new EmojiModel(R.raw.welcome_emoji, "welcome_emoji", "Welcome"));
    emojiList.add(new EmojiModel(R.raw.left_flying_kiss, "left_flying_kiss", "Kiss Left"));
    emojiList.add(new EmojiModel(R.raw.right_flying_kiss, "right_flying_kiss", "Kiss Right"));
    emojiList.add(new EmojiModel(R.raw.blessed_emoji, "blessed_emoji", "Blessed"));
    emojiList.add(new EmojiModel(R.raw.havedrink_emoji, "havedrink_emoji", "Drink"));
    emojiList.add(new EmojiModel(R.raw.thanks_emoji, "thanks_emoji", "Thanks"));
    emojiList.add(new EmojiModel(R.raw.music_emoji, "music_emoji", "Music"));
    emojiList.add(new EmojiModel(R.raw.giftme_emoji, "giftme_emoji", "Gift Me"));
    emojiList.add(new EmojiModel(R.raw.thuglyf_emoji, "thuglyf_emoji", "Thug Life"));
    emojiList.add(new EmojiModel(R.raw.crying_emoji, "crying_emoji", "Crying"));
    emojiList.add(new EmojiModel(R.raw.fighting_emoji, "fighting_emoji", "Fighting"));
    emojiList.add(new EmojiModel(R.raw.angry_emoji, "angry_emoji", "Angry"));
    emojiList.add(new EmojiModel(R.raw.speechless_emoji, "speechless_emoji", "Speechless"));
    emojiList.add(new EmojiModel(R.raw.dance_emoji, "dance_emoji", "Dance"));
    emojiList.add(new EmojiModel(R.raw.nope_emoji, "nope_emoji", "Nope"));
    emojiList.add(new EmojiModel(R.raw.greedy_emoji, "greedy_emoji", "Greedy"));
    emojiList.add(new EmojiModel(R.raw.so_cool_emoji, "so_cool_emoji", "Cool"));
    emojiList.add(new EmojiModel(R.raw.sleep, "sleep", "Sleep"));
    emojiList.add(new EmojiModel(R.raw.dont_care_emoji, "dont_care_emoji", "Don't Care"));
    emojiList.add(new EmojiModel(R.raw.wink, "wink", "Wink"));
  }

  private void setUpEmojiRecycler() {
    // With four columns, the 22 emoji fill five full rows and two cells of a sixth.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
    binding.emojiRecycler.setLayoutManager(layoutManager);
    adapter = new EmojiAdapter(emojiList, EmojiDialogFragment.this);
    binding.emojiRecycler.setAdapter(adapter);
    setNotifyData();
  }

  private void setNotifyData() {
    // Clearing the pool discards cached item views, so every cell is rebound from emojiList.
    binding.emojiRecycler.getRecycledViewPool().clear();
    adapter.notifyDataSetChanged();
  }

  /**
   * For the emoji-grid mode only. isOwner and isMod are not set here, so this suits fromIcon true,
   * where initUI never unboxes them.
   */
  public void setEmojiListener(EmojiListener listener, PartyModel model, Boolean fromIcon) {
    this.listener = listener;
    this.model = model;
    this.fromIcon = fromIcon;
  }

  public void setProfileViewListener(EmojiListener listener, PartyModel model, Boolean fromIcon, Boolean isOwner, Boolean isMod) {
    this.listener = listener;
    this.isOwner = isOwner;
    this.isMod = isMod;
    this.model = model;
    this.fromIcon = fromIcon;
  }

  @Override
  public void onEmojiSelected(String value) {
    Log.e("Check_Emoji", "onEmojiSelected Value : " + value);
    // listener is non-null here because onCreate dismisses the sheet when it is missing.
    listener.onEmojiSelected(value);
    dismiss();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Keeps a reattached instance from listing each emoji twice, since addEmoji appends on every
    // onCreateView.
    emojiList.clear();
  }

  @Override
  public void onClick(View v) {
    // The tapped view is disabled and re-enabled 800 ms later, so a quick double tap cannot run
    // the action twice.
    v.setEnabled(false);
    switch (v.getId()) {
      case R.id.llPartyLeaveRoom:
        listener.onPartyLeaveRoom(true);
        dismiss();
        break;
      case R.id.emojiUserImg:
        if (hostUID !=null) {
          Intent intent = new Intent(getActivity(), ViewProfile.class);
          Bundle args = new Bundle();
          // The numeric id from the profile lookup and the string user id are both passed on.
          // isOwner is null when the sheet was set up through setEmojiListener.
          args.putSerializable("id", hostUID);
          args.putSerializable("profileId", model.user_id);
          args.putSerializable("isOwner", isOwner);
          intent.putExtras(args);
          requireActivity().startActivity(intent);
        }
        dismiss();
        break;
    }

    new Handler().postDelayed(() -> v.setEnabled(true), 800);

  }

  @Override
  public void isSuccess(Object response, int ApiFlag) {
   try {
     if (ApiFlag == Constant.PROFILE_DATA_ID) {
       UserListResponseNewData listResponse = (UserListResponseNewData) response;
       // Only the first result is read. Any exception, such as an empty list or a different
       // response type, is swallowed and hostUID stays null.
       if (listResponse.getResult() != null && listResponse.getResult().get(0).getId()!=null)
         hostUID = listResponse.getResult().get(0).getId();
     }
   }catch (Exception e){

   }
  }

  @Override
  public void isError(String error) {

  }
}
