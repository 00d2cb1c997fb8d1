package com.mivario.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds whether entry toasts may stay on screen. The screen sets false when it goes away, and
 * the toasts that observe it cancel themselves and set it back to true.
 */
public class EntryAnimationViewModel extends ViewModel {

    private final MutableLiveData<Boolean> toast = new MutableLiveData<>(true);

    public LiveData<Boolean> getToast() {
        return toast;
    }

    public void setToast(boolean show) {
        toast.setValue(show);
    }
}
