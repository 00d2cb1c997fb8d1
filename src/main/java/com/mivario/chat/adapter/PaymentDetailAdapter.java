/*
 * Shows payment request results as rows. Each row gives the amount in INR, the withdrawal and
 * payment dates, the UTR number, the payout destination and a status badge. The adapter keeps the
 * list passed to its constructor and reads it on every bind and every getItemCount call, so
 * callers change rows by editing that list and notifying the adapter. onBindViewHolder picks the
 * destination text from the account type code and the badge text and drawables from the status
 * code. Any exception while binding a row stops that row's binding early and is swallowed.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.response.PaymentRequestResponce.PaymentRequestAccount;
import com.mivario.chat.response.PaymentRequestResponce.PaymentRequestResult;

import java.util.List;

import org.json.JSONObject;

public class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailAdapter.PaymentDetailAdapterHolder> {

    Context context;
    PaymentRequestAccount payment;
    /**
     * Kept as passed, not copied, and read directly by getItemCount, so it must not be null.
     */
    List<PaymentRequestResult> arrayList;

    public PaymentDetailAdapter(Context context, List<PaymentRequestResult> arrayList) {
        this.arrayList = arrayList;
        this.context = context;

    }

    @NonNull
    @Override
    public PaymentDetailAdapter.PaymentDetailAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_paymentstatus, parent, false);
        return new PaymentDetailAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentDetailAdapterHolder holder, final int position) {
        // Keeps this holder out of the recycle pool, so it is not rebound to another row with that
        // row's label, UTR visibility or badge left over.
        holder.setIsRecyclable(false);
        try{
            // Read first, so a row with no account object throws here before any text is set, and
            // the catch leaves the whole row as inflated.
            int type = arrayList.get(position).getPaymentRequestAccount().getType();
            holder.tv_amount.setText("INR "+arrayList.get(position).getAmountInr());
            holder.tvWithDrawDate.setText(arrayList.get(position).getWithdrawDate());
            holder.tvPaymentDate.setText(arrayList.get(position).getPaymentDate());
            holder.tvUtrNumber.setText(arrayList.get(position).getUtrNumber());

            // Type 1 shows the account number, 2 the UPI id, 3 the email under an "Epay " label,
            // and 5 an account number parsed from JSON. Any other code leaves the label and
            // account views as inflated. Only types 1 and 2 set the UTR views visible.
            if(type == 1) {
                holder.tvAccountText.setText("Account ");
                holder.tv_account.setText(arrayList.get(position).getPaymentRequestAccount().getAccountNumber());
                holder.tvUtrNumber.setVisibility(View.VISIBLE);
                holder.tvUtrNumberText.setVisibility(View.VISIBLE);
            }else if(type == 2){
                holder.tvAccountText.setText("Upi ");
                holder.tv_account.setText(arrayList.get(position).getPaymentRequestAccount().getUpiId());
                holder.tvUtrNumber.setVisibility(View.VISIBLE);
                holder.tvUtrNumberText.setVisibility(View.VISIBLE);
            }else if(type == 3){
                holder.tvAccountText.setText("Epay ");
                holder.tv_account.setText(arrayList.get(position).getPaymentRequestAccount().getEmail());
            }else if(type == 5){
                holder.tvAccountText.setText("Account ");
                // The text must be a JSON object with an "accountNo" key, e.g.
                // {"accountNo":"1234"} shows 1234. Malformed text or a missing key throws
                // JSONException, and the catch then skips the status badge for this row.
                String epayInfo = arrayList.get(position).getPaymentRequestAccount().getEpayReceiverInfo();
                JSONObject jsonObject = new JSONObject(epayInfo);
                String accountNo = jsonObject.getString("accountNo");
                holder.tv_account.setText(accountNo);
            }

            // The applied background and outline icon are the default. Statuses 0, 3, 6, 7 and 8
            // and any unlisted code keep it, while 1, 2 and 4 switch to grey and 5 to the success
            // background and check icon.
            holder.cl_paystatus.setBackground(context.getResources().getDrawable(R.drawable.round_status_applied));
            holder.img_paystatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_pay_status));
            // The literal 0 is autoboxed to an Integer for equals, so a null status throws here,
            // and the catch leaves the status text unset.
            if (arrayList.get(position).getStatus().equals(0)) {
                holder.tv_paystatus.setText("Applied");
            }
            else if (arrayList.get(position).getStatus().equals(1)) {
                holder.tv_paystatus.setText("Queued");
                holder.cl_paystatus.setBackground(context.getResources().getDrawable(R.drawable.round_status_grey));
                holder.img_paystatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_pay_status_gray));

            }
            else if (arrayList.get(position).getStatus().equals(2)) {
                holder.cl_paystatus.setBackground(context.getResources().getDrawable(R.drawable.round_status_grey));
                holder.img_paystatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_pay_status_gray));

                holder.tv_paystatus.setText("Pending");
            }
            else if (arrayList.get(position).getStatus().equals(3)) {
                holder.tv_paystatus.setText("Rejected");

            }
            else if (arrayList.get(position).getStatus().equals(4)) {
                holder.cl_paystatus.setBackground(context.getResources().getDrawable(R.drawable.round_status_grey));
                holder.img_paystatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outline_pay_status_gray));

                holder.tv_paystatus.setText("Processing");
            }
            else if (arrayList.get(position).getStatus().equals(5)) {
                holder.cl_paystatus.setBackground(context.getResources().getDrawable(R.drawable.round_status_sucess));
                holder.img_paystatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_pay_status));
                holder.tv_paystatus.setText("Processed");
            }
            else if (arrayList.get(position).getStatus().equals(6)) {
                holder.tv_paystatus.setText("Cancelled");
            }
            else if (arrayList.get(position).getStatus().equals(7)) {
                holder.tv_paystatus.setText("Reversed");
            }
            else if (arrayList.get(position).getStatus().equals(8)) {
                holder.tv_paystatus.setText("Failed");
            }

        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated so binds don't search the
     * view tree again.
     */
    public class PaymentDetailAdapterHolder extends RecyclerView.ViewHolder {

        TextView tv_account, tvAccountText;
        ImageView img_paystatus;
        TextView tv_amount;
        TextView tv_paystatus;
        ConstraintLayout cl_paystatus;
        TextView tvWithDrawDate, tvPaymentDate, tvUtrNumber,tvUtrNumberText;


        public PaymentDetailAdapterHolder(@NonNull View itemView) {
            super(itemView);
            img_paystatus = itemView.findViewById(R.id.img_paystatus);
            cl_paystatus = itemView.findViewById(R.id.cl_paystatus);
            tv_account = itemView.findViewById(R.id.tv_account);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_paystatus = itemView.findViewById(R.id.tv_paystatus);
            tvAccountText = itemView.findViewById(R.id.tv_account_text);
            tvWithDrawDate = itemView.findViewById(R.id.tv_withDraw_date);
            tvPaymentDate = itemView.findViewById(R.id.tv_payment_date);
            tvUtrNumber = itemView.findViewById(R.id.tv_utr_number);
            tvUtrNumberText = itemView.findViewById(R.id.tv_utr_number_text);

        }
    }


}
