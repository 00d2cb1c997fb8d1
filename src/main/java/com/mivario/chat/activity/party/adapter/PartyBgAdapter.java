/*
 * Shows the party background themes as thumbnails and lets a party admin or owner pick one. Each
 * row shows the small image, a border when the theme's selected flag is set, and a level badge
 * when the theme is locked. A tap first checks the current user against the shared party view
 * model. It then marks only the tapped theme as selected, posts a sticky ThemeSetEvent with its
 * position and passes the large image to CommonMethods.updatePartyTheme. The view model is fetched
 * in onCreateViewHolder, so it is already set before any click listener can run.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.activity.party.model.ThemeSetEvent;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.utils.SessionManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartyBgAdapter extends RecyclerView.Adapter<PartyBgAdapter.PartyBgViewHolder> {
    /**
     * Scratch value, rewritten on every bind with the row's level just before the lock badge shows
     * it.
     */
    int levelText = 0;
    Context context;
    public partyViewModel partyVM;
    String hostId;
    private List<PartyThemeResult> list;
    CommonMethods commonMethods = new CommonMethods();


    /**
     * Scratch flag used by the click loop; it holds whatever value was last written to a row.
     */
    Boolean selected;

    public PartyBgAdapter(Context context, List<PartyThemeResult> partyThemeResult, String mHostId) {
        // Reads the first theme for logging, so the list passed in must not be empty.
        Log.e("getPartyThemesSheet4", " " + partyThemeResult.get(0).getSmall_background_image());
        this.list = partyThemeResult;
        this.context = context;
        hostId = mHostId;
    }

    @NonNull
    @Override
    public PartyBgAdapter.PartyBgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_bg_item, parent, false);

         // The context is cast to FragmentActivity, so the adapter must be built with an activity
         // context; every holder shares the same activity-scoped view model.
         partyVM = ViewModelProviders.of((FragmentActivity) context).get(partyViewModel.class);

        return new PartyBgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartyBgAdapter.PartyBgViewHolder holder, final int pos) {

        // The border follows the model's selected flag rather than any holder state, so a rebind
        // after notifyItemChanged redraws it from the list.
        if (list.get(pos).getSelected()) {

            holder.selectionBorder.setVisibility(View.VISIBLE);

        } else {
            holder.selectionBorder.setVisibility(View.INVISIBLE);
        }

        levelText = list.get(pos).getLevel();

        // A locked theme shows a badge such as Lv5 for level 5; an unlocked one hides the badge
        // with INVISIBLE, which keeps its space in the layout.
        if (list.get(pos).getLocked()) {

            holder.levelLocklay.setVisibility(View.VISIBLE);
            holder.tv_levelLock.setText("Lv" + levelText);

        } else {

            holder.levelLocklay.setVisibility(View.INVISIBLE);

        }
        // An exception thrown while starting the load is only logged; the thumbnail then keeps its
        // previous content.
        try {
            Glide.with(context)
                    .load(list.get(pos).getSmall_background_image())
                    .into(holder.themeNumber);

        } catch (Exception e) {
            Log.e("getPartyThemesSheet3", " " + list + " " + e);
        }




        holder.themeNumber.setOnClickListener(view -> {



            String myid = new SessionManager(context).getUserId();
            // Only a user whose id is in the admin list, or equals the party owner id, may change
            // the theme.
            if (partyVM.adminListArray.contains(myid) || partyVM.ownerIdParty.equals(myid))
            {
                if (!list.get(pos).getLocked()) {

                    // Posted as sticky, so a subscriber that registers later still receives the
                    // chosen position.
                    EventBus.getDefault().postSticky(new ThemeSetEvent(pos));

                    list.get(pos).setSelected(true);
                    // Clears every other theme and flags the tapped one; for example, tapping
                    // index 2 of four themes leaves only index 2 selected. Each row is notified
                    // with the flag as a payload, which onBindViewHolder here does not read, so
                    // each row is rebound in full.
                    for (int i = 0; i < list.size(); i++) {

                        if (i == pos) {
                            selected = true;
                            list.get(i).setSelected(selected);

                            notifyItemChanged(i, selected);


                        } else {
                            selected = false;
                            list.get(i).setSelected(selected);
                            notifyItemChanged(i, selected);

                        }


                    }


                    // Saves the choice with the large image, while the rows only display the small
                    // one.
                    commonMethods.updatePartyTheme(context, hostId, list.get(pos).getLarge_background_image());
                } else {

                    // Tapping a locked theme names the level it needs and changes nothing.
                    Toast.makeText(context, "Upgrade to Level " + list.get(pos).getLevel(), Toast.LENGTH_SHORT).show();
                }


            }
           else {
                Toast.makeText(context, "You are no more Admin.", Toast.LENGTH_SHORT).show();

            }






        });


    }

    @Override
    public int getItemCount() {

        return list.size();
    }


    public class PartyBgViewHolder extends RecyclerView.ViewHolder {

        public ImageView themeNumber, selectionBorder;

        public AppCompatTextView tv_levelLock;


        public LinearLayoutCompat levelLocklay;


        public PartyBgViewHolder(@NonNull View itemView) {
            super(itemView);


            themeNumber = itemView.findViewById(R.id.iv_partyBg);
            selectionBorder = itemView.findViewById(R.id.iv_selection_border);

            levelLocklay = itemView.findViewById(R.id.levelLockLay);
            tv_levelLock = itemView.findViewById(R.id.tv_levelLock);

        }

    }


}
