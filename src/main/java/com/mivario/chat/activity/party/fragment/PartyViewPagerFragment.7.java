package com.mivario.chat.activity.party.fragment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.TopPremiumAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.model.StoreAnimation;
import com.mivario.chat.model.UserEntryAnimation;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.response.Store;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One party room page. It handles seats, audience lists, entry animations and theme, and receives
 * callbacks from the IM group, Firebase, dialogs and adapters.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    private final List<PartyModel> partyModelList;


    private String imGroupIdSet;
    private String msgIDIs;

    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList;

    private List<AudienceListModel> premiumUserList;
    private List<AudienceListModel> premiumMemberList;
    private List<AudienceListModel> premiumAdminList;

    //Tencent Temporary Data
    private List<AudienceListModel> premiumUserListtemp;
    private List<String> userListIDCollection;
    private List<String> userListIDCollectionTemp;

    private List<AudienceListModel> premiumMemberListtemp;
    private List<AudienceListModel> premiumAdminListtemp;

    String ownerId;
    private String userID;
    private String userName;
    private String userImage;
    private int wallet;
    private String gender;
    private String level;
    private UserDataModel model;
    private FragmentPartyViewPagerBinding binding;
    private long currentTimeStamp;


    private RoomAdminData roomAdminData;


    /**
     * Volatile so a read on another thread sees the reset to 0 made in the IM callbacks.
     */
    private volatile int audiListFetch;

    private ApiManager apiManager;


    //For Entry Animation Addition
    private ArrayList<StoreAnimation> storeAnimationList;
    private ArrayList<UserEntryAnimation> storeAnimationJoinList;

    private boolean isEntryAnim;
    private boolean isActive;
    private boolean isAnimationPlaying;
    private boolean isJoinAnimPlaying;
    private TopPremiumAdapter topPremiumAdapter;
    private LinearLayout userEntryLay;
    private List<String> adminListArray;

    private int chatHeightSet;
    private boolean canRecMessage;

    private ValueEventListener roomTypeListener, valueEventListener2;

    private void onlineGroupMemberCount(String groupID) {

        // Send errors are ignored, so the count keeps its previous text.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupID, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                binding.partyUserCountNew.setText("" + integer);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Rebuilds the audience lists for one group. The temp lists are cleared first and filled while
     * the lookups run; the live lists are only swapped at the end. Every exit path puts
     * audiListFetch back to 0.
     */
    private synchronized void groupAudienceLiveList(String groupID) {
        premiumUserListtemp.clear();
        premiumAdminListtemp.clear();
        premiumMemberListtemp.clear();
        userListIDCollectionTemp.clear();

        // nextSeq 0 asks for the first page of members; only this single result is used.
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int i, String s) {
                audiListFetch = 0;
                Log.e("MessageTencentCheck", "GroupMemberInfoFailed " + s);

            }

            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {


                addMemberSeatList();
                Log.e("MessageTencentCheck", "GroupMemberInfo " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                v2TIMGroupMemberFullInfoList = v2TIMGroupMemberInfoResult.getMemberInfoList();

                List<String> userIDlist = new ArrayList<>();
                binding.partyUserCountNew.setText("" + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                // With no members the loop never runs and no getUsersInfo callback will reset the
                // flag, so it is cleared here.
                if (v2TIMGroupMemberInfoResult.getMemberInfoList().size() == 0) {
                    audiListFetch = 0;
                }
                // Resize the chat area to fit the seat layout, a limited number of times
                if (chatHeightSet < 6) {
                    ++chatHeightSet;
                    if (partyModelList.size() == 6 || partyModelList.size() == 8) {
                        binding.chatRecyclerConstraint.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.dp_330);
                    } else if (partyModelList.size() == 9) {
                        binding.chatRecyclerConstraint.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.dp_210);
                    }
                }
                for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                    Log.e("MessageTencentCheck", "GroupMemberInfo " + new Gson().toJson(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)));
                    userIDlist.add(v2TIMGroupMemberFullInfoList.get(i).getUserID());

                    Log.e("MessageTencentCheck", "GroupMemberInfo1 " + i + " " + v2TIMGroupMemberInfoResult.getMemberInfoList().size());

                    // getUsersInfo is sent once, from the last index, after userIDlist holds every
                    // member ID.
                    if (i + 1 == v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                        Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(userIDlist));
                        V2TIMManager.getInstance().getUsersInfo(userIDlist, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                Log.e("MessageTencentCheck", "GroupMemberIDs " + new Gson().toJson(v2TIMUserFullInfos));

                                for (int i = 0; i < v2TIMUserFullInfos.size(); i++) {
                                    AudienceListModel audienceListModel = new AudienceListModel();

                                    // Gender 1 maps to "male"; any other value, including unset,
                                    // maps to "female".
                                    if (v2TIMUserFullInfos.get(i).getGender() == 1)
                                        audienceListModel.gender = "male";
                                    else
                                        audienceListModel.gender = "female";

                                    audienceListModel.level = String.valueOf(v2TIMUserFullInfos.get(i).getLevel());
                                    audienceListModel.user_id = v2TIMUserFullInfos.get(i).getUserID();
                                    audienceListModel.user_name = v2TIMUserFullInfos.get(i).getNickName();
                                    // Appends an OSS resize parameter so the avatar is fitted
                                    // within 200 by 500 at full quality.
                                    audienceListModel.user_image = v2TIMUserFullInfos.get(i).getFaceUrl() + "?x-oss-process=image/resize,m_lfit,w_200,h_500/quality,q_100";

                                    // The owner is left out of every audience list. Everyone else
                                    // is sorted into admins or members by adminListArray, and both
                                    // groups also go into premiumUserListtemp.
                                    if (!audienceListModel.user_id.equals(ownerId)) {

                                        if (adminListArray.contains(v2TIMUserFullInfos.get(i).getUserID())) {
                                            premiumAdminListtemp.add(audienceListModel);
                                        } else {
                                            premiumMemberListtemp.add(audienceListModel);
                                        }

                                        premiumUserListtemp.add(audienceListModel);
                                        userListIDCollectionTemp.add(audienceListModel.user_id);
                                    }

                                    // At the last user info the live lists are cleared and
                                    // refilled from the temps, so the adapter sees the new
                                    // membership in one step rather than item by item.
                                    if (i + 1 == v2TIMUserFullInfos.size()) {
                                        premiumUserList.clear();
                                        premiumAdminList.clear();
                                        premiumMemberList.clear();
                                        userListIDCollection.clear();

                                        premiumAdminList.addAll(premiumAdminListtemp);
                                        premiumMemberList.addAll(premiumMemberListtemp);

                                        if (partyAudienceListBtmSheet.isAdded()){
                                            partyAudienceListBtmSheet.setAudienceListLive(premiumMemberList,premiumAdminListtemp);
                                        }


                                        audiListFetch = 0;
                                    }
                                    premiumUserList.addAll(premiumUserListtemp);
                                    userListIDCollection.addAll(userListIDCollectionTemp);

                                    topPremiumAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.e("ListoFAudienceParty1", "Err" + s);
                                audiListFetch = 0;
                            }
                        });

                    }


                }


            }
        });


    }

    private void testFunction(String imGroupId) {
        Log.e("groupTestLog", "cHName => " + imGroupId);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread with
        // one. canRecMessage turns true at 3 s, before the send at 5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    // imGroupId is only logged; the send goes to the literal group ID.
                    V2TIMManager.getInstance().sendGroupTextMessage("Group_text_message_testing",
                            "@TGS#a47HUBUSC", V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                Log.e("groupTestLog", "message => " + new Gson().toJson(v2TIMMessage));
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e("groupTestLog", "code => " + code + " desc => " + desc);
                            }
                        });
            }
        }, 5000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canRecMessage = true;
            }
        }, 3000);

    }

    private void setupPartyRoomUser() {


        Log.e("EnteredFBDataAccess1", "Entered");

        // Only builds the listener; it is attached elsewhere. The stored value must be a String
        // holding an integer, or the cast or parseInt throws.
        roomTypeListener =
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        Log.e("EnteredFBDataAccess2", "True");
                        if (snapshot.exists()) {
                            Log.e("EnteredFBDataAccess3", "True " + snapshot.getValue());
                            if (snapshot.getValue() != null)
                                setUpRecycler(Integer.parseInt((String) snapshot.getValue()));
                            else {
                                Log.e("EndPartyLayFinder", "2");
                                Log.e("paytyEndLog", "trace 5");
                                endPartyLayout();
                                apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                            }
                        } else {
                            // Room data is gone: the party has ended
                            Log.e("EndPartyLayFinder", "3");
                            Log.e("paytyEndLog", "trace 6");

                            // The room is closed locally before the server delete, so the end
                            // layout shows even if the API call fails.
                            endPartyLayout();
                            apiManager.deletePartyRoom(Integer.parseInt(model.partyId));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                };
    }

    private void checkPartyRoomAdminDataForUser() {

        // The listener is kept in valueEventListener2 so the same instance can be removed later.
        addPartyRoomAdminDataListener(valueEventListener2 = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.e("EnteredFBDataAccess", "True");

                // getValue gives null when the RoomAdminData child is missing, and then the
                // background is left unchanged.
                roomAdminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);

                if (roomAdminData != null) {
                    if (roomAdminData.party_room_theme != null && !roomAdminData.party_room_theme.isEmpty()) {
                        // requireContext throws IllegalStateException once the fragment is
                        // detached; the catch drops the theme load in that case.
                        try {
                            Glide.with(requireContext())
                                    .load(roomAdminData.party_room_theme).error(R.drawable.party_default_theme)
                                    .transition(DrawableTransitionOptions.withCrossFade(350))
                                    .into(binding.bgImage);
                        } catch (Exception ignored) {

                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void setUpTheme() {


        // Custom Theme
        Log.e("EnteredPartyTheme1", "True");
        // Local instance, separate from the sessionManager used in setMessage. requireContext
        // throws if the fragment is not attached.
        SessionManager sessionManager = new SessionManager(requireContext());

        Store storePartyTheme;
        // The background is loaded only when a "Theme" entry exists in the stored animation list.
        if (sessionManager.getStoreAnimateList().get("Theme") != null) {
            storePartyTheme = (Store) sessionManager.getStoreAnimateList().get("Theme");
            Log.e("EnteredPartyTheme2", "True " + storePartyTheme.getImage());
            Glide.with(requireContext()).load("https://cdn.example/partyAssets/2023/07/05/16885596287511.jpg").error(R.drawable.ic_broadback2).into(binding.bgImage);
        }


    }


    private void setMessage() {

        currentTimeStamp = System.currentTimeMillis();
        Log.e("Check_Premium", "setMessage Level : " + new SessionManager(activity).getHostLevel());

        AudienceListModel audienceListModel = new AudienceListModel();
        audienceListModel.user_id = userID;
        audienceListModel.user_name = userName;
        audienceListModel.user_image = userImage;
        audienceListModel.level = level;
        audienceListModel.gender = gender;
        audienceListModel.wallet = wallet;
        audienceListModel.age = "25";
        audienceListModel.currentTimeStamp = currentTimeStamp;
        audienceListModel.type = LiveChatEnum.AUDIENCE_ENTRY.getValue();

        // level must be non-null here. Any value other than "0", including "00", marks the entry
        // as premium.
        if (!level.equals("0")) {
            audienceListModel.isPremium = true;
        } else audienceListModel.isPremium = false;

        Store store;
        if (sessionManager.getStoreAnimateList().size() > 0) {
            // Without an "Entrance Effect" entry, animation_name stays null and receivers fall
            // back to the plain join animation.
            if (sessionManager.getStoreAnimateList().get("Entrance Effect") != null) {
                store = (Store) sessionManager.getStoreAnimateList().get("Entrance Effect");

                String animationName = store.getStoreName();
                String animationFile = store.getAnimationFile();
                String animationSound = store.getSoundFile();


                audienceListModel.animation_file = animationFile;
                audienceListModel.animation_sound = animationSound;
                audienceListModel.animation_name = animationName;

            }
        }

        // The whole model goes out as JSON text; receivers rebuild an AudienceListModel from it.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(new Gson().toJson(audienceListModel));

        // sendMessage returns the message ID right away; the callbacks run once the server
        // replies.
        msgIDIs = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, imGroupIdSet, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        String result = v2TIMMessage.getTextElem().getText();
                        WeakReference<AudienceListModel> audienceListModel1;
                        try {
                            audienceListModel1 = new WeakReference<>(new Gson().fromJson(result, AudienceListModel.class));
                            Log.e("MessageTencentCheck", "OnSuccessAudienceModel" + new Gson().toJson(audienceListModel1));

                            // Only the newest send reacts: a later call to setMessage raises the
                            // field currentTimeStamp above the stamp this callback carries, so
                            // older callbacks skip the animations.
                            if (currentTimeStamp <= audienceListModel.currentTimeStamp) {
                                if (audienceListModel.level != null) {
                                    if (Integer.parseInt(audienceListModel.level) > 0
                                            || audienceListModel.user_id.equals(userID)) {

                                        if (audienceListModel.animation_name == null && !isEntryAnim) {
                                            // The join queue keeps at most 20 entries and the
                                            // store animation queue at most 10; entries past the
                                            // cap are dropped, not delayed.
                                            if (storeAnimationJoinList.size() < 20) {
                                                storeAnimationJoinList.add(new UserEntryAnimation(audienceListModel.user_name, Integer.parseInt(audienceListModel.level), audienceListModel.gender));
                                            }
                                            // A join animation starts only when none is running
                                            // and the fragment is active; this fragment, passed as
                                            // the listener, is told when it ends.
                                            if (storeAnimationJoinList.size() > 0 && !isJoinAnimPlaying && isActive) {
                                                isJoinAnimPlaying = true;
                                                Utils.customAnimationJoining(getActivity(), storeAnimationJoinList.get(0).userName, storeAnimationJoinList.get(0).userLevel, PartyViewPagerFragment.this, userEntryLay, storeAnimationJoinList.get(0).getUserGender());
                                            }
                                        }
                                    }
                                }
                                if (audienceListModel.animation_name != null && !isEntryAnim) {
                                    if (storeAnimationList.size() < 10) {
                                        storeAnimationList.add(new StoreAnimation(audienceListModel.user_name, audienceListModel.user_image, audienceListModel.animation_name, audienceListModel.animation_file, audienceListModel.animation_sound));
                                    }
                                }
                                // The head is removed as soon as it starts, so the next entry
                                // plays once isAnimationPlaying is cleared.
                                if (!storeAnimationList.isEmpty() && !isAnimationPlaying) {
                                    isAnimationPlaying = true;
                                    playAnimationUserEntry(storeAnimationList.get(0));
                                    storeAnimationList.remove(0);
                                }

                                // isEntryAnim only blocks the first callback that reaches this
                                // point; after it, animations are queued again.
                                isEntryAnim = false;
                            }


                        } catch (Throwable t) {
                            Log.e("My App", "Could not parse malformed JSON: \"" + result + "\"");
                        }


                        Log.e("MessageTencentCheck", "OnSuccess" + v2TIMMessage.getTextElem().getText());
                    }

                    @Override
                    public void onError(int i, String s) {
                        Log.e("MessageTencentCheck", "Error " + i + " " + s);
                    }
                });

    }


}
