/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: the engine's media
 * player, handing the playing on to Android's own MediaPlayer. Progress reaches the event handler
 * every second on the main thread, and once more with the total duration at the end of play. Aux
 * (mixing into the published stream) is only remembered, as nothing is published for real.
 */
package im.zego.zegoexpress;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;

public class ZegoMediaPlayer {
    // The stand-in's own nonzero error codes.
    static final int ERROR_LOAD = 1008001;
    static final int ERROR_NOT_LOADED = 1008002;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediaPlayer player = new MediaPlayer();
    private IZegoMediaPlayerEventHandler eventHandler;
    private boolean loaded, repeat, aux;
    private int volume = 100;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            progress(getCurrentProgress());
            main.postDelayed(this, 1000);
        }
    };

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    private void progress(long millisecond) {
        if (eventHandler != null) eventHandler.onMediaPlayerPlayingProgress(this, millisecond);
    }

    /** Loads a local file or a URL; the callback gets 0 once it can be played. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        try {
            player.setDataSource(path);
            player.setLooping(repeat);
            player.setOnPreparedListener(mp -> {
                loaded = true;
                callback.onLoadResourceCallback(0);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                main.removeCallbacks(progress);
                if (!loaded) callback.onLoadResourceCallback(ERROR_LOAD);
                loaded = false;
                return true;
            });
            player.setOnCompletionListener(mp -> {
                main.removeCallbacks(progress);
                progress(getTotalDuration());
            });
            player.prepareAsync();
        } catch (Exception e) {
            main.post(() -> callback.onLoadResourceCallback(ERROR_LOAD));
        }
    }

    public void start() {
        if (!loaded) return;
        player.start();
        main.removeCallbacks(progress);
        main.postDelayed(progress, 1000);
    }

    public void pause() {
        if (!loaded) return;
        player.pause();
        main.removeCallbacks(progress);
    }

    public void resume() {
        start();
    }

    /** Unloads the resource. */
    public void stop() {
        main.removeCallbacks(progress);
        loaded = false;
        player.reset();
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        int error = loaded ? 0 : ERROR_NOT_LOADED;
        if (loaded) player.seekTo((int) millisecond);
        main.post(() -> callback.onSeekToTimeCallback(error));
    }

    public void enableRepeat(boolean enable) {
        repeat = enable;
        player.setLooping(enable);
    }

    public void enableAux(boolean enable) {
        aux = enable;
    }

    /** 0 to 200; above 100 plays at full volume. */
    public void setPlayVolume(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
        float level = Math.min(this.volume, 100) / 100f;
        player.setVolume(level, level);
    }

    public int getPlayVolume() {
        return volume;
    }

    /** In milliseconds; 0 while nothing is loaded. */
    public long getTotalDuration() {
        return loaded ? Math.max(player.getDuration(), 0) : 0;
    }

    public long getCurrentProgress() {
        return loaded ? player.getCurrentPosition() : 0;
    }
}
