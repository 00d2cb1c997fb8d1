/*
 * Plays a short entrance banner for each premium user in a queue, showing the name, avatar and
 * level text plus a badge frame, a car image and a background tint chosen by level. Binding a row
 * starts a one-second slide in from the right. The banner then pauses on screen for two seconds,
 * slides out over one second and is hidden. When the row at the last index finishes, the whole
 * list is cleared, so the next arrivals start from an empty queue. addData appends a user and
 * notifies the insertion, which binds the new row and starts its animation.
 */
package com.mivario.chat.activity.party.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.utils.CommonMethods;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PremiumAnimationAdapter extends RecyclerView.Adapter<PremiumAnimationAdapter.MyViewHolder> {

    private final List<AudienceListModel> list;
    private final CommonMethods commonMethods;
    /**
     * Scratch value that setLevel fills from the current row's level text.
     */
    int level;


    public PremiumAnimationAdapter(List<AudienceListModel> list) {
        this.list = list;
        commonMethods = new CommonMethods();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_user, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AudienceListModel model = list.get(position);

        // A null entry is still animated and shows whatever content its views already hold.
        if (model != null) {
            holder.premiumNameTxt.setText(model.user_name);
            commonMethods.imageLoaderView(holder.premiumUserImg.getContext(), holder.premiumUserImg, model.user_image);

            holder.premiumUserListLevelTxt.setText("Lv" + model.level);
            setLevel(model, holder);
        }

        Log.e("EntryNameTagAni", "Yes" + (model != null ? model.user_name : null));
        startAnimation(position, holder);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a view is only ever reused for
     * the same position.
     */
    @Override
    public int getItemViewType(final int position) {

        return position;
    }

    /**
     * Callback contract for a tap on an entry and for removing an entry by its position.
     */
    public interface PremiumListener {

        void onPremiumClick(AudienceListModel list);

        void onRemoveItem(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView premiumUserImg;
        public AppCompatImageView premiumBadge;
        public AppCompatImageView premiumCarImg;
        public AppCompatTextView premiumNameTxt;
        public AppCompatTextView premiumStatusTxt;
        public AppCompatTextView premiumUserListLevelTxt;
        public ConstraintLayout premiumConstraint;
        public LinearLayoutCompat linearBg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            premiumConstraint = itemView.findViewById(R.id.premiumConstraint);
            premiumUserImg = itemView.findViewById(R.id.premiumUserImg);
            premiumBadge = itemView.findViewById(R.id.premiumBadge);
            premiumCarImg = itemView.findViewById(R.id.premiumCarImg);
            premiumNameTxt = itemView.findViewById(R.id.premiumNameTxt);
            premiumStatusTxt = itemView.findViewById(R.id.premiumStatusTxt);
            premiumUserListLevelTxt = itemView.findViewById(R.id.premiumUserListLevelTxt);
            linearBg = itemView.findViewById(R.id.linearBg);
        }

    }

    private void startAnimation(int position, MyViewHolder holder) {
        // Offsets are in pixels: the row starts 1000 px to the right of its place and moves to 0
        // over 1000 ms. Fill-after is off, so the view is not held at the end frame.
        TranslateAnimation translateAnimation = new TranslateAnimation(1000, 0, 0, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(false);

        holder.premiumConstraint.setVisibility(View.VISIBLE);

        holder.premiumConstraint.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Waits 2000 ms on the main thread after the slide-in ends, so each banner rests
                // on screen for two seconds before it leaves.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {

                    Log.d("animation   ==> ", "ReverseAnimationHandler: " + position);
                    reverseAnimation(position, holder);

                }, 2000);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    private void reverseAnimation(int position, MyViewHolder holder) {
        // Mirror of the slide-in: the row moves from its place to 1000 px right over 1000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 1000, 0, 0);
        translateAnimation.setDuration(1000);

        holder.premiumConstraint.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                Log.d("animation", "ReverseHandlerStart: ");

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Compared with the list size at the moment the slide-out ends. For example, with
                // three users the row at index 2 clears the list, but a user added in the meantime
                // moves that index.
                if (position == list.size() - 1) {
                    list.clear();
                    notifyDataSetChanged();
                }
                // Hiding keeps the row's space; without this step the view would snap back into
                // place once the animation ends.
                holder.premiumConstraint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.d("animation", "onAnimationRepeat: ");
            }
        });

    }

    public int getPosition(AudienceListModel msg) {
        return list.indexOf(msg);
    }

    /**
     * The new row is bound and animated as soon as the RecyclerView lays it out.
     */
    public void addData(AudienceListModel msg) {
        list.add(msg);
        notifyItemInserted(list.size() - 1);

    }

    /**
     * Shifts the later rows down by one; the range notification rebinds them, which restarts their
     * animations.
     */
    public void removeData(int pos) {
        list.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }

    /**
     * Level text that is not a number falls back to 0, which selects no car image. For example,
     * "12" lands in the 11 to 15 range and gets the level 11 car with the #1c1c1c tint.
     */
    private void setLevel(AudienceListModel list, MyViewHolder holder) {

        try {

            level = Integer.parseInt(list.level);

        } catch (Exception e) {
            level = 0;
        }

        // The badge frame comes from CommonMethods.setupFrame for every level, 0 included.
        holder.premiumBadge.setImageResource(commonMethods.setupFrame(level));

        if (level == 1) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_lv_2);
            // SRC_ATOP tints only the drawn pixels of the background drawable with the level's
            // colour.
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#f42e3b"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 2) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_3);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#ff8800"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 3) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_4);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#fee03a"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 4) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_5);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#ff8800"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 5) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_6);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#204087"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 6) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_7);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#ff8800"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 7) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_8);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#696c6f"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 8) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_9);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#d62221"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 9) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_10);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#c41610"), PorterDuff.Mode.SRC_ATOP);

        } else if (level == 10) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_11);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#1c1c1c"), PorterDuff.Mode.SRC_ATOP);

        } else if (level >= 11 && level <= 15) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_11);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#1c1c1c"), PorterDuff.Mode.SRC_ATOP);

        } else if (level >= 16 && level <= 20) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_20);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#677c8d"), PorterDuff.Mode.SRC_ATOP);

        } else if (level >= 21) {
            holder.premiumCarImg.setImageResource(R.drawable.ic_premium_level_20);
            holder.linearBg.getBackground().setColorFilter(Color.parseColor("#677c8d"), PorterDuff.Mode.SRC_ATOP);

        } else {
            // For a level of 0 or below, the car image is cleared but the background tint stays as
            // it was.
            holder.premiumCarImg.setImageResource(0);
        }

    }
}
