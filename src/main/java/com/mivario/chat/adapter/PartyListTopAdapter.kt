/*
 * Shows a row of game images in which one item is highlighted and the rest are dimmed. Selection
 * lives in the `isSelected` flags of the shared model list, which this adapter changes itself.
 * Binding a selected row fades its image in from 0.35 to full alpha. A tap reports the item's id
 * and name to the listener, marks only that position selected and rebinds every row, so the new
 * choice fades in and the others dim.
 */
package com.mivario.chat.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.mivario.chat.R
import com.mivario.chat.model.PartyTopListModel

class PartyListTopAdapter(
    private val list: List<PartyTopListModel>,
    private val context: Context,
    private val partyListListener: PartyListListener
) : RecyclerView.Adapter<PartyListTopAdapter.ViewHolder>() {

    /**
     * Holds only the most recently started fade, so a tap can cancel that one animation before the
     * list is rebound.
     */
    var alphaAnimation: ObjectAnimator? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate((R.layout.item_party_list), parent, false)
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val orderItem = list[position]

        if (orderItem.isSelected) {
            holder.imageView.setImageResource(orderItem.image)
            alphaAnimation =
                ObjectAnimator.ofFloat(holder.imageView, View.ALPHA, 0.35f, 1.0f).apply {
                    duration = 400
                }

            alphaAnimation?.start()
        } else {
            // Alpha is set explicitly because a recycled view may still be at 1.0 from an earlier
            // selected bind.
            holder.imageView.alpha = 0.35f
            holder.imageView.setImageResource(orderItem.image)
        }

        holder.itemView.setOnClickListener{
            partyListListener.listChanged(orderItem.id, orderItem.gameName)
            alphaAnimation?.cancel()
            // Covers positions 0 to size-1, so after the loop exactly the tapped position is
            // selected, even if several were before.
            for (i in 0  ..  itemCount-1) {
                if (i == position) {
                    list[i].isSelected = true
                } else {
                    list[i].isSelected = false
                }
            }
            // Rebinds every row, which starts the fade on the new selection and applies 0.35 alpha
            // to all other rows.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val imageView: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivgameImage)!!

    }

    interface PartyListListener {
        fun listChanged(tagName: Int? = 0, gameName: String?)
    }
}
