/*
 * Account deletion screen: the button sends a delete request, and a success response logs the user
 * out while keeping the stored location, email and password and setting the permission flag, then
 * opens SocialLogin. A failure only shows the server's error text in a toast.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.R;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;

public class DeleteActivity extends AppCompatActivity implements ApiResponseInterface {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the status bar to the white colour resource before the layout is inflated.
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_delete);
        Button del = findViewById(R.id.btn_deleteaccount);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent first; the local logout follows only once the
                // server confirms it in isSuccess, and isError shows the failure.
                new ApiManager(getApplicationContext(),DeleteActivity.this).getAccountDelete();
            }
        });
    }
    public void backFun(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void isSuccess(Object yourPOJO, int requestCode) {
        // These three values are read before logoutUser and written back after it, so they survive
        // the logout.
        String userLocation = new SessionManager(getApplicationContext()).getUserLocation();
        String userEmail = new SessionManager(getApplicationContext()).getUserEmail();
        String userPassword = new SessionManager(getApplicationContext()).getUserPassword();
        new SessionManager(getApplicationContext()).logoutUser();
        new SessionManager(getApplicationContext()).setUserLocation(userLocation);
        new SessionManager(getApplicationContext()).setUserEmail(userEmail);
        new SessionManager(getApplicationContext()).setUserPassword(userPassword);
        // requestCode is not checked, so any success response for this listener runs the logout
        // path.
        new SessionManager(getApplicationContext()).setUserAskpermission();
        startActivity(new Intent(DeleteActivity.this, SocialLogin.class));
        finish();
    }

    @Override
    public void isError(String error) {
        Toast.makeText(DeleteActivity.this, error, Toast.LENGTH_SHORT).show();
    }
}
