/*
 * Shows a bottom sheet listing subscription plans fetched from the server when its view is
 * created. The adapter reports the tapped plan through onPlanSelect. Continue opens
 * PaymentWaitingActivity with the whole plan list, the chosen plan and the host id, then finishes
 * the host activity. The host activity is captured in onAttach, which runs before onCreateView, so
 * it is already set when init builds the ApiManager.
 */
package com.mivario.chat.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.PaymentWaitingActivity;
import com.mivario.chat.adapter.SubcriptionPlanListAdapter;
import com.mivario.chat.databinding.FragmentSubscriptionDialogBinding;
import com.mivario.chat.model.SubscriptionModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SubscriptionDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener, ApiResponseInterface, SubcriptionPlanListAdapter.SubscriptionPlanListener {
    public static final String TAG = SubscriptionDialogFragment.class.getSimpleName();
    private Activity activity;
    private FragmentSubscriptionDialogBinding binding;
    private ApiManager apiManager;
    private SubcriptionPlanListAdapter adapter;
    SubscriptionModel subscriptionModel;
    private String hostID;
    SubscriptionModel.Result model;

    public SubscriptionDialogFragment() {
        // Required empty public constructor
    }

    public static SubscriptionDialogFragment newInstance() {
        return new SubscriptionDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and onCreate comes before that point
        // in the fragment lifecycle.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubscriptionDialogBinding.inflate(getLayoutInflater());
        init();
        setListener();
        setUpRecyclerView();
        return binding.getRoot();
    }

    private void init() {
        apiManager = new ApiManager(activity, this);
        // The plan list arrives later in isSuccess. Until then the recycler has a layout manager
        // but no adapter.
        apiManager.subScriptonList();

    }

    private void setListener() {
        binding.subCloseImg.setOnClickListener(this);
        binding.continueBtn.setOnClickListener(this);
    }

    /**
     * Call this before the sheet is used; otherwise continue sends a null host id.
     */
    public void setSubscriptionData(String hostId) {
        this.hostID = hostId;

    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);

        binding.subscriptionRecycler.setLayoutManager(layoutManager);

    }

    private void setRecyclerData(SubscriptionModel subscriptionModel) {
        adapter = new SubcriptionPlanListAdapter(activity, subscriptionModel.result, this);
        binding.subscriptionRecycler.setAdapter(adapter);
        setNotifyData();
    }

    /**
     * Clearing the recycled view pool stops holders from an earlier adapter being reused for the
     * new plan rows.
     */
    private void setNotifyData() {
        binding.subscriptionRecycler.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subCloseImg:
                dismiss();
                break;
            case R.id.continueBtn:
                // model is null if no plan was tapped, and that null is passed on as the extra.
                // Finishing the activity leaves the payment screen in its place.
                Intent intent = new Intent(activity, PaymentWaitingActivity.class);
                intent.putExtra("subscription_model", subscriptionModel);
                intent.putExtra("model", model);
                intent.putExtra("host_id", hostID);
                startActivity(intent);
                activity.finish();

                break;
        }
    }

    @Override
    public void isError(String msg) {

    }

    @Override
    public void isSuccess(Object response, int requestType) {
        try {

            // Only the plan list response is handled. A wrong cast or adapter failure is caught
            // and printed, leaving the list as it was.
            if (requestType == Constant.SUBSCRIPTION_LIST) {
                subscriptionModel = (SubscriptionModel) response;
                setRecyclerData(subscriptionModel);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    @Override
    public void onPlanSelect(SubscriptionModel.Result model) {
        this.model = model;
        Log.e("Check_Plans", "onPlanSelect Amount : " + model.amount);

    }
}
