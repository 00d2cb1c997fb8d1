/*
 * Builds its view in code rather than from a layout. The view is a centred vertical LinearLayout
 * holding a label with the app name plus version, and a button that asks AboutUsActivity to switch
 * to the delete page. Because that click casts requireActivity(), the fragment works only inside
 * AboutUsActivity.
 */
package com.mivario.chat.fragment;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivario.chat.R;
import com.mivario.chat.activity.AboutUsActivity;

/**
 * The first page of AboutUsActivity: the app's name and version, and the way on to the
 * delete-account page.
 */
public class AboutUsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        TextView about = new TextView(inflater.getContext());
        about.setGravity(Gravity.CENTER);
        String version = "";
        try {
            PackageInfo info = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            // The leading space is added only on success, so the label reads the name plus " 2.3",
            // and a failed lookup leaves just the app name.
            version = " " + info.versionName;
        } catch (Exception ignored) {
        }
        about.setText(getString(R.string.app_name) + version);
        root.addView(about);

        Button delete = new Button(inflater.getContext());
        delete.setText("Delete account");
        delete.setOnClickListener(v -> ((AboutUsActivity) requireActivity()).deleteFragment());
        root.addView(delete);
        return root;
    }
}
