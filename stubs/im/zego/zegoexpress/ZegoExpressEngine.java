/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: the live video engine.
 * A plain engine with no device behind it: nothing is captured, encoded or rendered, and canvas
 * views stay as given. Rooms, users, streams, barrage messages, custom commands and room extra
 * info go through the in-process room bus (ZegoRoomBus) that stands for ZEGO's servers. One engine
 * per Application; getEngine() gives the last one created. Events reach the handler on the main
 * thread. The microphone hears silence, so sound levels are 0.
 */
package im.zego.zegoexpress;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

/**
 * Room and stream state sits in the package-visible fields that the room bus updates under its
 * lock, while the sound-level monitor and recording progress repeat on this engine's main-thread
 * Handler. Every change to preview, publishing, custom processing or the process handler, and
 * every room logout, goes through captureChanged, which turns it into at most one onStop of the
 * handler started before and one onStart of the one wanted now. destroyEngine sets destroyed
 * first, so the logout it runs stops that handler and later events are dropped.
 */
public class ZegoExpressEngine {
    private static ZegoRoomMode roomMode;

    final Application application;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile IZegoEventHandler eventHandler;
    private volatile boolean destroyed;

    // Kept by the room bus, under its lock.
    final LinkedHashSet<String> rooms = new LinkedHashSet<>();
    final Map<String, Boolean> playing = new HashMap<>();
    String publishedStreamID;

    // The device: switches and settings, which change nothing that can be seen here.
    private boolean micMuted, videoMuted, allPlayAudioMuted, cameraOn = true, frontCamera = true, audioCaptureOn = true, speaker;
    private boolean aec, agc, ans, transientAns, headphoneAec;
    private final Map<String, Boolean> playAudioMuted = new HashMap<>();
    private ZegoVideoConfig videoConfig;
    private ZegoVideoMirrorMode mirrorMode;
    private ZegoAudioConfig audioConfig;
    private ZegoAudioDeviceMode audioDeviceMode;
    private ZegoANSMode ansMode;
    private ZegoAECMode aecMode;
    private ZegoCanvas previewCanvas;

    private boolean previewing, customProcessing;
    private IZegoCustomVideoProcessHandler processHandler, startedProcessHandler;
    private IZegoCustomVideoCaptureHandler captureHandler;

    private int soundLevelInterval;
    private final Runnable soundLevels = new Runnable() {
        @Override
        public void run() {
            IZegoEventHandler handler = eventHandler();
            if (handler != null) {
                handler.onCapturedSoundLevelUpdate(0f);
                HashMap<String, Float> remote = new HashMap<>();
                for (String streamID : ZegoRoomBus.received(ZegoExpressEngine.this)) remote.put(streamID, 0f);
                handler.onRemoteSoundLevelUpdate(remote);
            }
            main.postDelayed(this, soundLevelInterval);
        }
    };

    private IZegoDataRecordEventHandler dataRecordHandler;
    private ZegoDataRecordConfig recordConfig;
    private long recordStart;
    private final Runnable recordProgress = new Runnable() {
        @Override
        public void run() {
            ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
            progress.duration = SystemClock.elapsedRealtime() - recordStart;
            if (dataRecordHandler != null && !destroyed) {
                dataRecordHandler.onCapturedDataRecordProgressUpdate(progress, recordConfig, ZegoPublishChannel.MAIN);
            }
            main.postDelayed(this, 1000);
        }
    };

    private final List<ZegoMediaPlayer> mediaPlayers = new ArrayList<>();

    ZegoExpressEngine(ZegoEngineProfile profile) {
        this.application = profile.application;
    }

    IZegoEventHandler eventHandler() {
        return destroyed ? null : eventHandler;
    }

