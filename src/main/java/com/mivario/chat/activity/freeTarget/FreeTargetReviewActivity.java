/*
 * Shows a review screen for an uploaded item, driven by the "type", "videoUrl", "date" and
 * "thumbnail" extras of the launching intent. onCreate sets up the window, inflates the layout,
 * binds views in initConre and then applies the extras in getDatafun, so the view fields must be
 * bound before the extras are applied. Type "1" switches to the data panel, which has a tabbed
 * pager from FreeTargetAdapter. Type "2" shows a waiting status. setApiData later fills the host
 * picture, talent and earnings into views bound earlier.
 */
package com.mivario.chat.activity.freeTarget;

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
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.adapter.FreeTargetAdapter;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.tabs.TabLayout;

public class FreeTargetReviewActivity extends AppCompatActivity {

    ViewPager viewPager;
    TabLayout tabLayout;
    FreeTargetAdapter freeTargetAdapter;
    String type,videoUrl,date,thumbnail;
    ImageView imgHostImage;
    TextView tvHostName, tvTalent, tvEarnings;

    private boolean darkText = true;

    // Draws the layout behind a transparent status bar and keeps the screen on.
    protected void hideStatusBar(Window window) {
        // The request has to come before setContentView, so onCreate calls this method first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // darkText is always true, so on API 23 and up the status bar gets dark icons; older
        // versions get only the layout-stable flag.
        int vis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText ?
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;


        // The flags set here replace the fullscreen-only value set a few lines above.
        window.getDecorView().setSystemUiVisibility(vis);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_free_target_review);

        initConre();
        getDatafun();

    }

    /**
     * The fields filled here are used both by getDatafun and by setApiData, so this must run
     * first.
     */
    public void initConre() {
        tvHostName = findViewById(R.id.tv_hostName);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        imgHostImage = findViewById(R.id.img_hostImage);
        tvTalent = findViewById(R.id.tv_talent);
        tvEarnings = findViewById(R.id.tv_earnings);

    }

    private void getDatafun() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            type = bundle.getString("type");
            videoUrl = bundle.getString("videoUrl");
            date = bundle.getString("date");
            thumbnail = bundle.getString("thumbnail");

            // The type checks are not exclusive branches: after either one, the time and thumbnail
            // code below still runs for every bundle.
            if (type.equals("1")) {

                RelativeLayout rlMain = findViewById(R.id.rl_main);

                // The main and approve panels are hidden so that only the free-target data panel
                // shows for this type.
                rlMain.setVisibility(View.GONE);

                RelativeLayout rlApprove = findViewById(R.id.rl_approve);
                rlApprove.setVisibility(View.GONE);

                RelativeLayout rlFreetargetData = findViewById(R.id.rl_freetargetData);
                rlFreetargetData.setVisibility(View.VISIBLE);

                SessionManager sessionManager=new SessionManager(getApplicationContext());
                tvHostName.setText(sessionManager.getUserName());
                freeTargetAdapter=new FreeTargetAdapter(getSupportFragmentManager(),FreeTargetReviewActivity.this,
                        FreeTargetReviewActivity.this,sessionManager.getUserUid());
                viewPager.setAdapter(freeTargetAdapter);
                // This keeps up to two pages on each side of the current one alive, so switching
                // tabs does not rebuild them.
                viewPager.setOffscreenPageLimit(2);
                tabLayout.setupWithViewPager(viewPager);

                // Tabs exist only after setupWithViewPager, so the adapter's custom tab views can
                // be attached only now.
                for(int i=0;i<tabLayout.getTabCount();i++)
                {
                    tabLayout.getTabAt(i).setCustomView(freeTargetAdapter.getTabView(i));
                }
                // The listener is added after this, so the first tab's selected look is set by
                // hand here.
                freeTargetAdapter.setOnSelectView(tabLayout,0);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Despite the name, this holds the tab's position, which the adapter uses
                        // to pick the view to restyle.
                        int tabIconColor = tab.getPosition();
                        freeTargetAdapter.setOnSelectView(tabLayout,tabIconColor);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        int tabIconColor = tab.getPosition();
                        freeTargetAdapter.setUnSelectView(tabLayout,tabIconColor);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });


                }

            if (type.equals("2")) {

                TextView tvFtstatus = findViewById(R.id.tv_ftstatus);
                tvFtstatus.setText("Waiting for Approval");
            }

            TextView tvTime = findViewById(R.id.tv_time);
            tvTime.setText("Upload On: " + date);


            ImageView imgReview = findViewById(R.id.img_review);
            Glide.with(this).load(thumbnail).into(imgReview);

        }
    }

    /**
     * This relies on imgHostImage, tvTalent and tvEarnings already being bound. The picture comes
     * from the session's stored profile URL, not from the arguments.
     */
    public void setApiData(String talent, String daliyEarning)
    {
        SessionManager sessionManager=new SessionManager(getApplicationContext());
        Glide.with(getApplicationContext()).load(sessionManager.getUserProfilepic()).into(imgHostImage);
        tvTalent.setText(talent);
        tvEarnings.setText(daliyEarning);
    }
}
