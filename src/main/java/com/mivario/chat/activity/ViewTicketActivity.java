package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityViewTicketBinding;

/**
 * The Me page's ticket list. No request of the app returns tickets, so the list stays empty.
 */
public class ViewTicketActivity extends AppCompatActivity {

    ActivityViewTicketBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_ticket);
        binding.setClickListener(new EventHandler(this));
        binding.ticketRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void closeActivity() {
            finish();
        }
    }
}
