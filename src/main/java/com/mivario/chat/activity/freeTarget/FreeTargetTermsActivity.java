/*
 * Shows a terms screen with a tick image that toggles an accepted flag and swaps its drawable. The
 * apply row opens FreeTargetDetailsFillupActivity and closes this screen only while the flag is
 * set; otherwise it shows a "Read Terms" toast.
 */
package com.mivario.chat.activity.freeTarget;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;

public class FreeTargetTermsActivity extends AppCompatActivity {

    /**
     * Starts false, so apply is refused until the tick image has been tapped an odd number of
     * times.
     */
    private boolean isTick=false;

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

        int vis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText ?
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        window.getDecorView().setSystemUiVisibility(vis);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_free_target_terms);

        LinearLayout linearLayout = findViewById(R.id.ll_apply);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isTick)
                {
                    startActivity(new Intent(FreeTargetTermsActivity.this,FreeTargetDetailsFillupActivity.class));
                    // Finishing keeps this screen out of the back stack, so back from the details
                    // form does not return here.
                    finish();
                }else{
                    Toast.makeText(FreeTargetTermsActivity.this,"Read Terms",Toast.LENGTH_SHORT).show();
                }

            }
        });

        ImageView imgTick = findViewById(R.id.img_tick);
        imgTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and loads the matching drawable, keeping the image in
                // step with the state that the apply row checks.
                if(isTick)
                {
                    isTick=false;
                    Glide.with(getApplicationContext()).load(R.drawable.optterms).into((ImageView)findViewById(R.id.img_tick));
                }else{
                    isTick=true;
                    Glide.with(getApplicationContext()).load(R.drawable.tick_terms).into((ImageView)findViewById(R.id.img_tick));
                }
            }
        });
    }
}
