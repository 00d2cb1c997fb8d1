/*
 * Builds the purchase view for one Store and sends the purchase of its chosen Storeplan through an
 * ApiManager that reports back to this same dialog, because the dialog is its own
 * ApiResponseInterface. The index of the chosen plan is shared state: PlanAdapter's row clicks
 * change it, and showPrice, buy and the selector marks read it. A successful reply sets flags on
 * the shared StoreViewModel for other screens, and a failed reply makes Buy usable again.
 */
package com.mivario.chat.store.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mivario.chat.R
import com.mivario.chat.alpha_player.IMonitor
import com.mivario.chat.alpha_player.IPlayerAction
import com.mivario.chat.databinding.StoreItemPurchaseDialogBinding
import com.mivario.chat.databinding.StoreValidityListItemBinding
import com.mivario.chat.dialog.InsufficientCoins
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.response.Storeplan
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager

/**
 * Buying a store item: its picture (an "mp4" item also plays its animation in the gift video
 * view), its validity plans with their prices, and Buy. Buy needs the plan's coins in the wallet
 * (otherwise the insufficient-coins dialog opens) and goes to the server through useRemoveItem
 * with the action "buy" for the chosen plan; a bought item refreshes the "mine" list. Like
 * UseRemoveItemDialog, it shows itself when created.
 */
class StoreItemPurchaseDialog(
    context: Context,
    private val store: Store,
    private val storeViewModel: StoreViewModel,
    lifecycleOwner: LifecycleOwner,
    monitor: IMonitor,
    playerAction: IPlayerAction
) : Dialog(context), ApiResponseInterface {

    /**
     * Inflated with no parent; setContentView in init attaches it to the dialog's window.
     */
    private val binding: StoreItemPurchaseDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.store_item_purchase_dialog, null, false
    )
    /**
     * A null storeplan becomes an empty list, so the adapter has no rows, showPrice shows an empty
     * price and buy returns without a request.
     */
    private val plans: List<Storeplan> = store.storeplan ?: emptyList()
    /**
     * Index into plans of the chosen plan, starting at the first; row clicks change it.
     */
    private var selected = 0
    /**
     * Passing this makes isSuccess and isError below receive this manager's replies; the property
     * is set before init runs because it is declared first.
     */
    private val apiManager = ApiManager(context, this)

    init {
        setContentView(binding.root)
        // Spans the full screen width, lets the height follow the content, and removes the default
        // window background so the layout's own background shows.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.itemName.text = store.storeName
        Glide.with(context).load(store.image).into(binding.storeItemImage)
        // The type must be exactly "mp4" and the animation file non-empty; only then does the
        // player start, and the dismiss listener detaches only a player shown here.
        if (store.type == "mp4" && !store.animationFile.isNullOrEmpty()) {
            binding.videoGiftView.visibility = View.VISIBLE
            binding.videoGiftView.initPlayerController(context, lifecycleOwner, playerAction, monitor)
            binding.videoGiftView.attachView()
            binding.videoGiftView.startVideoURl(store.animationFile)
        }
        // This dialog only buys, so the send button is hidden.
        binding.sendBtn.visibility = View.GONE
        binding.validityRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.validityRecycler.adapter = PlanAdapter()
        // Shows the first plan's price before any row is tapped.
        showPrice()

        binding.upperLay.setOnClickListener { dismiss() }
        binding.buyBtn.setOnClickListener { buy() }
        // Runs on every way the dialog closes, including the dismiss after a successful purchase.
        setOnDismissListener {
            if (binding.videoGiftView.visibility == View.VISIBLE) binding.videoGiftView.detachView()
        }
        show()
    }

    private fun showPrice() {
        // A plan whose coin is null is shown as "0".
        binding.itemCostInCoin.text = if (plans.isEmpty()) "" else (plans[selected].coin ?: 0).toString()
    }

    private fun buy() {
        if (plans.isEmpty()) return
        val plan = plans[selected]
        val coin = plan.coin ?: 0
        // The wallet is checked locally before any request: with 40 coins and a 50-coin plan,
        // InsufficientCoins opens with 50.0 and nothing is sent; with exactly 50 the purchase goes
        // ahead.
        if (SessionManager(context).userWallet < coin) {
            InsufficientCoins(context, 2, coin.toFloat())
            return
        }
        // Disabled while the request is pending so repeated taps send no duplicate purchases;
        // isError enables it again and success dismisses the dialog.
        binding.buyBtn.isEnabled = false
        apiManager.useRemoveItem(plan.storeId.toString(), store.storeCategoryId.toString(), "buy")
    }

    /**
     * Only the store use/remove reply is acted on; other service codes are ignored.
     */
    override fun isSuccess(response: Any?, requestCode: Int) {
        if (requestCode == Constant.STORE_USE_REMOVE_ITEM) {
            // Both flags go to the shared view model so observing screens learn of the purchase
            // and reload the "mine" list.
            storeViewModel.setPurchase(true)
            storeViewModel.setRefreshMineStore(true)
            Toast.makeText(context, "Purchased", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    /**
     * The server's error text is shown as it is, and Buy works again for a retry.
     */
    override fun isError(errorCode: String?) {
        binding.buyBtn.isEnabled = true
        Toast.makeText(context, errorCode, Toast.LENGTH_SHORT).show()
    }

    /**
     * Inner, so it reads plans and selected and can call showPrice.
     */
    private inner class PlanAdapter : RecyclerView.Adapter<PlanAdapter.Holder>() {

        inner class Holder(val item: StoreValidityListItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(StoreValidityListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * A null validity is shown as "0 days".
             */
            holder.item.validityText.text = "${plans[position].validity ?: 0} days"
            /**
             * INVISIBLE rather than GONE keeps the selector's space, so rows keep their size when
             * the choice moves.
             */
            holder.item.selectorImage.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            holder.item.root.setOnClickListener {
                // The position is read when the row is tapped, not taken from the bind, so it
                // stays correct after rows move.
                selected = holder.bindingAdapterPosition
                showPrice()
                // Rebinds every row so the old row's selector hides and the new one's shows.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = plans.size
    }
}
