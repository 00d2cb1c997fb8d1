/*
 * Exercises several list adapters through the way their rows behave. show() puts an adapter in an
 * unattached RecyclerView, and relayout() drains the looper and then measures and lays the list
 * out by hand, because a view outside a window gets no layout pass of its own. Taps go to the
 * bound row views, and whenever a tap changes adapter state relayout runs again so that later
 * holder lookups see the rebound rows. Models are built from JSON with Gson, so each test depends
 * only on the model fields.
 */
package com.mivario.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivario.chat.R;
import com.mivario.chat.model.CCModel;
import com.mivario.chat.response.Backpack.BackpackGift;
import com.mivario.chat.response.NewWallet.WalletHistoryData;

import androidx.fragment.app.Fragment;
import com.mivario.chat.adapter.search_list.SearchListAdapter;
import com.mivario.chat.response.search_list.SearchData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AdapterJobsTest {

    /**
     * One activity per test instance, used as context by every adapter.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * GridLayoutManager rejects a span count below 1, so the adapter must hold at least one item
     * when it is shown.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        // One row holds every item: the item layouts fill the list's height.
        list.setLayoutManager(new GridLayoutManager(activity, adapter.getItemCount()));
        // Without an animator a changed row is rebound in place on the next layout instead of
        // animating.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        relayout(list);
        return list;
    }

    /**
     * Posted work runs first, then the list is fixed at 1000 by 1000 so that all rows are measured
     * and bound.
     */
    private static void relayout(RecyclerView list) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void backpackTapSelectsAndASecondTapUnselects() {
        List<BackpackGift> gifts = new Gson().fromJson(
                "[{\"id\":7,\"backpack_category_id\":1,\"backpack_name\":\"Crown\"},{\"id\":9,\"backpack_category_id\":2,\"backpack_name\":\"Car\"}]",
                new TypeToken<List<BackpackGift>>() {}.getType());
        List<String> clicks = new ArrayList<>();
        // The listener records the position, the checked flag and the two ids as one string, so
        // the exact sequence can be compared.
        RecyclerView list = show(new Backpack_adapter(gifts, activity, "1",
                (position, isChecked, bpcId, bpId) -> clicks.add(position + "," + isChecked + "," + bpcId + "," + bpId)));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.backpackCard).performClick();
        // Lays the list out again so the second tap reaches the rebound row.
        relayout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.backpackCard).performClick();

        // Position 1 is the Car gift, category 2 and id 9; it is selected by the first tap and
        // unselected by the second.
        assertEquals(List.of("1,true,2,9", "1,false,2,9"), clicks);
        assertEquals("Car", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void walletHistoryShowsEachDayWithItsTotalAndOpensItsEntries() {
        // A TreeMap sorts the date keys, and descendingMap below puts the newest day first.
        TreeMap<String, List<WalletHistoryData>> history = new TreeMap<>();
        history.put("2024-01-01", new Gson().fromJson("[{\"title\":\"Gift\",\"points\":\"10\"},{\"title\":\"Call\",\"points\":\"-4\"}]",
                new TypeToken<List<WalletHistoryData>>() {}.getType()));
        history.put("2024-01-02", new Gson().fromJson("[{\"title\":\"Bonus\",\"points\":\"n/a\"}]",
                new TypeToken<List<WalletHistoryData>>() {}.getType()));
        RecyclerView list = show(new TransactionAdapter(activity, history.descendingMap()));

        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        View older = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2024-01-02", ((TextView) newest.findViewById(R.id.textView_name)).getText().toString());
        // The newest day's only entry has "n/a" points, and it totals "0".
        assertEquals("0", ((TextView) newest.findViewById(R.id.textView_total)).getText().toString());
        // The older day totals 10 + (-4) = 6.
        assertEquals("6", ((TextView) older.findViewById(R.id.textView_total)).getText().toString());
        // Each day's entries start collapsed.
        assertEquals(View.GONE, older.findViewById(R.id.expandableLayout).getVisibility());

        older.findViewById(R.id.button).performClick();
        relayout(list);
        // The row is looked up again after the relayout, since the rebind may hand back a
        // different view.
        View opened = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.expandableLayout);
        assertEquals(View.VISIBLE, opened.getVisibility());
        // The first line of the opened list is the day's first entry, "Gift".
        assertTrue(((TextView) ((android.view.ViewGroup) opened).getChildAt(0)).getText().toString().startsWith("Gift"));
    }

    @Test
    public void countryCodeTapHandsOnCodeNameAndId() {
        List<CCModel> countries = new Gson().fromJson("[{\"id\":91,\"name\":\"India\",\"code\":\"+91\"}]",
                new TypeToken<List<CCModel>>() {}.getType());
        String[] picked = new String[1];
        // A tap hands the code, name and numeric id to the listener; the test joins them with
        // spaces.
        RecyclerView list = show(new CountryCodeRecyclerAdapter(activity, (code, name, id) -> picked[0] = code + " " + name + " " + id, countries));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("+91 India 91", picked[0]);
    }

    @Test
    public void searchResultsEndWithALoadingFooterWhoseRetryAsksForThePage() {
        // Counts calls to the retry callback.
        int[] retries = {0};
        SearchListAdapter adapter = new SearchListAdapter(activity, () -> retries[0]++, "search", null, "");
        List<SearchData> users = new Gson().fromJson("[{\"id\":1,\"name\":\"Ann\"},{\"id\":2,\"name\":\"Bob\"}]",
                new TypeToken<List<SearchData>>() {}.getType());
        adapter.addAll(users);
        // Added twice; the three rows checked below are two users and one footer.
        adapter.addLoadingFooter();
        adapter.addLoadingFooter();
        assertEquals("one footer however often it is added", 3, adapter.getItemCount());
        RecyclerView list = show(adapter);
        // The footer is the row at position 2, after the two users.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.loadmore_retry).performClick();
        assertEquals(1, retries[0]);

        // Removed twice without error; only the two users remain.
        adapter.removeLoadingFooter();
        adapter.removeLoadingFooter();
        assertEquals(2, adapter.getItemCount());
        adapter.removeAll();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void momentFeedHandsBackTheSamePageFragment() {
        MomentFeedFragmentAdapter adapter = new MomentFeedFragmentAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), activity);
        // Asking twice for page 2 returns the same fragment, while page 0 gives a different one.
        Fragment latest = adapter.createFragment(2);
        assertTrue(latest == adapter.createFragment(2));
        assertTrue(latest != adapter.createFragment(0));
        assertEquals(3, adapter.getItemCount());
    }
}
