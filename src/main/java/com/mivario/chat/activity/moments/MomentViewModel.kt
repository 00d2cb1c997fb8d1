/*
 * Holds a follow flag as LiveData that starts at false. Only setFollow changes it, and observers
 * receive each new value.
 */
package com.mivario.chat.activity.moments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MomentViewModel : ViewModel() {

    private val _follow = MutableLiveData<Boolean>(false)
    val follow: LiveData<Boolean> get() = _follow

    fun setFollow(isFollow: Boolean) {
        _follow.value = isFollow
    }


}
