/*
 * Shows a user's redeemable earnings and walks them through choosing a payout country and method,
 * entering or loading the payout account, binding a phone number by one-time code, and sending a
 * withdrawal. onCreateView wires the views and fires the first ApiManager requests. Every answer
 * comes back through isSuccess, keyed by responseType, which fills the form, sets the
 * saved-account flags and rebuilds the method rows (up to three). Taps on rows, dialogs and the
 * save button go through checkMethodType, setMethodType and EventHandler.saveDetails, which branch
 * on the shared type code, the dollar amount and isPhonenoAvail to open the OTP dialog, open the
 * confirmation dialog, or call upDateAccountNewLatest directly. The UPDATE_ACCOUNT_NEW answer then
 * either finishes a phone binding or shows the success dialog, so later steps read fields such as
 * type, dollar, payForCountryID, countryCode and session_uuid after earlier answers have set them.
 */
package com.mivario.chat.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.Interfaces.WalletCashOutListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.BankEpayAccountListingActivity;
import com.mivario.chat.activity.LevelActivity;
import com.mivario.chat.activity.PaymentStatusActivity;
import com.mivario.chat.activity.WebViewEPayActivity;
import com.mivario.chat.adapter.CountryCodeListAdapter;
import com.mivario.chat.adapter.CountryListAdapter;
import com.mivario.chat.adapter.TransactionAdapter;
import com.mivario.chat.databinding.FragmentCashOutBinding;
import com.mivario.chat.dialogs_agency.BankNameListDialog;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.model.BankDetailsResponse;
import com.mivario.chat.model.IncomeReportResponce.IncomeReportFemale;
import com.mivario.chat.model.account.AccountResponse;
import com.mivario.chat.response.AddAccount.AddAccountResponse;
import com.mivario.chat.response.CountryList.CountryListData;
import com.mivario.chat.response.CountryList.CountryListResponce;
import com.mivario.chat.response.CountryList.CountryPayoutMethod;
import com.mivario.chat.response.NewWallet.WalletHistoryData;
import com.mivario.chat.response.NewWallet.WalletResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.WalletRechargeResponse;
import com.mivario.chat.response.Walletfilter.WalletfilterResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.CustomButton;
import com.mivario.chat.utils.RecyclerTouchListener;
import com.mivario.chat.utils.SessionManager;
import com.ishumei.smantifraud.SmAntiFraud;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Implements ApiResponseInterface so the ApiManager built in onCreateView can report answers to
 * isSuccess and failures to isError. It also serves as the View.OnTouchListener for the UPI form
 * fields, where onTouch attaches the live validation watchers.
 */
public class CashOutFragment extends Fragment implements ApiResponseInterface, View.OnTouchListener {
    private static final int CAMERA_PERMISSION_CODE = 100;
    FragmentCashOutBinding binding;
    ApiManager apiManager;
    TransactionAdapter adapter;
    LinearLayoutManager linearLayoutManager, countryLayoutManager;

    private static final int AUDIO_PERMISSION_CODE = 101;
    CountryListAdapter countryListAdapter;
    CountryCodeListAdapter countryCodeListAdapter;
    private CustomButton customButton;
    private TextView verifyOTPBtn, resend, getotp, timer, errorMsg;
    private EditText edtNumber, edtOTP;
    private LinearLayout toast;
    private CountDownTimer countdownTimer;
    /**
     * currentBalance holds the redeemable points from the WALLET_AMOUNT answer. thresholdLimit is
     * the minimum that setProgressBar and EventHandler.redeemCoins compare that balance against.
     */
    int currentBalance = 0, thresholdLimit = 1000;
    /**
     * Replaced as a whole by each TRANSACTION_HISTORY answer. The adapter receives
     * descendingMap(), so groups are listed in reverse of the TreeMap's natural string order of
     * their keys.
     */
    TreeMap<String, List<WalletHistoryData>> walletHistory = new TreeMap<>();
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Text of the total points from the last TRANSACTION_HISTORY answer. The panel-closing
     * handlers write it back into availableCoins, which FILTER_DATA and setProgressBar also
     * overwrite.
     */
    private String currBalance = "";
    /**
     * page is the 1-based history page last requested, and TOTAL_PAGES is the last page number the
     * server reported.
     */
    private int page = 1, TOTAL_PAGES;
    /**
     * Static, so every instance of this fragment in the process sees the same values.
     * TRANSACTION_HISTORY_NEW sets both from the income report, and dollar is parsed with
     * Float.parseFloat in saveDetails and UPDATE_ACCOUNT_NEW. Those parses need a numeric string,
     * so the report must have arrived first, because parseFloat throws NumberFormatException on
     * the initial empty string.
     */
    private static String amount = "", dollar = "";
    private static String account = "", number = "";
    /**
     * Filled from Settings.Secure.ANDROID_ID each time initOTPControls runs.
     */
    private static String android_id = "";
    private String fcmToken, verificationId;
    private Integer transactionAmount;
    private boolean isLoading = true, isLastPage = false;
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 5;
    /**
     * Payout method code chosen by the user: "1" bank transfer, "2" UPI, "3" Epay, and "5" EPay
     * Bank Transfer (the last is set only by setMethodType). The same digit strings are passed as
     * the account-kind argument of upDateAccountNewLatest, where "4" marks a phone-only update. A
     * name that matches no case in checkMethodType or setMethodType leaves the previous code in
     * place.
     */
    private String type = "";
    /**
     * Public and static, so it keeps the id of the last country picked in getCountryDailog or
     * setCountryDetailsFromBankSelection across instances. It is copied into payForCountryID at
     * the same moment.
     */
    public static String cointryId = "";
    /**
     * Receives onWalletCashoutDetails(dollar, amount) when the income report arrives, and ("0",
     * "0") as soon as the success dialog is shown.
     */
    private WalletCashOutListener walletCashOutListener;
    /**
     * Characters refused by filter. The whole inserted text is looked up as one substring of this
     * string, so a single typed character such as "@" is found and refused, while a letter such as
     * "a" is not found and is accepted.
     */
    private String blockCharacterSet = "~#^|$%&*!\\/*!@#$%^&*(){}_[]|\\?/<>,.:-\'\';§£¥.+\\ ";

