/*
 * Shows a use-or-remove prompt for one store item as soon as it is constructed and sends the
 * chosen action to the server through ApiManager. The dialog registers itself as the ApiManager
 * callback, so the request made from the button click ends in isSuccess here. On success it
 * publishes the item to StoreViewModel under the key "use" or "remove" and closes itself.
 */
package com.mivario.chat.store.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mivario.chat.R
import com.mivario.chat.databinding.UseRemoveItemDialogBinding
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.response.Storeplan
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.mivario.chat.utils.Constant

class UseRemoveItemDialog(context: Context, itemModel: Store, val storeViewModel: StoreViewModel) : Dialog(context),
    ApiResponseInterface {
    lateinit var binding: UseRemoveItemDialogBinding
    private var storeItem: Store
    private var apiManager : ApiManager

    init {
        // The binding is inflated first because init() and the listeners read its views.
        // apiManager is also built before init() runs, since the click handler calls it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.use_remove_item_dialog,
            null, false
        )
        setContentView(binding.root)
        storeItem = itemModel
        apiManager = ApiManager(context, this)

        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        init()
        show()
    }

    private fun init() {
        // A value other than 0 or 1 keeps the layout's own label, yet a click treats it as remove.
        if (storeItem.is_using == 0) {
            binding.textButton.text = "Use"
        } else if (storeItem.is_using == 1) {
            binding.textButton.text = "Remove"
        }
        listeners()
    }

    private fun listeners() {
        binding.mainLay.setOnClickListener {
            dismiss()
        }

        binding.textButton.setOnClickListener {
            // The label flips at once, but storeItem.is_using is left unchanged, so isSuccess
            // derives the same key as the action sent here.
            val finalString : String = if (storeItem.is_using == 0) {
                    binding.textButton.text = "Remove"
                    "use"
            } else {
                    binding.textButton.text = "Use"
                    "remove"
            }
            // current_plan_coin must be non-null here or the !! throws on click.
            apiManager.useRemoveItem(getStoreId(storeItem.storeplan, storeItem.current_plan_coin!!).toString(), storeItem.storeCategoryId.toString(), finalString)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun isSuccess(response: Any, requestCode: Int) {
        // Only request code STORE_USE_REMOVE_ITEM is handled: the item goes to the view model keyed
        // "use" or "remove", and the dialog closes.
        if (requestCode == Constant.STORE_USE_REMOVE_ITEM) {
            val finalString : String = if (storeItem.is_using == 0)
                "use"
            else
                "remove"
            val map: HashMap<String, Store> = HashMap()
            map[finalString] = storeItem
            storeViewModel.setUseRemoveItem(map)
            dismiss()
        }
    }

    override fun isError(errorCode: String) {
    }

    /**
     * Returns the storeId of the first plan whose coin equals currentPlanCoin, returning 0 when no
     * plan matches. For example, coins [100, 200] with 200 give the second plan's id.
     */
    private fun getStoreId(storeplan: List<Storeplan>, currentPlanCoin: Int) : Int {
        for (i in storeplan.indices) {
            if (storeplan[i].coin != null && storeplan[i].coin == currentPlanCoin) {
                return storeplan[i].storeId!!
            }
        }
        return 0
    }
}
