/*
 * Shows the locally stored payment history in a list that is loaded once from the database when
 * the screen is created. onCreate sets up a transparent, edge-to-edge status bar, reads every
 * payment record into a shared list and picks the list direction from the record count. It then
 * hands that list to the adapter, along with this activity. startPaymentActivity opens the payment
 * screen for a chosen plan and closes this one. On each resume, a floating party view is attached
 * to the root layout when it is flagged visible.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.adapter.RechargeTraceAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.model.PaymentModel;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class RechargeTraceActivity extends AppCompatActivity {

    RelativeLayout parentLayout;
    RecyclerView rv_rechargeTrace;
    ImageView endActivity;
    TextView tv_noRecord;

    DatabaseHandler dbHandler;
    ArrayList<PaymentModel> paymentModelArrayList = new ArrayList<>();

    RechargeTraceAdapter rechargeTraceAdapter;

    LinearLayoutManager linearLayoutManager;

    /**
     * When this is true and the device runs Android M or later, the status bar uses dark icons
     * meant for a light background.
     */
    private boolean darkText = true;
    protected void hideStatusBar(Window w){
        // This must run before setContentView, which is why onCreate calls this method first.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);

        // This value is replaced by the full flag set applied at the end of this method.
        w.getDecorView().setSystemUiVisibility(1024);
        int currentVisibility = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            currentVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            currentVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // Layout-fullscreen lets the content draw underneath the transparent status bar.
        w.getDecorView().setSystemUiVisibility(currentVisibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_recharge_trace);

        rv_rechargeTrace = findViewById(R.id.rv_rechargeTrace);
        endActivity = findViewById(R.id.img_endActivity);
        tv_noRecord = findViewById(R.id.tv_noRecord);

        dbHandler = new DatabaseHandler(this);

        parentLayout = findViewById(R.id.parentLayout);

        // The list is filled only here, and the adapter is given this same list instance.
        paymentModelArrayList.addAll(dbHandler.getAllPaymentDetails(0,0));

        // With more than three records, a reversed layout anchors the list to the bottom, so five
        // records start from the bottom while two records read top-down.
        if (paymentModelArrayList.size() > 3){
            linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,true);
        } else {
            linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false);
        }

        rechargeTraceAdapter = new RechargeTraceAdapter(getApplicationContext(),paymentModelArrayList,
                new SessionManager(getApplicationContext()).getUserLocation(),this);

        rv_rechargeTrace.setLayoutManager(linearLayoutManager);
        rv_rechargeTrace.setAdapter(rechargeTraceAdapter);
        rv_rechargeTrace.scrollToPosition(paymentModelArrayList.size());

        // An empty history hides the list and shows the no-record message instead.
        if (paymentModelArrayList.size() == 0){
            rv_rechargeTrace.setVisibility(View.GONE);
            tv_noRecord.setVisibility(View.VISIBLE);
        }


        endActivity.setOnClickListener(v->{
            finish();
        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        if(PartyViewModel.partyViewVisible){
            // This runs on every resume, not only the first one.
            parentLayout.addView(PartyViewModel.getView());
        }
    }

    /**
     * Only the first plan is passed on, so the list must not be empty or get(0) throws.
     */
    public void startPaymentActivity(List<RechargePlanResponseNew.Data> dataList) {
        Intent intent = new Intent(this, NewSelectPaymentActivity.class);
        Bundle bundle = new Bundle();
        RechargePlanResponseNew.Data modelData = dataList.get(0);
        bundle.putSerializable("selected_plan", modelData);
        intent.putExtra("upi_id", "upiId");
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing here keeps this screen off the back stack behind the payment screen.
        finish();
    }
}
