/*
 * Shows a transparent video overlay and reports each playback outcome to a monitor. Control runs
 * from startVideoURl into the ExoPlayer. The player's listener turns the ended state or an error
 * into one report call followed by finish. finish is guarded by the playing flag: it stops the
 * player, hides the view and calls endAction, so endAction fires once per start, whichever path
 * ends it. The player, the texture view and the lifecycle owner are shared state that init,
 * attach, detach and release may set up in any order, each wiring in whatever the others have
 * already created.
 */
package com.mivario.chat.alphavideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.databinding.ViewVideoGiftBinding;

/**
 * Plays an MP4 gift over the screen with media3's ExoPlayer. The order of use is
 * initPlayerController, attachView, startVideoURl; each started video ends with
 * IPlayerAction.endAction, also when it fails or when the device has no video decoder, in which
 * case it ends at once. The player follows the owner's lifecycle: paused, resumed and released
 * with it.
 */
public class VideoGiftView extends FrameLayout {

    /**
     * Play type label sent with every monitor report.
     */
    private static final String PLAY_TYPE = "ExoPlayer";

    private final ViewVideoGiftBinding binding;
    private ExoPlayer player;
    private TextureView textureView;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private LifecycleOwner lifecycleOwner;
    /**
     * True from startVideoURl until finish or release; finish and resumeVideo check it, so a
     * stopped video is neither ended twice nor restarted by ON_RESUME.
     */
    private boolean playing;

    /**
     * ON_DESTROY releases the player and also unregisters this observer.
     */
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_PAUSE) {
            pauseVideo();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            resumeVideo();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            releasePlayerController();
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            // A zero width is skipped, so listeners only hear real sizes; the scale passed is
            // always ScaleAspectFill.
            if (playerAction != null && videoSize.width > 0) {
                playerAction.onVideoSizeChanged(videoSize.width, videoSize.height, ScaleType.ScaleAspectFill);
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Only the ended state ends the video here; buffering and ready states are ignored,
            // and success is reported with code 0 and empty text.
            if (state == Player.STATE_ENDED) {
                report(true, 0, "");
                finish();
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // The error code and message reach the monitor before finish, so the report comes
            // before endAction.
            report(false, error.errorCode, error.getMessage());
            finish();
        }
    };

    public VideoGiftView(@NonNull Context context) {
        this(context, null);
    }

    public VideoGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewVideoGiftBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initPlayerController(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        this.playerAction = playerAction;
        this.monitor = monitor;
        // Registering the same owner again is skipped, so repeated init calls don't stack
        // observers; a new owner takes over from the old one.
        if (lifecycleOwner != owner) {
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            }
            lifecycleOwner = owner;
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
        // The player is built at most once, and only when an H.264 decoder exists; without one,
        // player stays null and every later start ends at once. If attachView ran first, its
        // surface is handed to the new player here.
        if (player == null && canDecodeVideo()) {
            player = new ExoPlayer.Builder(context).build();
            player.addListener(playerListener);
            if (textureView != null) {
                player.setVideoTextureView(textureView);
            }
        }
    }

    /**
     * Puts the surface the video draws on into the view.
     */
    public void attachView() {
        // Reuses an existing surface, so repeated calls add only one TextureView; setOpaque(false)
        // lets the screen show through transparent parts of the video.
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setOpaque(false);
            binding.videoView.addView(textureView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (player != null) {
            player.setVideoTextureView(textureView);
        }
    }

    public void detachView() {
        if (textureView != null) {
            // The player's link to the surface is cleared before the view is removed and dropped;
            // a later attachView creates a fresh one.
            if (player != null) {
                player.clearVideoTextureView(textureView);
            }
            binding.videoView.removeView(textureView);
            textureView = null;
        }
    }

    public void startVideoURl(String url) {
        // Starting while a video is playing ends the old one first, so its endAction arrives
        // before the new startAction.
        if (playing) {
            finish();
        }
        playing = true;
        setVisibility(VISIBLE);
        if (playerAction != null) {
            playerAction.startAction();
        }
        // startAction has already been called, so this early exit still goes through finish to
        // pair it with endAction; the monitor gets the decoder-init code for a missing player and
        // a missing url alike.
        if (player == null || url == null || url.isEmpty()) {
            report(false, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED, "no video decoder or no url");
            finish();
            return;
        }
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    public void pauseVideo() {
        if (player != null) {
            player.pause();
        }
    }

    public void resumeVideo() {
        if (player != null && playing) {
            player.play();
        }
    }

    /**
     * The listener is removed before release, and playing is cleared directly rather than through
     * finish, so endAction is not called here; initPlayerController must run again before the next
     * playback.
     */
    public void releasePlayerController() {
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        playing = false;
    }

    private void finish() {
        // Makes finish idempotent: the ended, error, restart and no-decoder paths may all reach
        // it, but only the first call after a start does the work.
        if (!playing) {
            return;
        }
        playing = false;
        if (player != null) {
            // stop and clearMediaItems leave the player built and reusable for the next
            // startVideoURl.
            player.stop();
            player.clearMediaItems();
        }
        setVisibility(GONE);
        if (playerAction != null) {
            playerAction.endAction();
        }
    }

    private void report(boolean state, int what, String errorInfo) {
        if (monitor != null) {
            // A null message becomes an empty string; the fourth value is always 0.
            monitor.monitor(state, PLAY_TYPE, what, 0, errorInfo == null ? "" : errorInfo);
        }
    }

    private static boolean canDecodeVideo() {
        try {
            // Asks media3 for non-secure, non-tunneling H.264 decoders; a failed query counts as
            // having none.
            return !MediaCodecUtil.getDecoderInfos(MimeTypes.VIDEO_H264, false, false).isEmpty();
        } catch (MediaCodecUtil.DecoderQueryException | RuntimeException e) {
            return false;
        }
    }
}