    // ---- engine

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        return ZegoRoomBus.createEngine(profile, eventHandler);
    }

    public static ZegoExpressEngine getEngine() {
        return ZegoRoomBus.current();
    }

    /** Leaves every room and stops all streams, players and monitors; getEngine() is null after it. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine engine = ZegoRoomBus.removeCurrent();
        if (engine != null) {
            engine.destroyed = true;
            engine.logoutRoom();
            for (String streamID : new ArrayList<>(engine.playing.keySet())) engine.stopPlayingStream(streamID);
            engine.stopSoundLevelMonitor();
            engine.main.removeCallbacks(engine.recordProgress);
            for (ZegoMediaPlayer player : engine.mediaPlayers) player.stop();
        }
        if (callback != null) ZegoRoomBus.post(callback::onDestroyCompletion);
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        roomMode = mode;
    }

    /**
     * Gives a fixed text here, where ZEGO Express gives the version of the SDK in use.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public void setEventHandler(IZegoEventHandler handler) {
        eventHandler = handler;
    }

    // ---- rooms

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        loginRoom(roomID, user, config, null);
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        ZegoRoomBus.login(this, roomID, user, config, callback);
    }

    /** Leaves every room. */
    public void logoutRoom() {
        for (String roomID : new ArrayList<>(rooms)) ZegoRoomBus.logout(this, roomID);
        captureChanged();
    }

    public void logoutRoom(String roomID) {
        ZegoRoomBus.logout(this, roomID);
        captureChanged();
    }

    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, null);
    }

    /** Leaves one room and enters the other as the same user. */
    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig config) {
        ZegoUser user = ZegoRoomBus.userIn(this, fromRoomID);
        logoutRoom(fromRoomID);
        loginRoom(toRoomID, user, config);
    }

    /** The stand-in's servers do not check tokens, so a new one changes nothing. */
    public void renewToken(String roomID, String token) {
    }

    public void setRoomExtraInfo(String roomID, String key, String value, IZegoRoomSetRoomExtraInfoCallback callback) {
        ZegoRoomBus.setRoomExtraInfo(this, roomID, key, value, callback);
    }

    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback callback) {
        ZegoRoomBus.sendBarrage(this, roomID, message, callback);
    }

    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList,
                                  IZegoIMSendCustomCommandCallback callback) {
        ZegoRoomBus.sendCustomCommand(this, roomID, command, toUserList, callback);
    }

    // ---- publishing and playing

    /** Publishes in the config's room, or in the room entered last when it names none. */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        // The channel is ignored and the engine keeps a single published stream, unlike ZEGO
        // Express, which publishes separately on the main and auxiliary channels.
        ZegoRoomBus.publish(this, streamID, config == null ? null : config.roomID);
        captureChanged();
    }

    public void stopPublishingStream() {
        ZegoRoomBus.stopPublishing(this);
        captureChanged();
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        ZegoRoomBus.play(this, streamID);
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        // The player config is ignored in this stub, unlike ZEGO Express, which applies it to how
        // the stream is played.
        ZegoRoomBus.play(this, streamID);
    }

    public void stopPlayingStream(String streamID) {
        ZegoRoomBus.stopPlaying(this, streamID);
    }

    /** A null canvas keeps the one given before. */
    public void startPreview(ZegoCanvas canvas) {
        if (canvas != null) previewCanvas = canvas;
        previewing = true;
        captureChanged();
    }

    public void stopPreview() {
        previewing = false;
        captureChanged();
    }

    // ---- device

    public void muteMicrophone(boolean mute) {
        micMuted = mute;
    }

    public void mutePublishStreamVideo(boolean mute) {
        videoMuted = mute;
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        playAudioMuted.put(streamID, mute);
    }

    public void muteAllPlayStreamAudio(boolean mute) {
        allPlayAudioMuted = mute;
    }

    public void enableCamera(boolean enable) {
        cameraOn = enable;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void enableAudioCaptureDevice(boolean enable) {
        audioCaptureOn = enable;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        speaker = defaultToSpeaker;
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        mirrorMode = mode;
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        audioConfig = config;
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
        audioDeviceMode = mode;
    }

    public void setANSMode(ZegoANSMode mode) {
        ansMode = mode;
    }

    public void setAECMode(ZegoAECMode mode) {
        aecMode = mode;
    }

    public void enableAEC(boolean enable) {
        aec = enable;
    }

    public void enableAGC(boolean enable) {
        agc = enable;
    }

    public void enableANS(boolean enable) {
        ans = enable;
    }

    public void enableTransientANS(boolean enable) {
        transientAns = enable;
    }

    public void enableHeadphoneAEC(boolean enable) {
        headphoneAec = enable;
    }

    /** Every interval, the captured level and the level of each stream received. */
    public void startSoundLevelMonitor(int millisecond) {
        main.removeCallbacks(soundLevels);
        soundLevelInterval = Math.max(millisecond, 100);
        main.postDelayed(soundLevels, soundLevelInterval);
    }

    public void stopSoundLevelMonitor() {
        main.removeCallbacks(soundLevels);
    }

    // ---- custom video capture and processing

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        customProcessing = enable;
        captureChanged();
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        processHandler = handler;
        captureChanged();
    }

    /** A processed frame goes to the encoder; there is none here, so it is dropped. */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond,
                                                    ZegoPublishChannel channel) {
    }

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        captureHandler = handler;
    }

    /** Tells the process handler when capture (preview or publishing) starts and stops. */
    private void captureChanged() {
        boolean capturing = !destroyed && (previewing || publishedStreamID != null);
        IZegoCustomVideoProcessHandler wanted = capturing && customProcessing ? processHandler : null;
        IZegoCustomVideoProcessHandler stopped = startedProcessHandler;
        if (wanted == stopped) return;
        startedProcessHandler = wanted;
        ZegoRoomBus.post(() -> {
            if (stopped != null) stopped.onStop(ZegoPublishChannel.MAIN);
            if (wanted != null) wanted.onStart(ZegoPublishChannel.MAIN);
        });
    }

    // ---- media player and recording

    public ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayer player = new ZegoMediaPlayer();
        mediaPlayers.add(player);
        return player;
    }

    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        dataRecordHandler = handler;
    }

    /** Writes the recording's file, empty as nothing is captured: the states and the progress of the time go by. */
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        main.removeCallbacks(recordProgress);
        recordConfig = config;
        recordStart = SystemClock.elapsedRealtime();
        try {
            new java.io.FileOutputStream(config.filePath).close();
        } catch (java.io.IOException e) {
            // A file that can't be made throws here, while ZEGO Express reports such a failure
            // through onCapturedDataRecordStateUpdate with a nonzero error code; the states posted
            // here always carry error code 0.
            throw new IllegalStateException("the recording's file can't be written: " + config.filePath, e);
        }
        recordState(ZegoDataRecordState.RECORDING, config, channel);
        main.postDelayed(recordProgress, 1000);
    }

    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        if (recordConfig == null) return;
        main.removeCallbacks(recordProgress);
        recordState(ZegoDataRecordState.NO_RECORD, recordConfig, channel);
        recordConfig = null;
    }

    private void recordState(ZegoDataRecordState state, ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        ZegoRoomBus.post(() -> {
            if (dataRecordHandler != null && !destroyed) dataRecordHandler.onCapturedDataRecordStateUpdate(state, 0, config, channel);
        });
    }
}
