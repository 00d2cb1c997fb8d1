/*
 * Binds a list of Store items into rows with an image, name, coin price and, for the "mine" type,
 * a status badge and remaining validity. For "store" rows the price is the first plan's coin; for
 * "mine" rows it is current_plan_coin, and an unexpired item shows the time left as days and hours
 * instead of the price. A tap puts a one-entry map, keyed by type and holding the tapped Store,
 * into the view model. Taps are skipped within one second of the last handled tap, and expired
 * items are never sent.
 */
package com.mivario.chat.store

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivario.chat.R
import com.mivario.chat.databinding.StoreCatagoryListItemBinding
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.google.firebase.database.DatabaseReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

class StoreItemAdapter(
    private val context: Context,
    private var storeList: List<Store> = ArrayList(),
    private val storeViewModel: StoreViewModel,
    private val type: String
) : RecyclerView.Adapter<StoreItemAdapter.ViewHolder>() {
    /**
     * One timestamp is shared by the whole list, so the one-second window covers taps on any row,
     * not just the same row.
     */
    private var mLastClickTime: Long = 0
    var userDBRef: DatabaseReference? = null

    class ViewHolder(binding: StoreCatagoryListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val storeItemName = binding.itemName
        val storeItemImage = binding.itemImage
        val storeItemStatus = binding.itemStatus
        val storeItemCostInCoin = binding.coins
        val validity = binding.validity
        val validityLay = binding.validityLay
        val coinsLay = binding.coinsLay
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating without a parent drops the item's XML root layout params, so RecyclerView
        // supplies its defaults.
        return ViewHolder(StoreCatagoryListItemBinding.inflate(LayoutInflater.from(context)))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is a local variable per bind, captured by the click listener; only the value
        // "Expired" blocks a tap.
        var itemStatus = ""
        val storeItem = storeList[position]

        Glide.with(context).load(storeItem.image).into(holder.storeItemImage)
        holder.storeItemName.text = storeItem.storeName
        // These resets are needed because holders are recycled; unexpired "mine" rows flip both
        // layouts below.
        holder.coinsLay.visibility = VISIBLE
        holder.validityLay.visibility = GONE
        if (type == "store") {
            // A store with no plans shows empty text instead of a price.
            holder.storeItemCostInCoin.text =
                if (storeItem.storeplan.size > 0) storeItem.storeplan[0].coin.toString() else ""
        } else if (type == "mine") {
            holder.storeItemCostInCoin.text = storeItem.current_plan_coin.toString()
        }
        if (type == "mine") {
            // An item counts as expired only when current_time is strictly after end_time, so
            // equal times still count as active.
            val itemExpired =
                getItemExpired(
                    currentTime = storeItem.current_time,
                    endTime = storeItem.end_time
                )
            if (itemExpired) {
                holder.storeItemStatus.visibility = VISIBLE
                holder.storeItemStatus.background =
                    context.resources.getDrawable(R.drawable.item_status_bg_expired)
                holder.storeItemStatus.text = "Expired"
                itemStatus = "Expired"
            } else {
                if (storeItem.is_using == 1) {
                    holder.storeItemStatus.visibility = VISIBLE
                    holder.storeItemStatus.background =
                        context.resources.getDrawable(R.drawable.item_status_bg_using)
                    holder.storeItemStatus.text = "Using"
                } else {
                    holder.storeItemStatus.visibility = GONE
                }
                // Active owned items show remaining validity in place of the coin price.
                holder.coinsLay.visibility = GONE
                holder.validityLay.visibility = VISIBLE
                // For example, a difference of 97,200,000 becomes 97,200 seconds, which is 1 day
                // and 27 − 24 = 3 hours, shown as "1d 3h".
                holder.validity.text =
                    calculateTime(
                        compareTwoTimeStamps(
                            currentTime = storeItem.current_time,
                            endTime = storeItem.end_time
                        )
                    )
            }
        }

        holder.itemView.setOnClickListener {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            if (itemStatus != "Expired") {
                val data: HashMap<String, Store> = HashMap<String, Store>()
                // The key tells the observer which list type the tap came from.
                data[type] = storeList[position]
                storeViewModel.setStoreItem(data)
            }
            // The timestamp is updated even when an expired item is tapped, so that tap also
            // starts a new one-second window.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    fun calculateTime(seconds: Long):String {
        // Both conversions truncate; hours is what remains after whole days are removed, so
        // minutes are dropped.
        val days = TimeUnit.SECONDS.toDays(seconds).toInt()
        val hours = TimeUnit.SECONDS.toHours(seconds) -
                TimeUnit.DAYS.toHours(days.toLong())
        return "${days}d ${hours}h"
    }

    fun compareTwoTimeStamps(currentTime: Long, endTime: Long): Long {
        // The timestamps are treated as milliseconds, and integer division truncates the result to
        // whole seconds.
        return (endTime - currentTime) / 1000
    }

    override fun getItemCount() = storeList.size

    fun getItemExpired(currentTime: Long, endTime: Long): Boolean {
        return currentTime > endTime
    }
}
