/*
 * Shows a party room as a small draggable floating window over other apps and either reopens the
 * full party screen or tears the room session down when it goes away. onCreate inflates the
 * overlay and wires its listeners, then each onStartCommand reads the room details from the intent
 * extras, sizes the preview container, rebuilds the window parameters and attaches or refreshes
 * the overlay. onTouch moves the window by mutating the shared mLayoutParams, and a tap without
 * movement reaches onClick. The enterThroughPip flag, set only by that tap, tells onDestroy
 * whether to keep the room session or leave it.
 */
package com.mivario.chat.livePip;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.FastScreen.OtherUtils;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.model.UserDataModel;
import com.mivario.chat.utils.MediaManager;
import com.mivario.chat.utils.SessionManager;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.ArrayList;

public class PartyLivePipService extends Service implements View.OnTouchListener, View.OnClickListener {

    private static final String TAG = "PartyLivePipService";

    /**
     * Preview container whose size is set by setPlayViewTest from the screen width and room type;
     * it also holds the RecyclerView.
     */
    public FrameLayout playViewtest;

    private String tab;
    public View opView;
    public RecyclerView recyclerView;
    public WindowManager windowmanager;
    public WindowManager.LayoutParams mLayoutParams;
    /**
     * Screen size in pixels, read in initLayoutParams and used as the drag bounds in onTouch.
     */
    public int mWidth;
    private int mHeight;
    /**
     * Starting y of the window: near the bottom, above a 32dp margin and below the status bar.
     */
    public int mBottom;
    /**
     * Preview size from setPlayViewTest; it stays 0 until the first onStartCommand, so the start
     * position computed in onCreate ignores the preview size.
     */
    public int opWidth;
    private int opHeight;
    private View closeView;

    private float initialTouchX;
    private float initialTouchY;
    private int initialX;
    private int initialY;

    private String partId;
    private String hostId;
    private String hostName;
    private String hostImage;
    private String hostStatus;
    private String hostGender;
    private String hostLevel;
    private String hostLanguage;
    private String hostLocation;

    private boolean isOwner = false;
    private String roomType = "6";

    private PartyViewModel partyViewModel;
    private UserDataModel userDataModel;
    /**
     * Reset on each touch-down and cleared by any move, so a drag never counts as a tap.
     */
    private boolean shouldClick = true;
    private String token;
    /**
     * Set only when the overlay is tapped to reopen the activity, so onDestroy keeps the room
     * session instead of leaving it.
     */
    private boolean enterThroughPip = false;
    private boolean isPlayingMusic = false;

