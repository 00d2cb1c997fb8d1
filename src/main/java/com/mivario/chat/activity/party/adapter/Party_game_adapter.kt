/*
 * Shows games as cards in a RecyclerView and lets a tap mark a single game as selected. The
 * selection lives in each PartygameModel's isSelected flag. A tap rewrites every flag and reloads
 * the list, and binding then draws each card from its flag, fading in the selected card's
 * background.
 */
package com.mivario.chat.activity.party.adapter

import android.animation.ObjectAnimator
import android.animation.ArgbEvaluator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mivario.chat.R
import com.mivario.chat.activity.party.model.PartygameModel
import de.hdodenhof.circleimageview.CircleImageView

class Party_game_adapter(
    private val list: List<PartygameModel>,
    private val context: Context
) : RecyclerView.Adapter<Party_game_adapter.ViewHolder>() {
    /**
     * One animator is shared by all rows and holds only the most recently started fade.
     */
    var colorFade: ObjectAnimator? = null

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.gameLogo_iv)
        val imageViewbg: CircleImageView = itemView.findViewById(R.id.gameLogo_bg)
        val textView: AppCompatTextView = itemView.findViewById(R.id.gameName_tv)
        val bgCard: RelativeLayout = itemView.findViewById(R.id.cardbg_rl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.game_select_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentGame = list[position]
        if (currentGame.isSelected==true) {
            // Fades the card background from notselectedC to selectedC over 350 ms and shows the
            // circular backdrop behind the logo.
            colorFade = ObjectAnimator.ofObject(
                holder.bgCard,
                "backgroundColor",
                ArgbEvaluator(),
                context.resources.getColor(R.color.notselectedC),
                context.resources.getColor(R.color.selectedC)
            )
            colorFade?.duration = 350
            colorFade?.start()
            holder.imageViewbg.visibility = View.VISIBLE
        } else {
            // This branch resets the background and backdrop explicitly, because recycled holders
            // may still carry an earlier selected look.
            holder.imageViewbg.visibility = View.GONE
            holder.bgCard.setBackgroundResource(R.drawable.stroke_for_game_select)
        }

        Log.e("checkitLogo", "yes " + currentGame.gameImage)
        // Falls back to chat_logop if the image fails to load, and cross-fades the logo in over
        // 200 ms.
        Glide.with(context).load(currentGame.gameImage).error(R.drawable.chat_logop)
            .transition(DrawableTransitionOptions.withCrossFade(200))
            .into(holder.imageView)
        holder.textView.text = currentGame.gameName

        // Select only the tapped game and redraw the list
        holder.itemView.setOnClickListener {
            // Stops the fade still running from the previous bind before the flags change.
            colorFade?.cancel()
            val lastIndex = itemCount - 1
            // The loop uses the position captured at bind time. With three games, tapping the
            // second leaves the flags false, true, false, and the full reload restarts the fade on
            // that card.
            for (i in 0..lastIndex) {
                if (i == position) {
                    list[i].isSelected = true
                } else {
                    list[i].isSelected = false
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
