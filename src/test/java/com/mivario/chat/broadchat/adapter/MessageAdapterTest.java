/*
 * Checks how the call chat adapter binds rows. One view holder is rebound to three messages in
 * turn: a normal message shows the sender and the text as written, the special mute code is turned
 * into a notice naming the sender, and a message flagged true hides the left-hand layout. The list
 * is shared with the adapter, so the count follows it.
 */
package com.mivario.chat.broadchat.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivario.chat.R;
import com.mivario.chat.broadchat.model.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    @Test
    public void callChatRowsShowSenderTextAndMuteNotices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MessageBean> list = new ArrayList<>();
        // The adapter keeps this list, so messages added afterwards are counted.
        MessageAdapter adapter = new MessageAdapter(activity, list);
        // The markup is there to show the text is displayed exactly as written.
        list.add(new MessageBean("Ann", "hello <b>", false));
        list.add(new MessageBean("Bob", "mute_from_host_code_kal_notify", false));
        list.add(new MessageBean("Me", "hi", true));
        adapter.notifyItemRangeChanged(list.size(), 1);
        assertEquals(3, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        // One holder reused for every position, so each bind must overwrite whatever the one
        // before set.
        MessageAdapter.MyViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Ann", text(row.itemView, R.id.item_msg_l));
        assertEquals("hello <b>", text(row.itemView, R.id.item_msg));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.item_layout_l).getVisibility());

        adapter.onBindViewHolder(row, 1);
        // The mute code is replaced by a notice that names the sender, and the message line is
        // left empty.
        assertEquals("Bob was muted by host", text(row.itemView, R.id.item_msg_l));
        assertEquals("", text(row.itemView, R.id.item_msg));

        adapter.onBindViewHolder(row, 2);
        // Only the third message is flagged true, and its left layout is hidden.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.item_layout_l).getVisibility());
    }

    /**
     * Reads the displayed text of the view with the given id in a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
