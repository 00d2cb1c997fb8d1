/*
 * Lists games as cards and opens the chosen one when a card is tapped. A card whose name is
 * exactly "LUCKY NUMBERS" shows a LuckyNumberDialog over the hosting AllGamesActivity. Any other
 * card starts GameActivity with the game's name in the "gameName" extra. In both cases the
 * listener given to the constructor is told through onGameClicked after the launch call returns.
 * The adapter registers itself as the dialog's game listener and leaves its three callbacks empty.
 */
package com.mivario.chat.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.FacebookSdk;
import com.mivario.chat.Interfaces.GameClickListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.AllGamesActivity;
import com.mivario.chat.activity.GameActivity;
import com.mivario.chat.activity.GameModel;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;
import com.mivario.chat.luckynumber.entity.LuckyResultEntity;
import com.mivario.chat.utils.SessionManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.gameHolder> implements LuckyNumberDialog.LuckyNumberGameListener {

    AllGamesActivity mContext;
    List<GameModel> gameList;
    /**
     * Created up front so the non-null check in luckynumbergamestart passes on the first tap; a
     * fresh dialog replaces it each time one is shown.
     */
    LuckyNumberDialog luckyNumberDialog = new LuckyNumberDialog();
    private GameClickListener gameClickListener;

    public GameAdapter(AllGamesActivity mContext, List<GameModel> gameList, GameClickListener gameClickListener) {
        this.mContext = mContext;
        this.gameList = gameList;
        this.gameClickListener = gameClickListener;
    }

    @NonNull
    @Override
    public gameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new gameHolder(LayoutInflater.from(mContext).inflate(R.layout.game_item_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull gameHolder holder, int position) {
        // getGameBg is used as a drawable resource id, while getGameImg is handed to Picasso to
        // load into the card image.
        holder.game_backGround.setBackground(mContext.getResources().getDrawable(gameList.get(position).getGameBg()));
        Picasso.get().load(gameList.get(position).getGameImg()).into(holder.game_image);
        holder.game_name.setText(gameList.get(position).getGameName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an exact, case-sensitive match on the displayed name, and a null name
                // would throw here.
                if (gameList.get(position).getGameName().equals("LUCKY NUMBERS")) {
                    luckynumbergamestart();
                    gameClickListener.onGameClicked();
                } else {
                    Intent intent = new Intent(mContext, GameActivity.class);
                    intent.putExtra("gameName", gameList.get(position).getGameName());
                    ActivityUtils.startActivity(intent);
                    gameClickListener.onGameClicked();
                }
            }
        });
    }

    private void luckynumbergamestart() {
        try {
            String gameVersion = "3";
            SessionManager session = new SessionManager(FacebookSdk.getApplicationContext());

            // The built-in version string is compared with the value stored in SessionManager;
            // when the stored value is greater, a toast asks for an update and no dialog opens.
            if (Integer.parseInt(gameVersion) < session.getLuckyGameVersion()) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Game Not Support your current App. Please update your Application from PlayStore", Toast.LENGTH_SHORT).show();
            } else {
                if (luckyNumberDialog != null) {
                    // Skipping when the dialog is already added stops a quick second tap from
                    // showing it twice.
                    if (!luckyNumberDialog.isAdded()) {
                        luckyNumberDialog = new LuckyNumberDialog();
                        luckyNumberDialog.newInstance("", mContext, new SessionManager(mContext), GameAdapter.this);
                        luckyNumberDialog.show(mContext.getSupportFragmentManager(), "game");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the version check or from showing the dialog is only printed, and
            // the click handler still goes on to call onGameClicked.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return gameList.size();
    }

    @Override
    public void onTipsUpdateListener(LuckyResultEntity entity) {

    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo info) {
    }

    @Override
    public void onLuckyDismiss() {
    }

    class gameHolder extends RecyclerView.ViewHolder {

        ConstraintLayout game_backGround;
        ImageView game_image;
        TextView game_name, game_url;

        /**
         * The four views are looked up once per holder; RecyclerView reuses the holder for other
         * positions.
         */
        public gameHolder(@NonNull View itemView) {
            super(itemView);
            game_backGround = itemView.findViewById(R.id.game_background);
            game_image = itemView.findViewById(R.id.game_image);
            game_name = itemView.findViewById(R.id.game_name);
            game_url = itemView.findViewById(R.id.game_url);
        }
    }
}
