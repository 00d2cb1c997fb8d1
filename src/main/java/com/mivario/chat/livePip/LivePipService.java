/*
 * Shows a floating, draggable overlay window that plays a live stream through the Zego Express
 * engine while the service is alive. onCreate inflates and sizes the view and starts playback,
 * then gets the WindowManager and builds layout params that place the window near the bottom-right
 * corner. The window is attached on start or bind. Touches drag it within the screen bounds, a
 * "KAL-FACE" broadcast toggles a no-face indicator, and onDestroy detaches the window, leaves the
 * room and unregisters the receiver.
 */
package com.mivario.chat.livePip;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivario.chat.FastScreen.OtherUtils;
import com.mivario.chat.R;
import com.mivario.chat.utils.SessionManager;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public class LivePipService extends Service implements View.OnTouchListener{
    private static final String TAG = LivePipService.class.getSimpleName();
    private FrameLayout localDislayView;
    public View opView;
    public WindowManager windowmanager;
    public WindowManager.LayoutParams mLayoutParams;
    /**
     * Screen width in pixels, filled in by initLayoutParams. Together with mHeight it is the bound
     * for dragging.
     */
    public int mWidth;
    private int mHeight;
    public int mBottom;
    /**
     * initialX, initialY and the two initialTouch fields hold the window position and raw finger
     * position at ACTION_DOWN. Every ACTION_MOVE measures its offset from them.
     */
    private int initialX;
    private int initialY;
    private float initialTouchX;
    private float initialTouchY;
    private View closeView;
    /**
     * opWidth and opHeight are set in initView and must exist before initLayoutParams positions
     * the window.
     */
    public int opWidth;
    private int opHeight;
    private ImageView img_noface;
    public TextureView playViewtest;
    ZegoExpressEngine expressEngine;

    /**
     * Reads the "action" extra, which must be present because equals is called on it.
     * "faceDetcted" hides the indicator, "faceNotDetcted" shows it, and any other value leaves it
     * unchanged.
     */
    public BroadcastReceiver myFaceStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("action");

            if (action.equals("faceDetcted")) {
                // Handle faceDetected action
                img_noface.setVisibility(View.GONE);
            } else if (action.equals("faceNotDetcted")) {
                // Handle faceNotDetected action
                img_noface.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Adds the view only when it has no parent, since adding an attached view again throws.
        // Returning null gives binding clients no interface, but the overlay still appears.
        if (opView.getParent() == null) {
            windowmanager.addView(opView, mLayoutParams);
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Same guard as onBind, so repeated start commands do not add the view twice.
        if (opView.getParent() == null) {
            windowmanager.addView(opView, mLayoutParams);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The order matters: initLayoutParams reads windowmanager, set by initWindowManager, and
        // opWidth/opHeight, set by initView.
        initView(this);
        initWindowManager(this);
        initLayoutParams(this);
        opView.setOnTouchListener(this);
        // Unregistered in onDestroy, so the receiver lives exactly as long as the service.
        registerReceiver(myFaceStatusReceiver, new IntentFilter("KAL-FACE"));
    }

    private void initLayoutParams(Context context) {
        // The window type given here is replaced just below according to the SDK level.
        mLayoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, 16777736,
                PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        // TYPE_APPLICATION_OVERLAY only exists from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowmanager.getDefaultDisplay().getMetrics(displayMetrics);
        mWidth = displayMetrics.widthPixels;
        mHeight = displayMetrics.heightPixels;

        // Example: a screen 1080 wide at density 3 with opWidth 456 gives x = 1080 - 456 - 96 =
        // 528, a 32dp gap from the right edge.
        mLayoutParams.x = mWidth - opWidth - dpToPx(32);
        int heightStatusBar = 0;
        // If the status bar height cannot be read it stays 0, which places the window lower by
        // that amount.
        try {
            heightStatusBar = OtherUtils.getStatusBarHeight(this);
        } catch (Exception e) {
            // status bar height unavailable, keep 0
        }
        // Example: height 2340, status bar 72 and opHeight 684 give mBottom = 2340 - 72 - 684 - 96
        // = 1488.
        mBottom = mHeight - heightStatusBar - opHeight - dpToPx(32);
        mLayoutParams.y = mBottom;
    }

    private void initWindowManager(Context context) {
        windowmanager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
    }

    private void initView(Context context) {
        opView = LayoutInflater.from(context).inflate(R.layout.live_pip_view, null);
        closeView = opView.findViewById(R.id.iv_close);
        img_noface = opView.findViewById(R.id.img_noface);
        playViewtest = opView.findViewById(R.id.playViewtestpip);

        Animation animShake = AnimationUtils.loadAnimation(this, R.anim.bounce);
        img_noface.startAnimation(animShake);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                stopSelf();
            }
        });
        // Example: width 1080 at density 3 gives 1080 / 3 + 96 = 456.
        int mLocalViewWidth = context.getResources().getDisplayMetrics().widthPixels / 3 + dpToPx(32);
        // Multiplying before dividing keeps integer precision, so 456 * 9 / 6 = 684, a frame one
        // and a half times as tall as it is wide.
        int mLocalViewHeight = mLocalViewWidth * 9 / 6;
        opWidth = mLocalViewWidth;
        opHeight = mLocalViewHeight;
        FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) playViewtest.getLayoutParams();
        // The texture view is 16dp wider than opWidth, so the rendered video is wider than the
        // size used for window placement.
        rl.width = mLocalViewWidth + dpToPx(16);
        rl.height = mLocalViewHeight;
        playViewtest.setLayoutParams(rl);
        setupLiveVideo();
    }

    public void setupLiveVideo() {
        try {
            ZegoEngineProfile mEngineProfile = new ZegoEngineProfile();
            // Zego app ID
            mEngineProfile.appID = 0L;
            mEngineProfile.scenario = ZegoScenario.GENERAL;
            mEngineProfile.application = getApplication();

            // The engine is created with a null event handler, so no engine callbacks reach this
            // service.
            expressEngine = ZegoExpressEngine.createEngine(mEngineProfile, null);
            // Create a view to render video
            final ZegoCanvas playCanvas = new ZegoCanvas(playViewtest);
            playCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            playCanvas.backgroundColor = 125;

            Log.d(TAG, "setUpZegoStream: "+playCanvas.view);

            ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
            playerConfig.roomID = "Zeeplive370412316";
            ZegoUser zegoUser1 = new ZegoUser(new SessionManager(getApplicationContext()).getUserId());
            ZegoRoomConfig roomConfig = new ZegoRoomConfig();
            roomConfig.token = "YOUR_ZEGO_TOKEN";
            roomConfig.isUserStatusNotify = true;
            // The room is joined before playback starts. The played stream id is the room id with
            // "_stream" appended.
            expressEngine.loginRoom("Zeeplive370412316", zegoUser1, roomConfig);
            String publishStream = "Zeeplive370412316" + "_stream";
            expressEngine.startPlayingStream(publishStream, playCanvas, playerConfig);
            expressEngine.startSoundLevelMonitor(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true on ACTION_DOWN keeps the following ACTION_MOVE events coming to this
        // listener. All other actions return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:


                initialX = mLayoutParams.x;
                initialY = mLayoutParams.y;
                initialTouchX = motionEvent.getRawX();
                initialTouchY = motionEvent.getRawY();

                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is taken from raw screen coordinates, so moving the window under the
                // finger does not change the measurement.
                int deltaX = (int) (motionEvent.getRawX() - initialTouchX);
                int deltaY = (int) (motionEvent.getRawY() - initialTouchY);
                mLayoutParams.x = initialX + deltaX;
                mLayoutParams.y = initialY + deltaY;
                // Clamping keeps the whole window on screen. Example: x = 528 + 600 = 1128 with a
                // view 504 wide exceeds 1080, so x becomes 576.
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
                windowmanager.updateViewLayout(opView, mLayoutParams);
                return true;
            default:
                return false;
        }
    }


    /**
     * Uses the system display density, and the cast truncates, so 32dp at density 2.75 gives 88.
     */
    private int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeViewImmediate detaches the window synchronously. The exception is caught because
        // removing a view that is not attached throws.
        if (windowmanager != null) {
            try {
                windowmanager.removeViewImmediate(opView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        expressEngine.logoutRoom();
        unregisterReceiver(myFaceStatusReceiver);
    }

}