    public PartyLivePipService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Attaches the overlay if it is not attached yet; returning null gives binding clients no
        // interface.
        if (opView.getParent() == null) {
            windowmanager.addView(opView, mLayoutParams);
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default result from super is START_STICKY, so a restart by the system can deliver a
        // null intent; with no room data to show, the service stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        getIntent(intent);
        // Must run before initLayoutParams, because the start position subtracts opWidth and
        // opHeight.
        setPlayViewTest();

        initWindowManager(PartyLivePipService.this);
        initLayoutParams(PartyLivePipService.this);
        // A first start adds the view and later starts only move or resize it, because adding a
        // view that is already attached throws.
        if (opView.getParent() == null) {
            windowmanager.addView(opView, mLayoutParams);
        } else {
            windowmanager.updateViewLayout(opView, mLayoutParams);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * With no extras every field keeps its earlier value. The ids arrive as ints and are kept as
     * strings, so a missing key becomes "0", and a missing roomTypeIs keeps the previous value or
     * "6". A non-numeric roomTypeIs makes Integer.parseInt throw.
     */
    private void getIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null != bundle) {

            if (bundle.getString("roomTypeIs") != null) {
                roomType = bundle.getString("roomTypeIs");
            }

            partId = String.valueOf(bundle.getInt("partyId"));
            hostId = String.valueOf(bundle.getInt("hostId"));
            hostName = bundle.getString("hostName");
            hostImage = bundle.getString("hostImage");
            isOwner = bundle.getBoolean("isOwner");
            hostStatus = bundle.getString("hostStatus");
            hostGender = bundle.getString("hostGender");
            hostLevel = bundle.getString("hostLevel");
            hostLanguage = bundle.getString("hostLanguage");
            hostLocation = bundle.getString("hostLocation");
            token = bundle.getString("token");
            isPlayingMusic = bundle.getBoolean("isPlayingMusic");

            this.userDataModel = new UserDataModel(partId, hostId, hostName, hostImage, isOwner, hostStatus, "24", hostGender, hostLevel, hostLanguage, hostLocation, Integer.parseInt(roomType));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The window manager must exist before initLayoutParams reads the display size from it.
        initView(PartyLivePipService.this);
        initWindowManager(PartyLivePipService.this);
        initLayoutParams(PartyLivePipService.this);
        opView.setOnTouchListener(this);
        opView.setOnClickListener(this);

    }

    private void initLayoutParams(Context context) {
        // WRAP_CONTENT sizes the window to the overlay; FLAG_NOT_FOCUSABLE leaves key input to
        // whatever is underneath. The type passed here is replaced just below.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        mLayoutParams.gravity = Gravity.TOP | Gravity.START;

        // The overlay window type is only available from API level 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        DisplayMetrics dm = new DisplayMetrics();
        windowmanager.getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;

        // Example at density 2 on a 1080px-wide screen, after onStartCommand: opWidth is 424, so x
        // = 1080 - 424 - 64 = 592.
        mLayoutParams.x = mWidth - opWidth - dpToPx(32);

        // If the status bar height can't be read it stays 0 and the window sits that much lower.
        int statusBarHeight = 0;
        try {
            statusBarHeight = OtherUtils.getStatusBarHeight(this);
        } catch (Exception e) {

        }
        // Example: height 2340, status bar 60, opHeight 424 and a 64px margin give y = 2340 - 60 -
        // 424 - 64 = 1792.
        mBottom = mHeight - statusBarHeight - opHeight - dpToPx(32);
        mLayoutParams.y = mBottom;

    }

    private void initWindowManager(Context context) {
        this.windowmanager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
    }

    private void initView(Context context) {
        // Inflated with no parent, so the window's own layout params decide the overlay's size and
        // position.
        opView = LayoutInflater.from(context).inflate(R.layout.service_party_live_pip_view, null);
        closeView = opView.findViewById(R.id.iv_close);
        playViewtest = opView.findViewById(R.id.container);

        recyclerView = playViewtest.findViewById(R.id.pipRv);

        // The close button stops the service with enterThroughPip still false, so onDestroy leaves
        // the room.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopSelf();
            }
        });
    }

    private void setPlayViewTest() {

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example at density 2 on a 1080px-wide screen: width = 360 + 64 = 424. Height is 424 * 9
        // / 9 = 424, or 424 * 9 / 7 = 545 when roomType is "9".
        int width = (screenWidth / 3) + dpToPx(32);
        int height = (width * 9) / (roomType.equals("9") ? 7 : 9);
        this.opHeight = height;
        this.opWidth = width;

        // The container's parent must be a FrameLayout, or this cast throws ClassCastException.
        // The container gets 16dp more width than opWidth.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playViewtest.getLayoutParams();
        layoutParams.width = width + dpToPx(16);
        layoutParams.height = height;
        playViewtest.setLayoutParams(layoutParams);
    }

    /**
     * Fills the grid with nine fixed labels. GridLayoutManager's span count sets the columns in
     * its default vertical orientation: 3 when there are more than four items, otherwise 2.
     */
    private void setRecyclerViewData() {
        ArrayList<String> data = new ArrayList<>();
        data.add("Item 1");
        data.add("Item 2");
        data.add("Item 3");
        data.add("Item 4");
        data.add("Item 5");
        data.add("Item 6");
        data.add("Item 7");

        data.add("Item 8");
        data.add("Item 9");

        // Initialize the RecyclerView
        recyclerView = playViewtest.findViewById(R.id.pipRv);

// Determine the number of rows based on the number of items
        int size = (data.size() > 4) ? 3 : 2;


        // Set the layout manager to display items in a grid with different spans
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), size);
        recyclerView.setLayoutManager(layoutManager);

        // The divider follows the manager's vertical orientation, so it draws lines between rows
        // only.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        MyAdapter adapter = new MyAdapter(getApplicationContext(), data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every event, so the click listener fires only through
        // performClick on ACTION_UP.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Store initial touch coordinates and window layout params
                initialX = mLayoutParams.x;
                initialY = mLayoutParams.y;
                initialTouchX = motionEvent.getRawX();
                initialTouchY = motionEvent.getRawY();
                shouldClick = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // Calculate the new position based on touch movement
                int deltaX = (int) (motionEvent.getRawX() - initialTouchX);
                int deltaY = (int) (motionEvent.getRawY() - initialTouchY);
                mLayoutParams.x = initialX + deltaX;
                mLayoutParams.y = initialY + deltaY;

                // Ensure the view stays within screen bounds
                if (mLayoutParams.x < 0) {
                    mLayoutParams.x = 0;
                } else if (mLayoutParams.x + view.getWidth() > mWidth) {
                    mLayoutParams.x = mWidth - view.getWidth();
                }

                if (mLayoutParams.y < 0) {
                    mLayoutParams.y = 0;
                } else if (mLayoutParams.y + view.getHeight() > mHeight) {
                    mLayoutParams.y = mHeight - view.getHeight();
                }

                // Update the layout of the window
                windowmanager.updateViewLayout(opView, mLayoutParams);
                // Any move event, however small, cancels the tap.
                shouldClick = false;
                break;

            case MotionEvent.ACTION_UP:
                if (shouldClick) {
                    view.performClick();
                }
                break;

        }
        return true;
    }

    private int dpToPx(int dp) {
        // Uses the system display density rather than this service's resources.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowmanager != null) {
            try {
                // Removal can throw when the overlay was never attached, so the error is caught
                // and printed and the rest of the teardown still runs.
                windowmanager.removeViewImmediate(opView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (partyViewModel != null) {
            partyViewModel.removeListeners();
        }

        // Runs only when the overlay was closed rather than tapped. It leaves the party room,
        // releases media and logs out of the Zego room, then builds a FireBaseStatusManage from
        // the stored session values with status "Online".
        if (!enterThroughPip) {
            if (partyViewModel != null) {
                partyViewModel.leaveRoom();
                partyViewModel.removePartyData();
            }


            if (ZegoExpressEngine.getEngine() != null) {
                MediaManager.release();
                ZegoExpressEngine.getEngine().logoutRoom();
            }


            SessionManager sessionManager = new SessionManager(getApplicationContext());

            FireBaseStatusManage partyFireBaseStatusManage = new FireBaseStatusManage(getApplicationContext(), sessionManager.getUserId(), sessionManager.getUserName(), sessionManager.getFcmToken(), "1", "Online", sessionManager.getUserUid(), sessionManager.getUserProfilepic(), "", sessionManager.getHostLevel(), "");

        }
    }


    @Override
    public void onClick(View view) {

        if (view == opView) {
            // The flag is set before stopSelf so that onDestroy skips the room teardown while the
            // activity takes over the session.
            enterThroughPip = true;
            stopSelf();

            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context. The
            // ids are parsed back to ints, and a null hostLevel becomes the text "null" through
            // the string concatenation.
            startActivity(new Intent(getApplicationContext(), PartyViewPagerActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("partyId", Integer.parseInt(partId))
                    .putExtra("hostId", Integer.parseInt(hostId))
                    .putExtra("hostName", hostName)
                    .putExtra("hostImage", hostImage)
                    .putExtra("hostGender", hostGender)
                    .putExtra("hostLevel", "" + hostLevel)
                    .putExtra("hostLanguage", hostLanguage)
                    .putExtra("hostLocation", hostLocation)
                    .putExtra("isOwner", isOwner)
                    .putExtra("roomTypeIs", String.valueOf(roomType))
                    .putExtra("isPlayingMusic", isPlayingMusic)


            );

        }

    }


}
