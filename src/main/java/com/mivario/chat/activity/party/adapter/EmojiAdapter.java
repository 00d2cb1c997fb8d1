/*
 * Shows a list of Lottie emoji animations with titles and reports the chosen emoji's name through
 * EmojiListener when a row is tapped. Each EmojiModel supplies an animation resource id, a name
 * used as the selection key and a display title; rows with an empty name act as blank cells.
 */
package com.mivario.chat.activity.party.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.EmojiModel;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.MyViewHolder> {

    /**
     * Used as given; changes to it show only after the owner notifies the adapter.
     */
    private final List<EmojiModel> list;
    private EmojiListener listener;

    public EmojiAdapter(List<EmojiModel> list, EmojiListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EmojiAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiAdapter.MyViewHolder holder, int position) {
        // The getters are read on every bind; getEmojiName must not return null because isEmpty is
        // called on it.
        int emojiId = list.get(position).getEmojiId();
        String modelName = list.get(position).getEmojiName();
        String emojiTitle = list.get(position).getEmojiTitle();

        // Rows with an empty name are cleared of any animation, title and click handler.
        if (!modelName.isEmpty()) {
            try {
                // setAnimation takes the animation resource id, and playAnimation starts it as
                // soon as the row binds.
                holder.itemEmoji.setAnimation(emojiId);
                holder.itemEmoji.playAnimation();
                holder.tv_emojiTitle.setText(emojiTitle);
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Passes the name, not the resource id, so listeners key the selection on
                        // the name.
                        listener.onEmojiSelected(modelName);
                    }
                });
            } catch (Exception e) {
                // A failure while loading the animation is printed and the rest of this row's
                // setup is skipped.
                e.printStackTrace();
            }
        } else {
            holder.itemEmoji.cancelAnimation();
            holder.itemEmoji.setImageDrawable(null);
            holder.tv_emojiTitle.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LottieAnimationView itemEmoji;
        private TextView tv_emojiTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemEmoji = itemView.findViewById(R.id.itemEmoji);
            tv_emojiTitle = itemView.findViewById(R.id.tv_emojiTitle);
        }
    }

    /**
     * Receives the name of the tapped emoji.
     */
    public interface EmojiListener {
        void onEmojiSelected(String model);
    }
}
