/*
 * Runs a swiped pager of live streams in which each page is a ZegoLiveViewPagerFragment and the
 * activity decides which host it shows. Startup takes the first host from the intent and reads its
 * follow count from the local database off the main thread; if none is stored, it asks the
 * follow-check API. setFragmentFirstTime then fills page 0 and starts listening for page changes.
 * A forward swipe makes the page just left leave its channel and requests the next profile, whose
 * follow count also comes from the database or the API. A backward swipe replays the model cached
 * in previousModel, and these callbacks share position, fragment, current_Live_User_id and model.
 */
package com.mivario.chat.activity.live;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.ActivityTestLiveBinding;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.response.BroadcastListProfile.BroadcastListProfileResponse;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.response.live.LiveHostDetailNew;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ZegoLiveViewPagerActivity extends ZegoBaseActivity implements ApiResponseInterface {

    static ZegoLiveViewPagerActivity zegoLiveViewPagerActivity;
    private ActivityTestLiveBinding binding;
    /**
     * The adapter reads this same list, so its size is the page count; addPage seeds two entries
     * and onPageSelected grows or shrinks it by one per swipe.
     */
    private List<String> pageList = new ArrayList<>();
    ZegoViewPagerAdapter myadapter;
    LiveUserModel model, apimodel;
    private ZegoLiveViewPagerFragment fragment;
    boolean checkDirection;
    String token, channelName, broadCastID, hostId, hostPID, hostCallRate, pullUrl, hostName, hostImage, hostStatus, tab;
    private String current_Live_User_id;
    /**
     * Maps a page position to the host model last shown there, so a backward swipe can restore
     * that page without a network call.
     */
    HashMap<Integer, LiveUserModel> previousModel = new HashMap<>();
    /**
     * position is the page that network and database callbacks update; previousPosition is the
     * page selected before it and is used to tell forward swipes from backward ones.
     */
    private int currentPosition, position = 0, previousPosition, currentItem = 0;
    private static final String TAG = "ZegoLiveViewPagerActivi";
    private Boolean isLastData = false, isDataAvailable = false;
    /**
     * Stays true until the delayed runnable in setFragmentFirstTime has filled page 0; until then
     * onPageSelected ignores selections, and a follow-check response is treated as the starting
     * host's.
     */
    private boolean isFirstTime = true;
    /**
     * Created on the main thread, so the page-0 runnable posted here runs there; onDestroy clears
     * its queue.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    private DatabaseHandler dbHandler;
    private Utils utils = new Utils();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_live);

        // The window resizes for the soft keyboard instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dbHandler = new DatabaseHandler(ZegoLiveViewPagerActivity.this);
        Log.e(TAG, "=onCreateView==>");
        init();
    }

    private boolean onStopCalled = false;

    @Override
    protected void onStop() {
        super.onStop();
        onStopCalled = true;
    }

    private void init() {
        previousModel = new HashMap<>();
        // Pages are seeded before the adapter is built, so it starts with two items.
        addPage();
        myadapter = new ZegoViewPagerAdapter(this, ZegoLiveViewPagerActivity.this, pageList);
        binding.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                Log.e("cr20", "upScroll: " + upScroll + "   position " + position);
                // When dragging forward, a page between -1 and 0 is moved back by as much as the
                // pager moved it and drawn behind, so it stays still while the next page slides
                // over it; e.g. position -0.25 on a 2000 px page gives translationY 500.
                if (upScroll) {
                    if (position < -1) {
                        page.setTranslationY(0);
                    } else if (position <= 0) {
                        page.setTranslationY(-position * page.getHeight());
                        page.setTranslationZ(-1);
                    } else if (position <= 1) {
                        page.setTranslationY(0);
                    } else {
                        page.setTranslationY(0);
                    }
                } else {
                    // When dragging backward, the page between 0 and 1 is pinned instead; e.g.
                    // position 0.3 on 2000 px gives translationY -600, so it stays in place while
                    // the earlier page slides back over it.
                    if (position < -1) {
                        page.setTranslationY(0);
                    } else if (position <= 0) {
                        page.setTranslationY(0);
                        page.setTranslationZ(0);
                    } else if (position <= 1) {
                        page.setTranslationY(-position * page.getHeight());
                        page.setTranslationZ(-1);
                    } else {
                        page.setTranslationY(0);
                    }
                }
            }
        });
        binding.viewPager.setAdapter(myadapter);
        // Keeps one page on each side built, so neighbouring fragments are created and registered
        // in the adapter's map before they are selected.
        binding.viewPager.setOffscreenPageLimit(1);

        utils.reduceViewpagerSensitivity(binding.viewPager);
        Bundle extras = getIntent().getExtras();
        // Without extras no host is looked up and setFragmentFirstTime never runs, so no
        // page-change callback is registered.
        if (extras != null) {
            channelName = extras.getString("channelName");
            token = extras.getString("token");
            broadCastID = extras.getString("broadCastID");
            hostId = extras.getString("hostId");
            hostPID = extras.getString("hostPID");
            hostName = extras.getString("hostName");
            hostImage = extras.getString("hostImage");
            hostStatus = extras.getString("hostStatus");
            hostCallRate = extras.getString("callRate");
            pullUrl = extras.getString("pullURl");
            tab = extras.getString("tab");
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            // The database read runs on a new single-thread executor, and its result is handled
            // back on the main looper, where fragments and the API call are touched.
            executor.execute(() -> {
                //Background work here
                UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(hostId);
                handler.post(() -> {
                    if (userFollowCount == null) {
                        // With no stored count, the follow-check answer comes back to isSuccess
                        // while isFirstTime is still true, and that branch sets up the first page.
                        new ApiManager(getApplicationContext(), this).getFollowCheck(hostId);
                        Log.e("first", hostId);
                    } else {
                        // A stored count skips the network and fills page 0 straight away.
                        model = new LiveUserModel(hostId, String.valueOf(userFollowCount.getFollow_count()));
                        setFragmentFirstTime();
                        Log.e("firstTimeButDbUsed", hostId);
                    }
                });
            });
        }
    }

    private void addPage() {
        // Adds the entries "0" and "1".
        for (int i = 0; i <= 1; i++) {
            pageList.add(String.valueOf(i));
        }
    }


    @Override
    public void onBackPressed() {
        // Back is handed to the current page's fragment and super is not called, so the activity
        // does not finish on back by itself.
        myadapter.getFragment(binding.viewPager.getCurrentItem()).onBackPressed();
    }

    public void leaveChannelPip() {
        // Only the current page leaves its channel, and it gets true, where page swipes pass
        // false.
        if (myadapter != null)
            myadapter.getFragment(binding.viewPager.getCurrentItem()).leavechannel(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "=onPauseViewzegoliveact==>");
        // Any pause finishes the activity, so the stream view does not survive going to the
        // background.
        finish();
    }

    public static ZegoLiveViewPagerActivity getInstance() {
        return zegoLiveViewPagerActivity;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // A picture-in-picture change seen while the lifecycle is only CREATED, that is after
        // onStop, makes the current page leave its channel; the STARTED state does nothing.
        if (getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
            leaveChannelPip();
        } else if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
        }
    }


    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    private void enterInResizePip() {
        overridePendingTransition(0, 0);
        // Picture-in-picture needs API 26, so on older versions this does nothing; the 6:9 ratio
        // gives a 2:3 portrait window and the source hint rect is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Rational ratio = new Rational(6, 9);
            Rect sourceRect = new Rect();
            enterPictureInPictureMode(
                    new PictureInPictureParams.Builder()
                            .setAspectRatio(ratio)
                            .setSourceRectHint(sourceRect)
                            .build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the adapter and removing queued callbacks keeps a pending page-0 runnable from
        // running against a destroyed activity.
        myadapter = null;
        binding.viewPager.setAdapter(null);
        mHandler.removeCallbacksAndMessages(null);
        Log.e("ZegoLiveViewPager==", "Activity==onDestroy==: ");
    }

    public void updatemodel(String user_id) {
        // Stores follow value "1" for the current page's host in both the cache and the database,
        // so a later return to this page or host reuses it.
        apimodel = new LiveUserModel(user_id, "1");
        previousModel.put(position, apimodel);
        saveUpdateFollowCountDb(apimodel);
    }

    private void selectedPage(int position) {
        try {
            this.position = position;
            myadapter.CurrentPosition(position);
            // fragment is the page that later network callbacks update, so it is set before any
            // request is made.
            fragment = myadapter.getFragment(position);

            // Example: going from page 3 back to 2 makes page 3 leave its channel and page 2
            // redraw from previousModel.get(2).
            if (position < previousPosition) {
                //swiped back to an earlier page
                currentItem = position;
                ZegoLiveViewPagerFragment fragment1 = myadapter.getFragment(previousPosition);
                fragment1.leavechannel(false);
                try {
                    // A position with no cached model yields null here; the exception is caught
                    // and the page is left as it is.
                    if (!previousModel.get(position).hostId.isEmpty()) {
                        fragment.updateView(ZegoLiveViewPagerActivity.this,
                                previousModel.get(position), false,
                                this, previousModel.get(position).hostId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //swiped forward to a new page
                if (!isLastData) {
                    // The page just left sits one before the current item; e.g. moving from 2 to 3
                    // gives currentItem 2, and on page 0 the value is clamped to 0 instead of -1.
                    currentItem = binding.viewPager.getCurrentItem() - 1;
                    if (position == 0) {
                        currentItem = 0;
                    }
                    ZegoLiveViewPagerFragment fragment = myadapter.getFragment(currentItem);
                    try {
                        fragment.leavechannel(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Check_Frag", "onPageSelected Error : " + e.getMessage());
                    }
                    // Page 0 already shows the starting host, so only later pages fetch a profile;
                    // the current host id is sent along and the reply is handled in isSuccess
                    // under GET_BROADCAST_LIST_PROFILE.
                    if (position != 0) {
                        new ApiManager(getApplicationContext(), this)
                                .getBroadCastListProfileNew
                                        (position, current_Live_User_id, tab);
                    }
                }
            }
            // Stored after handling, so the next selection is compared against this page.
            previousPosition = position;
            if (isLastData) {
                isDataAvailable = true;
                isLastData = false;
            }
        } catch (Exception e) { }
    }

    @Override
    public void isError(String value) {
        // Only a failed profile request is handled: the current page falls back to the starting
        // host's model, which is also cached for that position.
        if (value.equals(String.valueOf(Constant.GET_BROADCAST_LIST_PROFILE))) {
            previousModel.put(position, model);
            fragment.updateView(this, model, false, this, model.hostId);
            current_Live_User_id = model.hostId;

        }
    }

    private void setFragmentFirstTime() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Selections fired while the pager is being set up, before page 0 is filled, are
                // ignored.
                if (!isFirstTime) {
                    // The entry added or removed is the index after the previous page; e.g. from
                    // ["0","1"], a swipe from 0 to 1 adds "1" for three entries, and swiping back
                    // to 0 removes the first "1", leaving two.
                    if (position > previousPosition) {
                        pageList.add(String.valueOf(previousPosition + 1));
                    } else {
                        pageList.remove(String.valueOf(previousPosition + 1));
                    }
                    Log.e("Check_Swipe", "onPageSelected position : " + position);
                    currentPosition = position;
                    selectedPage(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Direction is decided once per drag, at its first scroll event
                if (checkDirection) {
                    // positionOffset is measured from the first visible page, so a forward drag
                    // starts just above 0 and sets upScroll true, while a backward drag starts
                    // just below 1 and sets it false; checking once per drag keeps the transformer
                    // on one direction throughout.
                    if (thresholdOffset > positionOffset) {
                        Log.i("artu19", "going top");
                        upScroll = true;
                    } else {
                        Log.i("artu19", "going bottom");
                        upScroll = false;
                    }
                    checkDirection = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("Log", "-------------------------------- >View Pager State :" + state);
                // Only the first DRAGGING state of a gesture arms the direction check; any other
                // state, such as SETTLING or IDLE, resets scrollStarted for the next drag.
                if (!scrollStarted && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true;
                    checkDirection = true;
                } else
                    scrollStarted = false;
            }

        });

        try {
            // Page 0's fragment may not exist yet when the callback is registered, so the runnable
            // waits 300 ms, and it reads model when it runs, not when it is posted. A null
            // fragment is skipped, but isFirstTime still turns false.
            mRunnable = () -> {
                ZegoLiveViewPagerFragment fragment = myadapter.getFragment(0);
                previousModel.put(0, model);
                try {
                    if (fragment != null) {
                        fragment.updateView(ZegoLiveViewPagerActivity.this, model, false, this, model.hostId);
                    }
                    isFirstTime = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Check_LiveViewPagerAct", "Error OutSide : " + e.getMessage());
                }
                current_Live_User_id = model.hostId;
            };
            // A follow count that arrives after onDestroy posts nothing: the adapter is gone.
            if (!isDestroyed()) {
                mHandler.postDelayed(mRunnable, 300);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void isSuccess(Object response, int requestCode) {
        try {
            if (requestCode == Constant.GET_FOLLOW_CHECK) {
                FollowCheck followCheck = (FollowCheck) response;
                if (isFirstTime) {
                    // The callback and delayed runnable are set up before model is assigned; this
                    // works because the runnable reads model only when it runs, 300 ms later.
                    setFragmentFirstTime();
                    model = new LiveUserModel(hostId, String.valueOf(followCheck.getResult()));
                    saveUpdateFollowCountDb(model);
                } else {
                    // For later pages the answer belongs to current_Live_User_id and is shown on
                    // the page at position with true passed, unlike the false used for page 0 and
                    // backward swipes.
                    apimodel = new LiveUserModel(current_Live_User_id, String.valueOf(followCheck.getResult()));
                    previousModel.put(position, apimodel);
                    fragment.updateView(ZegoLiveViewPagerActivity.this, apimodel, true, this, apimodel.hostId);
                    saveUpdateFollowCountDb(apimodel);
                }

            }

            if (requestCode == Constant.GET_BROADCAST_LIST_PROFILE) {
                BroadcastListProfileResponse broadcastListProfileResponse = (BroadcastListProfileResponse) response;
                if (broadcastListProfileResponse.getSuccess()) {
                    // Only the first entry of the returned data becomes the next host.
                    current_Live_User_id = String.valueOf(broadcastListProfileResponse.getResult().getData().get(0).getProfileId());


                    Executor executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Uses the same database-then-API lookup as at startup; a miss sends a follow
                    // check whose answer is handled by the non-first-time branch above.
                    executor.execute(() -> {
                        //Background work here
                        UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(current_Live_User_id);
                        handler.post(() -> {
                            if (userFollowCount == null) {
                                new ApiManager(getApplicationContext(), this).getFollowCheck(current_Live_User_id);
                            } else {
                                apimodel = new LiveUserModel(String.valueOf(broadcastListProfileResponse.getResult().getData().get(0).getProfileId()), String.valueOf(userFollowCount.getFollow_count()));
                                previousModel.put(position, apimodel);
                                fragment.updateView(ZegoLiveViewPagerActivity.this, apimodel, true, this, apimodel.hostId);
                            }
                        });
                    });
                } else {
                    // A failed profile list replays the starting host on this page.
                    previousModel.put(position, model);
                    fragment.updateView(this, model, false, this, model.hostId);
                    current_Live_User_id = model.hostId;
                }
                isLastData = false;
            }

            if (requestCode == Constant.GET_LIVEHOST) {
                Log.e("Check_LiveData", "LiveActivity isSuccess tab : " + tab);
                LiveHostDetailNew liveHostDetailNew = (LiveHostDetailNew) response;
                if (liveHostDetailNew.success) {
                    current_Live_User_id = String.valueOf(liveHostDetailNew.result.data.get(0).get_broad_cast_available.user_id);
                    // Caches whatever apimodel holds from the last follow lookup, while
                    // current_Live_User_id takes the id from the response.
                    previousModel.put(position, apimodel);
                } else {
                    previousModel.put(position, model);
                    current_Live_User_id = model.hostId;
                }
                isLastData = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveUpdateFollowCountDb(LiveUserModel user) {
        //Save or update follow count in DB
        Executors.newSingleThreadExecutor().execute(() -> {  //DB work
            // A null host id skips the write; otherwise followByYou must be an integer string for
            // Integer.parseInt, and an existing row for the host is updated rather than a second
            // one being added.
            if (user.hostId != null) {
                UserFollowCount userFollowCount = dbHandler.getUserFollowInfo(user.hostId);
                if (userFollowCount == null) {
                    //new user
                    UserFollowCount newFollowCount = new UserFollowCount(user.hostId, Integer.parseInt(user.followByYou));
                    dbHandler.addProfileCount(newFollowCount);
                } else {
                    //old user
                    UserFollowCount upFollowCount = new UserFollowCount(user.hostId, Integer.parseInt(user.followByYou));
                    dbHandler.updateFollowCount(upFollowCount);
                }
            }
        });
    }

    private boolean scrollStarted;
    /**
     * Starts true, so transforms before any drag use the forward pinning.
     */
    boolean upScroll = true;
    /**
     * The split point for positionOffset in onPageScrolled.
     */
    final float thresholdOffset = 0.5f;

    public void stopSwipe() {
        // Blocks user swiping until startSwipe is called; setUserInputEnabled does not affect
        // programmatic page changes.
        binding.viewPager.setUserInputEnabled(false);
    }

    public void startSwipe() {
        binding.viewPager.setUserInputEnabled(true);
    }

    public void stopScroll() {
        // Blocks swiping for 1.5 s; input comes back through the delayed task in startScroll.
        binding.viewPager.setUserInputEnabled(false);
        startScroll();
    }

    public void startScroll() {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewPager.setUserInputEnabled(true);
            }
        }, 1500);
    }
}
