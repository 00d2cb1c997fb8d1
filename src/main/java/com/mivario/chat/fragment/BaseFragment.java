package com.mivario.chat.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab host fragments: once the subclass has made its view (onCreateView), it sets
 * its context, then its views (pager adapters, tabs), then its listeners.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context context;
    protected Activity currentActivity;

    protected abstract void initViews();

    protected abstract void initContext();

    protected abstract void initListners();

    public abstract void alertOkClicked();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContext();
        initViews();
        initListners();
    }
}
