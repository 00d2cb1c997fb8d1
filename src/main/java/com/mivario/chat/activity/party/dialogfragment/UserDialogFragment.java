/*
 * Shows a full-screen bottom-sheet profile card for one chat or party-room user, and turns taps on
 * it into follow, mute, mention, kick-out, make-admin, report and view-profile actions. A host
 * calls one of the setUserDetails overloads before the view is created, because init and initUI
 * read model, adminList, ownerID and the role flags those overloads store. onCreateView starts a
 * profile-by-id request whose reply fills hostUID, and fetches charm and rich levels from the IM
 * SDK's user profile in the background. It also checks follow status in the local database first
 * and asks the API only when nothing is cached. Party actions go to the PartyUserListener; with
 * only a LiveUserChatListener, mention and mute go there, and follow falls back to a direct API
 * call whose reply lands in isSuccess.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentUserDialogBinding;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Serves as the click listener for every view wired in setListener. It is also the
 * ApiResponseInterface callback for each ApiManager created here, so every API reply comes back
 * through isSuccess and is told apart by its request code.
 */
public class UserDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, ApiResponseInterface {

    public static final String TAG = UserDialogFragment.class.getSimpleName();
    /**
     * The user the card describes. It is set only by setUserDetails and read by almost every
     * method, so it must be non-null before onCreateView runs.
     */
    private RealtimeChatModel model;
    private FragmentUserDialogBinding binding;
    private PartyUserListener listener;
    private LiveUserChatListener chatListener;
    /**
     * Role flags passed in by the host. Either flag shows the host-options row, and the mute and
     * kick-out controls for anyone other than ownerID.
     */
    private boolean isOwner = false, subAdmin = false;
    /**
     * isMod comes from the caller and hides the make-admin button. isModSet is worked out in
     * initUI from adminList and passed to onMakeAdmin, so the listener can tell granting admin
     * from removing it.
     */
    private boolean isMod = false,isModSet;
    /**
     * Starts true. Only the live-chat overload with a moderate list sets it false, which skips the
     * owner/admin rows, hides make-admin and kick-out, and makes the make-admin click do nothing.
     */
    private boolean adminWorks = true;
    private List<String> adminList;
    /**
     * User ids muted in chat. It only picks the mute label at the start of initUI and is null in
     * live-chat mode.
     */
    private List<String> chatMuteListArray;
    /**
     * Kept as strings, starting at "0", because they are decoded from the IM profile's custom info
     * and parsed to int only when a background is chosen.
     */
    private String charmLevel = "0";
    private String richLevel = "0";

    private Activity activity;
    private DatabaseHandler dbHandler;
    private CommonMethods commonMethods;
    ApiManager apiManager;
    /**
     * An activity-scoped view model, shared with the hosting activity. onClick reads ownerIdParty
     * and userIdSelf from it.
     */
    public partyViewModel partyVM;
    /**
     * Filled from the PROFILE_DATA_ID reply. While it is still null, tapping the avatar only
     * closes the sheet.
     */
    Integer hostUID;
    /**
     * The parsed level, 0 when parsing fails. Both setLevel and the end of initUI write it, so
     * whichever runs last wins.
     */
    int level;
    String ownerID;
    String muteType;
    /**
     * Ids used by checkMutedUser to choose the mute row's selected state. Both lists start empty,
     * but the overloads may replace them with the caller's lists.
     */
    private List<String> blockedUserModelList = new ArrayList<>();
    private List<String> moderateUserList = new ArrayList<>();
    private boolean isLive=false;
    /**
     * A snapshot of the model's fields, taken in init and handed to onMakeAdmin.
     */
    private PartyModel partyModeltemp = new PartyModel();


