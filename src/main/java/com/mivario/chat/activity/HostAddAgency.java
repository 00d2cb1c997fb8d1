package com.mivario.chat.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityAddAgencyBinding;
import com.mivario.chat.response.ReportResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * The Me page's agency row: the host joins an agency by its id (addAgency); the answer says which
 * one, and the form closes.
 */
public class HostAddAgency extends AppCompatActivity implements ApiResponseInterface {

    ActivityAddAgencyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAgencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> {
            String agencyId = binding.agency.getText().toString().trim();
            if (agencyId.isEmpty()) {
                Toast.makeText(this, "Enter the agency id", Toast.LENGTH_SHORT).show();
            } else {
                new ApiManager(this, this).addAgency(agencyId);
            }
        });
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.ADD_AGENCY) {
            Toast.makeText(this, ((ReportResponse) response).getResult(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