    /**
     * Shared by the UPI phone field, the OTP dialog's number field and the OTP field, each paired
     * with an InputFilter.LengthFilter.
     */
    public InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Under the InputFilter contract, returning "" replaces the inserted text with
            // nothing, so the keystroke is dropped, and returning null accepts the text unchanged.
            // For a deletion the source is empty, and an empty string is contained in any string,
            // so "" is returned, which still deletes as requested.
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            } else {
                return null;
            }
        }
    };
    /**
     * isDetailEmpty is true when the server has no stored account or the stored one lacks an
     * account number. The three *Avail flags decide, in every row-building switch, whether a
     * method row shows its tvPn view (flag false) or its imgPm view (flag true).
     * isEpayAccountAvail also turns true when the server country offers a method named "Epay".
     */
    private boolean isDetailEmpty = false, isBankAccountAvail = false, isUpiAccountAvail = false, isEpayAccountAvail = false;
    /**
     * Gates the country picker and the method rows, and makes saveDetails open the OTP dialog
     * instead of the confirmation dialog when it is false. It is set true after a successful
     * binding or when a stored number exists at start.
     */
    private boolean isPhonenoAvail = false;

    /**
     * The framework re-creates fragments through this constructor; onCreateView then takes the
     * host activity as walletCashOutListener.
     */
    public CashOutFragment() {
    }

    /**
     * Used when a host supplies the listener directly. The framework's no-argument route leaves it
     * null until onCreateView reads it from the activity.
     */
    public CashOutFragment(WalletCashOutListener walletCashOutListener) {
        this.walletCashOutListener = walletCashOutListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out, container, false);
        // Hands the layout an EventHandler built with this fragment's context. Its methods, such
        // as saveDetails and redeemCoins, read and change this fragment's fields directly.
        binding.setClickListener(new EventHandler(requireContext()));
        // Falls back to the host activity, which must implement WalletCashOutListener, or the cast
        // throws ClassCastException.
        if (walletCashOutListener == null)
            walletCashOutListener = (WalletCashOutListener) requireActivity();
        // A stored value of "0" is treated like null throughout this file, meaning no phone number
        // is bound yet.
        mobileNumber = new SessionManager(requireContext()).getUserMobileNo();
        binding.heading.setText("Income Report");
        linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.rvCashTransaction.setLayoutManager(linearLayoutManager);
        customButton = binding.btnSaveDetails;
        customButton.setEnabled(false);
        // The UPI phone field refuses blocked characters and stops at 10 characters, which is also
        // the length at which its watcher hides the error label.
        int maxLength = 10;
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = this.filter;
        FilterArray[1] = new InputFilter.LengthFilter(maxLength);
        binding.etUpiPhoneNumber.setFilters(FilterArray);

        // onTouch registers the validation watchers for these fields. The UPI name field is
        // registered too but has no case there, so touching it adds nothing.
        binding.etEnterUpi.setOnTouchListener(this);
        binding.etEnterConfirmUpi.setOnTouchListener(this);
        binding.etUserUpiName.setOnTouchListener(this);
        binding.etUpiEmailId.setOnTouchListener(this);
        binding.etUpiPhoneNumber.setOnTouchListener(this);
        // With a stored number, both phone fields are prefilled, the bound number is displayed and
        // the bind prompt tvBind is hidden. Without one, tvBind stays visible, and cvPm1 checks
        // that visibility before opening the OTP dialog.
        if (mobileNumber != null && !mobileNumber.equals("0")) {
            binding.etPhoneNumber.setText(mobileNumber);
            binding.etEpayphoneNumber.setText(mobileNumber);
            isPhonenoAvail = true;

            binding.tvBindnumberdisplay.setText(mobileNumber);
            binding.tvBindnumberdisplay.setVisibility(View.VISIBLE);
            binding.llBind.setVisibility(View.VISIBLE);
            binding.imgBind.setVisibility(View.VISIBLE);
            binding.tvBind.setVisibility(View.GONE);

        } else {
            isPhonenoAvail = false;

            binding.tvBindnumberdisplay.setText("");
            binding.tvBind.setVisibility(View.VISIBLE);
            binding.imgBind.setVisibility(View.GONE);

        }
        // Toggles the account-info panel with a slide animation. On hide it writes currBalance
        // back into availableCoins, since a FILTER_DATA answer may have replaced that text with a
        // filtered total.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rlAccountinfoMAIN.getVisibility() == View.VISIBLE) {
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(requireContext(),
                            R.anim.slide_down);
                    binding.rlAccountinfoMAIN.setVisibility(View.GONE);
                    binding.rlAccountinfoMAIN.setAnimation(slideUpAnimation);
                    binding.availableCoins.setText(currBalance);
                } else {
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(requireContext(),
                            R.anim.slide_up);
                    binding.rlAccountinfoMAIN.setVisibility(View.VISIBLE);
                    binding.rlAccountinfoMAIN.setAnimation(slideUpAnimation);

                }
            }
        });
        // Tapping the main area only closes the panel (it never opens it) and restores
        // availableCoins the same way.
        binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rlAccountinfoMAIN.getVisibility() == View.VISIBLE) {
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(requireContext(),
                            R.anim.slide_down);
                    binding.rlAccountinfoMAIN.setVisibility(View.GONE);
                    binding.rlAccountinfoMAIN.setAnimation(slideUpAnimation);
                    binding.availableCoins.setText(currBalance);
                }

            }
        });
        binding.imgCloseMAIN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.rlAccountinfoMAIN.getVisibility() == View.VISIBLE) {
                    Animation slideUpAnimation = AnimationUtils.loadAnimation(requireContext(),
                            R.anim.slide_down);
                    binding.rlAccountinfoMAIN.setVisibility(View.GONE);
                    binding.rlAccountinfoMAIN.setAnimation(slideUpAnimation);
                    binding.availableCoins.setText(currBalance);
                }
            }
        });
        // Asks for this week's totals. The FILTER_DATA answer writes the first entry's credited
        // total into availableCoins.
        binding.btnThisweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiManager.getWalletHistroyFilter("this_week");

            }
        });
        binding.btnLastweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiManager.getWalletHistroyFilter("last_week");
            }
        });
        // apiManager is assigned here, after the click listeners above that use it. No listener
        // can run before onCreateView returns, so they always find it set.
        apiManager = new ApiManager(requireContext(), this);
        // The wallet balance answer feeds setProgressBar. The account-detail answer fills the form
        // and in turn asks for the wallet history.
        apiManager.getWalletAmount();
        apiManager.getAccountDetailIncomeActivity();
        binding.tvPre.setClickable(false);
        binding.tvNxt.setClickable(false);
        // Moves the page forward first, then requests it. The TRANSACTION_HISTORY answer sets
        // which pager buttons are clickable for the new page.
        binding.tvNxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page++;
                apiManager.getTransactionHistoryFemale(page);
            }
        });
        // Moves back one page. The answer makes the previous button unclickable again once page
        // reaches 1.
        binding.tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page--;
                apiManager.getTransactionHistoryFemale(page);
            }
        });
        binding.imgHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rulesDialog();
            }
        });
        // payForCountry is set only by a country picked in a dialog or by
        // setCountryDetailsFromBankSelection, not by the server country from the income report.
        // Until then this tap opens the country list rather than the method dialog.
        binding.llPaymentmethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payForCountry.equals(""))
                    getCountryDailog();
                else
                    paymentDialog();
            }
        });
        binding.tvrule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rulesDialog();
            }
        });
        binding.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), LevelActivity.class));
            }
        });
        binding.details.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), PaymentStatusActivity.class));
            }
        });

        // Opens the OTP dialog only while the bind prompt is showing, which means no number is
        // bound.
        binding.cvPm1.setOnClickListener(view -> {
            if (binding.tvBind.getVisibility() == View.VISIBLE) {
                requestOTPDialog();
            }
        });
        // Choosing a country needs a bound number. The toast appears only when mobileNumber is
        // missing or "0"; if a number exists but isPhonenoAvail was cleared, as onActivityResult
        // does for a "0" result, the tap does nothing.
        binding.rlSelectcountry.setOnClickListener(view -> {
            if (isPhonenoAvail) {
                getCountryDailog();
            } else {
                if (mobileNumber == null || mobileNumber.equals("0")) {
                    Toast.makeText(requireContext(), "Bind phone number first", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Row 1 always opens the saved-account listing with the type code from the row's label.
        // Request code 213 is what onActivityResult matches to take the picked account back.
        binding.rlMenu1.setOnClickListener(view -> {
            if (isPhonenoAvail) {
                setMethodType(binding.tvPm1.getText().toString());
                startActivityForResult(new Intent(getActivity(), BankEpayAccountListingActivity.class)
                        .putExtra("cashOutSelectType", type), 213);
            } else
                Toast.makeText(requireContext(), "Bind phone number first", Toast.LENGTH_SHORT).show();

        });
        // For row 2, an Epay row ("3") goes to the saved-account listing, and other methods open
        // their form panel directly through checkMethodType.
        binding.rlMenu2.setOnClickListener(view ->
        {

            if (isPhonenoAvail) {
                setMethodType(binding.tvPm2.getText().toString());
                if (type.equals("3")) {
                    startActivityForResult(new Intent(getActivity(), BankEpayAccountListingActivity.class)
                            .putExtra("cashOutSelectType", type), 213);
                } else {
                    checkMethodType(binding.tvPm2.getText().toString());
                }
            } else
                Toast.makeText(requireContext(), "Bind phone number first", Toast.LENGTH_SHORT).show();
        });
        // Same routing as row 2, using row 3's label.
        binding.rlMenu3.setOnClickListener(view ->
        {
            if (isPhonenoAvail) {
                setMethodType(binding.tvPm3.getText().toString());
                if (type.equals("3")) {
                    startActivityForResult(new Intent(getActivity(), BankEpayAccountListingActivity.class)
                            .putExtra("cashOutSelectType", type), 213);
                } else {
                    checkMethodType(binding.tvPm3.getText().toString());
                }
            } else
                Toast.makeText(requireContext(), "Bind phone number first", Toast.LENGTH_SHORT).show();
        });
        // The list lives in this instance, so a fresh instance fetches it again, while a view
        // recreated on the same instance reuses what is already loaded.
        if (countryListDataArrayList.size() == 0)
            apiManager.getCountryListDetail();

        // Fills mHash, which the OTP send and verify calls pass to the server.
        hash();

        return binding.getRoot();
    }

    /**
     * Computes a digest of the app's signing certificate with MessageDigest "SHA" (the SHA-1
     * alias) and Base64-encodes it with flag 0, which is Base64.DEFAULT and ends the text with a
     * newline. When several signatures are present, each pass overwrites mHash, so the last one
     * wins. Any exception is swallowed and mHash keeps its previous value.
     */
    private void hash() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                mHash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {

        }
    }


    /**
     * Takes back the result of the saved-account listing started with request code 213. A
     * cashOutSelectType extra of "0" means no saved account: the fields are cleared and unlocked
     * for fresh entry. Any other value comes with a bankDetails parcel that fills and locks the
     * fields, so what is sent matches the picked account.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 213) {
            if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                // Shows the form panel first: type "1" opens the bank panel, and any other code
                // opens the Epay panel.
                checkMethodType(type.equals("1") ? "Bank Transfer" : "Epay");
                cashOutSelectType = data.getStringExtra("cashOutSelectType");
                // Here only a null number counts as missing, unlike the "0" checks elsewhere. The
                // "0" branch below then clears the flag again.
                isPhonenoAvail = mobileNumber != null;
                if (cashOutSelectType.equals("0")) {
                    isPhonenoAvail = false;
                    binding.etUserName.setText("");
                    binding.tvBankCodeInput.setText("");
                    binding.etIfscCode.setText("");
                    binding.etAccountNumber.setText("");
                    binding.etUserAddress.setText("");
                    binding.etEmailId.setText("");

                    binding.etEnterUpi.setText("");
                    binding.etEnterConfirmUpi.setText("");
                    binding.etUserUpiName.setText("");
                    binding.etUpiEmailId.setText("");

                    binding.etUserName.setEnabled(true);
                    binding.tvBankCodeInput.setEnabled(true);
                    binding.etIfscCode.setEnabled(true);
                    binding.etAccountNumber.setEnabled(true);
                    binding.etUserAddress.setEnabled(true);
                    binding.etEmailId.setEnabled(true);

                    binding.etEnterUpi.setEnabled(true);
                    binding.etEnterConfirmUpi.setEnabled(true);
                    binding.etUserUpiName.setEnabled(true);
                    binding.etUpiEmailId.setEnabled(true);
                    binding.chooseBank.setEnabled(true);
                    // Epay name and email are cleared only when the Epay method is the one being
                    // filled.
                    if (type.equals("3")) {
                        binding.etEpayuserName.setText("");
                        binding.etEpayemailId.setText("");
                        binding.etEpayemailId.setEnabled(true);
                    }
                    // Phone fields are unlocked only when no number is stored, so a bound number
                    // stays fixed.
                    if (mobileNumber == null || mobileNumber.isEmpty()) {
                        binding.etPhoneNumber.setText("");
                        binding.etPhoneNumber.setEnabled(true);
                        binding.etEpayphoneNumber.setEnabled(true);
                    }
                } else {
                    // A null account name leaves the name field as it was. Bank name, IFSC and
                    // account number are always overwritten from the parcel.
                    BankDetailsResponse.BankDetails exchnagebeans = data.getParcelableExtra("bankDetails");
                    Log.e("exchnagebeans", data.toString());
                    if (exchnagebeans.getAccountName() != null) {
                        binding.etUserName.setText(exchnagebeans.getAccountName());
                    }
                    binding.tvBankCodeInput.setText(exchnagebeans.getBankName());
                    binding.etIfscCode.setText(exchnagebeans.getIfscCode());
                    binding.etAccountNumber.setText(exchnagebeans.getAccountNumber());
                    // For Epay the stored email is shown and locked, and a missing account name
                    // blanks the Epay name field.
                    if (type.equals("3")) {

                        binding.etEpayemailId.setText(exchnagebeans.getEmail());
                        binding.etEpayemailId.setEnabled(false);
                        if (exchnagebeans.getAccountName() != null) {
                            binding.etEpayuserName.setText(exchnagebeans.getAccountName());

                        } else {
                            binding.etEpayuserName.setText("");

                        }
                    }
                    // Locks every bank and UPI input plus the bank chooser, so the account sent
                    // later is exactly the one picked.
                    binding.etUserName.setEnabled(false);
                    binding.tvBankCodeInput.setEnabled(false);
                    binding.etIfscCode.setEnabled(false);
                    binding.etAccountNumber.setEnabled(false);
                    binding.etUserAddress.setEnabled(false);
                    binding.etEmailId.setEnabled(false);

                    binding.etEnterUpi.setEnabled(false);
                    binding.etEnterConfirmUpi.setEnabled(false);
                    binding.etUserUpiName.setEnabled(false);
                    binding.etUpiEmailId.setEnabled(false);
                    binding.chooseBank.setEnabled(false);
                }
            }
        }
    }

    /**
     * Each touch event (down, move and up each count) registers another TextWatcher on the touched
     * field. Every watcher writes the same label texts and visibility, so repeated watchers repeat
     * identical updates. Returning false lets the EditText handle the touch as usual, for focus
     * and cursor placement.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {

            case R.id.et_upi_phone_number:

                binding.etUpiPhoneNumber.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // The field's filter caps input at 10 characters, so 10 is the only length
                        // labelled "valid". At that length afterTextChanged hides the label, so
                        // the label is visible only with the "invalid" text. For example, 9 digits
                        // shows "invalid Phone number" and 10 hides it.
                        int confirmUpi = charSequence.length();
                        if (confirmUpi >= 10) {
                            binding.tvErrorU4.setText("valid Phone number");
                        } else
                            binding.tvErrorU4.setText("invalid Phone number");

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.toString().isEmpty() || editable.length() < 10) {
                            binding.tvErrorU4.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvErrorU4.setVisibility(View.INVISIBLE);
                        }
                    }

                });
                break;
            case R.id.et_enter_confirm_upi:
                binding.etEnterConfirmUpi.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Compares against the primary UPI field only when both fields have text.
                        // If either is emptied, the error label keeps whatever state it last had.
                        String upi = binding.etEnterUpi.getText().toString();
                        String confirmUpi = editable.toString();
                        if (editable.length() > 0 && upi.length() > 0) {

                            if (!upi.equals(confirmUpi)) {
                                binding.tvErrorU1.setVisibility(View.VISIBLE);
                                binding.tvErrorU1.setText("Upi Didn't Match");
                            } else {
                                binding.tvErrorU1.setVisibility(View.INVISIBLE);
                            }

                        }

                    }
                });
                break;
            case R.id.et_enter_upi:
                binding.etEnterUpi.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // An empty primary UPI field shows tvErrorU0, and any text hides it.
                        if (editable.toString().isEmpty() || editable.length() <= 0) {
                            binding.tvErrorU0.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvErrorU0.setVisibility(View.INVISIBLE);
                        }

                    }
                });
                break;
            case R.id.et_upi_email_id:
                binding.etUpiEmailId.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String User = binding.etUpiEmailId.getText().toString();

                        if (User.matches(emailPattern) && charSequence.length() > 0) {
                            binding.tvErrorU3.setText("valid email");
                        } else {
                            binding.tvErrorU3.setText("invalid email");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!editable.toString().matches(emailPattern) || editable.length() < 10) {

                            binding.tvErrorU3.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvErrorU3.setVisibility(View.INVISIBLE);
                        }
                    }

                });
                break;
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Opens a full-screen list of countryListDataArrayList. The adapter is kept in a field so a
     * GET_COUNTRY_LIST answer that arrives while the dialog is open can refresh it.
     */
    void getCountryDailog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.countrylistdailog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        countryLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        RecyclerView rv_country = (RecyclerView) dialog.findViewById(R.id.rv_country);

        RelativeLayout rl_container = (RelativeLayout) dialog.findViewById(R.id.rl_container);


        rv_country.setLayoutManager(countryLayoutManager);
        countryListAdapter = new CountryListAdapter(requireContext().getApplicationContext(), countryListDataArrayList);
        rv_country.setAdapter(countryListAdapter);
        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        // position indexes countryListDataArrayList, the same list the adapter shows. Everything,
        // including dismiss, runs inside the try, so an exception such as a null payout-method
        // list is printed and the dialog stays open.
        rv_country.addOnItemTouchListener(new com.mivario.chat.utils.RecyclerTouchListener(requireContext().getApplicationContext(), rv_country, new com.mivario.chat.utils.RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    payForCountry = countryListDataArrayList.get(position).getCountryName();
                    cointryId = String.valueOf(countryListDataArrayList.get(position).getId());
                    payForCountryID = cointryId;
                    // Replaces the working method list with the picked country's methods, which
                    // paymentDialog later reads.
                    countryPayoutMethodArrayList.clear();
                    countryPayoutMethodArrayList.addAll(countryListDataArrayList.get(position).getCountryPayoutMethods());

                    // Resets the page before the new rows are built: all form panels and rows are
                    // hidden and save is disabled until checkMethodType picks a method.
                    customButton.setEnabled(false);
                    binding.banktype.setVisibility(View.GONE);
                    binding.upitype.setVisibility(View.GONE);
                    binding.epaytype.setVisibility(View.GONE);
                    binding.rlMenu1.setVisibility(View.GONE);
                    binding.rlMenu2.setVisibility(View.GONE);
                    binding.rlMenu3.setVisibility(View.GONE);
                    // Both views of every row are made visible first. The name checks below then
                    // hide one of each pair, so a row whose name matches none of the checked names
                    // keeps both.
                    binding.tvPn1.setVisibility(View.VISIBLE);
                    binding.imgPm1.setVisibility(View.VISIBLE);
                    binding.tvPn2.setVisibility(View.VISIBLE);
                    binding.imgPm2.setVisibility(View.VISIBLE);
                    binding.tvPn3.setVisibility(View.VISIBLE);
                    binding.imgPm3.setVisibility(View.VISIBLE);
                    binding.tvBindcountryname.setText(payForCountry);
                    binding.imgBindflag.setVisibility(View.VISIBLE);
                    Glide.with(requireContext().getApplicationContext()).load(countryListDataArrayList.get(position).getFlag()).placeholder(R.drawable.default_profile).into(binding.imgBindflag);

                    // The picked country's dial code decides the OTP route: "+91" goes through
                    // otp2Factor, and anything else through otpTwillow.
                    countryCode = countryListDataArrayList.get(position).getCountryCode();
                    // Builds one page row per payout method, for one to three methods. A list of
                    // zero or more than three matches no case and leaves all rows hidden.
                    switch (countryPayoutMethodArrayList.size()) {
                        case 1:
                            binding.rlMenu1.setVisibility(View.VISIBLE);
                            binding.tvPm1.setText(countryPayoutMethodArrayList.get(0).getPaymentMethod().getName());
                            // For each known method name, the matching saved-account flag chooses
                            // the view. A saved account hides tvPn and shows imgPm, and a missing
                            // one does the reverse.
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("Bank Transfer")) {
                                if (isBankAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("UPI")) {
                                if (isUpiAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("Epay")) {
                                if (isEpayAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }

                            break;
                        case 2:
                            binding.rlMenu1.setVisibility(View.VISIBLE);
                            binding.tvPm1.setText(countryPayoutMethodArrayList.get(0).getPaymentMethod().getName());
                            binding.rlMenu2.setVisibility(View.VISIBLE);
                            binding.tvPm2.setText(countryPayoutMethodArrayList.get(1).getPaymentMethod().getName());
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("Bank Transfer")) {
                                if (isBankAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("UPI")) {
                                if (isUpiAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("Bank Transfer")) {
                                if (isBankAccountAvail) {
                                    binding.tvPn2.setVisibility(View.GONE);
                                    binding.imgPm2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn2.setVisibility(View.VISIBLE);
                                    binding.imgPm2.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("UPI")) {
                                if (isUpiAccountAvail) {
                                    binding.tvPn2.setVisibility(View.GONE);
                                    binding.imgPm2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn2.setVisibility(View.VISIBLE);
                                    binding.imgPm2.setVisibility(View.GONE);
                                }
                            }

                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("Epay")) {
                                if (isEpayAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("Epay")) {
                                if (isEpayAccountAvail) {
                                    binding.tvPn2.setVisibility(View.GONE);
                                    binding.imgPm2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn2.setVisibility(View.VISIBLE);
                                    binding.imgPm2.setVisibility(View.GONE);
                                }
                            }
                            // An "EPay Bank Transfer" method in the second slot has no
                            // saved-account flag, so its row always shows tvPn. Only this slot of
                            // the two-method case checks for that name.
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("EPay Bank Transfer")) {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            binding.rlMenu1.setVisibility(View.VISIBLE);
                            binding.tvPm1.setText(countryPayoutMethodArrayList.get(0).getPaymentMethod().getName());
                            binding.rlMenu2.setVisibility(View.VISIBLE);
                            binding.tvPm2.setText(countryPayoutMethodArrayList.get(1).getPaymentMethod().getName());
                            binding.rlMenu3.setVisibility(View.VISIBLE);
                            binding.tvPm3.setText(countryPayoutMethodArrayList.get(2).getPaymentMethod().getName());
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("Bank Transfer")) {
                                if (isBankAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("UPI")) {
                                if (isUpiAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("Bank Transfer")) {
                                if (isBankAccountAvail) {
                                    binding.tvPn2.setVisibility(View.GONE);
                                    binding.imgPm2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn2.setVisibility(View.VISIBLE);
                                    binding.imgPm2.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("UPI")) {
                                if (isUpiAccountAvail) {
                                    binding.tvPn2.setVisibility(View.GONE);
                                    binding.imgPm2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn2.setVisibility(View.VISIBLE);
                                    binding.imgPm2.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(2).getPaymentMethod().getName().equals("Bank Transfer")) {
                                if (isBankAccountAvail) {
                                    binding.tvPn3.setVisibility(View.GONE);
                                    binding.imgPm3.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn3.setVisibility(View.VISIBLE);
                                    binding.imgPm3.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(2).getPaymentMethod().getName().equals("UPI")) {
                                if (isUpiAccountAvail) {
                                    binding.tvPn3.setVisibility(View.GONE);
                                    binding.imgPm3.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn3.setVisibility(View.VISIBLE);
                                    binding.imgPm3.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(0).getPaymentMethod().getName().equals("Epay")) {
                                if (isEpayAccountAvail) {
                                    binding.tvPn1.setVisibility(View.GONE);
                                    binding.imgPm1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn1.setVisibility(View.VISIBLE);
                                    binding.imgPm1.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(1).getPaymentMethod().getName().equals("Epay")) {
                                if (isEpayAccountAvail) {
                                    binding.tvPn2.setVisibility(View.GONE);
                                    binding.imgPm2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn2.setVisibility(View.VISIBLE);
                                    binding.imgPm2.setVisibility(View.GONE);
                                }
                            }
                            if (countryPayoutMethodArrayList.get(2).getPaymentMethod().getName().equals("Epay")) {
                                if (isEpayAccountAvail) {
                                    binding.tvPn3.setVisibility(View.GONE);
                                    binding.imgPm3.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvPn3.setVisibility(View.VISIBLE);
                                    binding.imgPm3.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                    dialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Reuses the country list layout with CountryCodeListAdapter to pick a dial code for the OTP
     * dialog. It is opened only from tv_otpcountrycode, so that view exists when a pick writes to
     * it.
     */
    void getCountryCodeDailog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.countrylistdailog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        countryLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        RecyclerView rv_country = (RecyclerView) dialog.findViewById(R.id.rv_country);

        RelativeLayout rl_container = (RelativeLayout) dialog.findViewById(R.id.rl_container);


        rv_country.setLayoutManager(countryLayoutManager);
        countryCodeListAdapter = new CountryCodeListAdapter(requireContext().getApplicationContext(), countryListDataArrayList);
        rv_country.setAdapter(countryCodeListAdapter);
        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        rv_country.addOnItemTouchListener(new com.mivario.chat.utils.RecyclerTouchListener(requireContext().getApplicationContext(), rv_country, new com.mivario.chat.utils.RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A dial-code pick also sets payForCountryID, so it changes the country id sent
                // with later account updates, while payForCountry stays as it was.
                tv_otpcountrycode.setText(countryListDataArrayList.get(position).getCountryCode());
                countryCode = countryListDataArrayList.get(position).getCountryCode();
                payForCountryID = String.valueOf(countryListDataArrayList.get(position).getId());
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Shows the methods of the last picked country in their own dialog, one row per entry for one
     * to three entries. The rl_bank and rl_upi rows set the type and panel directly, cv_pm1 and
     * cv_pm2 go through checkMethodType, and cv_pm3 presets "3" before checkMethodType, which
     * replaces it when the label is one of that method's names.
     */
    void paymentDialog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.payment_method_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        ImageView back = (ImageView) dialog.findViewById(R.id.img_agency_back);
        RelativeLayout bank = (RelativeLayout) dialog.findViewById(R.id.rl_bank);
        RelativeLayout upi = (RelativeLayout) dialog.findViewById(R.id.rl_upi);
        RelativeLayout rl_menu1 = (RelativeLayout) dialog.findViewById(R.id.rl_menu1);
        RelativeLayout rl_menu2 = (RelativeLayout) dialog.findViewById(R.id.rl_menu2);
        RelativeLayout rl_menu3 = (RelativeLayout) dialog.findViewById(R.id.rl_menu3);

        CardView cv_pm1 = (CardView) dialog.findViewById(R.id.cv_pm1);
        CardView cv_pm2 = (CardView) dialog.findViewById(R.id.cv_pm2);
        CardView cv_pm3 = (CardView) dialog.findViewById(R.id.cv_pm3);
        TextView tv_pm1 = (TextView) dialog.findViewById(R.id.tv_pm1);
        TextView tv_pm2 = (TextView) dialog.findViewById(R.id.tv_pm2);
        TextView tv_pm3 = (TextView) dialog.findViewById(R.id.tv_pm3);
        if (countryPayoutMethodArrayList.size() == 1) {
            rl_menu1.setVisibility(View.VISIBLE);
            tv_pm1.setText(countryPayoutMethodArrayList.get(0).getPaymentMethod().getName());
        } else if (countryPayoutMethodArrayList.size() == 2) {
            rl_menu1.setVisibility(View.VISIBLE);
            tv_pm1.setText(countryPayoutMethodArrayList.get(0).getPaymentMethod().getName());
            rl_menu2.setVisibility(View.VISIBLE);
            tv_pm2.setText(countryPayoutMethodArrayList.get(1).getPaymentMethod().getName());
        } else if (countryPayoutMethodArrayList.size() == 3) {
            rl_menu1.setVisibility(View.VISIBLE);
            tv_pm1.setText(countryPayoutMethodArrayList.get(0).getPaymentMethod().getName());
            rl_menu2.setVisibility(View.VISIBLE);
            tv_pm2.setText(countryPayoutMethodArrayList.get(1).getPaymentMethod().getName());
            rl_menu3.setVisibility(View.VISIBLE);
            tv_pm3.setText(countryPayoutMethodArrayList.get(2).getPaymentMethod().getName());
        }

        back.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Bank choice: type "1", save enabled and the bank panel shown. The Epay panel is left as
        // it was.
        bank.setOnClickListener(view -> {
            type = "1";
            customButton.setBackground(requireContext().getDrawable(R.drawable.button_enable));
            customButton.setEnabled(true);
            binding.banktype.setVisibility(View.VISIBLE);
            binding.upitype.setVisibility(View.GONE);
            dialog.dismiss();
        });
        // UPI choice: type "2", save enabled and only the UPI panel shown among bank and UPI.
        upi.setOnClickListener(view -> {
            type = "2";
            customButton.setBackground(requireContext().getDrawable(R.drawable.button_enable));
            customButton.setEnabled(true);
            binding.banktype.setVisibility(View.GONE);
            binding.upitype.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        cv_pm1.setOnClickListener(view -> {
            checkMethodType(tv_pm1.getText().toString());
            dialog.dismiss();
        });
        cv_pm2.setOnClickListener(view -> {
            checkMethodType(tv_pm2.getText().toString());
            dialog.dismiss();
        });
        cv_pm3.setOnClickListener(view -> {
            type = "3";
            checkMethodType(tv_pm3.getText().toString());
            dialog.dismiss();
        });
    }

    /**
     * Hides all three page rows first, so after a choice only the chosen form remains. Bank, UPI
     * and Epay set their type, enable save and show exactly one form panel. "EPay Bank Transfer"
     * shows rows 1 and 2 again, leaves type unchanged and opens the web flow. Any other name just
     * leaves the rows hidden.
     */
    private void checkMethodType(String name) {
        binding.rlMenu1.setVisibility(View.GONE);
        binding.rlMenu2.setVisibility(View.GONE);
        binding.rlMenu3.setVisibility(View.GONE);
        switch (name) {
            case "Bank Transfer":
                type = "1";
                customButton.setBackground(requireContext().getDrawable(R.drawable.button_enable));
                customButton.setEnabled(true);
                binding.banktype.setVisibility(View.VISIBLE);
                binding.upitype.setVisibility(View.GONE);
                binding.epaytype.setVisibility(View.GONE);
                break;
            case "UPI":
                type = "2";
                customButton.setBackground(requireContext().getDrawable(R.drawable.button_enable));
                customButton.setEnabled(true);
                binding.banktype.setVisibility(View.GONE);
                binding.upitype.setVisibility(View.VISIBLE);
                binding.epaytype.setVisibility(View.GONE);
                break;

            case "Epay":
                type = "3";
                binding.banktype.setVisibility(View.GONE);
                binding.upitype.setVisibility(View.GONE);
                binding.epaytype.setVisibility(View.VISIBLE);
                customButton.setBackground(requireContext().getDrawable(R.drawable.button_enable));
                customButton.setEnabled(true);
                // Copies the picked country into the Epay form. Without a pick, the label keeps
                // the server country name set by TRANSACTION_HISTORY_NEW.
                if (!payForCountry.isEmpty()) {
                    binding.tvCountryNameInput.setText(payForCountry);
                }
                // The listener is set again on each Epay choice and replaces the previous one. It
                // first targets a fixed browser package. If that package is absent, startActivity
                // throws ActivityNotFoundException, and clearing the package lets the system
                // choose any app for the link.
                binding.tvEpay.setOnClickListener(view -> {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.epay.com/epayweb/register?ref=REFERRAL_ID"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.android.chrome");
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // Chrome is not installed
                        i.setPackage(null);
                        startActivity(i);
                    }
                });
                break;
            case "EPay Bank Transfer":
                binding.rlMenu1.setVisibility(View.VISIBLE);
                binding.rlMenu2.setVisibility(View.VISIBLE);
                // Appends countryCode and the session token as query values to EPAY_BANK_URL and
                // opens the result in WebViewEPayActivity under the "weburl" extra.
                String url = EPAY_BANK_URL + countryCode + "&token=" + new SessionManager(requireContext()).getUserToken();
                startActivity(new Intent(requireContext(), WebViewEPayActivity.class).putExtra("weburl", url));
                break;
        }
    }

    /**
     * Maps a row label to its type code without touching any view, so the listing and
     * checkMethodType can read the code. An unmatched label leaves type unchanged.
     */
    private void setMethodType(String name) {
        switch (name) {
            case "EPay Bank Transfer":
                type = "5";
                break;
            case "Bank Transfer":
                type = "1";

                break;
            case "UPI":
                type = "2";

                break;

            case "Epay":
                type = "3";

                break;

        }
    }

    /**
     * Shows custom_toast_minimum at the top of the screen for the long duration. The local Toast
     * named toast hides the LinearLayout field of the same name, which is used only as the inflate
     * root.
     */
    private void customToast() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast_minimum, toast);

        Toast toast = new Toast(requireContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    private String otpTwillow = "";

    //Sending OTP
    Dialog otpDialog;
    /**
     * Found in initOTPControls and written by getCountryCodeDailog when a dial code is picked.
     */
    TextView tv_otpcountrycode;
    /**
     * Static, reset to 0 when the countdown ends, on resend and on a failed binding.
     */
    private static int otpNumber;
    /**
     * Set true on each tick and false only in onFinish, so after a cancel it stays true. The next
     * guarded cancel then acts on whatever timer countdownTimer holds at that point.
     */
    boolean isRunning = false;

    /**
     * Uses request_dialog_sent when a number is stored and request_dialog otherwise.
     * initOTPControls looks up its views without null checks, so both layouts must provide every
     * id it reads.
     */
    void requestOTPDialog() {
        otpDialog = new Dialog(requireContext());
        if (mobileNumber != null && !mobileNumber.equals("0")) {
            otpDialog.setContentView(R.layout.request_dialog_sent);
        } else {
            otpDialog.setContentView(R.layout.request_dialog);
        }
        otpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        otpDialog.setCancelable(true);

        otpDialog.show();
        initOTPControls();
    }

    private NetworkCheck networkCheck;
    private Spinner spnCountryCode;
    /**
     * Country name shown for the payout. It stays empty until a country is picked, which is the
     * test llPaymentmethod and checkMethodType use.
     */
    String payForCountry = "";
    /**
     * Country id sent as the last argument of every upDateAccountNewLatest call. Set by country
     * picks, dial-code picks and the income report.
     */
    String payForCountryID = "";
    /**
     * Dial code that selects the OTP provider route and prefixes the number in phone. "+91" is
     * both the default and the value that selects otp2Factor.
     */
    private String countryCode = "+91";
    private static String phone = "";
    ArrayList<String> countryCodeArrayList = new ArrayList<>();
    /**
     * Grows by every GET_COUNTRY_LIST answer. Both country dialogs and the dial-code list read it
     * by position.
     */
    ArrayList<CountryListData> countryListDataArrayList = new ArrayList<>();
    /**
     * Methods of the country picked in the dialog, cleared and refilled on each pick and read by
     * paymentDialog.
     */
    ArrayList<CountryPayoutMethod> countryPayoutMethodArrayList = new ArrayList<>();
    /**
     * Methods of the server-side country from the last income report, replaced with a new list on
     * each report.
     */
    ArrayList<com.mivario.chat.response.CountryList.CountryPayoutMethod> countryPayoutMethodServerArrayList = new ArrayList<>();
    String countryCodeServer = "";

    /**
     * Finds the OTP dialog's views, limits the number field to 13 characters and the code field to
     * 6 (both also pass through filter), and wires get, resend and verify. When a number is
     * already stored it sends a code right away. The number is tied to the account only after a
     * verify answer and, if needed, the UPDATE_ACCOUNT_NEW answer.
     */
    private void initOTPControls() {

        networkCheck = new NetworkCheck();
        resend = (TextView) otpDialog.findViewById(R.id.resend);
        getotp = (TextView) otpDialog.findViewById(R.id.get_otp);
        timer = (TextView) otpDialog.findViewById(R.id.timer);
        spnCountryCode = (Spinner) otpDialog.findViewById(R.id.ccp);
        errorMsg = (TextView) otpDialog.findViewById(R.id.error_msg);
        // Appends each loaded country's dial code on every opening without clearing, so the list
        // holds one copy per opening.
        for (int i = 0; i < countryListDataArrayList.size(); i++) {
            countryCodeArrayList.add(countryListDataArrayList.get(i).getCountryCode());
        }
        edtOTP = (EditText) otpDialog.findViewById(R.id.otp);
        edtNumber = (EditText) otpDialog.findViewById(R.id.input_number);
        // A stored number is shown and locked, so codes go only to that number.
        if (mobileNumber != null && !mobileNumber.equals("0")) {
            edtNumber.setText(mobileNumber);
            edtNumber.setEnabled(false);
        }
        verifyOTPBtn = (TextView) otpDialog.findViewById(R.id.verify);
        tv_otpcountrycode = (TextView) otpDialog.findViewById(R.id.tv_otpcountrycode);
        // Long-press and selection are turned off on the code field.
        edtOTP.setLongClickable(false);
        edtOTP.setTextIsSelectable(false);
        android_id = Settings.Secure.getString(requireContext().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        int maxLength = 13;
        //assign length to filter.
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = this.filter;
        FilterArray[1] = new InputFilter.LengthFilter(maxLength);
        edtNumber.setFilters(FilterArray);
        int maxLength2 = 6;
        InputFilter[] FilterArray2 = new InputFilter[2];
        FilterArray2[0] = this.filter;
        FilterArray2[1] = new InputFilter.LengthFilter(maxLength2);
        edtOTP.setFilters(FilterArray2);

        // The income report can set countryCode from the server, so a null falls back to "+91". An
        // empty or null payForCountryID falls back to "1" so binding updates still carry an id.
        if (countryCode == null) {
            countryCode = "+91";
        }

        if (payForCountryID == null || payForCountryID.isEmpty()) {
            payForCountryID = "1";
        }
        tv_otpcountrycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCountryCodeDailog();
            }
        });
        // With a stored number, the number entry row is hidden, the countdown starts and a code is
        // sent as the dialog opens, with no tap needed. phone is the dial code joined to the
        // number, so "+91" and "12345" give "+9112345".
        if (mobileNumber != null && !mobileNumber.equals("0")) {
            LinearLayout verifyNum = (LinearLayout) otpDialog.findViewById(R.id.inputNumLay);
            verifyNum.setVisibility(View.GONE);
            TextView topHeading = (TextView) otpDialog.findViewById(R.id.topHeading);
            TextView bottomHeading = (TextView) otpDialog.findViewById(R.id.bottomHeading);
            topHeading.setText("Enter your OTP");
            bottomHeading.setText("The SMS verification code is required to withdraw. Please enter the verification code received by " + countryCode + mobileNumber);
            getotp.setVisibility(View.GONE);
            resend.setVisibility(View.GONE);
            errorMsg.setText("");
            timer();
            timer.setVisibility(View.VISIBLE);
            phone = countryCode + mobileNumber;
            edtNumber.setEnabled(false);
            // "+91" sends through sendOtp2Factor, and any other dial code through otpTwillow with
            // the SmAntiFraud device id and mHash. Both answers store session_uuid for the verify
            // step.
            if (countryCode.equals("+91")) {
                sendOtp2Factor();
            } else {
                apiManager.otpTwillow(countryCode, mobileNumber, SmAntiFraud.getDeviceId(), mHash);
            }
        }
        // A running countdown is cancelled before timer() creates a new one, so only one timer
        // writes the label. The number is read from the field, which for a stored number already
        // holds mobileNumber.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkCheck.isNetworkAvailable(requireContext().getApplicationContext())) {
                    getotp.setVisibility(View.GONE);
                    resend.setVisibility(View.GONE);
                    if (isRunning) {
                        countdownTimer.cancel();
                    }
                    errorMsg.setText("");
                    timer();
                    timer.setVisibility(View.VISIBLE);
                    otpNumber = 0;
                    phone = countryCode + edtNumber.getText().toString();
                    edtNumber.setEnabled(false);
                    if (countryCode.equals("+91")) {
                        sendOtp2Factor();
                    } else {
                        apiManager.otpTwillow(countryCode, edtNumber.getText().toString(), SmAntiFraud.getDeviceId(), mHash);
                    }
                } else {
                    Toast.makeText(requireContext().getApplicationContext(), "Check your connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sends the first code for a typed number. An empty field only shows a toast, and a
        // network check comes first, as in resend.
        getotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkCheck.isNetworkAvailable(requireContext().getApplicationContext())) {
                    if (TextUtils.isEmpty(edtNumber.getText().toString())) {
                        Toast.makeText(requireContext(), "Please enter number", Toast.LENGTH_SHORT).show();
                    } else {
                        getotp.setVisibility(View.GONE);
                        resend.setVisibility(View.GONE);
                        errorMsg.setText("");
                        timer();
                        timer.setVisibility(View.VISIBLE);
                        phone = countryCode + edtNumber.getText().toString();
                        edtNumber.setEnabled(false);
                        if (countryCode.equals("+91")) {
                            sendOtp2Factor();
                        } else {
                            apiManager.otpTwillow(countryCode, edtNumber.getText().toString(), SmAntiFraud.getDeviceId(), mHash);
                        }
                    }
                } else {
                    Toast.makeText(requireContext().getApplicationContext(), "Check your connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextUtils.isEmpty(edtNumber.getText().toString());


        // Needs a number of at least 8 characters and a non-empty code, then verifies through the
        // same route the dial code chose for sending. session_uuid must come from a successful
        // send answer.
        verifyOTPBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edtNumber.getText().toString()) || edtNumber.getText().toString().length() < 8) {
                    Toast.makeText(requireContext(), "Please enter valid number", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edtOTP.getText().toString())) {
                    Toast.makeText(requireContext(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {

                    if (networkCheck.isNetworkAvailable(requireContext().getApplicationContext())) {
                        if (countryCode.equals("+91")) {
                            verifyOtp2Factor();
                        } else {
                            apiManager.otpTwillowVerify(session_uuid, edtOTP.getText().toString(), mHash);
                        }
                    } else {
                        Toast.makeText(requireContext().getApplicationContext(), "Check your connection.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Enables verify from 4 trimmed characters on. For example, "123" keeps it
                // disabled with the button_gradient background, and "1234" enables it. The filter
                // stops input at 6.
                if (charSequence.toString().trim().length() != 0 && charSequence.toString().trim().length() >= 4) {
                    verifyOTPBtn.setBackground(requireContext().getApplicationContext().getDrawable(R.drawable.button_enable));
                    verifyOTPBtn.setEnabled(true);
                } else {
                    verifyOTPBtn.setEnabled(false);
                    verifyOTPBtn.setBackground(requireContext().getApplicationContext().getDrawable(R.drawable.button_gradient));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Session id from the last successful GET_OTP_2FACTOR or GET_OTP_TWILLOW answer, passed to
     * both verify calls.
     */
    private String session_uuid = "";

    /**
     * Opens an HTTP connection to uri[0] and reads only the response code. The body and any
     * IOException are discarded, and the result passed on is always null.
     */
    class RequestTask extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... uri) {

            HttpURLConnection urlConnection;

            try {
                URL url = new URL(uri[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.getResponseCode();
            } catch (IOException e) {
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }

    /**
     * Sends the raw typed number with its dial code as a separate argument, together with the
     * device id and signature hash.
     */
    private void sendOtp2Factor() {

        apiManager.otp2Factor(countryCode, edtNumber.getText().toString(), SmAntiFraud.getDeviceId(), mHash);

    }

    /**
     * Checks again for an empty code, since this runs on the verify tap path.
     */
    private void verifyOtp2Factor() {
        if (edtOTP.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "Invalid or Empty OTP", Toast.LENGTH_LONG).show();
        } else
            apiManager.otp2FactorVerify(session_uuid, edtOTP.getText().toString(), mHash);
    }

    /**
     * Counts down 120 seconds in 1-second ticks, showing whole seconds left, for example about 120
     * at start down to 1. On finish it shows resend and unlocks the number field, even for a
     * stored number. Each call creates a new timer without cancelling the old one, so callers
     * cancel first when isRunning is set.
     */
    private void timer() {
        countdownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                isRunning = true;
                timer.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                isRunning = false;
                otpNumber = 0;
                getotp.setVisibility(View.GONE);
                timer.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
                edtNumber.setEnabled(true);
            }
        }.start();
    }

    /**
     * Confirmation dialog for a withdrawal once dollar is at least 10 and a number is bound. It
     * shows the account for the current type (account number, UPI id or Epay email), the fee and
     * the amount after the fee. Its request button sends upDateAccountNewLatest with the fields of
     * that type. Another type, such as "5", shows an empty account line, and the request button
     * then sends nothing.
     */
    void requestDialog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.payment_request_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView save = (TextView) dialog.findViewById(R.id.btn_request);
        TextView tv_transactionAmount = (TextView) dialog.findViewById(R.id.tv_transactionAmount);
        ImageView back = (ImageView) dialog.findViewById(R.id.img_agency_back);
        TextView amount_tv = (TextView) dialog.findViewById(R.id.amount);
        TextView amount1_tv = (TextView) dialog.findViewById(R.id.amount1);
        TextView account = (TextView) dialog.findViewById(R.id.account);

        if (type.equals("1")) {
            account.setText(binding.etAccountNumber.getText().toString());
        } else if (type.equals("2")) {
            account.setText(binding.etEnterUpi.getText().toString());
        } else if (type.equals("3")) {
            account.setText(binding.etEpayemailId.getText().toString());
        }
        // Subtracts the payout fee from the INR amount and shows the result, leaving the static
        // amount as the report gave it. For example, "1500" with a fee of 30 shows "1470.0", because
        // String.valueOf of a float always carries a decimal part. amount must hold a numeric string
        // here. transactionAmount is an Integer that stays null until the income report arrives,
        // and unboxing null throws.
        String payout = String.valueOf(Float.parseFloat(amount) - transactionAmount);
        tv_transactionAmount.setText("\u20B9" + transactionAmount);
        amount_tv.setText("\u20B9" + payout);
        amount1_tv.setText("\u20B9" + payout);

        // Closing the dialog without a request gives the page's save button back.
        dialog.setOnCancelListener(d -> customButton.setEnabled(true));
        back.setOnClickListener(view -> {
            dialog.cancel();
        });
        // The button disables itself on the first tap so a second tap cannot send again. dismiss()
        // does not fire the cancel listener, so after this tap the page's save button comes back
        // only with the UPDATE_ACCOUNT_NEW answer.
        save.setOnClickListener(view -> {
            save.setEnabled(false);
            if (type.equals("1")) {
                apiManager.upDateAccountNewLatest(binding.etUserName.getText().toString(), binding.tvBankCodeInput.getText().toString(), binding.etIfscCode.getText().toString().trim(), binding.etAccountNumber.getText().toString(), "", binding.etUserAddress.getText().toString(), binding.etEmailId.getText().toString(), binding.etPhoneNumber.getText().toString(), "", "1", payForCountryID);
                Log.e("IncomeReportActivity", "clickType " + type);
            } else if (type.equals("3")) {
                apiManager.upDateAccountNewLatest(binding.etEpayuserName.getText().toString(), "=", "", "", "", "", binding.etEpayemailId.getText().toString(), binding.etEpayphoneNumber.getText().toString(), "", "3", payForCountryID);

            } else if (type.equals("2")) {
                // UPI requires all four UPI fields. When any is empty, only a toast appears and no
                // request is sent.
                if (isMandatoryFieldsUpi()) {
                    apiManager.upDateAccountNewLatest(binding.etUserUpiName.getText().toString(), "", "", "", "", "", "", binding.etUpiPhoneNumber.getText().toString(), binding.etEnterUpi.getText().toString(), "2", payForCountryID);
                    Log.e("IncomeReportActivity", "clickType " + type);
                } else {
                    Toast.makeText(requireContext(), "empty", Toast.LENGTH_SHORT).show();
                }
            }
            dialog.dismiss();
        });
    }

    /**
     * Confirms a sent withdrawal and at once tells the listener the cash-out amounts are ("0",
     * "0"). Its button refetches the balance and account details, which leads to a new income
     * report.
     */
    void successDialog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.success_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView save = (TextView) dialog.findViewById(R.id.btn_save_details);
        ImageView back = (ImageView) dialog.findViewById(R.id.img_agency_back);

        back.setOnClickListener(view -> {
            dialog.dismiss();
        });

        save.setOnClickListener(view -> {
            dialog.dismiss();
            apiManager.getWalletAmount();
            apiManager.getAccountDetailIncomeActivity();
        });
        walletCashOutListener.onWalletCashoutDetails("0", "0");

    }

    /**
     * Shows the rules layout at its own size. The view with id logout only closes it.
     */
    void rulesDialog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.rules_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        TextView ok = (TextView) dialog.findViewById(R.id.logout);
        ok.setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * Handles every ApiManager answer, with each responseType handled in its own block. The blocks
     * run in order, and from WALLET_AMOUNT on they form one else-if chain.
     */
    @Override
    public void isSuccess(Object response, int responseType) {
        // An answer to a page that the system has since replaced, e.g. after the phone turned,
        // has no screen to show on.
        if (getContext() == null) {
            return;
        }

        // A send answer from the 2Factor route keeps session_uuid for verify. A failure shows the
        // server's error text.
        if (responseType == Constant.GET_OTP_2FACTOR) {
            OtpTwillowResponce otpTwillowResponce = (OtpTwillowResponce) response;
            if (otpTwillowResponce.getSuccess()) {
                session_uuid = otpTwillowResponce.getSession_uuid();
            } else {
                Toast.makeText(getContext(), otpTwillowResponce.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }
        // After a verified code, a number that was already stored is marked bound on the page and
        // in SessionManager, and the dialog closes. For a new number, an account update of kind
        // "4" carrying the typed number is sent instead, and its UPDATE_ACCOUNT_NEW answer
        // completes the binding while the dialog is still open.
        if (responseType == Constant.GET_OTP_2FACTOR_VERIFY) {
            OtpTwillowVerifyResponse otpTwillowVerifyResponse = (OtpTwillowVerifyResponse) response;
            if (otpTwillowVerifyResponse.getSuccess()) {
                if (mobileNumber != null && !mobileNumber.equals("0")) {
                    binding.tvBindnumberdisplay.setVisibility(View.VISIBLE);
                    binding.tvBindnumberdisplay.setText(edtNumber.getText().toString());
                    binding.llBind.setVisibility(View.VISIBLE);
                    binding.imgBind.setVisibility(View.VISIBLE);
                    binding.tvBind.setVisibility(View.GONE);
                    new SessionManager(requireContext()).setUserMobileNo(edtNumber.getText().toString());
                    mobileNumber = edtNumber.getText().toString();
                    otpDialog.dismiss();
                    isPhonenoAvail = true;
                } else
                    apiManager.upDateAccountNewLatest("", "", "", "", "", "", "", edtNumber.getText().toString(), "", "4", payForCountryID);
            } else {
                Toast.makeText(getContext(), "Mobile number changed during request otp.", Toast.LENGTH_LONG).show();
            }
        }


        // Same handling as the 2Factor verify answer, for the otpTwillow route, with a different
        // failure message.
        if (responseType == Constant.GET_OTP_TWILLOW_VERIFY) {
            OtpTwillowVerifyResponse otpTwillowVerifyResponse = (OtpTwillowVerifyResponse) response;
            if (otpTwillowVerifyResponse.getSuccess()) {
                if (mobileNumber != null && !mobileNumber.equals("0")) {
                    binding.tvBindnumberdisplay.setVisibility(View.VISIBLE);
                    binding.tvBindnumberdisplay.setText(edtNumber.getText().toString());
                    binding.llBind.setVisibility(View.VISIBLE);
                    binding.imgBind.setVisibility(View.VISIBLE);
                    binding.tvBind.setVisibility(View.GONE);
                    new SessionManager(requireContext()).setUserMobileNo(edtNumber.getText().toString());
                    mobileNumber = edtNumber.getText().toString();
                    otpDialog.dismiss();
                    isPhonenoAvail = true;
                } else
                    apiManager.upDateAccountNewLatest("", "", "", "", "", "", "", edtNumber.getText().toString(), "", "4", payForCountryID);
            } else {
                Toast.makeText(getContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
            }
        }

        // Send answer from the otpTwillow route, handled like the 2Factor send answer.
        if (responseType == Constant.GET_OTP_TWILLOW) {
            OtpTwillowResponce otpTwillowResponce = (OtpTwillowResponce) response;
            if (otpTwillowResponce.getSuccess()) {
                session_uuid = otpTwillowResponce.getSession_uuid();
            } else {
                Toast.makeText(getContext(), otpTwillowResponce.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }

        // Appends each answer to the shared list. Only the country dialog's adapter is refreshed,
        // and the dial-code dialog reads the list again when it opens.
        if (responseType == Constant.GET_COUNTRY_LIST) {
            CountryListResponce countryListResponce = (CountryListResponce) response;
            countryListDataArrayList.addAll(countryListResponce.getResult().getData());
            try {
                if (countryListAdapter != null)
                    countryListAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Save is enabled again first, whatever the outcome. A successful answer marks the number
        // as bound. edtNumber is null when the OTP dialog never opened, and then the displayed
        // number is left as it was.
        if (responseType == Constant.UPDATE_ACCOUNT_NEW) {
            customButton.setEnabled(true);
            try {
                AccountResponse updateAccountDetailResponce = (AccountResponse) response;
                Log.e("UpdateData", "UpdateData1 " + updateAccountDetailResponce.getResult());

                if (updateAccountDetailResponce.getSuccess()) {
                    binding.tvBindnumberdisplay.setVisibility(View.VISIBLE);
                    if (edtNumber != null)
                        binding.tvBindnumberdisplay.setText(edtNumber.getText().toString());
                    binding.llBind.setVisibility(View.VISIBLE);
                    binding.imgBind.setVisibility(View.VISIBLE);
                    isPhonenoAvail = true;
                    binding.tvBind.setVisibility(View.GONE);

                    // An answer that comes while the OTP dialog is open is the number's binding,
                    // not a withdrawal: the next tap on save sends the request.
                    boolean bound = otpDialog != null && otpDialog.isShowing();
                    if (bound) {
                        otpDialog.dismiss();
                        new SessionManager(requireContext()).setUserMobileNo(edtNumber.getText().toString());
                    }

                    // Cancels a countdown that may still be running, since the code step is over.
                    if (isRunning) {
                        countdownTimer.cancel();

                    }
                    if (bound) return;

                    // Both branches act the same. A withdrawal-sized dollar amount (10 or more)
                    // with type "1", "2" or "3" resets dollar to "0" and shows the success dialog.
                    // For example, "12.5" with type "2" shows it once, and a later save before the
                    // next report sees 0. A value such as "5" shows nothing.
                    if (isDetailEmpty) {
                        float dollar1 = Float.parseFloat(dollar);
                        if (type.equals("2") && dollar1 >= 10) {
                            dollar = "0";
                            successDialog();
                        }
                        if (type.equals("1") && dollar1 >= 10) {
                            dollar = "0";
                            successDialog();
                        }
                        if (type.equals("3") && dollar1 >= 10) {
                            dollar = "0";
                            successDialog();
                        }
                        if (type.equals("4")) {
                            apiManager.getAccountDetailIncomeActivity();
                        }

                    } else {
                        float dollar1 = Float.parseFloat(dollar);

                        if (type.equals("2") && dollar1 >= 10) {
                            dollar = "0";
                            successDialog();
                        }
                        if (type.equals("1") && dollar1 >= 10) {
                            dollar = "0";
                            successDialog();
                        }
                        if (type.equals("3") && dollar1 >= 10) {
                            dollar = "0";
                            successDialog();
                        }
                        if (type.equals("4")) {
                            apiManager.getAccountDetailIncomeActivity();
                        }
                    }
                } else {
                    // A failed binding while the OTP dialog is open shows the server error and
                    // returns the dialog to fresh number entry: field cleared and unlocked,
                    // get-code visible, countdown stopped.
                    if (otpDialog != null && otpDialog.isShowing()) {
                        errorMsg.setText(updateAccountDetailResponce.getError());
                        otpNumber = 0;
                        phone = "";
                        getotp.setVisibility(View.VISIBLE);
                        timer.setVisibility(View.GONE);
                        resend.setVisibility(View.GONE);
                        edtNumber.setText("");
                        edtNumber.setEnabled(true);
                        if (isRunning)
                            countdownTimer.cancel();
                    }
                }
            } catch (Exception e) {
                // Any exception thrown in the block above ends up here, and only the Epay type
                // shows the "Updated" toast.
                if (type.equals("3")) {
                    Toast.makeText(requireContext().getApplicationContext(), "Updated", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Asks for the wallet history first, then fills the bank, UPI and Epay forms from the
        // first stored record. The flags set below are read by the TRANSACTION_HISTORY_NEW block
        // when it chooses row views.
        if (responseType == Constant.GET_ADD_ACCOUNT_DETAIL) {
            AddAccountResponse accountDetailResponce = (AddAccountResponse) response;
            Log.e("AccountData", "AccountDataResult1 " + accountDetailResponce.getResult());
            apiManager.getWalletHistoryFemaleNewIncomeActivity();
            if (accountDetailResponce != null && accountDetailResponce.getResult().size() > 0) {
                binding.etUserName.setText(accountDetailResponce.getResult().get(0).getAccountName());
                binding.tvBankCodeInput.setText(accountDetailResponce.getResult().get(0).getBankName());
                binding.etIfscCode.setText(accountDetailResponce.getResult().get(0).getIfscCode());
                binding.etAccountNumber.setText(accountDetailResponce.getResult().get(0).getAccountNumber());
                binding.etUserAddress.setText(accountDetailResponce.getResult().get(0).getAddress());
                binding.etEmailId.setText(accountDetailResponce.getResult().get(0).getEmail());

                binding.etEnterUpi.setText(accountDetailResponce.getResult().get(0).getUpi_id());
                binding.etEnterConfirmUpi.setText(accountDetailResponce.getResult().get(0).getUpi_id());
                binding.etUserUpiName.setText(accountDetailResponce.getResult().get(0).getAccountName());
                binding.etUpiEmailId.setText(accountDetailResponce.getResult().get(0).getEmail());
                isDetailEmpty = false;
                try {

                    // Epay counts as saved when the record has an email.
                    if (accountDetailResponce.getResult().get(0).getEmail() == null || accountDetailResponce.getResult().get(0).getEmail().isEmpty()) {
                        isEpayAccountAvail = false;
                    } else {
                        isEpayAccountAvail = true;
                    }
                } catch (Exception ex) {
                    isEpayAccountAvail = false;
                }

                try {

                    // A missing account number marks the details as empty, but leaves
                    // isBankAccountAvail unchanged rather than setting it false.
                    if (accountDetailResponce.getResult().get(0).getAccountNumber() == null || accountDetailResponce.getResult().get(0).getAccountNumber().isEmpty()) {
                        isDetailEmpty = true;

                    } else {
                        isBankAccountAvail = true;
                    }
                } catch (Exception ex) {
                    isBankAccountAvail = false;
                }

                try {

                    if (accountDetailResponce.getResult().get(0).getUpi_id() != null && !accountDetailResponce.getResult().get(0).getUpi_id().isEmpty()) {
                        isUpiAccountAvail = true;
                    } else {
                        isUpiAccountAvail = false;
                    }
                } catch (Exception ex) {
                    isUpiAccountAvail = false;
                }


                binding.etEpayuserName.setText(accountDetailResponce.getResult().get(0).getAccountName());
                binding.etEpayemailId.setText(accountDetailResponce.getResult().get(0).getEmail());

            } else {
                // With no stored record, isDetailEmpty becomes true and the three saved-account
                // flags keep their previous values.
                isDetailEmpty = true;
            }
        }
        if (responseType == Constant.WALLET_AMOUNT) {
            WalletBalResponse walletBalResponse = (WalletBalResponse) response;
            currentBalance = walletBalResponse.getResult().getRedemablePoints();
            setProgressBar(currentBalance);
        } else if (responseType == Constant.TRANSACTION_HISTORY) {
            WalletResponce walletResponce = (WalletResponce) response;
            walletHistory = walletResponce.getResult().getWalletHistory();
            TOTAL_PAGES = walletResponce.getResult().getLastPage();
            adapter = new TransactionAdapter(requireContext(), walletHistory.descendingMap());
            binding.rvCashTransaction.setAdapter(adapter);
            currBalance = walletResponce.getResult().getWalletBalance().getTotalPoint().toString();
            binding.availableCoins.setText(currBalance);
            loading = true;
            if (page == 1) {
                binding.tvPre.setClickable(false);
                binding.tvNxt.setClickable(true);

            } else if (page == TOTAL_PAGES) {
                binding.tvPre.setClickable(true);
                binding.tvNxt.setClickable(false);
            } else {
                binding.tvPre.setClickable(true);
                binding.tvNxt.setClickable(true);
            }
        } else if (responseType == Constant.REDEEM_EARNING && getContext() != null) {
            // After a redeem request, the balance is fetched again so the progress bar reflects
            // the spent points.
            WalletRechargeResponse rechargeResponse = (WalletRechargeResponse) response;
            Toast.makeText(requireContext(), "Redeem request sent successfully", Toast.LENGTH_LONG).show();
            apiManager.getWalletAmount();
        } else if (responseType == Constant.FILTER_DATA) {
            WalletfilterResponce walletfilterResponce = (WalletfilterResponce) response;
            // Expects at least one history entry and shows the first one's credited total.
            binding.availableCoins.setText(walletfilterResponce.getResult().getWalletHistory().get(0).getTotalCredited());
        } else if (responseType == Constant.TRANSACTION_HISTORY_NEW) {
            IncomeReportFemale incomeReportFemale = (IncomeReportFemale) response;
            // Numeric defaults are set before the try, so if reading the report throws at its
            // first step, later Float.parseFloat calls on amount and dollar still see "0".
            amount = "0";
            dollar = "0";
            transactionAmount = 0;
            // Every later step sits in the same try with an empty catch, so any exception skips
            // the remaining steps, while values set before it stay set.
            try {
                amount = incomeReportFemale.getResult().getAmountInr();
                dollar = incomeReportFemale.getResult().getAmountDollor();
                transactionAmount = incomeReportFemale.getPayoutFees().getPayoutFee();
                binding.tvEarningdata.setText(incomeReportFemale.getResult().getRedeemPoint() + " Beans");
                binding.tvDollardata.setText("$ " + incomeReportFemale.getResult().getAmountDollor() + " = ₹ " + incomeReportFemale.getResult().getAmountInr());
                // The host learns the dollar and INR amounts as soon as they are known.
                walletCashOutListener.onWalletCashoutDetails(dollar, amount);
                countryCodeServer = incomeReportFemale.getCountryData().getCountryDetails().getCountryCode();
                binding.tvBindcountryname.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryName());
                // The server's country becomes the default payout country id, and its dial code
                // becomes the OTP route. payForCountry stays empty, so tapping the method area
                // still opens the country list.
                payForCountryID = incomeReportFemale.getCountryData().getCountryDetails().getCountryId();
                binding.tvCountryNameInput.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryName());
                countryCode = incomeReportFemale.getCountryData().getCountryDetails().getCountryCode();
                binding.imgBindflag.setVisibility(View.VISIBLE);
                Glide.with(requireContext().getApplicationContext()).load(incomeReportFemale.getCountryData().getCountryDetails().getFlag()).placeholder(R.drawable.default_profile).into(binding.imgBindflag);
                countryPayoutMethodServerArrayList = new ArrayList<>();
                countryPayoutMethodServerArrayList.addAll(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods());
                // Marks Epay as saved when the server country offers it, stopping at the first
                // match. This block never clears the flag.
                for (int i = 0; i < countryPayoutMethodServerArrayList.size(); i++) {
                    if (incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(i).getPaymentMethod().getName().equals("Epay")) {
                        isEpayAccountAvail = true;
                        break;
                    }
                }

                // Hides every row and form and disables save before rebuilding, so only the server
                // country's methods remain.
                binding.rlMenu1.setVisibility(View.GONE);
                binding.rlMenu2.setVisibility(View.GONE);
                binding.rlMenu3.setVisibility(View.GONE);
                binding.banktype.setVisibility(View.GONE);
                binding.upitype.setVisibility(View.GONE);
                binding.epaytype.setVisibility(View.GONE);
                customButton.setEnabled(false);
                customButton.setBackground(getResources().getDrawable(R.drawable.button_gradient));
                // Same row building as the country pick, for one to three methods. This copy has
                // no "EPay Bank Transfer" special case, and zero or more than three methods leave
                // every row hidden.
                switch (countryPayoutMethodServerArrayList.size()) {
                    case 1:
                        binding.rlMenu1.setVisibility(View.VISIBLE);
                        binding.tvPm1.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(0).getPaymentMethod().getName());
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("Bank Transfer")) {
                            if (isBankAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("UPI")) {
                            if (isUpiAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("Epay")) {
                            if (isEpayAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 2:
                        binding.rlMenu1.setVisibility(View.VISIBLE);
                        binding.tvPm1.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(0).getPaymentMethod().getName());
                        binding.rlMenu2.setVisibility(View.VISIBLE);
                        binding.tvPm2.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(1).getPaymentMethod().getName());
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("Bank Transfer")) {
                            if (isBankAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("UPI")) {
                            if (isUpiAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(1).getPaymentMethod().getName().equals("Bank Transfer")) {
                            if (isBankAccountAvail) {
                                binding.tvPn2.setVisibility(View.GONE);
                                binding.imgPm2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(1).getPaymentMethod().getName().equals("UPI")) {
                            if (isUpiAccountAvail) {
                                binding.tvPn2.setVisibility(View.GONE);
                                binding.imgPm2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                        }

                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("Epay")) {
                            if (isEpayAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(1).getPaymentMethod().getName().equals("Epay")) {
                            if (isEpayAccountAvail) {
                                binding.tvPn2.setVisibility(View.GONE);
                                binding.imgPm2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 3:
                        binding.rlMenu1.setVisibility(View.VISIBLE);
                        binding.tvPm1.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(0).getPaymentMethod().getName());
                        binding.rlMenu2.setVisibility(View.VISIBLE);
                        binding.tvPm2.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(1).getPaymentMethod().getName());
                        binding.rlMenu3.setVisibility(View.VISIBLE);
                        binding.tvPm3.setText(incomeReportFemale.getCountryData().getCountryDetails().getCountryPayoutMethods().get(2).getPaymentMethod().getName());
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("Bank Transfer")) {
                            if (isBankAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("UPI")) {
                            if (isUpiAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(1).getPaymentMethod().getName().equals("Bank Transfer")) {
                            if (isBankAccountAvail) {
                                binding.tvPn2.setVisibility(View.GONE);
                                binding.imgPm2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(1).getPaymentMethod().getName().equals("UPI")) {
                            if (isUpiAccountAvail) {
                                binding.tvPn2.setVisibility(View.GONE);
                                binding.imgPm2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(2).getPaymentMethod().getName().equals("Bank Transfer")) {
                            if (isBankAccountAvail) {
                                binding.tvPn3.setVisibility(View.GONE);
                                binding.imgPm3.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn3.setVisibility(View.VISIBLE);
                                binding.imgPm3.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(2).getPaymentMethod().getName().equals("UPI")) {
                            if (isUpiAccountAvail) {
                                binding.tvPn3.setVisibility(View.GONE);
                                binding.imgPm3.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn3.setVisibility(View.VISIBLE);
                                binding.imgPm3.setVisibility(View.GONE);
                            }
                        }

                        if (countryPayoutMethodServerArrayList.get(0).getPaymentMethod().getName().equals("Epay")) {
                            if (isEpayAccountAvail) {
                                binding.tvPn1.setVisibility(View.GONE);
                                binding.imgPm1.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn1.setVisibility(View.VISIBLE);
                                binding.imgPm1.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(1).getPaymentMethod().getName().equals("Epay")) {
                            if (isEpayAccountAvail) {
                                binding.tvPn2.setVisibility(View.GONE);
                                binding.imgPm2.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn2.setVisibility(View.VISIBLE);
                                binding.imgPm2.setVisibility(View.GONE);
                            }
                        }
                        if (countryPayoutMethodServerArrayList.get(2).getPaymentMethod().getName().equals("Epay")) {
                            if (isEpayAccountAvail) {
                                binding.tvPn3.setVisibility(View.GONE);
                                binding.imgPm3.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvPn3.setVisibility(View.VISIBLE);
                                binding.imgPm3.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The percentage is balance / 10, truncated: 450 shows "45 %", 455 shows "45 %" and 1000 shows
     * "100 %". It divides by a fixed 10 and does not read thresholdLimit, so changing the limit
     * does not rescale the percentage. The bar gets the raw balance, so its fill depends on the
     * maximum set in the layout.
     */
    private void setProgressBar(int balance) {
        binding.availableCoins.setText(String.valueOf(balance));
        binding.currentBal.setText(balance + "/" + thresholdLimit);
        binding.progressPercent.setText((int) (balance / 100.0F * 10.0F) + " %");
        binding.thresholdProgressbar.setProgress(balance);
        // The redeem button is coloured colorPrimary once the balance reaches the threshold, and
        // grey500 below it.
        if (balance >= thresholdLimit) {
            binding.redeemCoins.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            binding.redeemCoins.setBackgroundColor(getResources().getColor(R.color.grey500));
        }
    }

    /**
     * Looks up a country by its id string in the loaded list and applies the first match the same
     * way a dialog pick does. With no match, or an empty list, nothing changes.
     */
    private void setCountryDetailsFromBankSelection(String countryId) {
        for (int i = 0; i < countryListDataArrayList.size(); i++) {
            if (countryId.equals(countryListDataArrayList.get(i).getId().toString())) {
                payForCountry = countryListDataArrayList.get(i).getCountryName();
                cointryId = String.valueOf(countryListDataArrayList.get(i).getId());
                payForCountryID = cointryId;
                binding.tvBindcountryname.setText(payForCountry);
                binding.tvCountryNameInput.setText(payForCountry);
                binding.imgBindflag.setVisibility(View.VISIBLE);
                Glide.with(requireContext().getApplicationContext()).load(countryListDataArrayList.get(i).getFlag()).placeholder(R.drawable.default_profile).into(binding.imgBindflag);
                countryCode = countryListDataArrayList.get(i).getCountryCode();
                return;
            }
        }
    }

    /**
     * Checks, in this order, that name, bank name, IFSC, account number and phone are filled,
     * logging the first empty one and stopping there. Address and email are not required.
     */
    private boolean isMandatoryFields() {
        if (binding.etUserName.getText().toString().isEmpty()) {
            Log.e("isEmptyDetect", "name");
            return false;
        } else if (binding.tvBankCodeInput.getText().toString().isEmpty()) {
            Log.e("isEmptyDetect", "bankname");
            return false;
        } else if (binding.etIfscCode.getText().toString().isEmpty()) {
            Log.e("isEmptyDetect", "ifsc");
            return false;
        } else if (binding.etAccountNumber.getText().toString().isEmpty()) {
            Log.e("isEmptyDetect", "acc number");
            return false;
        } else if (binding.etPhoneNumber.getText().toString().isEmpty()) {
            Log.e("isEmptyDetect", "p no");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Needs the UPI id, its confirmation, the name and the phone. saveDetails checks separately
     * that the id and confirmation are equal, and the email is not required here.
     */
    private boolean isMandatoryFieldsUpi() {
        if (binding.etEnterUpi.getText().toString().isEmpty()) {
            return false;
        } else if (binding.etEnterConfirmUpi.getText().toString().isEmpty()) {
            return false;
        } else if (binding.etUserUpiName.getText().toString().isEmpty()) {
            return false;
        } else if (binding.etUpiPhoneNumber.getText().toString().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Failures reported here change no field or view.
     */
    @Override
    public void isError(String error) {
    }

    /**
     * Base address for the EPay Bank Transfer page. checkMethodType appends the dial code and then
     * a token parameter.
     */
    private final String EPAY_BANK_URL = "https://app.example/epay-bank-transfer?countrycode=";
    /**
     * Selection marker returned by the saved-account listing, where "0" means no saved account was
     * chosen.
     */
    private String cashOutSelectType = "";
    /**
     * mobileNumber comes from SessionManager and is updated after a verified binding. mHash is
     * filled by hash().
     */
    private String mobileNumber = "", mHash = "";

    /**
     * Inner class, so its handlers read and change the fragment's fields directly.
     */
    public class EventHandler {

        Context mContext;

        public EventHandler(Context context) {
            this.mContext = context;
        }

        /**
         * Sends the whole balance as the amount once it reaches thresholdLimit. The toast text
         * names 1000 as a literal.
         */
        public void redeemCoins() {
            if (currentBalance >= thresholdLimit) {
                apiManager.redeemCoins(String.valueOf(currentBalance));
            } else {
                Toast.makeText(mContext, "Current coins must be 1000 to redeem", Toast.LENGTH_LONG).show();
            }
        }

        public void backPage() {

        }

        public void pageClose() {
        }

        public void add_Account() {

        }

        public void add_Upi() {

        }

        /**
         * Lets the user pick a bank name from BankNameListDialog and writes the result into the
         * bank name field.
         */
        public void chooseBank() {

            BankNameListDialog dialogInstance = new BankNameListDialog(mContext);
            dialogInstance.show();
            dialogInstance.setDialogResult(new BankNameListDialog.OnMyDialogResult() {
                @Override
                public void finish(String result) {
                    Log.e("BankList", "selectedValue " + result);
                    binding.tvBankCodeInput.setText(result);
                }
            });
        }

        /**
         * Entry point of the save button. It branches on type, then on dollar: exactly 0 stores
         * details only, at least 10 starts a withdrawal (OTP dialog first when no number is
         * bound), and anything in between stores details. dollar must already hold a numeric
         * string from the income report.
         */
        public void saveDetails() {
            float dollar1 = Float.parseFloat(dollar);
            // Epay validation stops at the first problem: empty name, empty email, email not
            // matching emailPattern, empty phone.
            if (type.equals("3")) {
                if (binding.etEpayuserName.getText().toString().isEmpty()) {
                    Toast.makeText(mContext, "Enter Name", Toast.LENGTH_SHORT).show();
                } else if (binding.etEpayemailId.getText().toString().equals("")) {
                    Toast.makeText(mContext, "Enter Email", Toast.LENGTH_SHORT).show();
                } else if (!binding.etEpayemailId.getText().toString().matches(emailPattern)) {
                    Toast.makeText(mContext, "Enter Valid Email", Toast.LENGTH_SHORT).show();
                } else if (binding.etEpayphoneNumber.getText().toString().equals("")) {
                    Toast.makeText(mContext, "Enter Phone no", Toast.LENGTH_SHORT).show();
                } else {
                    // With nothing to withdraw, the toast shows first and the details are saved.
                    // The bank fields are sent as kind "1" when the country label reads exactly
                    // "India", and the Epay fields as kind "3" otherwise.
                    if (dollar1 == 0.00) {
                        customToast();
                        if (binding.tvCountryNameInput.getText().equals("India"))
                            apiManager.upDateAccountNewLatest(binding.etUserName.getText().toString(), binding.tvBankCodeInput.getText().toString(), binding.etIfscCode.getText().toString().trim(), binding.etAccountNumber.getText().toString(), "", binding.etUserAddress.getText().toString(), binding.etEmailId.getText().toString(), binding.etPhoneNumber.getText().toString(), "", "1", payForCountryID);
                        else
                            apiManager.upDateAccountNewLatest(binding.etEpayuserName.getText().toString(), "=", "", "", "", "", binding.etEpayemailId.getText().toString(), binding.etEpayphoneNumber.getText().toString(), "", "3", payForCountryID);
                    } else {
                        // Starting at 10 dollars, the withdrawal needs a bound number: without one
                        // the OTP dialog opens, and with one save is disabled while the
                        // confirmation dialog is shown. Below 10, for example 4.5, the Epay
                        // details are saved and the toast is shown.
                        if (dollar1 >= 10.00) {
                            if (!isPhonenoAvail) {
                                requestOTPDialog();
                            } else {
                                customButton.setEnabled(false);
                                requestDialog();
                            }
                        } else {
                            apiManager.upDateAccountNewLatest(binding.etEpayuserName.getText().toString(), "=", "", "", "", "", binding.etEpayemailId.getText().toString(), binding.etEpayphoneNumber.getText().toString(), "", "3", payForCountryID);
                            customToast();
                        }
                    }
                }
            } else {
                // For UPI, a mismatch between the UPI id and its confirmation stops the save
                // before anything else runs.
                if (type.equals("2")) {
                    if (!binding.etEnterUpi.getText().toString().equals(binding.etEnterConfirmUpi.getText().toString())) {
                        Toast.makeText(mContext, "Upi does't match", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // With a zero balance and details already stored for bank or UPI, the toast is
                // shown and nothing is sent.
                if (dollar1 == 0.00) {
                    if (type.equals("1")) {
                        if (!isDetailEmpty) {
                            customToast();
                            return;
                        }

                    } else {
                        if (type.equals("2")) {
                            if (!isDetailEmpty) {
                                customToast();
                                return;
                            }
                        }
                    }
                }



                // The bank field check runs for every type, so a UPI user whose bank fields are
                // all filled also takes this branch. requestDialog still sends what the current
                // type selects.
                if (isMandatoryFields()) {
                    if (dollar1 >= 10.00) {
                        if (!isPhonenoAvail) {
                            requestOTPDialog();
                        } else {
                            customButton.setEnabled(false);
                            requestDialog();
                        }
                    } else {
                        // Below 10 with no stored details, the details for the current type are
                        // saved and then the toast is shown. Only the bank path sets isDetailEmpty
                        // back to false here.
                        if (isDetailEmpty) {
                            Log.e("dataEmpty", "p 1");
                            if (type.equals("1")) {
                                apiManager.upDateAccountNewLatest(binding.etUserName.getText().toString(), binding.tvBankCodeInput.getText().toString(), binding.etIfscCode.getText().toString().trim(), binding.etAccountNumber.getText().toString(), "", binding.etUserAddress.getText().toString(), binding.etEmailId.getText().toString(), binding.etPhoneNumber.getText().toString(), "", "1", payForCountryID);
                                Log.e("IncomeReportActivity", "clickType " + type);
                                isDetailEmpty = false;

                            } else {
                                if (type.equals("2")) {

                                    if (isMandatoryFieldsUpi()) {
                                        apiManager.upDateAccountNewLatest(binding.etUserUpiName.getText().toString(), "", "", "", "", "", "", binding.etUpiPhoneNumber.getText().toString(), binding.etEnterUpi.getText().toString(), "2", payForCountryID);
                                        Log.e("IncomeReportActivity", "clickType " + type);
                                    } else {
                                        Toast.makeText(requireContext(), "empty", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            customToast();
                        } else {
                            // With details already stored, only the toast appears.
                            customToast();
                            if (type.equals("2") && isMandatoryFieldsUpi() && dollar1 >= 10.00) {
                                apiManager.upDateAccountNewLatest(binding.etUserUpiName.getText().toString(), "", "", "", "", "", "", binding.etUpiPhoneNumber.getText().toString(), binding.etEnterUpi.getText().toString(), "2", payForCountryID);
                                Log.e("IncomeReportActivity", "clickType " + type);
                            }
                        }
                    }
                } else if (isMandatoryFieldsUpi()) {
                    if (dollar1 >= 10.00) {
                        if (!isPhonenoAvail) {
                            requestOTPDialog();
                        } else {
                            requestDialog();
                        }

                    } else {
                        if (isDetailEmpty) {
                            Log.e("dataEmpty", "p 2");
                            if (type.equals("1")) {
                                apiManager.upDateAccountNewLatest(binding.etUserName.getText().toString(), binding.tvBankCodeInput.getText().toString(), binding.etIfscCode.getText().toString().trim(), binding.etAccountNumber.getText().toString(), "", binding.etUserAddress.getText().toString(), binding.etEmailId.getText().toString(), binding.etPhoneNumber.getText().toString(), "", "1", payForCountryID);
                                Log.e("IncomeReportActivity", "clickType " + type);

                            } else {
                                if (type.equals("2")) {
                                    if (isMandatoryFieldsUpi()) {
                                        apiManager.upDateAccountNewLatest(binding.etUserUpiName.getText().toString(), "", "", "", "", "", "", binding.etUpiPhoneNumber.getText().toString(), binding.etEnterUpi.getText().toString(), "2", payForCountryID);
                                        Log.e("IncomeReportActivity", "clickType " + type);
                                    } else {
                                        Toast.makeText(requireContext(), "empty", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            customToast();
                        } else {
                            customToast();
                        }
                    }
                } else {
                    // With neither form complete, the toast is shown and save is enabled again.
                    Toast.makeText(mContext, "Form can't be empty", Toast.LENGTH_SHORT).show();
                    customButton.setEnabled(true);
                }
            }
        }
    }
}
