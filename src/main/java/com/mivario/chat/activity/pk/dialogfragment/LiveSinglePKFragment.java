/*
 * Bottom sheet that offers two kinds of PK, random or with friends. Tapping either row reports the
 * choice through PKClickEventListener and then closes the sheet.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentLiveSinglePkBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LiveSinglePKFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    FragmentLiveSinglePkBinding binding;

    LiveSinglePkMatchingFragment liveSinglePkMatchingFragment;

    PKClickEventListener listener;

    /**
     * Callbacks to the host. This sheet calls only the random and friends methods;
     * onPKCancelListener is called by LiveSinglePkMatchingFragment.
     */
    public interface PKClickEventListener {
        public void onRandomPKClickListener();

        public void onFriendsPKClickListener();

        public void onPKCancelListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists: full width, height fitted to the content.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PKSheetDialog);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveSinglePkBinding.inflate(getLayoutInflater());
        init();
        setClickListener();
        return binding.getRoot();
    }


    private void init() {
        liveSinglePkMatchingFragment = new LiveSinglePkMatchingFragment();
    }



    private void setClickListener() {
        binding.layoutRandom.setOnClickListener(this);
        binding.layoutFriends.setOnClickListener(this);
    }


    /**
     * Must be set before either row is tapped, because onClick calls the listener without a null
     * check.
     */
    public void setListener(PKClickEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        // The listener is called before dismiss(). A view with any other id falls through and has
        // no effect.
        switch (view.getId()) {
            case R.id.layout_friends:
                listener.onFriendsPKClickListener();
                dismiss();
                break;
            case R.id.layout_random:
                listener.onRandomPKClickListener();
                dismiss();
                break;
        }
    }
}
