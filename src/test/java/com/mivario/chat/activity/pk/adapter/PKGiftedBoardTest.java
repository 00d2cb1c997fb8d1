/*
 * Checks that the gifted-user board adapter shows at most three rows and hides the badge on an
 * entry built without ranking data. The list is shared with the adapter, so entries added after
 * construction change the count without a notify. One view holder is bound to two positions in
 * turn to show that binding sets the badge each time.
 */
package com.mivario.chat.activity.pk.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.mivario.chat.R;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PKGiftedBoardTest {

    @Test
    public void boardShowsTheTopThreeGiftersAndEmptySlotsWithoutBadge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PKGiftedUserModel> side = new ArrayList<>();
        // A single entry built with the three-argument constructor, with zero and empty values.
        side.add(new PKGiftedUserModel(0L, "", 0));
        PKGiftedUserAdapter adapter = new PKGiftedUserAdapter(activity, side);
        // One entry in the list gives one row.
        assertEquals(1, adapter.getItemCount());

        // Adds four full entries, making five in all, yet the adapter reports only three rows.
        for (int i = 1; i <= 4; i++) {
            side.add(new PKGiftedUserModel(i, "User" + i, "", 100 * i, i));
        }
        assertEquals(3, adapter.getItemCount());

        // Builds the row directly, with view type 0, instead of through a RecyclerView.
        PKGiftedUserAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        // Position 0 is the entry from the short constructor, and its badge is hidden.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.giftBadge).getVisibility());
        adapter.onBindViewHolder(row, 1);
        // Binding the same holder to position 1 shows the badge again, so binding must set the
        // visibility both ways.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.giftBadge).getVisibility());
    }
}
