/*
 * Static helpers that convert between dp and px using the system display density, and that play
 * SVGA or Lottie animation files from local storage. The rest check or close picture-in-picture
 * views. Live-stream PiP goes through the ZegoLiveViewPagerActivity singleton and is only
 * considered on API 26 or later. Party PiP is closed by posting a sticky PipMainEvent on the
 * default EventBus whenever PartyViewModel.partyViewVisible is set.
 */
package com.mivario.chat.store

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.mivario.chat.activity.live.ZegoLiveViewPagerActivity
import com.mivario.chat.activity.party.model.PipMainEvent
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.utils.SessionManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.FileInputStream
import java.io.InputStream
import org.greenrobot.eventbus.EventBus

class Utils {
    companion object {

        /**
         * Uses the system density, not a context's, and truncates the result. Example: density
         * 2.75 and 10 dp give 27.5, which becomes 27.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }

        /**
         * The context argument is not read. The result is truncated toward zero like dpToPx.
         */
        fun pxToDp(px: Int, context: Context): Int {

            return (px / Resources.getSystem().displayMetrics.density).toInt()

        }

        fun playSVGAFromLocalStorageInputStream(filePath: String, svgaImageView: SVGAImageView) {
            // FileInputStream throws FileNotFoundException when the path cannot be opened, and
            // that exception reaches the caller.
            val inputStream: InputStream = FileInputStream(filePath)
            val svgaParser = SVGAParser.shareParser()
            svgaParser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView.videoItem = videoItem
                    // Jumps to frame 0, and the true argument starts playback from there.
                    svgaImageView.stepToFrame(0, true)
                    svgaImageView.clearAnimation()


                }

                override fun onError() {
                    Log.e("zzzz", "onError: ")
                }
            }, true, null, "")
        }

        fun playJsonFromLocalStorageInputStream(filePath: String, lottieAnimationView: LottieAnimationView) {
            val inputStream: InputStream = FileInputStream(filePath)
            // A null cache key keeps this animation out of Lottie's composition cache.
            lottieAnimationView.setAnimation(inputStream, null)
            lottieAnimationView.playAnimation()
        }

        fun closePipIfOpen() {

            // All three conditions must hold before leaving the channel. On API levels below 26
            // the call does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                ZegoLiveViewPagerActivity.getInstance() != null &&
                ZegoLiveViewPagerActivity.getInstance().isInPictureInPictureMode()
            ) {
                ZegoLiveViewPagerActivity.getInstance().leaveChannelPip()
            }

        }

        fun isPipOpened(): Boolean {

            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ZegoLiveViewPagerActivity.getInstance() != null && ZegoLiveViewPagerActivity.getInstance().isInPictureInPictureMode()

        }

        fun closePartyPipIfOpen(activity: Activity): Boolean {

            SessionManager(activity)
            if (PartyViewModel.partyViewVisible) {

                // Posted sticky, so a subscriber that registers later still receives it. The
                // method returns true whether or not the party view was visible.
                EventBus.getDefault().postSticky(PipMainEvent(true))

            }
            return true
        }

        fun closePartyPipIfOpenForFB(): Boolean {

            // Same behaviour as closePartyPipIfOpen but without an Activity argument.
            if (PartyViewModel.partyViewVisible) {
                EventBus.getDefault().postSticky(PipMainEvent(true))

            }
            return true
        }

    }
}
