/*
 * Bottom sheet that fetches a PK list through ApiManager and shows how many entries came back. The
 * request starts in onCreateView, and the answer arrives in isSuccess. On success it appends the
 * entries to inviteList, shows the main layout and updates the header count. On failure with
 * nothing loaded it shows the no-record layout instead. The refresh button spins once, empties the
 * list and requests again, so the count starts over rather than adding up.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.pk.adapter.PkInviteAdapter;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.databinding.FragmentPkInviteDialogBinding;
import com.mivario.chat.response.PKList.PKListData;
import com.mivario.chat.response.PKList.PKlistResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PkInviteDialogFragment extends BottomSheetDialogFragment implements ApiResponseInterface, View.OnClickListener {

    private FragmentPkInviteDialogBinding binding;

    /**
     * Set in onAttach and used for ApiManager and the layout manager, so those calls depend on the
     * fragment being attached.
     */
    private Activity activity;
    private SessionManager sessionManager;
    private PkInviteAdapter pkInviteAdapter;

    /**
     * Grows with every successful response; only the refresh click clears it.
     */
    private List<PKListData> inviteList = new ArrayList<>();
    private PKInviteListListener listener;
    private RotateAnimation rotate;


    public PkInviteDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private boolean isFullListShowing = false;

    /**
     * Also resets isLoading and currentPage, which gives each new listener a fresh paging state.
     */
    public void setOnDialogButtonClickListener(PKInviteListListener listener) {
        this.listener = listener;
        isLoading = false;
        currentPage = 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPkInviteDialogBinding.inflate(getLayoutInflater());

        sessionManager = new SessionManager(getActivity());

        setUpInviteRecyler();
        setListener();

        ApiManager apiManager = new ApiManager(activity, this);
        // The request is sent while the view is still being built, so the response may arrive
        // before or after the view appears.
        apiManager.getPKList();

        // One full turn (0 to 359 degrees) about the button's centre in 1000 ms at constant speed.
        // With no repeat count set, it runs once per click.
        rotate = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());

        return binding.getRoot();
    }


    private void setListener() {
        binding.refreshBtn.setOnClickListener(this);
    }

    private void setUpInviteRecyler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.inviteRecycler.setLayoutManager(layoutManager);
    }

    private boolean isLoading = false;
    private int scrolledOutItems, totalItems, currentItems;
    private int currentPage = 0;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.refreshBtn) {
            binding.refreshBtn.startAnimation(rotate);
            isLoading = false;
            // Clearing before the new request keeps the header correct: with 5 items loaded and
            // the same 5 returned again, the count reads 5, not 10.
            inviteList.clear();
            ApiManager apiManager = new ApiManager(activity, this);
            apiManager.getPKList();
        }
    }

    public interface PKInviteListListener {
        public void onInviteClick(PkInviteModel inviteModel, boolean test);
    }

    @Override
    public void isSuccess(Object response, int ResponseCode) {
        try {
            // Responses carrying any other request code are ignored.
            if (ResponseCode == Constant.GET_PK_LIST) {
                PKlistResponce data = (PKlistResponce) response;
                if (data.getSuccess()) {

                    binding.constNoRecord.setVisibility(View.GONE);
                    binding.mainConstraint.setVisibility(View.VISIBLE);

                    inviteList.addAll(data.getResult().getData());
                    // For example, 3 entries give the header "Invite Friend's (3)".
                    binding.inviteFrndTxt.setText("Invite Friend's (" + inviteList.size() + ")");
                } else {
                    isLoading = true;
                    // A failed response after data has loaded leaves the existing list on screen.
                    if (inviteList.size() == 0) {
                        binding.constNoRecord.setVisibility(View.VISIBLE);
                        binding.mainConstraint.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a response of another type failing the cast, is only printed,
            // and the view stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Errors leave the view unchanged.
     */
    @Override
    public void isError(String data) {

    }
}
