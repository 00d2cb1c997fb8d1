/*
 * Bottom-sheet style dialog that lists two fixed gender options and returns the chosen one through
 * a callback. The constructor builds the male and female entries and then init shows the list
 * through GenderAdapter, which calls genderClick back when an entry is tapped. Pressing the select
 * button reads the choice from GenderAdapter's static city field and passes it to
 * OnMyDialogResult. setDialogResult must be called before the user presses select, or the dialog
 * stays open and nothing is returned.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.Interface.GenderSelect;
import com.mivario.chat.R;
import com.mivario.chat.adapter.GenderAdapter;
import com.mivario.chat.model.GenderModel;

import java.util.ArrayList;
import java.util.List;

public class genderDialog extends Dialog implements GenderSelect {
    OnMyDialogResult myDialogResult;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    GenderAdapter cityAdapter;
    List<GenderModel> data=new ArrayList<>();
    private Context context;
    private String token;
    TextView select;

    public genderDialog(Context context,String token) {
        super(context);
        this.context=context;
        this.token=token;

        // The two entries have ids "1" and "2" and both start unselected, so the select button
        // begins inactive.
        GenderModel genderModel=new GenderModel();

        genderModel.setGender("male");
        genderModel.setGenderId("1");
        genderModel.setSelected(false);

        data.add(genderModel);

        GenderModel genderModel1=new GenderModel();

        genderModel1.setGender("female");
        genderModel1.setGenderId("2");
        genderModel1.setSelected(false);

        data.add(genderModel1);

        // init runs after data is filled, because the adapter is created from this list.
        init();
    }
    void init(){
        // Any failure while building the view is only printed, so the dialog may then never
        // appear.
        try {
            setContentView(R.layout.gender);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The full-width, wrap-height window anchored to the bottom gives the sheet look; the
            // transparent background leaves the layout's own corners visible.
            getWindow().setGravity(Gravity.BOTTOM);
            setCancelable(true);

            select = findViewById(R.id.select);
            recyclerView = findViewById(R.id.city_recycler);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            show();

            cityAdapter = new GenderAdapter(context, data, this);
            recyclerView.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();

            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens until a gender has been picked, which leaves city non-empty,
                    // and a result listener is set. Only then is the value delivered and the
                    // dialog dismissed.
                    if (!GenderAdapter.city.equals("")) {
                        if (myDialogResult != null) {
                            myDialogResult.finish(GenderAdapter.city);
                            dismiss();
                        }
                    }


                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void setDialogResult(OnMyDialogResult myDialogResult) {
        this.myDialogResult = myDialogResult;
    }




    @Override
    public void genderClick(boolean b) {
        // Only a true argument changes the button, to the active drawable. False leaves its
        // current background as it is.
        if (b){
            select.setBackground(getContext().getDrawable(R.drawable.active));
        }
    }

    /**
     * Receives the selected value taken from GenderAdapter.city when the user confirms.
     */
    public interface OnMyDialogResult {
        void finish(String result);
    }
}
