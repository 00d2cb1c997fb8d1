/*
 * Binds the cash-out fragment's inflated view tree to typed view fields and sends clicks on three
 * views to one event handler. The constructor first resolves every view into an array of 187 slots
 * using the id table built in the static block, then hands those views to the superclass and
 * creates three click callbacks numbered 1 to 3. invalidateAll marks the bindings dirty, and the
 * next executeBindings pass attaches those callbacks to the save-details, choose-bank and
 * redeem-coins views. When one is clicked, _internalCallbackOnClick uses the callback's number to
 * call the matching method on whatever handler setClickListener last stored. The dirty-flag word
 * is read and written only inside synchronized(this) blocks.
 */
package com.mivario.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;

/**
 * Also acts as the callback listener: each OnClickListener built in the constructor holds a
 * reference to this object and a source id, and reports clicks back through
 * _internalCallbackOnClick.
 */
public class FragmentCashOutBindingImpl extends FragmentCashOutBinding implements com.mivario.chat.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings treats the layout as having no included sub-layouts to bind
     * separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to the slot in the bindings array where mapBindings stores that view.
     * Slots 0 to 3 are never entered here. The constructor reads slot 0 as the root FrameLayout,
     * and the other low slots are the views whose tags it clears after the superclass call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per class load, before any instance exists, so every instance shares the
        // same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a slot. For example, toolbar goes to slot 8, and the
        // constructor later reads bindings[8] as the Toolbar argument. The slot numbers run up to
        // 186, which fits the 187-slot array the public constructor asks for.
        sViewsWithIds.put(R.id.rl_main, 4);
        sViewsWithIds.put(R.id.ll_operate, 5);
        sViewsWithIds.put(R.id.tv_pre, 6);
        sViewsWithIds.put(R.id.tv_nxt, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.header_layout_setting, 9);
        sViewsWithIds.put(R.id.heading, 10);
        sViewsWithIds.put(R.id.details, 11);
        sViewsWithIds.put(R.id.available_coins, 12);
        sViewsWithIds.put(R.id.threshold_progressbar, 13);
        sViewsWithIds.put(R.id.progress_percent, 14);
        sViewsWithIds.put(R.id.current_bal, 15);
        sViewsWithIds.put(R.id.fab, 16);
        sViewsWithIds.put(R.id.rvCashTransaction, 17);
        sViewsWithIds.put(R.id.img_bean, 18);
        sViewsWithIds.put(R.id.tv_balancemsg, 19);
        sViewsWithIds.put(R.id.tv_beandata, 20);
        sViewsWithIds.put(R.id.img_hint, 21);
        sViewsWithIds.put(R.id.bean, 22);
        sViewsWithIds.put(R.id.tv_earningmsg, 23);
        sViewsWithIds.put(R.id.tv_earningdata, 24);
        sViewsWithIds.put(R.id.tv_dollardata, 25);
        sViewsWithIds.put(R.id.ll_cash, 26);
        sViewsWithIds.put(R.id.tvrule, 27);
        sViewsWithIds.put(R.id.tv_dollardata1, 28);
        sViewsWithIds.put(R.id.rl_bindlayout, 29);
        sViewsWithIds.put(R.id.ll_bind, 30);
        sViewsWithIds.put(R.id.tv_bindnumberdisplay, 31);
        sViewsWithIds.put(R.id.cv_pm1, 32);
        sViewsWithIds.put(R.id.tv_bind, 33);
        sViewsWithIds.put(R.id.img_bind, 34);
        sViewsWithIds.put(R.id.ll_bind2, 35);
        sViewsWithIds.put(R.id.rl_selectcountry, 36);
        sViewsWithIds.put(R.id.tv_bindcountryname, 37);
        sViewsWithIds.put(R.id.img_bindflag, 38);
        sViewsWithIds.put(R.id.img_arrow, 39);
        sViewsWithIds.put(R.id.rl_menu1, 40);
        sViewsWithIds.put(R.id.tv_pm1, 41);
        sViewsWithIds.put(R.id.cv_pm1otp, 42);
        sViewsWithIds.put(R.id.tv_pn1, 43);
        sViewsWithIds.put(R.id.img_pm1, 44);
        sViewsWithIds.put(R.id.rl_menu2, 45);
        sViewsWithIds.put(R.id.tv_pm2, 46);
        sViewsWithIds.put(R.id.cv_pm2otp, 47);
        sViewsWithIds.put(R.id.tv_pn2, 48);
        sViewsWithIds.put(R.id.img_pm2, 49);
        sViewsWithIds.put(R.id.rl_menu3, 50);
        sViewsWithIds.put(R.id.tv_pm3, 51);
        sViewsWithIds.put(R.id.cv_pm3otp, 52);
        sViewsWithIds.put(R.id.tv_pn3, 53);
        sViewsWithIds.put(R.id.img_pm3, 54);
        sViewsWithIds.put(R.id.ll_paymentmethod, 55);
        sViewsWithIds.put(R.id.banktype, 56);
        sViewsWithIds.put(R.id.linear_about, 57);
        sViewsWithIds.put(R.id.rl_user_name, 58);
        sViewsWithIds.put(R.id.tv_User_name, 59);
        sViewsWithIds.put(R.id.et_user_name, 60);
        sViewsWithIds.put(R.id.tv_error0, 61);
        sViewsWithIds.put(R.id.rl_bank_name, 62);
        sViewsWithIds.put(R.id.tv_bank_code, 63);
        sViewsWithIds.put(R.id.tv_bank_code_input, 64);
        sViewsWithIds.put(R.id.tv_error1, 65);
        sViewsWithIds.put(R.id.rl_ifsc, 66);
        sViewsWithIds.put(R.id.tv_ifsc_code, 67);
        sViewsWithIds.put(R.id.et_ifsc_code, 68);
        sViewsWithIds.put(R.id.tv_error2, 69);
        sViewsWithIds.put(R.id.rl_bank_account, 70);
        sViewsWithIds.put(R.id.tv_bank_account, 71);
        sViewsWithIds.put(R.id.et_account_number, 72);
        sViewsWithIds.put(R.id.tv_error3, 73);
        sViewsWithIds.put(R.id.rl_address, 74);
        sViewsWithIds.put(R.id.tv_address, 75);
        sViewsWithIds.put(R.id.et_user_address, 76);
        sViewsWithIds.put(R.id.tv_error4, 77);
        sViewsWithIds.put(R.id.rl_email, 78);
        sViewsWithIds.put(R.id.tv_email, 79);
        sViewsWithIds.put(R.id.et_email_id, 80);
        sViewsWithIds.put(R.id.tv_error5, 81);
        sViewsWithIds.put(R.id.rl_phone, 82);
        sViewsWithIds.put(R.id.tv_phone, 83);
        sViewsWithIds.put(R.id.et_phone_number, 84);
        sViewsWithIds.put(R.id.tv_error6, 85);
        sViewsWithIds.put(R.id.tv_1, 86);
        sViewsWithIds.put(R.id.tv_2, 87);
        sViewsWithIds.put(R.id.upitype, 88);
        sViewsWithIds.put(R.id.rl_inter_upi, 89);
        sViewsWithIds.put(R.id.tv_inter_upi, 90);
        sViewsWithIds.put(R.id.et_enter_upi, 91);
        sViewsWithIds.put(R.id.tv_errorU0, 92);
        sViewsWithIds.put(R.id.rl_confirm_upi, 93);
        sViewsWithIds.put(R.id.tv_confirm_upi, 94);
        sViewsWithIds.put(R.id.et_enter_confirm_upi, 95);
        sViewsWithIds.put(R.id.tv_errorU1, 96);
        sViewsWithIds.put(R.id.rl_upi_address, 97);
        sViewsWithIds.put(R.id.tv_upi_name, 98);
        sViewsWithIds.put(R.id.et_user_upi_name, 99);
        sViewsWithIds.put(R.id.tv_errorU2, 100);
        sViewsWithIds.put(R.id.rl_upi_email, 101);
        sViewsWithIds.put(R.id.tv_upi_email, 102);
        sViewsWithIds.put(R.id.et_upi_email_id, 103);
        sViewsWithIds.put(R.id.tv_errorU3, 104);
        sViewsWithIds.put(R.id.rl_upi_phone, 105);
        sViewsWithIds.put(R.id.tv_upi_phone, 106);
        sViewsWithIds.put(R.id.et_upi_phone_number, 107);
        sViewsWithIds.put(R.id.tv_errorU4, 108);
        sViewsWithIds.put(R.id.epaytype, 109);
        sViewsWithIds.put(R.id.rl_epayuser_name, 110);
        sViewsWithIds.put(R.id.tv_epayUser_name, 111);
        sViewsWithIds.put(R.id.et_epayuser_name, 112);
        sViewsWithIds.put(R.id.rl_country_name, 113);
        sViewsWithIds.put(R.id.tv_country_name, 114);
        sViewsWithIds.put(R.id.tv_country_name_input, 115);
        sViewsWithIds.put(R.id.tv_error_country, 116);
        sViewsWithIds.put(R.id.rl_epayemail, 117);
        sViewsWithIds.put(R.id.tv_epayemail, 118);
        sViewsWithIds.put(R.id.et_epayemail_id, 119);
        sViewsWithIds.put(R.id.rl_epayphone, 120);
        sViewsWithIds.put(R.id.tv_epayphone, 121);
        sViewsWithIds.put(R.id.et_epayphone_number, 122);
        sViewsWithIds.put(R.id.tv_epay, 123);
        sViewsWithIds.put(R.id.ll_level, 124);
        sViewsWithIds.put(R.id.tv_todaytotalcoin, 125);
        sViewsWithIds.put(R.id.tv_todayvideocoin, 126);
        sViewsWithIds.put(R.id.tv_todayaudiocoin, 127);
        sViewsWithIds.put(R.id.tv_lwtotalcoin, 128);
        sViewsWithIds.put(R.id.tv_lwtotalvideocoin, 129);
        sViewsWithIds.put(R.id.tv_lwtotalaudiocoin, 130);
        sViewsWithIds.put(R.id.tv_agencyname, 131);
        sViewsWithIds.put(R.id.layout_today, 132);
        sViewsWithIds.put(R.id.natural_today, 133);
        sViewsWithIds.put(R.id.linear_card_natural_today, 134);
        sViewsWithIds.put(R.id.row_one_today, 135);
        sViewsWithIds.put(R.id.tv_videoCoin_today, 136);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNatural_today, 137);
        sViewsWithIds.put(R.id.row_two_today, 138);
        sViewsWithIds.put(R.id.tv_audioCoin_today, 139);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNatural_today, 140);
        sViewsWithIds.put(R.id.row_three_today, 141);
        sViewsWithIds.put(R.id.tv_giftCoin_today, 142);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNatural_today, 143);
        sViewsWithIds.put(R.id.row_four_today, 144);
        sViewsWithIds.put(R.id.tv_totalCoin_today, 145);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNatural_today, 146);
        sViewsWithIds.put(R.id.view_one_today, 147);
        sViewsWithIds.put(R.id.layout_weekreport, 148);
        sViewsWithIds.put(R.id.natural_week_head, 149);
        sViewsWithIds.put(R.id.linear_card_natural_week, 150);
        sViewsWithIds.put(R.id.row_one, 151);
        sViewsWithIds.put(R.id.tv_videoCoin, 152);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNaturalWeek, 153);
        sViewsWithIds.put(R.id.row_two, 154);
        sViewsWithIds.put(R.id.tv_audioCoin, 155);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNaturalWeek, 156);
        sViewsWithIds.put(R.id.row_three, 157);
        sViewsWithIds.put(R.id.tv_giftCoin, 158);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNaturalWeek, 159);
        sViewsWithIds.put(R.id.row_four, 160);
        sViewsWithIds.put(R.id.tv_totalCoin, 161);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNaturalWeek, 162);
        sViewsWithIds.put(R.id.view_one, 163);
        sViewsWithIds.put(R.id.layout_last_weekreport, 164);
        sViewsWithIds.put(R.id.last_weekReport_head, 165);
        sViewsWithIds.put(R.id.linear_card_last_week, 166);
        sViewsWithIds.put(R.id.row_today_one, 167);
        sViewsWithIds.put(R.id.tv_videoCoinLastWeek, 168);
        sViewsWithIds.put(R.id.tv_inputVideoCoinLastWeek, 169);
        sViewsWithIds.put(R.id.row_today_two, 170);
        sViewsWithIds.put(R.id.tv_audioCoinLastWeek, 171);
        sViewsWithIds.put(R.id.tv_inputAudioCoinLastWeek, 172);
        sViewsWithIds.put(R.id.row_today_three, 173);
        sViewsWithIds.put(R.id.tv_giftCoinLastWeek, 174);
        sViewsWithIds.put(R.id.tv_inputGiftCoinLastWeek, 175);
        sViewsWithIds.put(R.id.row_today_four, 176);
        sViewsWithIds.put(R.id.tv_totalCoinLastWeek, 177);
        sViewsWithIds.put(R.id.tv_inputTotalCoinLastWeek, 178);
        sViewsWithIds.put(R.id.view_two, 179);
        sViewsWithIds.put(R.id.rl_accountinfoMAIN, 180);
        sViewsWithIds.put(R.id.tv_accountinfotext, 181);
        sViewsWithIds.put(R.id.img_closeMAIN, 182);
        sViewsWithIds.put(R.id.tv_thisweek, 183);
        sViewsWithIds.put(R.id.btn_thisweek, 184);
        sViewsWithIds.put(R.id.btn_lastweek, 185);
        sViewsWithIds.put(R.id.tv_lastweek, 186);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Built with source id 1, so clicks routed through it reach redeemCoins() on the handler.
     * executeBindings attaches it to the redeemCoins view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Built with source id 2, so it leads to chooseBank() and is attached to the chooseBank view.
     * The separate mCallback5 uses id 3 and leads to saveDetails() on btnSaveDetails.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Public entry point that takes an already inflated root view and resolves its children before
     * delegating to the private constructor.
     */
    public FragmentCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 187 is the size of the bindings array. It must be greater than the largest slot in
        // sViewsWithIds (186), or that view would have no slot to go in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 187, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views, passes them in a fixed order to the superclass, and then
     * finishes setting up listeners and dirty state.
     */
    private FragmentCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // never reacting to a change. Each later argument is cast to the exact widget type the
        // superclass expects at that position, so a layout whose view at a slot has a different
        // class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[185]
            , (com.mivario.chat.utils.CustomButton) bindings[3]
            , (android.widget.Button) bindings[184]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.EditText) bindings[72]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[95]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[119]
            , (android.widget.EditText) bindings[122]
            , (android.widget.EditText) bindings[112]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[84]
            , (android.widget.EditText) bindings[103]
            , (android.widget.EditText) bindings[107]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[99]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (android.widget.ImageView) bindings[182]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[165]
            , (android.widget.RelativeLayout) bindings[164]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[148]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[166]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[180]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[157]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[176]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[173]
            , (android.widget.LinearLayout) bindings[170]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.LinearLayout) bindings[138]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[181]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[186]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.view.View) bindings[163]
            , (android.view.View) bindings[147]
            , (android.view.View) bindings[179]
            );
        // Clears the tag on each view that was found by tag rather than by id, so the layout's
        // binding markers do not stay on the view.
        this.btnSaveDetails.setTag(null);
        this.chooseBank.setTag(null);
        // Slot 0 holds the outermost view of the layout, which this class keeps as its own field.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.redeemCoins.setTag(null);
        // Marks the root view as belonging to this binding so the binding can later be found again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        // The numbers given to the three callbacks are the case labels in
        // _internalCallbackOnClick. Changing one here without changing the switch would send a
        // click to the wrong handler method or to none.
        mCallback3 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        // Runs last, after all three callbacks exist, because the rebind it requests attaches
        // those callback objects to the views.
        invalidateAll();
    }

    /**
     * Resets the pending work to flag 0x2, the flag that makes executeBindings attach the three
     * click listeners, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any other pending bits are dropped. The only
                // other bit, 0x1, needs no work in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so the lock is held only while the flag word is written.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Right after construction that is 0x2 until
     * executeBindings has run and cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll, setClickListener and
            // executeBindings use, so it never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when variables are set by id. Only id 1 is known here, and it means the
     * click handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the object passed for id 1 is not a
        // CashOutFragment.EventHandler. A null value passes the cast and clears the handler.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.fragment.CashOutFragment.EventHandler) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler that the three click callbacks will call. It may be null, in which case
     * clicks are ignored.
     */
    @Override
    public void setClickListener(@Nullable com.mivario.chat.fragment.CashOutFragment.EventHandler ClickListener) {
        // The field is written before the dirty flag is set, so a click that arrives afterwards
        // already sees the new handler.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings has no branch for it. No rebind is needed, because
            // each click reads mClickListener at the moment it happens rather than copying it when
            // bindings run.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts for this handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable objects are registered with this binding (the superclass was given a count of
     * 0), so every field change is reported as needing no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending work. Currently that means attaching the three click listeners when bit 0x2
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A flag set while the work below is
        // running is therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivario.chat.fragment.CashOutFragment.EventHandler clickListener = mClickListener;

        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass after
        // construction and again after any later full invalidation, and not on passes caused only
        // by setClickListener.
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener objects were created once in the constructor and are reused. Attaching
            // them again after another invalidateAll replaces each view's listener with the same
            // callback.
            this.btnSaveDetails.setOnClickListener(mCallback5);
            this.chooseBank.setOnClickListener(mCallback4);
            this.redeemCoins.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the clicked callback was created with. For example, a click on
        // btnSaveDetails goes through mCallback5, which was built with 3, so case 3 calls
        // saveDetails(). An id with no case is ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback3, which is attached to redeemCoins.
            case 1: {
                // localize variables for thread safety
                com.mivario.chat.fragment.CashOutFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no handler set, the click does nothing and no NullPointerException is
                // thrown.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.redeemCoins();
                }
                break;
            }
            // Id 2 comes from mCallback4, which is attached to chooseBank. It follows the same
            // copy-then-check steps as case 1.
            case 2: {
                // localize variables for thread safety
                com.mivario.chat.fragment.CashOutFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.chooseBank();
                }
                break;
            }
            // Id 3 comes from mCallback5, which is attached to btnSaveDetails. If no handler is
            // set, saveDetails() is skipped.
            case 3: {
                // localize variables for thread safety
                com.mivario.chat.fragment.CashOutFragment.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.saveDetails();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
