/*
 * Shows the add-bank layout and gives its data binding an EventHandler for the two buttons. Back
 * finishes this activity. Continue starts AddAccountActivity and then finishes this one, so
 * pressing back from the account form skips this step.
 */
package com.mivario.chat.epayactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.activity.AddAccountActivity;
import com.mivario.chat.databinding.ActivityAddBankBinding;

/**
 * The ePay "add bank" step: continue goes on to the bank account form.
 */
public class AddBankActivity extends AppCompatActivity {

    ActivityAddBankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank);
        binding.setClickListener(new EventHandler(this));
    }

    public class EventHandler {
        /**
         * Context used to build the Intent; the activity passes itself.
         */
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void backPage() {
            finish();
        }

        public void saveContinue() {
            startActivity(new Intent(mContext, AddAccountActivity.class));
            finish();
        }
    }
}
