/*
 * Plays a live broadcast chosen by the launch extras, showing it in a paging RecyclerView through
 * RollStreamAdapter, and handles chat input, the end-of-broadcast screen and exit. The broadcast
 * is wrapped as a one-item list, and a token is requested; the token response builds a new adapter
 * from that list and the cached gift data. Every ApiManager result comes back through isSuccess,
 * which branches on the request code. Global layout changes are used to detect the soft keyboard,
 * move the chat input bar and wire its send button. Outgoing chat text has punctuation stripped
 * and listed words masked before it is sent as JSON through the adapter.
 */
package com.mivario.chat.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivario.chat.R;
import com.mivario.chat.activity.live.LiveMessageEditLayout;
import com.mivario.chat.adapter.EndBroadcastListAdapter;
import com.mivario.chat.adapter.RollStreamAdapter;
import com.mivario.chat.response.BroadEnd.BroadEndResponce;
import com.mivario.chat.response.BroadEnd.BroadEndResult;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadcastListData;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadcastListResponce;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadcastProfileImage;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadcastUserId;
import com.mivario.chat.response.N_Gift.GiftResponce;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaginationAdapterCallback;
import com.mivario.chat.utils.PaginationScrollListener;
import com.mivario.chat.utils.RecyclerTouchListener;
import com.mivario.chat.utils.SessionManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ApiManager instances built with this activity as listener deliver their results to isSuccess and
 * isError. PaginationAdapterCallback only adds retryPageLoad, which does nothing here.
 */
public class RollStreamActivity extends AppCompatActivity implements ApiResponseInterface, PaginationAdapterCallback {
    String broadCastID;
    String hostName;
    TextureView RemoteView;
    String hostImage;
    String channelName;
    String hostID;
    String userPID;
    String callRate;
    RollStreamAdapter rollStreamAdapter;
    RecyclerView rv_rollStram;
    RelativeLayout rl_broadchatcontrol;
    /**
     * The list handed to the adapter. setBroadData and the end-screen click each replace it with a
     * new one-item list before requesting a token, because the token response builds the adapter
     * from whatever list this field holds at that moment.
     */
    ArrayList<BroadcastListData> broadcastListData = new ArrayList<>();
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    /**
     * Visible frame captured on the first layout pass and kept as the no-keyboard baseline for
     * every later height comparison.
     */
    private Rect mDecorViewRect;
    /**
     * Keyboard height currently applied to the input bar's margin, in pixels; 0 means the keyboard
     * is treated as hidden.
     */
    private int mInputMethodHeight;
    /**
     * A visible-frame shrink of 200 px or less is not counted as a keyboard, so small changes in
     * the frame do not move the input bar.
     */
    private final int IDEAL_MIN_KEYBOARD_HEIGHT = 200;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private static final int PAGE_START = 0;
    private int TOTAL_PAGES;
    private int currentPage = PAGE_START;
    /**
     * Set by setChatUI. When false, the send actions post nothing and ask the adapter to show its
     * chat icon instead.
     */
    private boolean canChat = true;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String inputSentence;
    private List<String> searchWordList;
    String endBroadName = "";
    String endBroadImage = "";
    /**
     * Kept so the previous item listener can be removed before a new one is added, so taps on the
     * end list are not handled more than once when the end screen is shown again.
     */
    private RecyclerTouchListener endBroadTouchListener;

    protected LiveMessageEditLayout liveMessageEditLayout;
    protected AppCompatEditText liveMessageEditText;
    protected AppCompatImageView liveSendBtn;
    protected InputMethodManager inputMethodManager;

