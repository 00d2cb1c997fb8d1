/*
 * Plays a gift animation in one of three formats (SVGA, Lottie JSON or alpha MP4 video), using a
 * locally stored copy of the asset when it exists and otherwise playing from its URL. The SVGA and
 * Lottie methods show their container views, choose local or remote playback, and hide the views
 * again when the animation finishes. The MP4 method sets up the given VideoGiftView with this
 * object's logging playerAction and monitor, attaches it and starts playback. It also keeps that
 * view so the release, pause and resume methods can drive it later.
 */
package com.mivario.chat.Gift;

import android.animation.Animator;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;
import com.mivario.chat.alphavideoplayer.VideoGiftView;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.DownloadFile;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class CommonMethodGiftAnimation {
    /**
     * Holds the last view that went through initVideoGiftView. It stays null until an MP4 gift has
     * been set up, so until then releasePlayerController, pausePlayerController and
     * resumePlayerController do nothing.
     */
    VideoGiftView VideoGiftView_;

    /**
     * Passed with playerAction to each video view's controller; it only logs what it receives.
     */
    private final IMonitor monitor = (state, playType, what, extra, errorInfo) -> {
        Log.i("monitor", "call monitor(), state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo");

    };

    private final IPlayerAction playerAction = new IPlayerAction() {
        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
            Log.i("playerAction", "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
        }

        @Override
        public void startAction() {
            Log.i("playerAction", "call startAction()");
        }

        @Override
        public void endAction() {
        }
    };

    /**
     * geturl is the local path that is checked first, and geturl_ is the remote URL. When the
     * local file is missing, the animation is decoded from geturl_, and
     * DownloadFile.mp4ToBinConvert is called in the same step with the remote URL and the local
     * path. Any exception, including a malformed geturl_, is caught and ignored, so the caller
     * gets no failure signal.
     */
    public void showSvgaGiftAnimationPlay(RelativeLayout gift_id_relative, SVGAImageView onGoingGiftSvga, String geturl, String geturl_) {
        try {
            gift_id_relative.setVisibility(View.VISIBLE);
            onGoingGiftSvga.setVisibility(View.VISIBLE);

            File f = new File(geturl);

            if (f.exists()) {
                Utils.Companion.playSVGAFromLocalStorageInputStream(geturl, onGoingGiftSvga);
            } else {
                svgaImageViewFromUrl(geturl_, onGoingGiftSvga);
                DownloadFile.Companion.mp4ToBinConvert(new URL(geturl_), geturl);
            }

            // setCallback replaces any earlier callback on this view. When the animation finishes,
            // both views are hidden and the animation is stopped with its frames cleared, so the
            // container is ready for the next gift.
            onGoingGiftSvga.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    gift_id_relative.setVisibility(View.GONE);
                    onGoingGiftSvga.setVisibility(View.GONE);
                    onGoingGiftSvga.stopAnimation(true);
                    onGoingGiftSvga.clear();
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int i, double v) {
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Follows the same local-first flow as the SVGA method. When the local file is missing, the
     * Lottie view loads and plays straight from geturl_, and the two paths are passed to
     * DownloadFile.mp4ToBinConvert.
     */
    public void showLottieGiftAnimationPlay(RelativeLayout gift_id_relative, LottieAnimationView onGoingGiftLottie, String geturl, String geturl_) {
        try {
            gift_id_relative.setVisibility(View.VISIBLE);
            onGoingGiftLottie.setVisibility(View.VISIBLE);

            File f = new File(geturl);

            if (f.exists()) {
                Utils.Companion.playJsonFromLocalStorageInputStream(geturl, onGoingGiftLottie);
            } else {
                onGoingGiftLottie.setAnimationFromUrl(geturl_);
                onGoingGiftLottie.playAnimation();
                DownloadFile.Companion.mp4ToBinConvert(new URL(geturl_), geturl);
            }

            // addAnimatorListener adds a listener instead of replacing one, so each call to this
            // method registers one more listener on the same view. Every listener hides both views
            // when an animation ends.
            onGoingGiftLottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    gift_id_relative.setVisibility(View.GONE);
                    onGoingGiftLottie.setVisibility(View.GONE);
                    onGoingGiftLottie.clearAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Every ".mp4" in geturl_final is replaced by ".bin", so "/gifts/rose.mp4" becomes
     * "/gifts/rose.bin". If that file exists, it is played; otherwise geturl is handed to the
     * player unchanged. Exceptions from any step are caught and ignored.
     */
    public void ShowMp4GiftAnimation(Context context, String geturl_final, VideoGiftView videoGiftView, String geturl) {
        try {
            String final_url = geturl_final.replace(".mp4", ".bin");

            File f = new File(final_url);

            if (f.exists()) {
                playAlphaAnim(context, final_url, videoGiftView);
            } else {
                playAlphaAnim(context, geturl, videoGiftView);
            }
        } catch (Exception e) {
        }
    }

    private void playAlphaAnim(Context context, String url, VideoGiftView videoGiftView) {
        initVideoGiftView(context, videoGiftView);
        attachView(videoGiftView);
        playGift(url, videoGiftView);
    }

    private void playGift(String url, VideoGiftView videoGiftView) {
        try {
            videoGiftView.startVideoURl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void attachView(VideoGiftView videoGiftView) {
        videoGiftView.attachView();
    }

    private void initVideoGiftView(Context context, VideoGiftView videoGiftView) {
        videoGiftView.setVisibility(View.VISIBLE);
        // The context is cast to LifecycleOwner, so it must be something like an activity. Any
        // other context throws ClassCastException, which ShowMp4GiftAnimation catches, and nothing
        // plays.
        videoGiftView.initPlayerController(context, (LifecycleOwner) context, playerAction, monitor);

        VideoGiftView_ = videoGiftView;
    }

    public void releasePlayerController() {
        if (VideoGiftView_ != null) {
            VideoGiftView_.releasePlayerController();
        }
    }

    public void pausePlayerController() {
        if (VideoGiftView_ != null) {
            VideoGiftView_.pauseVideo();
        }
    }

    public void resumePlayerController() {
        if (VideoGiftView_ != null) {
            VideoGiftView_.resumeVideo();
        }
    }

    /**
     * Uses the shared SVGAParser. Decoding runs asynchronously, and on completion the decoded
     * entity is wrapped in a drawable and started on the given view. A decode error is only logged
     * and a malformed URL is only printed, so in both cases the view stays empty.
     */
    private void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
