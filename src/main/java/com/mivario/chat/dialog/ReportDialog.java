/*
 * Builds and immediately shows a full-width dialog for reporting the account whose id is passed to
 * the constructor. Each of five option views sends a report through ApiManager with flag "0", the
 * checked radio button's text and the typed reason, then closes the dialog. The layout-bound
 * EventHandler and the report button instead send the typed text as both reason and details.
 * Server replies come back through the ApiResponseInterface callbacks, where only a non-empty
 * REPORT_USER result closes the dialog with a confirmation.
 */
package com.mivario.chat.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.DialogReportBinding;
import com.mivario.chat.response.ReportResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

public class ReportDialog extends Dialog implements ApiResponseInterface {
    DialogReportBinding binding;
    /**
     * Account being reported; an empty string makes the option handlers skip the request and only
     * show the confirmation.
     */
    String id;
    /**
     * Kept alongside getContext() and used for the mute broadcast and every toast.
     */
    Context context;

    public ReportDialog(Context context, String id) {
        super(context);
        this.id=id;
        this.context=context;
        init();
    }
    void init() {
        // Inflated with no parent and attached through setContentView on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_report, null, false);
        setContentView(binding.getRoot());

        // Width fills the screen and height wraps the content; the transparent background leaves
        // only the layout's own background visible.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The constructor ends up showing the dialog, so callers only need to create it; the
        // listeners below are attached after it is on screen.
        show();
        binding.setClickListener(new EventHandler(getContext()));
        // Hidden at setup, so this listener only runs if something later makes the view visible
        // again.
        binding.muteOption.setVisibility(View.GONE);
        binding.muteOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sends a broadcast carrying "muteuser" and the reported id; any exception is
                    // swallowed so the dialog still closes.
                    Intent mintent = new Intent("KAL-JOINBROADCALL");
                    mintent.putExtra("username", "muteuser");
                    mintent.putExtra("account", id);
                    context.sendBroadcast(mintent);
                }catch (Exception ex){
                }
                dismiss();
            }
        });
        // All five option handlers below share this logic and always send flag "0"; only the
        // clicked view differs.
        binding.illegalorviolence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (id.equals("")) {
                    dismiss();
                    Toast.makeText(context, "Report Submitted Successfully", Toast.LENGTH_SHORT).show();
                }else{
                    // Resolves the checked button inside the option group, whose text becomes the
                    // report reason while the typed text becomes the details.
                    RadioButton rb = findViewById(binding.option.getCheckedRadioButtonId());
                    new ApiManager(getContext(), ReportDialog.this).reportUser(id,"0", rb.getText().toString(), binding.reportReason.getText().toString());
                }

                // Runs on both branches, so the dialog closes before the server answers; the
                // success toast from isSuccess still appears because it uses the stored context.
                dismiss();

            }
        });
        binding.sexualContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id.equals("")) {
                    dismiss();
                    Toast.makeText(context, "Report Submitted Successfully", Toast.LENGTH_SHORT).show();
                }else{
                    RadioButton rb = findViewById(binding.option.getCheckedRadioButtonId());
                    new ApiManager(getContext(), ReportDialog.this).reportUser(id,"0", rb.getText().toString(), binding.reportReason.getText().toString());
                }
                dismiss();
            }
        });
        binding.endager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id.equals("")) {
                    dismiss();
                    Toast.makeText(context, "Report Submitted Successfully", Toast.LENGTH_SHORT).show();
                }else{
                    RadioButton rb = findViewById(binding.option.getCheckedRadioButtonId());
                    new ApiManager(getContext(), ReportDialog.this).reportUser(id,"0", rb.getText().toString(), binding.reportReason.getText().toString());
                }
                dismiss();
            }
        });
        binding.illegalavater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id.equals("")) {
                    dismiss();
                    Toast.makeText(context, "Report Submitted Successfully", Toast.LENGTH_SHORT).show();
                }else{
                    RadioButton rb = findViewById(binding.option.getCheckedRadioButtonId());
                    new ApiManager(getContext(), ReportDialog.this).reportUser(id,"0", rb.getText().toString(), binding.reportReason.getText().toString());
                }
                dismiss();
            }
        });
        binding.illegalposter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id.equals("")) {
                    dismiss();
                    Toast.makeText(context, "Report Submitted Successfully", Toast.LENGTH_SHORT).show();
                }else{
                    RadioButton rb = findViewById(binding.option.getCheckedRadioButtonId());
                    new ApiManager(getContext(), ReportDialog.this).reportUser(id,"0", rb.getText().toString(), binding.reportReason.getText().toString());
                }
                dismiss();
            }
        });
        // Only shows a toast and closes; no request is sent.
        binding.block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "Block Request Submitted", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        // textWatcher is already set here although declared below, because field initializers run
        // after super() and before the constructor body calls init().
        binding.reportReason.addTextChangedListener(textWatcher);
        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the typed text as both reason and details and leaves the dialog open until
                // isSuccess closes it.
                new ApiManager(getContext(), ReportDialog.this).reportUser(id, "0",binding.reportReason.getText().toString(),binding.reportReason.getText().toString());
            }
        });



    }
    /**
     * Given to the layout through setClickListener, so its methods are called from layout
     * expressions rather than from this class.
     */
    public class EventHandler {
        Context mContext;
        public EventHandler(Context context) {
            mContext = context;

        }

        /**
         * Report (0) and Report and block (1): the typed text is sent both as the reason and as the
         * details, and the dialog stays open until isSuccess closes it.
         */
        public void reportUser(int v)
        {
            // The int flag is sent as text, for example 1 becomes "1"; the reply still reaches
            // this dialog's isSuccess or isError.
            new ApiManager(mContext, ReportDialog.this).reportUser(id, String.valueOf(v), binding.reportReason.getText().toString(), binding.reportReason.getText().toString());
        }
    }

    @Override
    public void isError(String msg) {
        // The dialog stays open, so the user can try again.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object responseBody, int flag) {
        // Replies with any other flag are ignored.
        if (flag == Constant.REPORT_USER) {
           ReportResponse response=(ReportResponse) responseBody;
           // A null or empty result leaves the dialog open and shows nothing.
           if (response.getResult()!=null && response.getResult().length()>0) {
               dismiss();
               Toast.makeText(context, "Report Submitted Successfully", Toast.LENGTH_SHORT).show();
           }
        }
    }

    // Shows the report button only while a reason has been entered
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Any text at all, even a single space (length 1), makes the button visible; clearing
            // the field hides it again.
            if (s.length() == 0) {
                binding.report.setVisibility(View.GONE);
            } else {
                binding.report.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