    /**
     * Returns a bare instance; setUserDetails still has to be called before the sheet is shown.
     */
    public static UserDialogFragment newInstance() {
        return new UserDialogFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog window exists, then stretches it to fill the
        // screen on every start.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // Scoped to the activity, so this sheet gets the same partyViewModel instance as the
        // activity and its other fragments.
        partyVM = ViewModelProviders.of(getActivity()).get(partyViewModel.class);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept for SessionManager, ReportDialog, Toasts and image loading. The
        // DatabaseHandler built here is the one checkFollow reads on a background thread.
        this.activity = activity;
        dbHandler = new DatabaseHandler(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: init creates commonMethods and apiManager, which initUI uses, and
        // setListener needs the binding inflated on this line.
        binding = FragmentUserDialogBinding.inflate(getLayoutInflater());
        init();
        setListener();
        initUI();
        return binding.getRoot();
    }

    private void init() {
        commonMethods = new CommonMethods();
        apiManager = new ApiManager(getContext(), this);

        // The reply arrives later in isSuccess under PROFILE_DATA_ID and sets hostUID. Until then,
        // avatar taps do not open ViewProfile.
        apiManager.getDataByProfileId(model.user_id);

        // The copy is taken once here, so a later reassignment such as the IM callback setting
        // model.gender does not reach partyModeltemp.
        partyModeltemp.user_id = model.user_id;
        partyModeltemp.user_image = model.user_image;
        partyModeltemp.user_name = model.user_name;
        Log.e("checkSeatNumber", ""+model.seatNo );
        partyModeltemp.seatno = model.seatNo;
        partyModeltemp.gender = model.gender;
        partyModeltemp.level = model.level;

    }



    private void setListener() {
        // Each view wired here is handled in onClick. The ID row gets its own lambda in initUI.
        binding.profileReportBtn.setOnClickListener(this);
        binding.profileImageRl.setOnClickListener(this);
        binding.profileFollowBtn.setOnClickListener(this);
        binding.profileMuteLinear.setOnClickListener(this);
        binding.profileMentionTxt.setOnClickListener(this);
        binding.hostInviteLinear.setOnClickListener(this);
        binding.profileKickoutLinear.setOnClickListener(this);
        binding.makeAdminIv.setOnClickListener(this);
    }


    private void initUI() {
        try
        {
            // When chatMuteListArray is null, as in live-chat mode, the label keeps whatever text
            // the layout gives it.
            if(chatMuteListArray != null)
            if(chatMuteListArray.contains(model.user_id)){
                binding.profileChatMuteTxt.setText("Chat UnMute");
            }else{
                binding.profileChatMuteTxt.setText("Chat Mute");
            }

            // On the session user's own card, the top section and the follow button are hidden.
            if(model.user_id.equals(new SessionManager(activity).getUserId())){
                binding.topConstraint.setVisibility(View.GONE);
                binding.profileFollowBtn.setVisibility(View.GONE);
            }
            // Selecting the TextView lets a marquee ellipsize, if the layout sets one, scroll a
            // long name.
            binding.profileUserNameTxt.setSelected(true);

            // With adminWorks true and ownerID set, adminList must be non-null. Otherwise the
            // exception lands in the outer catch and every later step of initUI is skipped,
            // including the name, ID and avatar.
            if(adminWorks && ownerID != null) {
                if(ownerID.equals(model.user_id))
                {
                    binding.profileAdminLinear.setVisibility(View.GONE);
                    binding.profileOwnerLinear.setVisibility(View.VISIBLE);
                }
                else if(adminList.contains(model.user_id)) {
                    binding.profileAdminLinear.setVisibility(View.VISIBLE);
                    binding.profileOwnerLinear.setVisibility(View.GONE);
                }else{
                    binding.profileAdminLinear.setVisibility(View.GONE);
                    binding.profileOwnerLinear.setVisibility(View.GONE);
                }
            }
            // get gender and charm/rich levels from the IM profile
            List<String> customInfoList = new ArrayList<>();
            customInfoList.add(model.user_id);
            // The call is asynchronous, so the rest of initUI finishes first and the level badges
            // and frame fill in when the callback runs.
            V2TIMManager.getInstance().getUsersInfo(customInfoList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> received) {
                    // Stops once the fragment has lost its context, so no resources are read after
                    // detach.
                    if (getContext() == null) return;

                    try {
                        // The custom-info values are byte arrays stored under "charmlvl" and
                        // "richlvl". A missing key or any other failure resets both levels to "0".
                        // Gender code 2 maps to "female" and every other code to "male".
                        charmLevel = new String(received.get(0).getCustomInfo().get("charmlvl"));
                        richLevel = new String(received.get(0).getCustomInfo().get("richlvl"));
                        if(received.get(0).getGender() == 2){
                            model.gender = "female";
                        }else{
                            model.gender = "male";
                        }
                        Log.e("reveivedValueLevel", "cL " + charmLevel + " rL " + richLevel + " " + received.get(0).getNickName());
                    } catch (Exception e) {
                        charmLevel = "0";
                        richLevel = "0";

                    }
                    Log.e("reveivedValueLevel", "cL " + charmLevel + " rL " + richLevel + " " + received.get(0).getNickName());
                    binding.charmLvlTv.setText("Lv. "+charmLevel);
                    // A female card draws its frame from the charm level, every other card from
                    // the rich level. For example, charm "12", rich "3" and female calls
                    // setLevel("12").
                    if(model.gender.equals("female"))
                        {
                            setLevel(charmLevel);
                            binding.profileAgeLinear.setBackgroundResource(R.drawable.female1);
                        }
                    else
                    {
                        setLevel(richLevel);
                        binding.profileAgeLinear.setBackgroundResource(R.drawable.male);
                    }

                    // The parsed level picks a banded background; for example, charm level 12
                    // picks charm_bg_twenty.
                    binding.llCharmLevel.setBackground(getCharmLevelImg(Integer.parseInt(charmLevel)));

                    binding.richLvlTv.setText("Lv. "+richLevel);
                    binding.llRichLevel.setBackground(getRichLevelImg(Integer.parseInt(richLevel)));

                }

                @Override
                public void onError(int code, String desc) {
                }
            });

            if (model != null ) {

                if (new SessionManager(activity).getUserId().equals(model.user_id)) {
                    binding.profileImageRl.setEnabled(false);
                } else {
                    binding.profileImageRl.setEnabled(true);
                }

                // The host-options row appears only when the viewer is owner or sub-admin and the
                // card shows someone else.
                if (isOwner || subAdmin) {
                    if(new SessionManager(activity).getUserId().equals(model.user_id)){
                        binding.hostOptionsLinear.setVisibility(View.GONE);
                    }else{
                        binding.hostOptionsLinear.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.hostOptionsLinear.setVisibility(View.GONE);
                }

                // Owners and sub-admins get moderation controls for every user except the room
                // owner. On the owner's card these controls stay hidden through the else branch.
                if ((isOwner || subAdmin) && !model.user_id.equals(ownerID)) {


                    Log.e("isModValueIs1", isMod+" "+adminWorks);

                    binding.profileMuteLinear.setVisibility(View.VISIBLE);
                    binding.profileMuteView.setVisibility(View.VISIBLE);
                    binding.profileKickoutLinear.setVisibility(View.VISIBLE);
                    binding.profileMentionView.setVisibility(View.GONE);

                    // The icon shows whether the user is already an admin, and isModSet records
                    // the same fact for onClick. If adminList is null, both keep their previous
                    // values.
                    if(adminWorks && !isMod )
                    {
                        binding.makeAdminIv.setVisibility(View.VISIBLE);
                        if(adminList != null) {
                            if (adminList.contains(model.user_id)) {
                                isModSet = true;
                                binding.makeAdminIv.setImageResource(R.drawable.remove_admin);
                            } else {
                                isModSet = false;
                                binding.makeAdminIv.setImageResource(R.drawable.make_admin_logo);
                            }
                        }
                    }
                    else
                    {
                        binding.makeAdminIv.setVisibility(View.GONE);
                    }

                    // In live-chat mode the kick-out row and the divider view are hidden, but the
                    // mute row stays.
                    if(adminWorks==false)
                    {
                        binding.profileKickoutLinear.setVisibility(View.GONE);
                        binding.profileMuteView.setVisibility(View.GONE);

                    }
                    // A moderator looking at another admin gets no controls. This check needs
                    // adminList to be non-null whenever isMod is true.
                    if(isMod && adminList.contains(model.user_id))
                    {
                        binding.hostOptionsLinear.setVisibility(View.GONE);
                        binding.profileMuteLinear.setVisibility(View.GONE);
                        binding.profileMuteView.setVisibility(View.GONE);
                        binding.profileKickoutLinear.setVisibility(View.GONE);
                        binding.profileMentionView.setVisibility(View.GONE);
                        binding.makeAdminIv.setVisibility(View.GONE);
                    }
                } else {
                    Log.e("isModValueIs1", ""+isMod);

                    binding.profileMuteLinear.setVisibility(View.GONE);
                    binding.profileMuteView.setVisibility(View.GONE);
                    binding.profileKickoutLinear.setVisibility(View.GONE);
                    binding.profileMentionView.setVisibility(View.GONE);
                    binding.makeAdminIv.setVisibility(View.GONE);
                }

                if (isOwner && !new SessionManager(activity).getUserId().equals(model.user_id)) {
                    binding.profileImageRl.setEnabled(true);
                } else {
                    binding.profileImageRl.setEnabled(true);
                }
                // Finishes asynchronously, and may reveal or hide the follow button after initUI
                // returns.
                checkFollow();

                if (listener != null) {
                    if (isOwner || subAdmin) {
                        binding.hostInviteLinear.setVisibility(View.GONE);
                        binding.hostInviteView.setVisibility(View.GONE);
                    } else {
                        binding.hostInviteLinear.setVisibility(View.GONE);
                        binding.hostInviteView.setVisibility(View.GONE);
                    }
                } else {
                    binding.hostInviteLinear.setVisibility(View.GONE);
                    binding.hostInviteView.setVisibility(View.GONE);
                }




                if (blockedUserModelList != null) {
                    if (moderateUserList != null) {
                        checkModerateUser();
                    }
                }

                binding.profileUserNameTxt.setText(model.user_name + "");
                binding.profileUserIdTxt.setText("ID " + model.user_id);
                // Copies the raw user id, without the "ID " prefix, to the clipboard under the
                // label "label".
                binding.llProfileId.setOnClickListener(view -> {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("label", model.user_id);
                    clipboardManager.setPrimaryClip(clipData);
                });
                commonMethods.imageLoaderView(activity, binding.profileUserImg, model.user_image);

                // A non-numeric model.level leaves the level label with its layout text and sets
                // level to 0.
                try {
                    level = Integer.parseInt(model.level);
                    binding.profileLevelTxt.setText("Lv" + level);
                } catch (Exception ignore) {
                    level = 0;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * The party-room overload with a block list. The log reads blockUserList.size(), so the list
     * must be non-null. adminWorks stays true and moderateUserList keeps its empty default.
     */
    public void setUserDetails(String ownerID,
                               List<String> adminList,
                               List<String> chatMuteListArray,
                               RealtimeChatModel model,
                               PartyUserListener listener,
                               boolean isOwner,
                               boolean isMod, boolean subAdmin,List<String> blockUserList) {
        this.model = model;
        this.listener = listener;
        this.isOwner = isOwner;
        this.subAdmin = subAdmin;
        this.adminList = adminList;
        this.chatMuteListArray = chatMuteListArray;
        this.isMod = isMod;
        this.ownerID = ownerID;
        this.blockedUserModelList = blockUserList;
        Log.e("Check_MuteFun", "checkBlockUserData setUserDetails blockedUserModelList : " + blockUserList.size() + " List UserID : " + (blockUserList.isEmpty() ? "" : blockUserList.get(0).toString()) + " UserID : " + model.user_id);

    }

    /**
     * Same as the overload above, but without a block list; blockedUserModelList keeps its current
     * value.
     */
    public void setUserDetails(String ownerID,
                               List<String> adminList,
                               List<String> chatMuteListArray,
                               RealtimeChatModel model,
                               PartyUserListener listener,
                               boolean isOwner,
                               boolean isMod, boolean subAdmin) {
        this.model = model;
        this.listener = listener;
        this.isOwner = isOwner;
        this.isMod = isMod;
        this.adminList = adminList;
        this.chatMuteListArray = chatMuteListArray;
        this.subAdmin = subAdmin;
        this.ownerID = ownerID;
    }

    /**
     * The minimal live-chat overload. It sets no PartyUserListener and leaves ownerID, adminList
     * and adminWorks as they were.
     */
    public void setUserDetails(RealtimeChatModel model,
                               LiveUserChatListener chatListener,
                               boolean isOwner,List<String> blockedIdArray) {
        this.model = model;
        this.chatListener = chatListener;
        this.isOwner = isOwner;
        this.blockedUserModelList = blockedIdArray;
    }

    /**
     * The live-chat overload. It clears the party state: no mute list, isMod false, adminWorks
     * false, and ownerID empty, so initUI skips the owner/admin rows and no user id matches the
     * owner check.
     */
    public void setUserDetails(RealtimeChatModel model,
                               LiveUserChatListener chatListener,
                               boolean isOwner,
                               List<String> blockedIdArray,
                               List<String> moderateUserList,
                               boolean isLive,
                               boolean subAdmin) {
        this.model = model;
        this.chatListener = chatListener;
        this.isOwner = isOwner;
        this.blockedUserModelList = blockedIdArray;
        this.moderateUserList = moderateUserList;
        this.isLive = isLive;
        this.subAdmin = subAdmin;
        this.chatMuteListArray = null;
        this.isMod = false;
        this.adminWorks = false;
        this.ownerID = "";
    }
    /**
     * Needs the binding, so call it only after onCreateView. It also needs a non-null
     * blockedUserModelList. The selected state it sets is what the mute click reads to choose
     * between mute and unmute.
     */
    public void checkMutedUser(){
        if (blockedUserModelList.contains(model.user_id)) {
            binding.profileMuteLinear.setSelected(true);
            binding.profileChatMuteTxt.setText("Chat UnMute");
        } else {
            binding.profileMuteLinear.setSelected(false);
            binding.profileChatMuteTxt.setText("Chat Mute");
        }
    }
    @Override
    public void onClick(View v) {

        // The tapped view is disabled here and re-enabled 800 ms later by the Handler at the end,
        // so repeat taps in that window are ignored.
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.makeAdmin_iv:

                if(adminWorks)
                {
                    // Passes the snapshot and isModSet, so the listener knows whether to grant
                    // admin or remove it.
                    listener.onMakeAdmin(partyModeltemp,isModSet);
                    dismiss();
                }
                break;
            case R.id.profileImage_rl:
                Log.e("valueofhosiuidd", hostUID+" partyownerId "+ partyVM.ownerIdParty+" userIdSelf "+partyVM.userIdSelf);
                // The profile screen gets the numeric id, the string user id as "profileIdIs", and
                // whether the session user owns the party according to the shared view model.
                if (hostUID != null) {
                    Intent intent = new Intent(getActivity(), ViewProfile.class);
                    Bundle b = new Bundle();
                    b.putSerializable("id", hostUID);
                    b.putSerializable("profileIdIs", model.user_id);

                    // ownerIdParty must be non-null here, or this equals call throws.
                    if (partyVM.ownerIdParty.equals(partyVM.userIdSelf)) {
                        b.putSerializable("isOwner", true);
                    } else {
                        b.putSerializable("isOwner", false);
                    }

                    intent.putExtras(b);
                    requireActivity().startActivity(intent);
                }
                dismiss();
                break;

            case R.id.hostInviteLinear:
                if (listener != null)
                    listener.hostInvitefromUserDialog(model.user_id);
                dismiss();
                break;

            case R.id.profileMentionTxt:
                if (listener != null)
                    listener.onPartyRoomMention(model.user_name);
                else if (chatListener != null)
                    chatListener.onLiveMentionClick(model.user_name);
                dismiss();
                break;

            case R.id.profileFollowBtn:
                try {
                    PartyModel partyModelFollow = new PartyModel();
                    partyModelFollow.user_id = model.user_id;
                    partyModelFollow.user_name = model.user_name;
                    partyModelFollow.user_image = model.user_image;
                    partyModelFollow.level = model.level;
                    partyModelFollow.gender = model.gender;
                    // The button is hidden at once, before the outcome is known. Without a party
                    // listener, a direct API call is made and its reply is handled under
                    // Constant.FOLLOW. A non-numeric user id is caught and only printed.
                    binding.profileFollowBtn.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onPartyRoomFollow(partyModelFollow);
                    } else {
                        ApiManager apiManager = new ApiManager(activity, this);
                        apiManager.getFollow(Integer.parseInt(model.user_id));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profileMuteLinear:
                try {

                    // An unselected row means the user is not muted yet, so the action is
                    // CHAT_MUTE. The party listener gets the enum's string value; the chat
                    // listener gets true to mute and false to unmute.
                    if(!binding.profileMuteLinear.isSelected()){
                        muteType = LiveChatEnum.CHAT_MUTE.getValue();
                    }else{
                        muteType = LiveChatEnum.CHAT_UNMUTE.getValue();
                    }
                    PartyModel muteModel = new PartyModel();
                    muteModel.user_id = model.user_id;
                    muteModel.user_name = model.user_name;
                    muteModel.user_image = model.user_image;
                    muteModel.level = model.level;
                    muteModel.gender = model.gender;

                    if (listener != null)
                        listener.onPartyRoomChatMute(muteModel,muteType);
                    else if (chatListener != null) {
                        chatListener.onChatMute(model, binding.profileMuteLinear.isSelected() ? false : true);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }


                dismiss();
                break;

            case R.id.profileKickoutLinear:
                if (listener != null)
                    listener.onPartyKickOutAudience(model);
                dismiss();
                break;

            case R.id.profileReportBtn:
                Log.e("valueofhosiuidd", hostUID+"reporttt");
                // Unlike the other actions, reporting leaves the sheet open.
                new ReportDialog(activity, model.user_id);
                break;
        }

        // The Handler uses the current thread's looper, which is the main thread for click events.
        new Handler().postDelayed(() -> {
            v.setEnabled(true);
        }, 800);
    }

    public void checkFollow() {
        // Each call makes a new single-thread executor so the database read stays off the main
        // thread, then posts the result to the main looper to touch the views. On a cache miss it
        // asks the API. A cached count of 0 means the viewer is not following, so the button shows
        // unless the card is the viewer's own.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            UserFollowCount userFollowCount =  dbHandler.getUserFollowInfo(model.user_id);
            handler.post(() -> {
                if (userFollowCount==null) {
                    ApiManager apiManager = new ApiManager(activity.getApplicationContext(), this);
                    String friendId = model.user_id;
                    apiManager.getFollowCheck(friendId);
                } else {
                    Log.e("Check_Follow", "UserDialogFragment checkFollow ELSE userFollowCount : " + userFollowCount.getFollow_count() );
                    LiveUserModel userModel = new LiveUserModel(model.user_id, String.valueOf(userFollowCount.getFollow_count()));
                    // Writes the cached count back through the same helper the API path uses.
                    commonMethods.saveUpdateFollowCountDb(userModel, dbHandler);
                    if (userFollowCount.getFollow_count() == 0) {
                        binding.profileFollowBtn.setVisibility(View.VISIBLE);
                        if(model.user_id.equals(new SessionManager(activity).getUserId())){
                            binding.profileFollowBtn.setVisibility(View.GONE);
                        }
                    } else {
                        binding.profileFollowBtn.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    @Override
    public void isSuccess(Object response, int Code) {
        try {
            // Each reply code is checked separately and the response is cast to that code's type.
            // A wrong cast or a missing field is caught below and only printed.
            if (Code == Constant.GET_FOLLOW_CHECK) {
                // The result is cached for the next checkFollow. A result of 0 shows the follow
                // button.
                FollowCheck followCheck = (FollowCheck) response;
                Log.e("Check_FollowData", "isSuccess isFollow : " + followCheck.getResult());
                LiveUserModel userModel = new LiveUserModel(model.user_id, String.valueOf(followCheck.getResult()));
                commonMethods.saveUpdateFollowCountDb(userModel, dbHandler);
                if (followCheck.getResult() == 0) {
                    binding.profileFollowBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.profileFollowBtn.setVisibility(View.GONE);
                }
            }

            if (Code == Constant.FOLLOW) {
                FollowResponse followResponse = (FollowResponse) response;
                // Any result text other than the exact success string is shown as a Toast.
                if (!followResponse.getResult().equals("Follow successfull")) {
                    Toast.makeText(activity, followResponse.getResult(), Toast.LENGTH_SHORT).show();
                }


            }

            if (Code == Constant.PROFILE_DATA_ID) {
                UserListResponseNewData userListResponseNewData = (UserListResponseNewData) response;

                if (userListResponseNewData.getResult() != null) {

                    // Only the first result entry is read. An empty result list throws and is
                    // caught below.
                    if (userListResponseNewData.getResult().get(0).getId() != null) {
                        hostUID = userListResponseNewData.getResult().get(0).getId();
                    }
                }

            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void isError(String error) {

    }

    /**
     * Unparsable text gives level 0. Any failure while setting up the frame and badge is
     * swallowed, so the card still shows.
     */
    private void setLevel(String levelNumber) {
        try {
            level = Integer.parseInt(levelNumber);
        } catch (Exception ignore) {
            level = 0;
        }
        try {
            commonMethods.setupFrameWithGender(level,model.gender, binding.svgaFrameUserDialog, binding.profileUserBadgeImg);
        } catch (Exception ignore) {
        }
    }


    /**
     * Bands are 0, 1–10, 11–20, 21–30, 31–40 and 41–50; for example, 35 picks charm_bg_forty. A
     * negative level or one above 50 returns null, which clears the background. getContext() must
     * be non-null.
     */
    public Drawable getCharmLevelImg(int charmLevel) {
        Drawable drawable = null;
        if (charmLevel == 0) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.charm_bg_zero);
        } else if (charmLevel > 0 && charmLevel <= 10) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.charm_bg_ten);
        } else if (charmLevel > 10 && charmLevel <= 20) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.charm_bg_twenty);
        } else if (charmLevel > 20 && charmLevel <= 30) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.charm_bg_thirty);
        } else if (charmLevel > 30 && charmLevel <= 40) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.charm_bg_forty);
        } else if (charmLevel > 40 && charmLevel <= 50) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.charm_bg_fifty);
        }
        return drawable;
    }

    /**
     * Uses the same bands as getCharmLevelImg with the rich backgrounds; for example, 7 picks
     * rich_bg_ten, and anything outside 0–50 returns null.
     */
    public Drawable getRichLevelImg(int richLevel) {
        Drawable drawable = null;
        if (richLevel == 0) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rich_bg_zero);
        } else if (richLevel > 0 && richLevel <= 10) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rich_bg_ten);
        } else if (richLevel > 10 && richLevel <= 20) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rich_bg_twenty);
        } else if (richLevel > 20 && richLevel <= 30) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rich_bg_thirty);
        } else if (richLevel > 30 && richLevel <= 40) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rich_bg_forty);
        } else if (richLevel > 40 && richLevel <= 50) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.rich_bg_fifty);
        }
        return drawable;
    }

    private void checkModerateUser() {
    }
}
