/*
 * Holds the store screen's shared state as LiveData: each private MutableLiveData is exposed
 * through a read-only LiveData and replaced only through its setter. UseRemoveItemDialog, for one,
 * posts its result through setUseRemoveItem.
 */
package com.mivario.chat.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivario.chat.store.response.Store

class StoreViewModel : ViewModel() {

    /**
     * The two map streams start with no value, so observers get nothing until a setter runs,
     * unlike the Boolean and String streams.
     */
    private val _storeItem = MutableLiveData<HashMap<String, Store>>()
    val storeItem: LiveData<HashMap<String, Store>> = _storeItem

    private val _useRemoveItemItem = MutableLiveData<HashMap<String, Store>>()
    val useRemoveItem: LiveData<HashMap<String, Store>> = _useRemoveItemItem

    private val _purchase = MutableLiveData(false)
    val purchase: LiveData<Boolean> = _purchase

    private val _refresh = MutableLiveData(false)
    val refresh: LiveData<Boolean> = _refresh

    private val _refreshMineStore = MutableLiveData(false)
    val refreshMineStore: LiveData<Boolean> = _refreshMineStore

    private val _state = MutableLiveData("")
    val state: LiveData<String> = _state

    /**
     * Setters assign value directly, which LiveData allows only on the main thread.
     */
    fun setStoreItem(map: HashMap<String, Store>) {
        _storeItem.value = map
    }

    fun setUseRemoveItem(map: HashMap<String, Store>) {
        _useRemoveItemItem.value = map
    }

    fun setPurchase(map: Boolean) {
        _purchase.value = map
    }

    fun setRefresh(map: Boolean) {
        _refresh.value = map
    }

    fun setRefreshMineStore(map: Boolean) {
        _refreshMineStore.value = map
    }

    fun setState(map: String) {
        _state.value = map
    }

}
