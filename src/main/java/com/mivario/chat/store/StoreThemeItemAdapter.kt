/*
 * Renders a list of Store items as RecyclerView rows in one of two modes chosen by type: "store"
 * shows the first plan's coin price, and "mine" shows an Expired or Using badge plus the remaining
 * validity computed from the item's current_time and end_time. Tapping a row that is not expired
 * sends a one-entry map, keyed by type, to StoreViewModel.setStoreItem. One last-click timestamp
 * is shared by all rows and throttles those taps.
 */
package com.mivario.chat.store

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivario.chat.R
import com.mivario.chat.databinding.StoreCatagoryThemeListItemBinding
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.google.firebase.database.DatabaseReference
import java.util.concurrent.TimeUnit

/**
 * type picks the rendering branch in onBindViewHolder and is also the key of the map handed to the
 * view model on click.
 */
class StoreThemeItemAdapter(private val context: Context, private var storeList: List<Store> = ArrayList(), private val storeViewModel: StoreViewModel, private val type: String) :
    RecyclerView.Adapter<StoreThemeItemAdapter.ViewHolder>() {
    var userDBRef: DatabaseReference? = null

    /**
     * Kept on the adapter rather than per holder, so the one-second throttle covers taps on any
     * row of the list.
     */
    private var mLastClickTime: Long = 0

    class ViewHolder(binding: StoreCatagoryThemeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val storeItemName: TextView = binding.itemName
        val storeItemImage: ImageView = binding.itemImage
        val storeItemStatus: TextView = binding.itemStatus
        val storeItemCostInCoin: TextView = binding.coins
        val validity: TextView = binding.validity
        val validityLay: LinearLayout = binding.validityLay
        val coinsLay: LinearLayout = binding.coinsLay
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StoreCatagoryThemeListItemBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val store = storeList[position]
        // The click listener captures this value. Only the "mine" branch ever sets it to
        // "Expired", so rows in "store" mode always forward their clicks.
        var isExpired = ""
        Glide.with(context).load(store.image).into(holder.storeItemImage)
        holder.storeItemName.text = store.storeName
        // Holders are recycled, so these two visibilities are reset on every bind before the
        // branches below override them.
        holder.coinsLay.visibility = View.VISIBLE
        holder.validityLay.visibility = View.GONE

        if (type == "store") {
            // Only the first plan's coin value is shown. An empty plan list hides the whole coin
            // area.
            if (store.storeplan.size > 0) {
                holder.storeItemCostInCoin.text = store.storeplan[0].coin.toString()
            } else {
                holder.coinsLay.visibility = View.GONE
            }
        } else if (type == "mine") {

            holder.storeItemCostInCoin.text = store.current_plan_coin.toString()

            // An item counts as expired only when current_time is strictly greater than end_time,
            // so equal times still show as valid.
            if (getItemExpired(store.current_time, store.end_time)) {
                holder.storeItemStatus.visibility = View.VISIBLE
                holder.storeItemStatus.background = context.resources.getDrawable(R.drawable.item_status_bg_expired)
                holder.storeItemStatus.text = "Expired"
                isExpired = "Expired"
            } else {
                if (store.is_using == 1) {
                    holder.storeItemStatus.visibility = View.VISIBLE
                    holder.storeItemStatus.background = context.resources.getDrawable(R.drawable.item_status_bg_using)
                    holder.storeItemStatus.text = "Using"
                } else {
                    holder.storeItemStatus.visibility = View.GONE
                }
                holder.coinsLay.visibility = View.GONE
                holder.validityLay.visibility = View.VISIBLE
                // Example: current_time 0 and end_time 90,000,000 give 90,000 seconds, which is
                // shown as "1d 1h".
                holder.validity.text = calculateTime(compareTwoTimeStamps(store.current_time, store.end_time))
            }

        }

        holder.itemView.setOnClickListener {

            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener

            }

            if (isExpired != "Expired") {

                val map = HashMap<String, Store>()
                // Reads the item at the position captured when this row was bound.
                map[type] = storeList[position]
                storeViewModel.setStoreItem(map)
            }
            // Set after every tap that gets past the throttle, including taps on expired rows, so
            // any such tap restarts the one-second window.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * hours is the remainder after whole days, and minutes are dropped. Example: 100,000 s gives 1
     * day and 27 total hours, so 27 - 24 = 3 and the result is "1d 3h".
     */
    fun calculateTime(seconds: Long): String? {
        val days = TimeUnit.SECONDS.toDays(seconds).toInt()
        val hours = TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(days.toLong())

        return "$days" + "d" + " " + "$hours" + "h"
    }

    /**
     * Treats both inputs as milliseconds. Integer division truncates, and a past end_time gives a
     * negative result.
     */
    fun compareTwoTimeStamps(currentTime: Long, endTime: Long): Long {
        return (endTime - currentTime) / 1000

    }

    override fun getItemCount(): Int {
        return storeList.size

    }

    fun getItemExpired(currentTime: Long, endTime: Long): Boolean {

        return currentTime > endTime

    }
}
