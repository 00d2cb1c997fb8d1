/*
 * Shows the about-us screen inside a single frame and swaps fragments into it through one fragment
 * manager. On creation it puts AboutUsFragment in the frame as the first back-stack entry.
 * deleteFragment stacks DeleteAccountFragment on top of it. Back presses pop entries until one is
 * left, and then the activity finishes.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivario.chat.R;
import com.mivario.chat.fragment.AboutUsFragment;
import com.mivario.chat.fragment.DeleteAccountFragment;

public class AboutUsActivity extends AppCompatActivity {

    FragmentManager manager=getSupportFragmentManager();
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        frameLayout=findViewById(R.id.frameLayAboutUs);
        aboutUsFragment();
    }


    public void deleteFragment(){

        // The fragment is added rather than replaced, so the about-us fragment stays underneath
        // and shows again when this entry is popped.
        manager.beginTransaction()
                .add(R.id.frameLayAboutUs,new DeleteAccountFragment())
                .addToBackStack("deleteFrag")
                .commit();
    }

    public void aboutUsFragment() {

        FragmentTransaction transaction=manager.beginTransaction();
        transaction.remove(new DeleteAccountFragment());
        transaction
                .replace(R.id.frameLayAboutUs, new AboutUsFragment())
                .addToBackStack("aboutUs")
                .commit();
    }

    @Override
    public void onBackPressed() {

        // A count of 1 means only the opening about-us entry is left, so the activity closes
        // instead of popping it and leaving the frame blank.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
}
