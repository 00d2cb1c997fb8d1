/*
 * Shows the end-of-round result of the lucky number game in a FrameLayout. Every constructor
 * inflates the binding, which must happen before showResult is called. showResult sets text
 * colors, the result picture, an SVGA animation, padding, the background, totals and a gift row.
 * Each of these depends on the status code and on whether the round had any winners. The animation
 * is decoded from assets with the shared SVGA parser and starts playing once it loads.
 */
package com.mivario.chat.luckynumber.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.mivario.chat.R
import com.mivario.chat.databinding.LuckyEndLayoutBinding
import com.mivario.chat.luckynumber.NumberFormatter
import com.mivario.chat.luckynumber.entity.LuckGameInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LuckyEndView : FrameLayout {
    fun bindPrompt(prompt: String?, hint: String?) {
    }

    fun showResult(
        result: LuckGameInfo,
        status: Int,
        prompt: String,
        totalBet: Int,
        people: Int
    ) {
        val childCount = mViewBinding.promptRestart.childCount
        Log.e("Check_win", "childCount $childCount")
        // The range includes childCount itself. getChildAt returns null there, which fails the
        // TextView check, so that index is skipped.
        for (index in 0..childCount) {
            if (mViewBinding.promptRestart.getChildAt(index) is TextView) {
                val childAt = mViewBinding.promptRestart.getChildAt(index) as TextView
                // Status 0 and status 1 each get their own color, and every other status gets the
                // third one.
                val color = if (status == 0) {
                    -9804176
                } else if (status != 1) {
                    -1
                } else {
                    0xFF654D00.toInt()
                }
                childAt.setTextColor(color)
                // With no winners, every TextView takes the status-0 color, whatever the status.
                if (result.getWinnerCount() == 0) {
                    (mViewBinding.promptRestart.getChildAt(index) as TextView).setTextColor(-9804176)
                }
            }
        }
        // The order of these checks matters. With zero winners and a status other than 4, the
        // no-winner picture is shown. Status 4 always shows the lose picture, even with zero
        // winners. Otherwise status 0 shows lose, 1 shows win and any other status shows draw.
        if (result.getWinnerCount() == 0 && status != 4) {
            Log.e("Check_win", "if ")
            Log.e("Check_win", "if if ")
            mViewBinding.imageStatuss.setBackgroundResource(R.mipmap.lucky28_result_pic_nowinner)

        } else if (status == 4) {

            if (mViewBinding != null) {
                mViewBinding.imageStatuss.setBackgroundResource(R.mipmap.lucky28_result_pic_lose)
            }
        } else {
            Log.e("Check_win", "else i2 $status")
            Log.e("Check_win", "i2 != 0 ${status != 0}")
            Log.e("Check_win", "i2 != 1 ${status != 1}")
            mViewBinding.imageStatuss.setBackgroundResource(
                if (status == 0) R.mipmap.lucky28_result_pic_lose
                else {
                    if (status == 1) R.mipmap.lucky28_result_pic_win
                    else R.mipmap.lucky28_result_pic_dram
                }
            )
        }

        // The win animation plays only when status is 1 and there is at least one winner. For
        // example, status 1 with 0 winners plays the lose animation.
        svgaImageViewFromAssets(
            if (status == 1 && result.getWinnerCount() > 0)
                "lucky28_result_motion_win.svga"
            else "lucky28_result_motion_lose.svga",
            mViewBinding.svga
        )
        // Status 1 shows ll1, hides the arrow and uses the smaller dp_26 top padding; every other
        // status uses dp_35.
        mViewBinding.ll1.visibility = if (status == 1) View.VISIBLE else View.GONE
        mViewBinding.arrow.visibility = if (status == 1) View.GONE else View.VISIBLE
        mViewBinding.layout.setPadding(
            0, if (status == 1) resources.getDimensionPixelSize(R.dimen.dp_26) else resources.getDimensionPixelSize(
                R.dimen.dp_35
            ), 0, 0
        )
        // getRewardNumbers must hold at least three values. For example, 3, 5 and 9 produce
        // "3+5+9=17 (type)".
        mViewBinding.endPrompt.text =
            "${result.getRewardNumbers()[0]}+${result.getRewardNumbers()[1]}+${result.getRewardNumbers()[2]}=${
                (result.getRewardNumbers()[0] + result.getRewardNumbers()[1]) + result.getRewardNumbers()[2]
            }" + " ${"(" + result.getRewardNumberType() + ")"}"

        // With zero winners the lose background is used whatever the status; otherwise status 1
        // gives win, 0 gives lose and any other status gives draw.
        mViewBinding.layout.setBackgroundResource(

            if (result.getWinnerCount() != 0) {
                when (status) {
                    1 -> R.mipmap.lucky28_result_bg_win
                    0 -> R.mipmap.lucky28_result_bg_lose
                    else -> R.mipmap.lucky28_result_bg_draw
                }
            }

            else R.mipmap.lucky28_result_bg_lose,
        )
        // With winners, the winner count and the winning total energy are shown. Without winners,
        // the people and totalBet arguments are shown instead.
        mViewBinding.people.text =
            if (result.getWinnerCount() > 0) result.getWinnerCount().toString() else people.toString()
        mViewBinding.totalBet.text =
            NumberFormatter.formatNumericString(if (result.getWinnerCount() > 0) result.getWinTotalEnergy().toString() else totalBet.toString())
        mViewBinding.rewardRechargeEnergy.text =
            resources.getString(
                R.string.my_prize,
                NumberFormatter.formatNumericString(result.getRewardRechargeEnergy().toString())
            )
        // The gift row is shown only when the gift id, with null treated as 0, and the gift number
        // are both positive.
        mViewBinding.llSendGift.visibility =
            if ((result.getGiftId() ?: 0L) > 0 && result.getGiftNumber() > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        result.getGiftNumber()
        mViewBinding.tvSendGift.text = "send to all"
        context
        result.getGiftUrl()
    }

    /**
     * Assigned by inflateBinding in every constructor.
     */
    lateinit var mViewBinding: LuckyEndLayoutBinding
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mViewBinding = LuckyEndLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    fun svgaImageViewFromAssets(fileName: String, svgaImageView: SVGAImageView) {
        val parser = SVGAParser.shareParser()
        // The file is decoded through a callback. onComplete sets the animation and steps to frame
        // 0 with play enabled, so playback starts from the first frame.
        parser.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaImageView.videoItem = videoItem
                svgaImageView.stepToFrame(0, true)
            }

            // On a parse failure the error is only logged, and the view keeps whatever animation
            // it had before.
            override fun onError() {
                Log.e("zzzz", "onError: ")
            }
        }, null)
    }
}
