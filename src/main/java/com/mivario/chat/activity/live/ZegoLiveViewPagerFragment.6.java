package com.mivario.chat.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.adapter.BroadcastCallRequestListAdapter;
import com.mivario.chat.adapter.BroadcastShowAllAdapter;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.dialog.ReportDialog;
import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the live viewer pager; it sets up the chat, call request, audience and gift lists
 * and routes the many listener callbacks it implements.
 */
public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements
    ApiResponseInterface,
    LuckyCoinListner,
    GiftAniListner,
    CoHostUserListener, CoHostUserListAdapter.UserListener,
    PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener,
    UserEntryListener,
    GameDialogListener,
    View.OnTouchListener,
    ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener,
    LiveRealtimeChatAdapter.LiveRealtimeChatListener,
    ViewTreeObserver.OnGlobalLayoutListener,
    PermissionListener, LiveUserChatListener,
    MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {
    ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    ImageView img_addinbroad;
    private RecyclerView message_listRecyclerView;
    private AppCompatTextView tv_remoteHostNamePK1;
    private TextView tv_showallAudiCont;
    private RecyclerView rv_showall;
    private RecyclerView rv_callrequest;
    private AppCompatImageView pkRightUserProfile;
    private CircleImageView img_hostimage;
    ImageView img_reportHost;
    ImageView img_reportCoHost;
    private LinearLayoutManager linearLayoutManager;
    private View view;
    private TextView textViewTitle;
    private ArrayList<BroadcastCallRequestTempData> broadcastCallRequestTempDataArrayList = new ArrayList<>();
    private BroadcastCallRequestListAdapter broadcastCallRequestListAdapter;
    private ArrayList<BroadcastAudiResultData> broadCastAudienceDataArrayList = new ArrayList<>();
    private BroadcastShowAllAdapter broadcastShowAllAdapter;
    private RecyclerView rv_gift;
    private String remotePKHostProfileId;
    private String hostId;
    private Handler giftRequestDismissHandler;
    private GiftAdapter giftAdapter;
    private ArrayList<com.mivario.chat.response.gift.Gift> giftArrayList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private String remotePKHostUId;
    private String fLiveStatus;
    private String hostPID;


    /**
     * Sets up the views, lists and click listeners of the live screen
     */
    private void custControl() {

        textViewTitle = view.findViewById(R.id.message_title);
        tv_showallAudiCont = view.findViewById(R.id.tv_showallAudiCont);


        //Starting setup of message list and related control
        message_listRecyclerView = view.findViewById(R.id.message_list);


        LinearLayoutManager messageLayoutManager = new LinearLayoutManager(getActivity());
        messageLayoutManager.setReverseLayout(false);
        messageLayoutManager.setStackFromEnd(true);
        message_listRecyclerView.setLayoutManager(messageLayoutManager);
        messageLayoutManager.setOrientation(RecyclerView.VERTICAL);

        broadcastCallRequestListAdapter = new BroadcastCallRequestListAdapter(getActivity().getApplicationContext(), broadcastCallRequestTempDataArrayList, this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // rv_callrequest, rv_showall, pkRightUserProfile, img_addinbroad, tv_remoteHostNamePK1,
        // img_hostimage and both report icons are not looked up here, so they must be bound before
        // custControl runs.
        rv_callrequest.setLayoutManager(linearLayoutManager);
        rv_callrequest.setAdapter(broadcastCallRequestListAdapter);


        broadcastShowAllAdapter = new BroadcastShowAllAdapter(getActivity().getApplicationContext(), broadCastAudienceDataArrayList);
        rv_showall.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_showall.setAdapter(broadcastShowAllAdapter);



        // A Handler built with no looper binds to the calling thread's looper, so custControl has
        // to run on a looper thread such as the main thread.
        giftRequestDismissHandler = new Handler();
        rv_gift = view.findViewById(R.id.rv_gift);
        gridLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2, GridLayoutManager.HORIZONTAL, false);
        rv_gift.setLayoutManager(gridLayoutManager);
        giftAdapter = new GiftAdapter(giftArrayList, R.layout.rv_gift, getActivity().getApplicationContext());
        rv_gift.setAdapter(giftAdapter);

        //Blurred placeholder for the PK profile image
        Glide.with(FacebookSdk.getApplicationContext()).load(R.drawable.female_placeholder).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.bitmapTransform(new BlurTransformation(80, 3))).into(pkRightUserProfile);


        ItemClickSupport.addTo(rv_gift).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

            }
        });

        img_addinbroad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // parseInt throws on a null or non-numeric hostPID; the catch then records it, and
                // the button stays visible and the model is left unchanged.
                try {
                    ApiManager apiManager = new ApiManager(getContext(), ZegoLiveViewPagerFragment.this);
                    apiManager.getFollow(Integer.parseInt(hostPID));
                    // Hidden and updated only after the follow request is issued, so a parse
                    // failure skips both.
                    img_addinbroad.setVisibility(View.GONE);
                    zegoLiveViewPagerActivity.updatemodel(hostId);


                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        tv_remoteHostNamePK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty remotePKHostUId means no remote PK host, and the tap does nothing; the
                // field must not be null here.
                if (!remotePKHostUId.equals("")) {
                    // Leaves the channel before opening the profile, then finishes this activity
                    // so the live screen is not left behind in the back stack.
                    leavechannel(true);
                    Intent intent = new Intent(activity.getApplicationContext(), ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", remotePKHostUId);
                    bundle.putSerializable("profileId", remotePKHostProfileId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    activity.finish();
                }
            }
        });

        img_hostimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fLiveStatus must be set before a tap, since equals is called on it here.
                Log.e("Check_FBStatus", "fLiveStatus : " + fLiveStatus + " Case : " + fLiveStatus.equals("Busy"));
                // Only "Live" and "PK" open the host profile; any other status, such as "Busy",
                // only shows a toast.
                if (fLiveStatus.equals("Live") || fLiveStatus.equals("PK")) {
                    leavechannel(true);
                    Intent intent = new Intent(activity.getApplicationContext(), ViewProfile.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", hostPID);
                    bundle.putSerializable("profileId", hostId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Host are busy", Toast.LENGTH_SHORT).show();
                }
            }
        });

        img_reportHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReportDialog(zegoLiveViewPagerActivity, String.valueOf(hostId));
            }
        });

        img_reportCoHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ReportDialog(zegoLiveViewPagerActivity, String.valueOf(remotePKHostProfileId));
            }
        });

    }


    /**
     * Replaces every listed word found in the text with asterisks of the same length
     *
     * @param mainString text to mask
     * @param badWords   words (used as regular expressions) to mask
     * @return the masked text
     */
    public static String elasticSearch(String mainString, List<String> badWords) {
        // The mask grows by one asterisk per character of the matched word, so "bad" becomes "***"
        // and "a bad day" becomes "a *** day". An empty word list returns the text unchanged.
        String newString = "";
        for (String word : badWords) {
            // contains tests the word as literal text, but replaceAll below treats it as a regular
            // expression, so characters like "." or "*" in a word act as patterns there.
            if (mainString.contains(word)) {
                System.out.println("word found");
                String elasticWord = "";
                // Builds the mask from scratch for each found word, so its length always equals
                // the word's length.
                for (int i = 0; i < word.length(); i++) {
                    try {
                        newString = elasticWord + "*";
                        elasticWord = newString;
                    } catch (Exception e) {
                    }
                }
            }
            // Runs for every word, found or not; the replacement holds only asterisks, which are
            // not special in a replacement string.
            mainString = mainString.replaceAll(word, newString);
        }
        return mainString;
    }

}
