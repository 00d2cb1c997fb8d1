/*
 * Lists countries fetched page by page from the server and hands the chosen dialling code to
 * whichever screen opened it. The "inWhichAct" extra selects the route. Depending on its value, a
 * pick or a back press opens OTPVerify, RecordVideoActivity or Login with the code, posts a sticky
 * BindCountryCode event, or finishes with a RESULT_OK intent. Each page is appended in isSuccess
 * to countryCodeList, the same list instance the adapter was built with, so notifyDataSetChanged
 * shows it. The scroll listener uses the loading and previousTotal fields to decide when to ask
 * for the next page.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.adapter.CountryCodeRecyclerAdapter;
import com.mivario.chat.model.BindCountryCode;
import com.mivario.chat.model.CCModel;
import com.mivario.chat.model.CountryCodeModel;
import com.mivario.chat.model.CountryDetailsModel;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryCodeActivity extends AppCompatActivity implements CountryCodeRecyclerAdapter.OnItemGetValueListener, ApiResponseInterface {
        private static final String TAG = "CountryCodeActivity";
       ImageView BackBtn;
         public String phonenum;
        public String CountryCode;
        RecyclerView countryCodeRecycler;
        /**
         * Shared with the adapter, so it must be changed in place; assigning a new list would
         * leave the adapter showing the old one.
         */
        List<CCModel> countryCodeList = new ArrayList<>();
        List<CCModel> countryCodeList2 = new ArrayList<>();
        List<Integer> flagdrawbleList = new ArrayList<>();
        public int currentPage = 1;
        int visibleItemCount, totalItemCount, firstVisibleItem;
        /**
         * Item count recorded after the last page arrived; loading stays true until the count
         * grows past it.
         */
        private int previousTotal = 0;
        private boolean loading = true;
        /**
         * Number of items left below the visible ones at which the next page is requested.
         */
        private int visibleThreshold = 10;
        ApiManager apiManager;
        public int nextPage;
        public int prevPage;
        String inWhichAct;
        CountryCodeRecyclerAdapter countryCodeRecyclerAdapter;
        LinearLayoutManager layoutManager;
        String password;
        String confirmPassword;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Sets only window and decor-view flags, so it can run before super.onCreate.
            hideStatusBar(getWindow(),true);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_country_code);
            countryCodeRecycler = findViewById(R.id.countryCodeRecycler);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // FLAG_SECURE blocks screenshots and shows this screen blank in the recent-apps view.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            countryCodeRecycler.setLayoutManager(mLayoutManager);
            BackBtn = findViewById(R.id.backbtn);
            apiManager = new ApiManager(this,this);
            // Page 1 is requested before the adapter is attached; this works because the response
            // arrives asynchronously and fills the shared list.
            apiManager.getCountryDetails(String.valueOf(currentPage));
            countryCodeRecyclerAdapter = new CountryCodeRecyclerAdapter(this,CountryCodeActivity.this,countryCodeList);
            countryCodeRecycler.setAdapter(countryCodeRecyclerAdapter);

            countryCodeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = countryCodeRecycler.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                    // Example: with previousTotal 0, page 1 adds 20 items, so 20 > 0 clears
                    // loading and previousTotal becomes 20.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            previousTotal = totalItemCount;
                        }
                    }
                    // Example: total 20, visible 8, first visible 2 gives 12 <= 12, so page 2 is
                    // requested and loading holds until the count passes 20. A page that adds no
                    // items keeps loading true, and no further pages are requested.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // End has been reached
                        currentPage++;
                        apiManager.getCountryDetails(String.valueOf(currentPage));
                        Log.i("Yaeye!", "end called");
                        loading = true;
                    }
                }
            });
            // Fills flagdrawbleList with 13 flag drawables in a fixed order, clearing it first so
            // repeat calls do not duplicate entries.
            storeFlagesinLists();
            if(getIntent() != null){
                if(getIntent().getStringExtra("phonenum")!=null){
                    phonenum= getIntent().getStringExtra("phonenum").toString();
                }
                if(getIntent().getStringExtra("countryCode")!=null){
                    CountryCode=getIntent().getStringExtra("countryCode").toString();
                }
                if(getIntent().getStringExtra("inWhichAct")!=null){
                    inWhichAct=getIntent().getStringExtra("inWhichAct").toString();
                }

                // The set_password route also carries password and confirm_pass, which setResultOk
                // hands back unchanged.
                if(inWhichAct.equalsIgnoreCase("set_password")){
                    phonenum = getIntent().getStringExtra("phonenum").toString();
                    password = getIntent().getStringExtra("password").toString();
                    confirmPassword = getIntent().getStringExtra("confirm_pass").toString();
                }
            }

            BackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }

            });
        }
        public void hideStatusBar(Window window, boolean darkText) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
                flag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            window.getDecorView().setSystemUiVisibility(flag);
        }

        /**
         * Advances currentPage and requests that page without touching the loading or
         * previousTotal gate.
         */
        private void loadmoreitems() {
              ++currentPage;
              Log.e("Curerntpage", " " + currentPage);
              apiManager.getCountryDetails(String.valueOf(currentPage));
        }

        private void storeFlagesinLists() {
            flagdrawbleList.clear();
            flagdrawbleList.add(R.drawable.india_flag);
            flagdrawbleList.add(R.drawable.pakistan_flag);
            flagdrawbleList.add(R.drawable.indonesia_flag);
            flagdrawbleList.add(R.drawable.bangladesh_flag);
            flagdrawbleList.add(R.drawable.vietnam_flag);
            flagdrawbleList.add(R.drawable.flag_philippines);
            flagdrawbleList.add(R.drawable.morroco_flag);
            flagdrawbleList.add(R.drawable.malaysia_flag);
            flagdrawbleList.add(R.drawable.brazil_flag);
            flagdrawbleList.add(R.drawable.colombia_flag);
            flagdrawbleList.add(R.drawable.ukraine_flag);
            flagdrawbleList.add(R.drawable.turkey_flag);
            flagdrawbleList.add(R.drawable.venezuela_flag);
        }

        /**
         * The TypeToken keeps the element type, which a plain List class would lose to erasure, so
         * Gson builds CountryCodeModel objects.
         */
        private List<CountryCodeModel> getListFromJson(String s) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<CountryCodeModel>>() {
            }.getType();
            return gson.fromJson(s, listType);
        }

        /**
         * Reads the whole asset into a buffer sized from available() and decodes it as UTF-8; an
         * IOException is printed and yields null.
         */
        String getJsonFromAssets(String fileName) {
            String jsonString;
            try {
                InputStream is = getAssets().open(fileName);

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                jsonString = new String(buffer, "UTF-8");


            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return jsonString;
        }

        @Override
        public void onBackPressed() {

            // Back press follows the same routes as a pick but sends the code the screen was
            // opened with, or the last one picked, instead of a new selection.
            if (inWhichAct.equalsIgnoreCase("otp_verify")){
                Intent intent = new Intent(CountryCodeActivity.this, OTPVerify.class);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("countryCode", CountryCode);
                startActivity(intent);
                finish();
            }else if(inWhichAct.equalsIgnoreCase("bind_mobile")){
                finish();
            }else if(inWhichAct.equalsIgnoreCase("video_upload")){
                Log.e(TAG, "onBackPressed==1=" + inWhichAct);
                Intent intent = new Intent(CountryCodeActivity.this, RecordVideoActivity.class);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("countryCode", CountryCode);
                startActivity(intent);
                finish();
            }
            else {
                // Any other caller gets the current CountryCode back through RESULT_OK.
                setResultOk(CountryCode);
            }
        }

        @Override
        public void getCountryCode(String code, String countryName,int countryId) {

           if (inWhichAct.equalsIgnoreCase("otp_verify")){
                Intent intent = new Intent(this, OTPVerify.class);
                intent.putExtra("phonenum", phonenum);
                intent.putExtra("countryCode", code);
                intent.putExtra("countryId",countryId);
               SessionManager manager = new SessionManager(getApplicationContext());
               manager.setCountryId(String.valueOf(countryId));
                startActivity(intent);
                finish();
            }else if(inWhichAct.equalsIgnoreCase("bind_mobile") || inWhichAct.equalsIgnoreCase("bind_mob_frag")){

                CountryCode = code;
               // Posted as sticky so a subscriber that registers after this screen finishes still
               // receives the code.
               EventBus.getDefault().postSticky( new BindCountryCode(CountryCode));
               SessionManager manager = new SessionManager(getApplicationContext());
               manager.setCountryId(String.valueOf(countryId));
                finish();
            }else if(inWhichAct.equalsIgnoreCase("video_upload")){
               Intent intent = new Intent(CountryCodeActivity.this, RecordVideoActivity.class);
               intent.putExtra("phonenum", phonenum);
               intent.putExtra("countryCode", code);
               intent.putExtra("countryId",countryId);
               SessionManager manager = new SessionManager(getApplicationContext());
               manager.setCountryId(String.valueOf(countryId));
               startActivity(intent);
               finish();
           }else if (inWhichAct.equalsIgnoreCase("loginPhone")){
                Intent intent = new Intent(this, Login.class);
                intent.putExtra("phone", "loginbynumber");
                intent.putExtra("countryCode", code);
               SessionManager manager = new SessionManager(getApplicationContext());
               manager.setCountryId(String.valueOf(countryId));
                startActivity(intent);
                finish();
            }
            else {
                // Fallback route: returns the picked code as the result and finishes; CountryCode
                // is still updated on the instance.
                setResultOk(code);
                CountryCode = code;
            }

        }

        /**
         * The result carries country, mobile, password and confirmPass; the password extras are
         * null unless the set_password route filled them.
         */
        private void setResultOk(String countryCode) {
            Intent intent = new Intent();
            intent.putExtra("country", countryCode);
            intent.putExtra("mobile", phonenum);
            intent.putExtra("password", password);
            intent.putExtra("confirmPass", confirmPassword);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void isSuccess(Object yourPOJO, int requestCode) {
            // Appends each fetched page to the shared list rather than replacing it, so earlier
            // pages stay visible.
            if (requestCode == Constant.COUNTRY_DETAILS_FETCH){
                CountryDetailsModel countryDetailsModel = (CountryDetailsModel) yourPOJO;
                Log.e("CountryDetailFetch","Fragment =>"+ new Gson().toJson(countryDetailsModel));
                countryCodeList.addAll(countryDetailsModel.getResult().getData());
                countryCodeRecyclerAdapter.notifyDataSetChanged();
            }
        }

    @Override
    public void isError(String error) {

    }

}
