package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Asha invited Ravi: once he spends coins, her invitation rewards show him and her commission. */
@RunWith(RobolectricTestRunner.class)
public class InvitationRewardsTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theInvitersRewardsShowTheInvitedUsersCommission() throws Exception {
        LoginResponse ravi = ScreenBackend.logIn("ravi", "ravi123");
        LoginResponse asha = ScreenBackend.logIn("asha", "asha123");
        // Ravi sends Asha a Crown (199 coins)
        ApiClient.getClient().create(ApiInterface.class).sendUserGift(Constant.BEARER + ravi.getResult().getToken(),
                new SendGiftRequest(Integer.parseInt(asha.getResult().getProfile_id()), "", 3, 199, "1", "2", 1, 1)).execute();

        InvitationRewardsActivity screen = Robolectric.buildActivity(InvitationRewardsActivity.class).setup().get();
        TextView reward = screen.findViewById(R.id.my_rewards_amt);
        ScreenBackend.await(() -> reward.getText().length() > 0);
        // 5% of 199 coins
        assertEquals("9", reward.getText().toString());

        RecyclerView friends = screen.findViewById(R.id.monthly_rv);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = friends.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("9", ((TextView) row.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(1, friends.getAdapter().getItemCount());
    }
}
