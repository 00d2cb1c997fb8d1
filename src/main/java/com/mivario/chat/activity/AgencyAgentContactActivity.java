/*
 * Shows a full-screen web page addressed by the session user's id, with a progress dialog until
 * the first page becomes visible. Links to the WhatsApp send address open outside the app when the
 * WhatsApp package is found. When it is not found, a toast is shown, and later such links load in
 * the WebView. Every other link is loaded inside the WebView.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.R;
import com.mivario.chat.dialog.MyProgressDialog;
import com.mivario.chat.utils.SessionManager;

public class AgencyAgentContactActivity extends AppCompatActivity {

    MyProgressDialog progressDialog;

    private WebView webview;

    private boolean darkText=true;
    /**
     * Set to false the first time the WhatsApp package lookup fails and never set back, so for the
     * rest of the activity's life WhatsApp links load in the WebView.
     */
    private boolean whatsappInstalled=true;


    /**
     * Must run before setContentView, because Android rejects requestWindowFeature once content
     * has been added.
     */
    protected void hideStatusBar(Window window) {

        Window w = window;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        int SDK_INT = Build.VERSION.SDK_INT;
        int flags;
        // On API 23 and up, the light-status-bar flag gives dark icons over the transparent bar;
        // older versions fall back to LAYOUT_STABLE.
        if (SDK_INT >= 23 && darkText) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        // This replaces the visibility set a few lines above, so LAYOUT_FULLSCREEN is combined
        // back in with the chosen flag.
        w.getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_privacy_policy);
        init();
    }

    void init() {

        // The user id from SessionManager becomes the last path segment of the page address.
        String url = "https://contact.example/bigdeals/" + new SessionManager(this).getUserId();

        progressDialog=new MyProgressDialog(this);
        webview=findViewById(R.id.webview);

        startWebView(url);
    }

    private void startWebView(String url) {

        progressDialog.show();

        // Client that dismisses the progress dialog and handles WhatsApp links
        webview.setWebViewClient(new WebViewClient() {

            // Without this method, links would open in an external browser instead of the webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.contains("https://api.whatsapp.com/send?phone") && whatsappInstalled) {

                    PackageManager pm = getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that exception is the only installed check.
                        pm.getPackageInfo("com.whatsapp",PackageManager.GET_META_DATA);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        whatsappInstalled=false;
                        Toast.makeText(AgencyAgentContactActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }

                }
                else
                {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading the URL itself; any URL that
                // should load is passed to loadUrl explicitly above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                // Once the page becomes visible, dismiss progress dialog.
                progressDialog.dismiss();

            }
        });


        //Load url in webview
        webview.loadUrl(url);
    }

}
