/*
 * Shows a user's past recharge payments as rows, each with the amount, a status badge, an order id
 * and the payment date. The currency symbol comes from the country string, and the status is
 * either the server's "success" text or a fixed "Cancelled" label. Rows that are not successful
 * get a retry control. Tapping it rebuilds one plan from that row, saves the row's payment id in
 * SessionManager, and passes the plan to RechargeTraceActivity.startPaymentActivity. Every row's
 * retry listener shares the toSubmitPlans list, which is emptied before each use.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.RechargeTraceActivity;
import com.mivario.chat.model.PaymentModel;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.utils.SessionManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RechargeTraceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<PaymentModel> list;
    String country;
    RechargeTraceActivity rechargeTraceActivity;
    /**
     * Shared by every row's retry listener and cleared on each tap, so it holds at most one plan
     * when handed to the activity.
     */
    List<RechargePlanResponseNew.Data> toSubmitPlans= new ArrayList<>();

    public RechargeTraceAdapter(Context context, ArrayList<PaymentModel> list, String country, RechargeTraceActivity rechargeTraceActivity){
        this.context= context;
        this.list= list;
        this.country=country;
        this.rechargeTraceActivity=rechargeTraceActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rv_rechargetrace, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            myViewHolder myHolder = (myViewHolder) holder;
            // Only the exact, case-sensitive value "India" gives the rupee sign; any other country
            // gets "$".
            if (country.equals("India")) {
                myHolder.tv_amount.setText("₹ " + list.get(position).getPayment_plan_amount());
            } else {
                myHolder.tv_amount.setText("$ " + list.get(position).getPayment_plan_amount());
            }
            // Only the exact status "success" takes this branch; any other status text is shown as
            // "Cancelled" and offered a retry.
            if (list.get(position).getPayment_status().equals("success")) {
                myHolder.rl_paystatus.setBackground(context.getDrawable(R.drawable.round_status_sucess));
                myHolder.img_paystatus.setImageDrawable(context.getDrawable(R.drawable.ic_check_pay_status));
                myHolder.tv_paystatus.setText(list.get(position).getPayment_status());
                myHolder.rl_coins.setVisibility(View.VISIBLE);
                myHolder.tv_coinsValue.setText(list.get(position).getPayment_plan_coins());
                // A successful payment has nothing to retry, so the divider and retry control are
                // hidden.
                myHolder.v_pay.setVisibility(View.GONE);
                myHolder.tv_retryPayment.setVisibility(View.GONE);
            } else {
                myHolder.rl_paystatus.setBackground(context.getDrawable(R.drawable.round_status_applied));
                myHolder.img_paystatus.setImageDrawable(context.getDrawable(R.drawable.ic_outline_pay_status));
                myHolder.tv_paystatus.setText("Cancelled");
                myHolder.v_pay.setVisibility(View.VISIBLE);
                myHolder.tv_retryPayment.setVisibility(View.VISIBLE);
            }
            if (list.get(position).getPayment_gpa_id().equals("N/A")) {
                // No gateway id: show the payment time in milliseconds as the order id
                String pdt = list.get(position).getPayment_date_time();
                try {
                    // The stored date string must match this pattern for the millisecond value to
                    // be shown; Timestamp.getTime returns the same epoch milliseconds as the
                    // parsed Date.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm");
                    Date parsedDate = sdf.parse(pdt);
                    Timestamp timestamp = new Timestamp(parsedDate.getTime());
                    myHolder.tv_orderidvalue.setText(String.valueOf(timestamp.getTime()));
                } catch (Exception e) {
                    System.out.println(e);
                }
            } else {
                myHolder.tv_orderidvalue.setText(list.get(position).getPayment_gpa_id());
            }
            // The raw stored date string is shown unchanged, whichever order id branch ran.
            myHolder.payment_date_value.setText(list.get(position).getPayment_date_time());
            myHolder.tv_retryPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Emptied first so that earlier taps on other rows do not add more plans to
                    // the submission.
                    toSubmitPlans.clear();
                    // Plan id, amount and coins must be integer text. The click runs after binding
                    // has finished, so a NumberFormatException here is not caught by the
                    // surrounding try.
                    RechargePlanResponseNew.Data data= new RechargePlanResponseNew.Data(Integer.parseInt(list.get(position).getPayment_plan_id()),
                            Integer.parseInt(list.get(position).getPayment_plan_amount()), 1,
                            Integer.parseInt(list.get(position).getPayment_plan_coins()), 0, 7, true);
                    // The payment id goes to the activity in two places: in the plan's gift_limit
                    // field and in SessionManager below.
                    data.setGift_limit(Integer.parseInt(list.get(position).getPayment_id()));
                    toSubmitPlans.add(data);
                    SessionManager sessionManager= new SessionManager(context);
                    sessionManager.setPaymentSystemId(list.get(position).getPayment_id());
                    // The activity receives the adapter's own toSubmitPlans list, which the next
                    // retry tap clears and refills.
                    rechargeTraceActivity.startPaymentActivity(toSubmitPlans);
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is drawn.
        if (list==null){
            return 0;
        }else {
            return list.size();
        }

    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding only sets their
     * contents.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_amount;
        ImageView img_paystatus;
        public TextView tv_paystatus;
        public TextView tv_orderidvalue;
        public TextView payment_date_value;
        LinearLayout container;
        RelativeLayout rl_paystatus;
        public TextView tv_retryPayment;
        RelativeLayout rl_coins;
        public TextView tv_coinsValue;
        View v_pay;

        public myViewHolder(View view){
            super(view);
            tv_amount= (TextView) view.findViewById(R.id.tv_amount);
            img_paystatus= (ImageView) view.findViewById(R.id.img_paystatus);
            tv_paystatus= (TextView) view.findViewById(R.id.tv_paystatus);
            tv_orderidvalue= (TextView) view.findViewById(R.id.tv_orderidvalue);
            payment_date_value= (TextView) view.findViewById(R.id.payment_date_value);
            container= (LinearLayout) view.findViewById(R.id.container);
            rl_paystatus= (RelativeLayout) view.findViewById(R.id.rl_paystatus);
            tv_retryPayment= (TextView) view.findViewById(R.id.tv_retryPayment);
            rl_coins= (RelativeLayout) view.findViewById(R.id.rl_coins);
            tv_coinsValue= (TextView) view.findViewById(R.id.tv_coinsValue);
            v_pay=view.findViewById(R.id.v_pay);
        }
    }
}
