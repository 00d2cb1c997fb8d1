/*
 * Shows one party-room member's profile in a full-screen bottom sheet and offers the viewer the
 * actions their role allows on that member. The caller must call setUserDetails before the view is
 * created, because onCreateView reads model, ownerID, followList, adminList and imGroupId at once.
 * onCreateView runs init, which starts the profile-id fetch and a group-member lookup, then
 * setListener, then initUI, which sets visibility from the owner and mod flags and asks the IM SDK
 * for the charm and rich levels. Clicks go to PartyUserListener callbacks, and most of them
 * dismiss the dialog. Network results come back through isSuccess, sorted by tag: the follow check
 * updates the follow button, and the profile id enables opening ViewProfile.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentUserProfileDialogBinding;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UserProfileDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, ApiResponseInterface {

    /**
     * IDs of room admins; membership decides the admin badge and whether the owner sees Make Admin
     * or Remove Admin.
     */
    private List<String> adminList;
    private DatabaseHandler dbHandler;
    private CommonMethods commonMethods;
    /**
     * IDs the viewer already follows; if the shown user is in it, initUI hides the follow button.
     */
    private HashSet<String> followList;
    ApiManager apiManager;
    /**
     * Parsed from model.level, and falls back to 0 when that string is not a number.
     */
    int level;

    public static final String TAG = "UserProfileDialogFragment";
    public UserProfileDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The viewer's role flags, as given to setUserDetails; they control which host options initUI
     * shows.
     */
    private boolean isOwner;
    private boolean isMod;
    private PartyModel model;
    private PartyUserListener listener;
    private String ownerID;
    private FragmentUserProfileDialogBinding binding;
    /**
     * True when the shown user is already in adminList; onClick passes it to onMakeAdmin so the
     * listener can tell a grant from a revoke.
     */
    private boolean isModSet;
    /**
     * Defaults stay "0" until the IM profile callback replaces them, and they are reset to "0" if
     * reading the custom fields fails.
     */
    private String charmLevel = "0";
    private String richLevel = "0";
    private String imGroupId;
    /**
     * Scoped to the hosting activity, so it is the same partyViewModel instance the activity uses.
     */
    public partyViewModel partyVM;
    /**
     * Numeric profile id from the PROFILE_DATA_ID response; it stays null until that arrives, and
     * while null a tap on the avatar only dismisses the dialog.
     */
    Integer hostUID;

    /**
     * Returns a bare instance; setUserDetails must still be called before the dialog is shown.
     */
    public static UserProfileDialogFragment newInstance() {
        return new UserProfileDialogFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen; requireNonNull throws if the fragment
        // has no dialog.
        Objects.requireNonNull(getDialog()).getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // Needs a non-null activity, so this only works once the fragment is attached.
        partyVM = ViewModelProviders.of(getActivity()).get(partyViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init must run before initUI, because initUI uses the commonMethods instance that init
        // creates.
        binding = FragmentUserProfileDialogBinding.inflate(getLayoutInflater());
        init();
        setListener();
        initUI();
        return binding.getRoot();
    }

    private void init() {
        commonMethods = new CommonMethods();
        dbHandler = new DatabaseHandler(getActivity());
        apiManager = new ApiManager(getContext(), UserProfileDialogFragment.this);
        // The answer arrives in isSuccess with tag PROFILE_DATA_ID and sets hostUID.
        apiManager.getDataByProfileId(model.user_id);
        List<String> list = new ArrayList<>();
        list.add(model.user_id);
        // Looks up only this user in the IM group; success just logs the member's role, and errors
        // are ignored.
        V2TIMManager.getGroupManager().getGroupMembersInfo(imGroupId, list, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                for (int i = 0; i < v2TIMGroupMemberFullInfos.size(); i++) {
                    if (v2TIMGroupMemberFullInfos.get(i).getUserID().equals(model.user_id)) {
                        Log.e("GroupMemberRoleIs", v2TIMGroupMemberFullInfos.get(i).getUserID() + " " + v2TIMGroupMemberFullInfos.get(i).getRole() + " " + imGroupId);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Every view here goes to the onClick switch; the ID row gets its own clipboard listener
     * later, in initUI.
     */
    private void setListener() {
        binding.profileReportBtn.setOnClickListener(this);
        binding.profileFollowBtn.setOnClickListener(this);
        binding.profileGiftLinear.setOnClickListener(this);
        binding.profileCallLinear.setOnClickListener(this);
        binding.llProfileRemove.setOnClickListener(this);
        binding.llProfileMute.setOnClickListener(this);
        binding.profileMentionTxt.setOnClickListener(this);
        binding.llKickOut.setOnClickListener(this);
        binding.profileUserImg.setOnClickListener(this);
        binding.buttonMakeAdmin.setOnClickListener(this);
        binding.makeAdminIv.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    private void initUI() {
        // Any exception thrown in this block goes to the outer catch, so all later setup steps are
        // skipped and the layout defaults remain.
        try {
            binding.profileUserNameTxt.setSelected(true);
            if (model.gender.equals("female")) {
                binding.profileAgeLinear.setBackgroundResource(R.drawable.female1);
            } else {
                binding.profileAgeLinear.setBackgroundResource(R.drawable.male);
            }
            // When the user is not in followList the button keeps its layout visibility, and
            // isSuccess hides it later after a follow check.
            if (followList.contains(model.user_id)) {
                binding.profileFollowBtn.setVisibility(View.GONE);
                Log.e("FollowCheckUI", "Yes Following");
            }
            if (model != null) {
                try {
                    // For example, "12" shows "Lv12"; a non-numeric level sets 0 and leaves the
                    // label text as it was.
                    level = Integer.parseInt(model.level);
                    binding.profileLevelTxt.setText("Lv" + level);

                } catch (Exception exception) {
                    level = 0;
                }
                // The owner check comes first, so an owner who is also in adminList gets only the
                // owner badge.
                if (ownerID.equals(model.user_id)) {
                    binding.profileAdminLinear.setVisibility(View.GONE);
                    binding.profileOwnerLinear.setVisibility(View.VISIBLE);
                } else if (adminList.contains(model.user_id)) {
                    binding.profileAdminLinear.setVisibility(View.VISIBLE);
                    binding.profileOwnerLinear.setVisibility(View.GONE);
                } else {
                    binding.profileAdminLinear.setVisibility(View.GONE);
                    binding.profileOwnerLinear.setVisibility(View.GONE);
                }
                binding.profileUserIdTxt.setText("ID " + model.user_id);
                binding.profileUserNameTxt.setText("" + model.user_name);
                binding.profileLocationTxt.setText("" + model.location);
                binding.profileLanguageTxt.setText("Hindi");
                commonMethods.imageLoaderView(getActivity(), binding.profileUserImg, model.user_image);
                setLevel(model.level);
                // Copies the raw user_id, without the "ID " prefix, to the clipboard as plain
                // text.
                binding.llProfileId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", model.user_id);
                        clipboard.setPrimaryClip(clip);
                    }
                });
                List<String> list = new ArrayList<>();
                list.add(model.user_id);
                // The charm and rich levels are read from the IM user profile's custom info under
                // the keys "charmlvl" and "richlvl", stored as bytes and turned into strings.
                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        // The callback can arrive after the fragment is detached; returning here
                        // keeps it from touching views and from calling requireContext in the
                        // drawable lookups.
                        if (getContext() == null) return;
                        try {
                            charmLevel = new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl"));
                            richLevel = new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl"));
                            Log.e("reveivedValueLevel", "cL " + new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("charmlvl")) + " rL " + new String(v2TIMUserFullInfos.get(0).getCustomInfo().get("richlvl")) + " " + v2TIMUserFullInfos.get(0).getNickName());
                        } catch (Exception e) {
                            charmLevel = "0";
                            richLevel = "0";
                        }
                        Log.e("reveivedValueLevel", "cL " + charmLevel + " rL " + richLevel + " " + v2TIMUserFullInfos.get(0).getNickName());
                        binding.charmLvlTv.setText("Lv. " + charmLevel);
                        // Example: charmLevel "15" parses to 15 and selects charm_bg_twenty; a
                        // level above 50 gives a null background.
                        binding.llCharmLevel.setBackground(getCharmLevelImg(Integer.parseInt(charmLevel)));
                        binding.richLvlTv.setText("Lv. " + richLevel);
                        binding.llRichLevel.setBackground(getRichLevelImg(Integer.parseInt(richLevel)));
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                // The call option is shown only for female users, and any other gender value hides
                // it.
                if ("female".equals(model.gender)) {
                    binding.profileCallLinear.setVisibility(View.VISIBLE);
                } else {
                    binding.profileCallLinear.setVisibility(View.GONE);
                }

                // The row's selected state is what onClick passes to onPartyRoomAdminMute: true
                // when the user is not admin-muted ("Mute"), false when they are ("UnMute"). When
                // model.isMute is true, the layout defaults stay.
                if (!model.isMute) {
                    if (!model.isAdminMute) {
                        binding.ivProfileMute.setImageResource(R.drawable.unmute_icon_dialog);
                        binding.profileMuteTxt.setText("Mute");
                        binding.llProfileMute.setSelected(true);
                    } else {
                        binding.ivProfileMute.setImageResource(R.drawable.mute_icon_dialog);
                        binding.profileMuteTxt.setText("UnMute");
                        binding.llProfileMute.setSelected(false);
                    }
                }

                // The owner is viewing someone else: kick, remove, mute and mention are shown, and
                // buttonMakeAdmin stays hidden while only the icon may show.
                if (isOwner && !model.user_id.equals(ownerID)) {
                    binding.buttonLinear.setVisibility(View.VISIBLE);
                    binding.llKickOut.setVisibility(View.VISIBLE);
                    binding.hostOptionsLinear.setVisibility(View.VISIBLE);
                    binding.llProfileRemove.setVisibility(View.VISIBLE);
                    binding.profileRemoveView.setVisibility(View.VISIBLE);
                    binding.llProfileMute.setVisibility(View.VISIBLE);
                    binding.profileMuteView.setVisibility(View.VISIBLE);
                    binding.profileMentionTxt.setVisibility(View.VISIBLE);
                    binding.chatMuteView.setVisibility(View.GONE);
                    binding.buttonMakeAdmin.setVisibility(View.GONE);
                    // If the viewer is also flagged as a mod and the target is an admin, the host
                    // controls shown above are hidden again, leaving only mention.
                    if (isMod && adminList.contains(model.user_id)) {
                        binding.buttonLinear.setVisibility(View.VISIBLE);
                        binding.llKickOut.setVisibility(View.GONE);
                        binding.llProfileRemove.setVisibility(View.GONE);
                        binding.hostOptionsLinear.setVisibility(View.GONE);
                        binding.profileRemoveView.setVisibility(View.GONE);
                        binding.llProfileMute.setVisibility(View.GONE);
                        binding.profileMuteView.setVisibility(View.GONE);
                        binding.profileMentionTxt.setVisibility(View.VISIBLE);
                        binding.buttonMakeAdmin.setVisibility(View.GONE);
                        binding.makeAdminIv.setVisibility(View.GONE);
                    }
                    // Example: target in adminList gives isModSet true, the label "Remove Admin"
                    // and the remove_admin icon; otherwise isModSet is false and the label reads
                    // "Make Admin".
                    if (!isMod) {
                        binding.makeAdminIv.setVisibility(View.VISIBLE);
                        if (adminList.contains(model.user_id)) {
                            isModSet = true;
                            binding.buttonMakeAdmin.setText("Remove Admin");
                            binding.makeAdminIv.setImageResource(R.drawable.remove_admin);
                        } else {
                            isModSet = false;
                            binding.buttonMakeAdmin.setText("Make Admin");
                            binding.makeAdminIv.setImageResource(R.drawable.make_admin_logo);
                        }
                    } else {
                        binding.makeAdminIv.setVisibility(View.GONE);
                    }

                } else {
                    // The viewer is not the owner, or is looking at the owner: only the button row
                    // and mention stay visible.
                    binding.buttonLinear.setVisibility(View.VISIBLE);
                    binding.llKickOut.setVisibility(View.GONE);
                    binding.llProfileRemove.setVisibility(View.GONE);
                    binding.hostOptionsLinear.setVisibility(View.GONE);
                    binding.profileRemoveView.setVisibility(View.GONE);
                    binding.llProfileMute.setVisibility(View.GONE);
                    binding.profileMuteView.setVisibility(View.GONE);
                    binding.profileMentionTxt.setVisibility(View.VISIBLE);
                    binding.buttonMakeAdmin.setVisibility(View.GONE);
                    binding.makeAdminIv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the references it is given; it must be called before the view is created, since init
     * and initUI read these fields immediately.
     */
    public void setUserDetails(PartyModel model, PartyUserListener listener, boolean isOwner, boolean isMod,
                               String ownerID, HashSet<String> followList, List<String> adminList, String imGroupId) {
        this.model = model;
        this.listener = listener;
        this.isOwner = isOwner;
        this.isMod = isMod;
        this.ownerID = ownerID;
        this.followList = followList;
        this.adminList = adminList;
        this.imGroupId = imGroupId;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is disabled here and re-enabled 800 ms later by the handler below, so
        // repeat taps in between are ignored, including on views whose action dismisses the
        // dialog.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.profileReportBtn:
                // The report callback gets an empty string, not the user's ID.
                listener.onPartyRoomReport("");
                UserProfileDialogFragment.this.dismiss();

                break;
            case R.id.makeAdmin_iv:
                // isModSet was set in initUI from adminList membership.
                listener.onMakeAdmin(model, isModSet);
                UserProfileDialogFragment.this.dismiss();
                break;
            case R.id.profileFollowBtn:
                // The dialog stays open; the outcome arrives in isSuccess, which hides the follow
                // button.
                checkFollow();
                break;
            case R.id.profileGiftLinear:
                listener.onPartyRoomGiftDialog(model);
                UserProfileDialogFragment.this.dismiss();
                break;
            case R.id.profileCallLinear:
                // While the user is busy with a video call only a toast appears, and the dialog
                // stays open either way.
                if (model.vCallProcessing) {
                    Toast.makeText(getActivity(), "User busy", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onPartyRoomCall(model);
                }
                break;
            case R.id.ll_profileMute:
                // The listener is told only when the user is not already muted; the dialog is
                // dismissed in both cases.
                if (!model.isMute) {
                    listener.onPartyRoomAdminMute(model, binding.llProfileMute.isSelected());
                } else {
                    Toast.makeText(getActivity(), "User Already Muted", Toast.LENGTH_SHORT).show();
                }

                UserProfileDialogFragment.this.dismiss();
                break;
            case R.id.ll_profileRemove:
                listener.onPartyRoomRemove(model);
                UserProfileDialogFragment.this.dismiss();
                break;
            case R.id.profileMentionTxt:
                listener.onPartyRoomMention(model.user_name);
                UserProfileDialogFragment.this.dismiss();
                break;
            case R.id.ll_kickOut:
                listener.onPartyKickOut(model);
                UserProfileDialogFragment.this.dismiss();

                break;
            case R.id.profileUserImg:
                // Opens ViewProfile only after the PROFILE_DATA_ID response has set hostUID.
                if (hostUID != null) {
                    Log.e("valueofhosiuidd", hostUID + " partyownerId " + partyVM.ownerIdParty + " userIdSelf " + partyVM.userIdSelf);
                    Intent in = new Intent(getActivity(), ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", hostUID);
                    bundle.putSerializable("profileId", model.user_id);
                    // The isOwner extra comes from the view model's owner and self IDs, not from
                    // the isOwner field passed to setUserDetails.
                    if (partyVM.ownerIdParty.equals(partyVM.userIdSelf)) {
                        bundle.putSerializable("isOwner", true);
                    } else {
                        bundle.putSerializable("isOwner", false);
                    }
                    in.putExtras(bundle);
                    requireActivity().startActivity(in);
                }
                UserProfileDialogFragment.this.dismiss();

                break;
        }
        // Re-enable the clicked view shortly after to prevent double taps
        new Handler().postDelayed(() -> {
            v.setEnabled(true);
        }, 800);
    }

    /**
     * Runs the database call on a new single-thread executor, then posts the network follow check
     * to the main looper so the ApiManager is created and called on the main thread; the reply
     * arrives in isSuccess with tag GET_FOLLOW_CHECK.
     */
    public void checkFollow() {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            dbHandler.getUserFollowInfo(model.user_id);
            handler.post(() -> {
                new ApiManager(getActivity().getApplicationContext(), UserProfileDialogFragment.this).getFollowCheck(model.user_id);
            });
        });
    }

    @Override
    public void isSuccess(Object response, int tag) {
        try {
            // Result 0 is handled as not yet following, so onPartyRoomFollow is called; any other
            // value calls alreadyFollowing. In both cases the result is saved to the local
            // database and the button is hidden.
            if (tag == Constant.GET_FOLLOW_CHECK) {
                FollowCheck followCheck = (FollowCheck) response;
                Log.e("Check_FollowData", "isSuccess isFollow : " + followCheck.getResult());
                LiveUserModel modal = new LiveUserModel(model.user_id, String.valueOf(followCheck.getResult()));
                commonMethods.saveUpdateFollowCountDb(modal, dbHandler);
                if (followCheck.getResult() == 0) {
                    listener.onPartyRoomFollow(model);
                    Toast.makeText(getActivity(), "Successfully Followed", Toast.LENGTH_SHORT).show();
                    binding.profileFollowBtn.setVisibility(View.GONE);
                } else {
                    listener.alreadyFollowing(model);
                    Toast.makeText(getActivity(), "Already following!", Toast.LENGTH_SHORT).show();
                    binding.profileFollowBtn.setVisibility(View.GONE);
                }
            }
            if (tag == Constant.FOLLOW) {
                // This local model shadows the PartyModel field inside this block; any result
                // other than that exact string is shown as a toast.
                FollowResponse model = (FollowResponse) response;
                if (!model.getResult().equals("Follow successfull")) {
                    Toast.makeText(getActivity(), model.getResult(), Toast.LENGTH_SHORT).show();
                }
            }
            if (tag == Constant.PROFILE_DATA_ID) {
                UserListResponseNewData dataId = (UserListResponseNewData) response;
                // Only the first result's id is used; an empty list throws, the catch below
                // swallows it, and hostUID stays null.
                if (dataId.getResult() != null && dataId.getResult().get(0).getId() != null) {
                    hostUID = dataId.getResult().get(0).getId();
                }
            }
        } catch (Exception e) {
            // A wrong response type or a missing field is printed and ignored, leaving the UI as
            // it was.
            e.printStackTrace();
        }
    }

    @Override
    public void isError(String response) {

    }

    /**
     * Parses the level again the same way initUI does, then lets CommonMethods pick the avatar
     * frame and badge from level and gender; any failure there is ignored.
     */
    private void setLevel(String level) {
        try {
            this.level = Integer.parseInt(level);
        } catch (Exception exception) {
            this.level = 0;
        }
        try {
            commonMethods.setupFrameWithGender(this.level, model.gender, binding.svgaFrameUserProfileDialog, binding.profileUserBadgeImg);
        } catch (Exception e) {

        }
    }

    /**
     * Bands of ten: 0, 1–10, 11–20, 21–30, 31–40 and 41–50. For example, 37 selects
     * charm_bg_forty; a negative value or one above 50 returns null.
     */
    public Drawable getCharmLevelImg(int charmLevel) {
        Drawable drawable = null;
        if (charmLevel == 0) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_zero);
        } else if (charmLevel > 0 && charmLevel <= 10) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_ten);
        } else if (charmLevel > 10 && charmLevel <= 20) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_twenty);
        } else if (charmLevel > 20 && charmLevel <= 30) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_thirty);
        } else if (charmLevel > 30 && charmLevel <= 40) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_forty);
        } else if (charmLevel > 40 && charmLevel <= 50) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.charm_bg_fifty);
        }
        return drawable;
    }

    /**
     * Same bands as getCharmLevelImg, using the rich backgrounds; for example, 50 selects
     * rich_bg_fifty, and 51 returns null.
     */
    public Drawable getRichLevelImg(int richLevel) {
        Drawable drawable = null;
        if (richLevel == 0) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_zero);
        } else if (richLevel > 0 && richLevel <= 10) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_ten);
        } else if (richLevel > 10 && richLevel <= 20) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_twenty);
        } else if (richLevel > 20 && richLevel <= 30) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_thirty);
        } else if (richLevel > 30 && richLevel <= 40) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_forty);
        } else if (richLevel > 40 && richLevel <= 50) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.rich_bg_fifty);
        }
        return drawable;
    }

    /**
     * Same bands as getCharmLevelImg, but returns the resource id, with 0 when the level falls
     * outside 0 to 50.
     */
    public int getFemaleCharmLevelImage(int charmLevel) {
        int image = 0;
        if (charmLevel == 0) {
            image = R.drawable.charm_bg_zero;
        } else if (charmLevel > 0 && charmLevel <= 10) {
            image = R.drawable.charm_bg_ten;
        } else if (charmLevel > 10 && charmLevel <= 20) {
            image = R.drawable.charm_bg_twenty;
        } else if (charmLevel > 20 && charmLevel <= 30) {
            image = R.drawable.charm_bg_thirty;
        } else if (charmLevel > 30 && charmLevel <= 40) {
            image = R.drawable.charm_bg_forty;
        } else if (charmLevel > 40 && charmLevel <= 50) {
            image = R.drawable.charm_bg_fifty;
        }
        return image;
    }

    /**
     * Same bands as getRichLevelImg, returning the resource id, or 0 when the level falls outside
     * 0 to 50.
     */
    public int getMaleRichLevelImage(int richLevel) {
        int image = 0;
        if (richLevel == 0) {
            image = R.drawable.rich_bg_zero;
        } else if (richLevel > 0 && richLevel <= 10) {
            image = R.drawable.rich_bg_ten;
        } else if (richLevel > 10 && richLevel <= 20) {
            image = R.drawable.rich_bg_twenty;
        } else if (richLevel > 20 && richLevel <= 30) {
            image = R.drawable.rich_bg_thirty;
        } else if (richLevel > 30 && richLevel <= 40) {
            image = R.drawable.rich_bg_forty;
        } else if (richLevel > 40 && richLevel <= 50) {
            image = R.drawable.rich_bg_fifty;
        }
        return image;
    }
}