    /**
     * Besides making the status bar transparent with the layout drawn under it, this keeps the
     * screen on and sets FLAG_SECURE, which blocks screenshots. It also fetches
     * inputMethodManager, so it must run before setChatUI or hideKeybaord. The first two flags go
     * to getWindow(), not to the parameter; onCreate passes the same window.
     */
    protected void hideStatusBar(Window window) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Runs on every global layout pass and works out the keyboard height as the baseline height
     * minus the current visible height. For example, with a baseline of 2000 and a visible frame
     * of 1200, the height is 800; that is above 200 while nothing is applied, so the input bar is
     * raised by 800. When the frame returns to 2000, the height of 0 differs from 800, so the bar
     * is lowered by 800 and the stored height resets to 0. While shown, any other height change
     * also takes the hide branch.
     */
    private void detectKeyboardLayout() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (mDecorViewRect == null) {
            mDecorViewRect = rect;
        }
        int currentHeight = mDecorViewRect.height() - rect.height();
        // An unchanged height means no toggle, which keeps the margin from being added twice on
        // repeated layout passes.
        if (currentHeight == mInputMethodHeight) {
            return;
        }

        if (currentHeight > IDEAL_MIN_KEYBOARD_HEIGHT && mInputMethodHeight == 0) {
            this.mInputMethodHeight = currentHeight;
            onInputMethodToggle(true, currentHeight);
        } else if (mInputMethodHeight > 0) {
            onInputMethodToggle(false, mInputMethodHeight);
            this.mInputMethodHeight = 0;
        }
    }

    /**
     * Moves the input bar by adding or subtracting the same height, so a show and the matching
     * hide cancel out. Each show installs a fresh click listener on the send button, replacing the
     * one before.
     */
    protected void onInputMethodToggle(boolean shown, int inputMethodHeight) {
        if (liveMessageEditLayout != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                    liveMessageEditLayout.getLayoutParams();
            // Both bottomMargin and inputMethodHeight are in pixels.
            lp.bottomMargin += shown ? inputMethodHeight : -inputMethodHeight;
            liveMessageEditLayout.setLayoutParams(lp);
            Log.e("Check_Keyboard", "onInputMethodToggle " + "shown : " + shown);
            if (shown) {
                Log.e("Check_Keyboard", "onInputMethodToggle " + "IF");
                liveSendBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (canChat) {
                            inputSentence = liveMessageEditText.getText().toString();
                            // The character class removes the listed punctuation, then square
                            // brackets are removed separately. For example, "hi! (there)" becomes
                            // "hi there". Input made only of those characters becomes empty and is
                            // not sent.
                            inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "")
                                    .replaceAll("\\[", "")
                                    .replaceAll("\\]", "");

                            // The result is the sanitized text with any listed words masked; an
                            // empty result means there is nothing to post.
                            String a = elasticSearch(inputSentence, searchWordList);
                            if (!a.equals("")) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("action_type", "broad_message");
                                    jsonObject.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                                    jsonObject.put("message", a);
                                    jsonObject.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                                    // The profile_image key carries the session host level and the
                                    // token key carries the session gender, as the receiving side
                                    // of this JSON reads them.
                                    jsonObject.put("profile_image", new SessionManager(getApplicationContext()).getHostLevel());
                                    jsonObject.put("token", new SessionManager(getApplicationContext()).getGender());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                String message = jsonObject.toString();
                                rollStreamAdapter.sendMessage(message, new SessionManager(getApplication()).getUserName(),
                                        a);
                            }

                        } else {
                            // Trigger show Bottom Icon
                            rollStreamAdapter.showChatIcon();
                        }
                        // Runs whether or not anything was sent, so the field is cleared, the
                        // keyboard closed and the bar hidden after every tap.
                        liveMessageEditText.setText("");
                        hideKeybaord();
                        liveMessageEditLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                Log.e("Check_Keyboard", "onInputMethodToggle " + "ELSE");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_roll_stream);

        // Registered before the views are set up, so the first layout pass records the
        // keyboard-free baseline frame.
        getWindow().getDecorView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(this::detectKeyboardLayout);
        Log.e("RollStream==", "activity====>");
        // initControls runs before initIntentData; the broadcast itself is loaded later from
        // onResume.
        initControls();
        initIntentData();
    }

    private void initControls() {
        liveMessageEditLayout = findViewById(R.id.rl_broadchatcontrolNew);
        liveMessageEditText = liveMessageEditLayout.findViewById(R.id.live_edit_msg_input);
        liveSendBtn = liveMessageEditLayout.findViewById(R.id.live_edit_btn_send);
        // Each entry of this resource array is a word that elasticSearch masks in outgoing chat.
        searchWordList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.searchWordsArray)));

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        rv_rollStram = findViewById(R.id.rv_rollstream);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps scrolling to one item at a time, so each broadcast fills the page.
        pagerSnapHelper.attachToRecyclerView(rv_rollStram);
        RemoteView = (TextureView) findViewById(R.id.RemoteView);

        rl_broadchatcontrol = findViewById(R.id.rl_broadchatcontrol);
        chatMessage = findViewById(R.id.et_message);
        // Pull-to-refresh is turned off; the spinner is only driven through showProgress and
        // cleared by the next-page response.
        mSwipeRefreshLayout.setEnabled(false);
        // Would restart paging from page 1 and drop the loaded broadcasts.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isLastPage = false;
                broadcastListData.clear();
            }
        });
        gridLayoutManager = new GridLayoutManager(this, 1);
        // Uses the same layout manager that the token response later attaches to rv_rollStram.
        rv_rollStram.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                currentPage += 1;
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        try {
            // Cached gifts are read from the session; any failure while reading is ignored and
            // leaves the list empty.
            giftResultArrayList.addAll(new SessionManager(getApplicationContext()).getGiftUserData());
        } catch (Exception e) {

        }

        // The network is asked for gifts only when no cached gifts were loaded.
        if (giftResultArrayList.size() == 0) {
            new ApiManager(RollStreamActivity.this, this).getGiftsData();
        }
    }

    @Override
    public void retryPageLoad() {

    }

    public void showProgress() {
        // Shows the refresh spinner, which the next-page response hides again.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void initIntentData() {
        // All values are kept as strings; setBroadData later parses the three ids with
        // Integer.valueOf.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            broadCastID = extras.getString("broadCastID");
            hostName = extras.getString("hostName");
            hostImage = extras.getString("hostImage");
            channelName = extras.getString("channelName");
            hostID = extras.getString("hostID");
            userPID = extras.getString("userPID");
            callRate = extras.getString("callRate");
        } else {
            // Without extras there is no broadcast to show, so the activity closes.
            finish();
        }
        // Resets the shared timer flag so the first onResume takes the short delay.
        new SessionManager(getApplicationContext()).setOnbroadTimer("false");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the session flag reads "true", the broadcast is loaded after 10000 ms and the flag
        // is reset first. Otherwise it is loaded after 1000 ms. The flag is stored as the strings
        // "true" and "false".
        if (new SessionManager(getApplicationContext()).getOnbroadTimer().equals("true")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new SessionManager(getApplicationContext()).setOnbroadTimer("false");
                    setBroadData();
                }
            }, 10000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setBroadData();
                }
            }, 1000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared timer flag so it does not carry over to the next time this screen is
        // opened.
        new SessionManager(getApplicationContext()).setOnbroadTimer("false");
    }

    /**
     * Builds one BroadcastListData from the intent extras and requests a token; the adapter is
     * only created when the GET_ZTOKEN response arrives. Integer.valueOf throws
     * NumberFormatException if broadCastID, hostID or userPID is null or not a number.
     */
    private void setBroadData() {
        rv_rollStram.setVisibility(View.VISIBLE);
        BroadcastListData broadcastListData1 = new BroadcastListData();
        broadcastListData1.setId((Integer.valueOf(broadCastID)));
        broadcastListData1.setChannelName(channelName);

        BroadcastUserId broadcastUserId = new BroadcastUserId();
        broadcastUserId.setName(hostName);
        broadcastUserId.setProfileId(Integer.valueOf(hostID));
        broadcastUserId.setId((Integer.valueOf(userPID)));
        broadcastUserId.setCallRate(callRate);

        BroadcastProfileImage broadcastProfileImage = new BroadcastProfileImage();
        // The host image becomes the only profile image in the list, matching the shape of server
        // list entries.
        broadcastProfileImage.setImageName(hostImage);
        ArrayList<BroadcastProfileImage> broadcastProfileImageList = new ArrayList<>();
        broadcastProfileImageList.add(broadcastProfileImage);
        broadcastUserId.setBroadcastProfileImages(broadcastProfileImageList);

        broadcastListData1.setBroadcastUserId(broadcastUserId);


        broadcastListData = new ArrayList<>();
        broadcastListData.add(broadcastListData1);

        new ApiManager(RollStreamActivity.this, this).getZToken();
    }

    @Override
    public void isSuccess(Object response, int requestcode) {

        // Each request code is checked with its own if, so only the branch for the matching code
        // runs for a response.
        if (requestcode == Constant.GIFT_DATA) {
            GiftResponce giftResponse = (GiftResponce) response;
            // The fetched gifts are appended and written back to the session, so later launches
            // read them from the cache and skip this request.
            giftResultArrayList.addAll(giftResponse.getResult());
            new SessionManager(getApplicationContext()).setGiftUserData(giftResultArrayList);
        }

        // Each token response installs a new adapter over the current broadcastListData, which is
        // how both the first load and a switch from the end screen show their broadcast.
        if (requestcode == Constant.GET_ZTOKEN) {
            ZTokenResponce zTokenResponce = (ZTokenResponce) response;

            rv_rollStram.setLayoutManager(gridLayoutManager);

            rollStreamAdapter = new RollStreamAdapter(this, RollStreamActivity.this, broadcastListData, this,
                    zTokenResponce.getResult().getToken(), giftResultArrayList);
            rv_rollStram.setAdapter(rollStreamAdapter);
        }

        // Fills the end screen using endBroadName and endBroadImage, which setBroadEndUI stored
        // before making this request. The same image is loaded twice: blurred to fit the
        // background, and plain for the small image.
        if (requestcode == Constant.GET_BROADCAST_END_LIST) {
            BroadEndResponce broadEndResponce = (BroadEndResponce) response;
            Picasso.get()
                    .load(endBroadImage)
                    .fit()
                    .transform(new BlurTransformation(this))
                    .into((ImageView) findViewById(R.id.img_bgimage));
            Picasso.get()
                    .load(endBroadImage)
                    .into((ImageView) findViewById(R.id.img_smimage));
            ((TextView) findViewById(R.id.tv_hostnameend)).setText(endBroadName);

            RecyclerView rv_endbroadusers = findViewById(R.id.rv_endbroadusers);
            final ArrayList<BroadEndResult> broadEndResultArrayList = new ArrayList<>();
            broadEndResultArrayList.addAll(broadEndResponce.getResult());
            // Other broadcasts are laid out in two columns.
            rv_endbroadusers.setLayoutManager(new GridLayoutManager(RollStreamActivity.this, 2));
            rv_endbroadusers.setAdapter(new EndBroadcastListAdapter(this, broadEndResultArrayList));
            (findViewById(R.id.rl_endbroad)).setVisibility(View.VISIBLE);
            (findViewById(R.id.img_encbroadclose)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            if (endBroadTouchListener != null) {
                rv_endbroadusers.removeOnItemTouchListener(endBroadTouchListener);
            }
            endBroadTouchListener = new RecyclerTouchListener(getApplicationContext(), rv_endbroadusers, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    rv_rollStram.setEnabled(true);
                    (findViewById(R.id.rl_endbroad)).setVisibility(View.GONE);
                    BroadcastListData broadcastListData1 = new BroadcastListData();
                    broadcastListData1.setId(broadEndResultArrayList.get(position).getId());
                    broadcastListData1.setChannelName(broadEndResultArrayList.get(position).getChannelName());

                    BroadcastUserId broadcastUserId = new BroadcastUserId();
                    broadcastUserId.setName(broadEndResultArrayList.get(position).getUserId().getName());
                    broadcastUserId.setProfileId(broadEndResultArrayList.get(position).getUserId().getProfileId());
                    broadcastUserId.setId(broadEndResultArrayList.get(position).getUserId().getId());
                    broadcastUserId.setCallRate(String.valueOf(broadEndResultArrayList.get(position).getUserId().getNewCallRate()));

                    BroadcastProfileImage broadcastProfileImage = new BroadcastProfileImage();
                    broadcastProfileImage.setImageName(broadEndResultArrayList.get(position).getUserId().getProfileImages().get(0).getImageName());
                    ArrayList<BroadcastProfileImage> broadcastProfileImageList = new ArrayList<>();
                    broadcastProfileImageList.add(broadcastProfileImage);
                    broadcastUserId.setBroadcastProfileImages(broadcastProfileImageList);

                    broadcastListData1.setBroadcastUserId(broadcastUserId);
                    broadcastListData = new ArrayList<>();
                    broadcastListData.add(broadcastListData1);
                    new ApiManager(RollStreamActivity.this, RollStreamActivity.this).getZToken();
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            });
            rv_endbroadusers.addOnItemTouchListener(endBroadTouchListener);
        }

        if (requestcode == Constant.GET_BROADCAST_LIST) {
            BroadcastListResponce broadcastListResponce = (BroadcastListResponce) response;
            // Appends the page to broadcastListData and then passes the whole list to the
            // adapter's addAll.
            broadcastListData.addAll(broadcastListResponce.getResult().getData());
            TOTAL_PAGES = broadcastListResponce.getResult().getLastPage();
            rollStreamAdapter.addAll(broadcastListData);

            // For example, with currentPage 2 and a last page of 2, paging stops. An empty first
            // result never sets isLastPage.
            if (broadcastListData.size() > 0 && currentPage >= TOTAL_PAGES)
                isLastPage = true;
        }

        if (requestcode == Constant.GET_BROADCAST_LIST_NEXT) {
            BroadcastListResponce broadcastListResponce = (BroadcastListResponce) response;
            // Unlike the first-page branch, this one hides the spinner and clears isLoading, so
            // the scroll listener can ask for more, and it sets isLastPage without checking the
            // list size.
            mSwipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            broadcastListData.addAll(broadcastListResponce.getResult().getData());
            TOTAL_PAGES = broadcastListResponce.getResult().getLastPage();
            rollStreamAdapter.addAll(broadcastListData);
            if (currentPage >= TOTAL_PAGES)
                isLastPage = true;
        }

    }

    @Override
    public void isError(String error) {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The older chat field used by sendMessageAc, separate from liveMessageEditText in the
     * floating input bar.
     */
    private EditText chatMessage;

    /**
     * Stores whether chat is allowed, then shows the input bar and asks for the keyboard. When the
     * keyboard appears, detectKeyboardLayout raises the bar and onInputMethodToggle wires the send
     * button.
     */
    public void setChatUI(boolean canChat) {
        this.canChat = canChat;
        if (liveMessageEditLayout != null) {
            liveMessageEditLayout.setVisibility(View.VISIBLE);
            liveMessageEditText.setFocusable(true);
            liveMessageEditText.requestFocus();
            inputMethodManager.showSoftInput(liveMessageEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Masks each listed word in str with one asterisk per character, handling words in list order
     * and passing each word to replaceAll as a regular expression. For example, with the list
     * ["bad"], "so bad" becomes "so ***". elastic keeps the last mask built, and it is also the
     * replacement for words that contains did not find.
     */
    public static String elasticSearch(String str, List<String> secureList) {
        String elastic = "";
        for (String word : secureList) {
            if (str.contains(word)) {
                System.out.println("word found");
                // Mask of the found word's length; kept for later words that are not found
                String stars = "";
                for (int i = 0; i < word.length(); i++) {
                    stars += "*";
                    elastic = stars;
                }
            }
            str = str.replaceAll(word, elastic);
        }
        return str;
    }

    /**
     * Does the same sanitizing, masking and sending as the input bar's send button, but reads
     * chatMessage and leaves the bar's visibility unchanged.
     */
    public void sendMessageAc(View v) {

        Log.e("anChatLog", String.valueOf(canChat));
        if (canChat) {
            inputSentence = chatMessage.getText().toString();
            inputSentence = inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "")
                    .replaceAll("\\[", "")
                    .replaceAll("\\]", "");

            String a = elasticSearch(inputSentence, searchWordList);
            if (!a.equals("")) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("action_type", "broad_message");
                    jsonObject.put("user_name", new SessionManager(getApplicationContext()).getUserName());
                    jsonObject.put("message", a);
                    jsonObject.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                    jsonObject.put("profile_image", new SessionManager(getApplicationContext()).getHostLevel());
                    jsonObject.put("token", new SessionManager(getApplicationContext()).getGender());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String message = jsonObject.toString();
                rollStreamAdapter.sendMessage(message, new SessionManager(getApplication()).getUserName(),
                        a);
            }

        } else {
            // Trigger show Bottom Icon
            rollStreamAdapter.showChatIcon();
        }

        chatMessage.setText("");
        hideKeybaord();
    }

    /**
     * Sends the given text as a broadcast chat message exactly as passed, without punctuation
     * stripping or word masking; empty text is skipped.
     */
    public void sendFollowMesssage(String aMessage) {
        if (!aMessage.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action_type", "broad_message");
                jsonObject.put("user_name", new SessionManager(getApplication()).getUserName());
                jsonObject.put("message", aMessage);
                jsonObject.put("sender_id", new SessionManager(getApplicationContext()).getUserId());
                jsonObject.put("profile_image", new SessionManager(getApplicationContext()).getHostLevel());
                jsonObject.put("token", new SessionManager(getApplicationContext()).getGender());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String message = jsonObject.toString();
            rollStreamAdapter.sendMessage(message, new SessionManager(getApplication()).getUserName(),
                    aMessage);
        }
    }

    /**
     * Shows a short notice and closes the screen.
     */
    public void endCurrentSession() {
        Toast.makeText(getApplicationContext(), "Broad has ended.", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void hideKeybaord() {
        // Uses the input bar's window token even when called from sendMessageAc. Both fields are
        // in this activity's window.
        inputMethodManager.hideSoftInputFromWindow(liveMessageEditText.getWindowToken(), 0);
    }

    /**
     * Hides whichever chat panels are showing, changing only the panels that are visible.
     */
    public void hideChatUI() {
        if (rl_broadchatcontrol.getVisibility() == View.VISIBLE) {
            rl_broadchatcontrol.setVisibility(View.GONE);
        }
        if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
            liveMessageEditLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The name and image must be stored before the request, because the GET_BROADCAST_END_LIST
     * branch of isSuccess reads them. Paging is disabled until a broadcast is picked from the end
     * list.
     */
    public void setBroadEndUI(String endBroadName, String endBroadImage) {
        this.endBroadName = endBroadName;
        this.endBroadImage = endBroadImage;
        rv_rollStram.setEnabled(false);
        new ApiManager(RollStreamActivity.this, RollStreamActivity.this).getBroadCastEndListFunction();
    }

    @Override
    public void onBackPressed() {
        if (rl_broadchatcontrol.getVisibility() == View.VISIBLE) {
            hideChatUI();
            rollStreamAdapter.showChatIcon();
        } else if (liveMessageEditLayout.getVisibility() == View.VISIBLE) {
            hideChatUI();
        } else {
            final Dialog dialog = new Dialog(RollStreamActivity.this);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            TextView close = (TextView) dialog.findViewById(R.id.close_dialog);
            TextView msg = (TextView) dialog.findViewById(R.id.tv_msg);
            TextView logout = (TextView) dialog.findViewById(R.id.logout);
            msg.setText("Do you want to exit broad?");
            close.setOnClickListener(v -> dialog.dismiss());
            logout.setText("OK");
            // Confirming runs the default back handling, dismisses the dialog and finishes the
            // activity.
            logout.setOnClickListener(v -> {
                super.onBackPressed();
                dialog.dismiss();
                finish();
            });
        }
    }
}
