/*
 * Binds one grid cell per lucky number for the betting dialog. Each cell shows the number, an odds
 * bar, the bet amount and a state-dependent background. Cell state comes from shared public
 * fields: selectedNumbers, which ItemClickToggleListener edits, plus the odds list, bettingMap and
 * the status and enabled flags set through setBettingState. Setters other than setOdds do not
 * redraw, so callers must notify the adapter afterwards.
 */
package com.mivario.chat.luckynumber.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivario.chat.R;
import com.mivario.chat.databinding.DialogLuckNumberBinding;
import com.mivario.chat.databinding.LiveItemLuckyNumberBinding;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.EventLiveLuckyNumberOdds;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckyNumberAdapter extends SimpleAdapter<Integer> {
    /**
     * Numbers the user has toggled on; bind marks a button selected when its number is in here.
     */
    public List<Integer> selectedNumbers = new ArrayList<>();
    LuckyNumberDialog luckyNumberDialog;
    public DialogLuckNumberBinding binding;
    public List<Integer> winningNumbers;
    /**
     * Bet amounts keyed by position; an entry here replaces the amount from calculateBetAmount.
     */
    public Map<Integer, Integer> bettingMap = new HashMap<>();
    public List<EventLiveLuckyNumberOdds.OddsBean> odds = new ArrayList<>();
    /**
     * When this is 3, the bet amounts are hidden and the winning cell is highlighted.
     */
    public int status;
    public boolean enabled = true;
    /**
     * Base odds indexed by number, used as the divisor for the odds bar.
     */
    public List<Double> oddDoubles = new ArrayList<>();
    LuckyNumberAdapter luckyNumberAdapter = this;
    SessionManager prefsHelper;

    public LuckyNumberAdapter(SessionManager prefsHelper, LuckyNumberDialog luckyNumberDialog) {
        // Starts with an empty item list; the numbers arrive later through replaceData.
        super(new ArrayList<>());
        this.prefsHelper = prefsHelper;
        this.luckyNumberDialog = luckyNumberDialog;
        // Takes the dialog's list at construction, so a list assigned to the dialog later is not
        // seen here.
        this.oddDoubles = luckyNumberDialog.oddDouble;
    }

    public void setOdds(List<EventLiveLuckyNumberOdds.OddsBean> list) {
        odds.clear();
        odds.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered; the new numbers take effect at the next bind.
     */
    public void setWinningNumbers(List<Integer> winningNumbers) {
        this.winningNumbers = winningNumbers;
    }

    @Override
    public SimpleHolder createViewHolder(View v, int type) {
        return new SimpleHolder(this,
                v) {
            @Override
            public void bind(Integer item, int position) {
                LiveItemLuckyNumberBinding binding = LiveItemLuckyNumberBinding.bind(itemView);
                binding.button.setOnClickListener(v -> {
                    // Taps are ignored while the dialog's confirm layout is visible.
                    if (luckyNumberDialog.binding.confirmLayout.getRoot().getVisibility() != View.VISIBLE) {
                        onNumberClick(position, v);
                    }
                });

                try {
                    for (EventLiveLuckyNumberOdds.OddsBean model : luckyNumberAdapter.odds) {
                        if (model.getNumber() == item) {
                            // The bar shows the current odd relative to the base odd; for example,
                            // an odd of 4.5 against a base of 9.0 gives 0.5, which is drawn as 50.
                            double baseOdd = model.getOdd() / oddDoubles.get(item);
                            binding.progress.setProgress((int) (baseOdd * 100));
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a number with no entry in oddDoubles, falls back to a
                    // full bar.
                    e.printStackTrace();
                    binding.progress.setProgress(100);
                }
                // With no odds loaded, every bar is shown full.
                if (luckyNumberAdapter.odds.size() == 0) {
                    binding.progress.setProgress(100);
                }
                try {
                    // Starts from the dialog's calculated amount, then any bettingMap entry for
                    // this position overrides it.
                    binding.bettingDiamonds.setText(luckyNumberDialog.calculateBetAmount(position) + "");
                    for (Integer key : bettingMap.keySet()) {
                        if (key == position) {
                            binding.bettingDiamonds.setText(String.valueOf(bettingMap.get(key)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.button.setBackgroundResource(R.drawable.lucky_but_numble_bg);
                binding.number.setText(String.valueOf(item));
                binding.button.setSelected(selectedNumbers.contains(item));
                // The amount shows only on selected buttons outside status 3; the placeholder
                // shows only on unselected ones.
                binding.bettingDiamondsLayout.setVisibility(binding.button.isSelected() && status != 3 ? View.VISIBLE : View.GONE);
                binding.noBettingDiamonds.setVisibility(!binding.button.isSelected() ? View.VISIBLE : View.GONE);
                binding.button.setClickable(enabled);
                ViewGroup.MarginLayoutParams noBetMarginLayParams = (ConstraintLayout.LayoutParams) binding.noBettingDiamonds.getLayoutParams();
                // A disabled, unselected button gets the disabled background and a 3dp placeholder
                // margin; otherwise the margin is 1dp when selected and 3dp when not.
                if (!enabled && !binding.button.isSelected()) {
                    noBetMarginLayParams.topMargin = itemView.getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    binding.button.setBackgroundResource(R.mipmap.lucky28_number_but_disabled);
                } else {
                    if (binding.button.isSelected()) {
                        noBetMarginLayParams.topMargin = itemView.getResources().getDimensionPixelOffset(R.dimen.dp_1);
                    } else {
                        noBetMarginLayParams.topMargin = itemView.getResources().getDimensionPixelOffset(R.dimen.dp_3);
                    }

                    binding.button.setBackgroundResource(R.drawable.lucky_but_numble_bg);
                }

                // White text is used for selected or non-clickable buttons; the other colour is
                // used for clickable, unselected ones.
                binding.number.setTextColor(!binding.button.isSelected() && binding.button.isClickable() ? 0xff1c004c : 0xffffffff);
                // The winning cell is the one whose position equals the sum of the winning
                // numbers; for example, 3, 5 and 6 sum to 14, so the cell at position 14 gets the
                // win background.
                if (status == 3 && winningNumbers != null) {
                    int sum = 0;
                    for (int number : winningNumbers) {
                        sum += number;
                    }
                    if (sum == position) {
                        binding.button.setBackgroundResource(R.mipmap.lucky28_number_but_win);
                    }

                }
                // A selected number whose calculated bet is 0 gets its own background, except at
                // status 3.
                if (status != 3 && binding.button.isSelected() && luckyNumberDialog.calculateBetAmount(position) == 0) {
                    binding.button.setBackgroundResource(R.mipmap.lucky28_number_but_select_with_0);
                }
            }
        };
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.live_item_lucky_number;
    }

    /**
     * Only stores the flags, with no redraw; they apply at the next bind.
     */
    public void setBettingState(boolean enable, int status) {
        this.enabled = enable;
        this.status = status;
    }

    public void onNumberClick(int position, View v) {
        // Passes the position as the item too, so the listener treats the position as the number
        // to toggle.
        luckyNumberAdapter.itemClickListener.onItemClick(v, position, position);
    }

}
