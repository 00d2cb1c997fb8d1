/*
 * Shows subscription plans as selectable cards in a RecyclerView and reports the chosen plan to a
 * listener supplied by the caller. The adapter keeps two pieces of selection state.
 * selectedPosition is set by a tap. isFirst lets the first bind of row 0 pre-select that plan
 * before the user taps anything. A tap stores the row, calls the listener, then rebinds every row
 * so that only the stored row stays highlighted. Only plans whose status is 1 are drawn and made
 * clickable.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.model.SubscriptionModel;

import java.util.List;

public class SubcriptionPlanListAdapter extends RecyclerView.Adapter<SubcriptionPlanListAdapter.MyViewHolder> {

    private final Context context;
    private final List<SubscriptionModel.Result> list;
    private final SubscriptionPlanListener listener;
    /**
     * -1 means no row has been tapped. No adapter position equals it, so until a tap every row
     * falls through to the isFirst branch.
     */
    int selectedPosition = -1;
    /**
     * Stays true until row 0 is bound with status 1. After that, unselected rows are actively
     * cleared instead of being left as they are.
     */
    private boolean isFirst = true;

    public SubcriptionPlanListAdapter(Context context, List<SubscriptionModel.Result> offerList, SubscriptionPlanListener listener) {
        this.context = context;
        this.list = offerList;
        this.listener = listener;
    }

    @Override
    public @NonNull
    SubcriptionPlanListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_item_sub_layout, parent, false);

        return new SubcriptionPlanListAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SubcriptionPlanListAdapter.MyViewHolder holder, int position) {
        SubscriptionModel.Result model = list.get(position);

        // A null entry, or any status other than 1, gets no text, no highlight and no click
        // handler.
        if (model != null && model.status == 1) {

            if (selectedPosition == position) {
                holder.mainConstraint.setBackgroundResource(R.drawable.bg_rounded_with_stroke_without_soild);
                holder.mainCardView.setElevation(10f);
                holder.mainCardView.setCardElevation(10f);
                holder.subRadio.setChecked(true);
            } else {
                // Until a default is chosen, only row 0 is styled and other rows are left
                // unchanged. Example: the first layout binds row 0, which is highlighted and sent
                // to the listener once. isFirst then flips, so later binds of rows 1 to n clear
                // their styling.
                if (isFirst) {
                    Log.e("Check_Payment", "Adapter onBindViewHolder position ELSE : " + position);
                    if (position == 0) {
                        holder.mainConstraint.setBackgroundResource(R.drawable.bg_rounded_with_stroke_without_soild);
                        holder.mainCardView.setElevation(10f);
                        holder.mainCardView.setCardElevation(10f);
                        holder.subRadio.setChecked(true);
                        listener.onPlanSelect(model);
                        isFirst = false;
                    }
                } else {
                    holder.mainConstraint.setBackgroundResource(0);
                    holder.mainCardView.setElevation(0);
                    holder.mainCardView.setCardElevation(0);
                    holder.subRadio.setChecked(false);
                }
            }

            holder.subPlanName.setText("" + model.name);
            holder.subDiamondTxt.setText("" + context.getResources().getString(R.string.subscription_plan_bonus, "" + model.points));
            holder.subAmtTxt.setText("" + context.getResources().getString(R.string.subscription_plan_amountTxt, "" + model.amount));

            // Comparing from the literal keeps a null plan_method from throwing. Null, or any
            // value other than weekly, uses the monthly days text.
            if ("weekly".equals(model.plan_method)) {
                holder.subDaysTxt.setText("" + context.getResources().getString(R.string.subscription_plan_daysWeekTxt, "" + model.validity));
            } else {
                holder.subDaysTxt.setText("" + context.getResources().getString(R.string.subscription_plan_daysMnthTxt, "" + model.validity));
            }

            // The lambda captures this bind's position and model. notifyDataSetChanged rebinds all
            // rows, so the card that was highlighted before passes through the else branch and is
            // cleared.
            holder.itemView.setOnClickListener(v -> {
                selectedPosition = position;
                listener.onPlanSelect(model);
                notifyDataSetChanged();
            });

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface SubscriptionPlanListener {
        void onPlanSelect(SubscriptionModel.Result list);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView subPlanName;
        private final RadioButton subRadio;
        private final AppCompatTextView subDiamondTxt;
        private final AppCompatTextView subAmtTxt;
        private final AppCompatTextView subDaysTxt;
        private final ConstraintLayout mainConstraint;
        private final CardView mainCardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            subPlanName = itemView.findViewById(R.id.subPlanName);
            subRadio = itemView.findViewById(R.id.subRadio);
            subDiamondTxt = itemView.findViewById(R.id.subDiamondTxt);
            subAmtTxt = itemView.findViewById(R.id.subAmtTxt);
            subDaysTxt = itemView.findViewById(R.id.subDaysTxt);
            mainConstraint = itemView.findViewById(R.id.mainConstraint);
            mainCardView = itemView.findViewById(R.id.mainCardView);
        }

    }

}
