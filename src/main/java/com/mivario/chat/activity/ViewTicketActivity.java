/*
 * Lists the user's support tickets. onCreate fits the RecyclerView with an adapter that reads the
 * activity's own tickets list, then requests the ticket list once; isSuccess replaces the list's
 * contents with the reply and tells the adapter to redraw. Each row shows a ticket's message,
 * creation date and status, in the order the server returns them.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityViewTicketBinding;
import com.mivario.chat.databinding.AdapterViewTicketBinding;
import com.mivario.chat.response.cusomerSupport.ViewTicketResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The Me page's and the settings' ticket list: the complaints the user sent to support (the
 * settings' complaint, customer support), newest first, with their date and status.
 */
public class ViewTicketActivity extends AppCompatActivity implements ApiResponseInterface {

    ActivityViewTicketBinding binding;
    /**
     * Owned by the activity and read directly by the adapter; it is only cleared and refilled,
     * never replaced, so the adapter always sees the current contents.
     */
    final List<ViewTicketResponce.Result> tickets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_ticket);
        binding.setClickListener(new EventHandler(this));
        binding.ticketRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the request is sent, so isSuccess can always reach it
        // through getAdapter.
        binding.ticketRecyclerview.setAdapter(new TicketAdapter());
        new ApiManager(this, this).getTicketList();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.TICKET_LIST) {
            // The list is cleared before filling, so a reply replaces the old tickets instead of
            // adding to them; a null result leaves the list empty.
            tickets.clear();
            if (((ViewTicketResponce) response).getResult() != null) {
                tickets.addAll(((ViewTicketResponce) response).getResult());
            }
            // A full redraw, since the whole list may have changed.
            binding.ticketRecyclerview.getAdapter().notifyDataSetChanged();
        }
    }

    class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final AdapterViewTicketBinding item;

            Holder(AdapterViewTicketBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, because the RecyclerView adds the row
            // itself.
            return new Holder(AdapterViewTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row position is the same index in tickets.
            ViewTicketResponce.Result ticket = tickets.get(position);
            holder.item.issueHeading.setText(ticket.getMessage());
            holder.item.date.setText(ticket.getCreatedAt());
            holder.item.status.setText(ticket.getStatus());
        }

        @Override
        public int getItemCount() {
            return tickets.size();
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Called from the layout's close control through data binding.
         */
        public void closeActivity() {
            finish();
        }
    }
}
