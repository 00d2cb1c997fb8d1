/*
 * Binds the income report screen's layout to code and routes four of its clicks to an
 * IncomeReportActivity.EventHandler. The public constructor uses the static id-to-slot table to
 * walk the view tree once into a 188-slot array. It passes those views to the base class as typed
 * fields, builds four numbered click callbacks and requests a first rebind. That rebind runs
 * executeBindings, which attaches the callbacks to their views. A later click comes back through
 * _internalCallbackOnClick with the callback's number, which chooses the handler method. The
 * handler is read from mClickListener at click time, so setClickListener may run before or after
 * the first rebind.
 */
package com.mivario.chat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;
import com.mivario.chat.generated.callback.OnClickListener;

public class ActivityIncomeReport2BindingImpl extends ActivityIncomeReport2Binding implements OnClickListener.Listener {

    /**
     * Always null: the layout pulls in no included layouts, so mapBindings gets nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the bindings array that the constructor reads;
     * filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Left null because no include tags need slots reserved for them.
        sIncludes = null;
        // Keyed by resource id, so the order of the puts does not matter; only the id-to-slot
        // pairs do.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.tv_agencyname goes to slot 132, so bindings[132] is that TextView, and the
        // constructor casts it to a TextView. The slot numbers here need not follow the order of
        // the lines.
        sViewsWithIds.put(R.id.tv_agencyname, 132);
        // Slot 5 is the lowest slot in this table. Slots 0 to 4 are filled from view tags instead
        // of ids, which is why the constructor later clears the tags of exactly those views.
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.ll_operate, 6);
        sViewsWithIds.put(R.id.tv_pre, 7);
        sViewsWithIds.put(R.id.tv_nxt, 8);
        // The today, this-week and last-week report blocks use slots from 133 up to 180; the
        // account-info popup and week toggle take 181 to 187.
        sViewsWithIds.put(R.id.layout_today, 133);
        sViewsWithIds.put(R.id.natural_today, 134);
        sViewsWithIds.put(R.id.linear_card_natural_today, 135);
        sViewsWithIds.put(R.id.row_one_today, 136);
        sViewsWithIds.put(R.id.tv_videoCoin_today, 137);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNatural_today, 138);
        sViewsWithIds.put(R.id.row_two_today, 139);
        sViewsWithIds.put(R.id.tv_audioCoin_today, 140);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNatural_today, 141);
        sViewsWithIds.put(R.id.row_three_today, 142);
        sViewsWithIds.put(R.id.tv_giftCoin_today, 143);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNatural_today, 144);
        sViewsWithIds.put(R.id.row_four_today, 145);
        sViewsWithIds.put(R.id.tv_totalCoin_today, 146);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNatural_today, 147);
        sViewsWithIds.put(R.id.view_one_today, 148);
        sViewsWithIds.put(R.id.layout_weekreport, 149);
        sViewsWithIds.put(R.id.natural_week_head, 150);
        sViewsWithIds.put(R.id.linear_card_natural_week, 151);
        sViewsWithIds.put(R.id.row_one, 152);
        sViewsWithIds.put(R.id.tv_videoCoin, 153);
        sViewsWithIds.put(R.id.tv_inputVideoCoinNaturalWeek, 154);
        sViewsWithIds.put(R.id.row_two, 155);
        sViewsWithIds.put(R.id.tv_audioCoin, 156);
        sViewsWithIds.put(R.id.tv_inputAudioCoinNaturalWeek, 157);
        sViewsWithIds.put(R.id.row_three, 158);
        sViewsWithIds.put(R.id.tv_giftCoin, 159);
        sViewsWithIds.put(R.id.tv_inputGiftCoinNaturalWeek, 160);
        sViewsWithIds.put(R.id.row_four, 161);
        sViewsWithIds.put(R.id.tv_totalCoin, 162);
        sViewsWithIds.put(R.id.tv_inputTotalCoinNaturalWeek, 163);
        sViewsWithIds.put(R.id.view_one, 164);
        sViewsWithIds.put(R.id.layout_last_weekreport, 165);
        sViewsWithIds.put(R.id.last_weekReport_head, 166);
        sViewsWithIds.put(R.id.linear_card_last_week, 167);
        sViewsWithIds.put(R.id.row_today_one, 168);
        sViewsWithIds.put(R.id.tv_videoCoinLastWeek, 169);
        sViewsWithIds.put(R.id.tv_inputVideoCoinLastWeek, 170);
        sViewsWithIds.put(R.id.row_today_two, 171);
        sViewsWithIds.put(R.id.tv_audioCoinLastWeek, 172);
        sViewsWithIds.put(R.id.tv_inputAudioCoinLastWeek, 173);
        sViewsWithIds.put(R.id.row_today_three, 174);
        sViewsWithIds.put(R.id.tv_giftCoinLastWeek, 175);
        sViewsWithIds.put(R.id.tv_inputGiftCoinLastWeek, 176);
        sViewsWithIds.put(R.id.row_today_four, 177);
        sViewsWithIds.put(R.id.tv_totalCoinLastWeek, 178);
        sViewsWithIds.put(R.id.tv_inputTotalCoinLastWeek, 179);
        sViewsWithIds.put(R.id.view_two, 180);
        sViewsWithIds.put(R.id.rl_accountinfoMAIN, 181);
        sViewsWithIds.put(R.id.tv_accountinfotext, 182);
        sViewsWithIds.put(R.id.img_closeMAIN, 183);
        sViewsWithIds.put(R.id.tv_thisweek, 184);
        sViewsWithIds.put(R.id.btn_thisweek, 185);
        sViewsWithIds.put(R.id.btn_lastweek, 186);
        sViewsWithIds.put(R.id.tv_lastweek, 187);
        // The toolbar and the blocks after it go back to the low slot range, from 9 upward, and
        // run in steps of one through 131.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.header_layout_setting, 10);
        sViewsWithIds.put(R.id.heading, 11);
        sViewsWithIds.put(R.id.details, 12);
        sViewsWithIds.put(R.id.available_coins, 13);
        sViewsWithIds.put(R.id.threshold_progressbar, 14);
        sViewsWithIds.put(R.id.progress_percent, 15);
        sViewsWithIds.put(R.id.current_bal, 16);
        sViewsWithIds.put(R.id.fab, 17);
        sViewsWithIds.put(R.id.transaction_list, 18);
        sViewsWithIds.put(R.id.img_bean, 19);
        sViewsWithIds.put(R.id.tv_balancemsg, 20);
        sViewsWithIds.put(R.id.tv_beandata, 21);
        sViewsWithIds.put(R.id.img_hint, 22);
        sViewsWithIds.put(R.id.bean, 23);
        sViewsWithIds.put(R.id.tv_earningmsg, 24);
        sViewsWithIds.put(R.id.tv_earningdata, 25);
        sViewsWithIds.put(R.id.tv_dollardata, 26);
        sViewsWithIds.put(R.id.ll_cash, 27);
        sViewsWithIds.put(R.id.tvrule, 28);
        sViewsWithIds.put(R.id.tv_dollardata1, 29);
        sViewsWithIds.put(R.id.rl_bindlayout, 30);
        sViewsWithIds.put(R.id.ll_bind, 31);
        sViewsWithIds.put(R.id.tv_bindnumberdisplay, 32);
        sViewsWithIds.put(R.id.cv_pm1, 33);
        sViewsWithIds.put(R.id.tv_bind, 34);
        sViewsWithIds.put(R.id.img_bind, 35);
        sViewsWithIds.put(R.id.ll_bind2, 36);
        sViewsWithIds.put(R.id.rl_selectcountry, 37);
        sViewsWithIds.put(R.id.tv_bindcountryname, 38);
        sViewsWithIds.put(R.id.img_bindflag, 39);
        sViewsWithIds.put(R.id.img_arrow, 40);
        sViewsWithIds.put(R.id.rl_menu1, 41);
        sViewsWithIds.put(R.id.tv_pm1, 42);
        sViewsWithIds.put(R.id.cv_pm1otp, 43);
        sViewsWithIds.put(R.id.tv_pn1, 44);
        sViewsWithIds.put(R.id.img_pm1, 45);
        sViewsWithIds.put(R.id.rl_menu2, 46);
        sViewsWithIds.put(R.id.tv_pm2, 47);
        sViewsWithIds.put(R.id.cv_pm2otp, 48);
        sViewsWithIds.put(R.id.tv_pn2, 49);
        sViewsWithIds.put(R.id.img_pm2, 50);
        sViewsWithIds.put(R.id.rl_menu3, 51);
        sViewsWithIds.put(R.id.tv_pm3, 52);
        sViewsWithIds.put(R.id.cv_pm3otp, 53);
        sViewsWithIds.put(R.id.tv_pn3, 54);
        sViewsWithIds.put(R.id.img_pm3, 55);
        sViewsWithIds.put(R.id.ll_paymentmethod, 56);
        sViewsWithIds.put(R.id.banktype, 57);
        sViewsWithIds.put(R.id.linear_about, 58);
        sViewsWithIds.put(R.id.rl_user_name, 59);
        sViewsWithIds.put(R.id.tv_User_name, 60);
        // The bank, UPI and e-pay form rows each hold a container, a label, an input and usually
        // an error TextView, in that order, so adjacent slots belong to the same row.
        sViewsWithIds.put(R.id.et_user_name, 61);
        sViewsWithIds.put(R.id.tv_error0, 62);
        sViewsWithIds.put(R.id.rl_bank_name, 63);
        sViewsWithIds.put(R.id.tv_bank_code, 64);
        sViewsWithIds.put(R.id.tv_bank_code_input, 65);
        sViewsWithIds.put(R.id.tv_error1, 66);
        sViewsWithIds.put(R.id.rl_ifsc, 67);
        sViewsWithIds.put(R.id.tv_ifsc_code, 68);
        sViewsWithIds.put(R.id.et_ifsc_code, 69);
        sViewsWithIds.put(R.id.tv_error2, 70);
        sViewsWithIds.put(R.id.rl_bank_account, 71);
        sViewsWithIds.put(R.id.tv_bank_account, 72);
        sViewsWithIds.put(R.id.et_account_number, 73);
        sViewsWithIds.put(R.id.tv_error3, 74);
        sViewsWithIds.put(R.id.rl_address, 75);
        sViewsWithIds.put(R.id.tv_address, 76);
        sViewsWithIds.put(R.id.et_user_address, 77);
        sViewsWithIds.put(R.id.tv_error4, 78);
        sViewsWithIds.put(R.id.rl_email, 79);
        sViewsWithIds.put(R.id.tv_email, 80);
        sViewsWithIds.put(R.id.et_email_id, 81);
        sViewsWithIds.put(R.id.tv_error5, 82);
        sViewsWithIds.put(R.id.rl_phone, 83);
        sViewsWithIds.put(R.id.tv_phone, 84);
        sViewsWithIds.put(R.id.et_phone_number, 85);
        sViewsWithIds.put(R.id.tv_error6, 86);
        sViewsWithIds.put(R.id.tv_1, 87);
        sViewsWithIds.put(R.id.tv_2, 88);
        sViewsWithIds.put(R.id.upitype, 89);
        sViewsWithIds.put(R.id.rl_inter_upi, 90);
        sViewsWithIds.put(R.id.tv_inter_upi, 91);
        sViewsWithIds.put(R.id.et_enter_upi, 92);
        sViewsWithIds.put(R.id.tv_errorU0, 93);
        sViewsWithIds.put(R.id.rl_confirm_upi, 94);
        sViewsWithIds.put(R.id.tv_confirm_upi, 95);
        sViewsWithIds.put(R.id.et_enter_confirm_upi, 96);
        sViewsWithIds.put(R.id.tv_errorU1, 97);
        sViewsWithIds.put(R.id.rl_upi_address, 98);
        sViewsWithIds.put(R.id.tv_upi_name, 99);
        sViewsWithIds.put(R.id.et_user_upi_name, 100);
        sViewsWithIds.put(R.id.tv_errorU2, 101);
        sViewsWithIds.put(R.id.rl_upi_email, 102);
        sViewsWithIds.put(R.id.tv_upi_email, 103);
        sViewsWithIds.put(R.id.et_upi_email_id, 104);
        sViewsWithIds.put(R.id.tv_errorU3, 105);
        sViewsWithIds.put(R.id.rl_upi_phone, 106);
        sViewsWithIds.put(R.id.tv_upi_phone, 107);
        sViewsWithIds.put(R.id.et_upi_phone_number, 108);
        sViewsWithIds.put(R.id.tv_errorU4, 109);
        sViewsWithIds.put(R.id.epaytype, 110);
        sViewsWithIds.put(R.id.rl_epayuser_name, 111);
        sViewsWithIds.put(R.id.tv_epayUser_name, 112);
        sViewsWithIds.put(R.id.et_epayuser_name, 113);
        sViewsWithIds.put(R.id.rl_country_name, 114);
        sViewsWithIds.put(R.id.tv_country_name, 115);
        sViewsWithIds.put(R.id.tv_country_name_input, 116);
        sViewsWithIds.put(R.id.tv_error_country, 117);
        sViewsWithIds.put(R.id.rl_epayemail, 118);
        sViewsWithIds.put(R.id.tv_epayemail, 119);
        sViewsWithIds.put(R.id.et_epayemail_id, 120);
        sViewsWithIds.put(R.id.rl_epayphone, 121);
        sViewsWithIds.put(R.id.tv_epayphone, 122);
        sViewsWithIds.put(R.id.et_epayphone_number, 123);
        sViewsWithIds.put(R.id.tv_epay, 124);
        sViewsWithIds.put(R.id.ll_level, 125);
        sViewsWithIds.put(R.id.tv_todaytotalcoin, 126);
        sViewsWithIds.put(R.id.tv_todayvideocoin, 127);
        sViewsWithIds.put(R.id.tv_todayaudiocoin, 128);
        sViewsWithIds.put(R.id.tv_lwtotalcoin, 129);
        sViewsWithIds.put(R.id.tv_lwtotalvideocoin, 130);
        // Slot 131 closes the low range. Together with 187 at the top, the highest index is 187,
        // which is why the constructor asks mapBindings for 188 slots.
        sViewsWithIds.put(R.id.tv_lwtotalaudiocoin, 131);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The LinearLayout in slot 3 has no named field in the base class; it is kept here only so
     * executeBindings can attach the chooseBank callback to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Entry point for inflating or binding a root view; it resolves every view first and then
     * hands the array to the private constructor.
     */
    public ActivityIncomeReport2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the hierarchy under root once. It puts each view into the array index
        // given by sViewsWithIds or by its tag, so all the casts in the private constructor index
        // the same 188-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 188, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved view array; each bindings[i] cast below must match the real view type
     * at slot i, or a ClassCastException is thrown at construction.
     */
    private ActivityIncomeReport2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 0 passed after root is the count of observed local fields. None exist here, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[186]
            , (com.mivario.chat.utils.CustomButton) bindings[4]
            , (android.widget.Button) bindings[185]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[81]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[92]
            , (android.widget.EditText) bindings[120]
            , (android.widget.EditText) bindings[123]
            , (android.widget.EditText) bindings[113]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[104]
            , (android.widget.EditText) bindings[108]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[100]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[39]
            , (android.widget.ImageView) bindings[183]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[166]
            , (android.widget.RelativeLayout) bindings[165]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[181]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[161]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[152]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[177]
            , (android.widget.LinearLayout) bindings[168]
            , (android.widget.LinearLayout) bindings[174]
            , (android.widget.LinearLayout) bindings[171]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[184]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.view.View) bindings[164]
            , (android.view.View) bindings[148]
            , (android.view.View) bindings[180]
            );
        // The tags on these slot 0 to 4 views served only for lookup during mapBindings, so they
        // are cleared now that the views are held in fields.
        this.backArrow.setTag(null);
        this.btnSaveDetails.setTag(null);
        // Slot 0 is the root FrameLayout; like slot 3, it is kept in a local field rather than in
        // the base class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.redeemCoins.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.mivario.chat.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.mivario.chat.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.mivario.chat.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.mivario.chat.generated.callback.OnClickListener(this, 4);
        // Marks the binding dirty and schedules the first executeBindings; without it no click
        // listener would ever be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock by the setter,
        // hasPendingBindings and executeBindings, so a rebind cannot lose a flag set at the same
        // moment.
        synchronized(this) {
                // A plain assignment, not an OR: any bits set before, including the all-ones value
                // the field starts with, are replaced. Only 0x2 is left, the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class; it does not run the bindings right
        // away on this thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. After setClickListener the flags are 0x1, so this
        // returns true even though executeBindings will not attach anything for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows variable ids. Id 1 is the click-listener
     * variable, and every other id is reported back as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the object under id 1 is not an
        // IncomeReportActivity.EventHandler; null passes the cast and clears the handler.
        if (1 == variableId) {
            setClickListener((com.mivario.chat.activity.IncomeReportActivity.EventHandler) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.mivario.chat.activity.IncomeReportActivity.EventHandler ClickListener) {
        // Stored before the flag is set. A click can see the new handler at once, because the
        // callbacks read this field on every click and do not use a copy made at bind time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending 0x2. For example, flags 0x2 become 0x3, so a first
            // rebind still waiting will attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn
        // that the click listener changed.
        notifyPropertyChanged(1);
        // Schedules a rebind for the new flag. With only 0x1 set, executeBindings clears the flags
        // and attaches nothing, since the callbacks already read the handler at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. Any flag set while the bindings
        // below run lands in mDirtyFlags and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy of the handler, read once per pass.
        com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
        // Only bit 0x2, set by invalidateAll, wires the views. Flags of 0x1 alone give 0x1 & 0x2 =
        // 0 and skip this block, while 0x3 gives 0x2 and enters it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the callback whose number _internalCallbackOnClick maps to its
            // action: 1 closeActivity, 4 saveDetails, 3 chooseBank and 2 redeemCoins.
            this.backArrow.setOnClickListener(mCallback19);
            this.btnSaveDetails.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback21);
            this.redeemCoins.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each callback object passes its fixed number as sourceId, so this switch is the only
        // place that links a view's click to a handler method. A number outside 1 to 4 matches no
        // case and does nothing.
        switch(sourceId) {
            // Source 1 comes from the back arrow's callback and asks the handler to close the
            // screen.
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The handler is read once into a local, so a concurrent setClickListener cannot
                // turn it null between this check and the call.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Runs only when a handler is set. Clicks before setClickListener, or after it
                    // was set to null, are silently ignored.
                    clickListener.closeActivity();
                }
                break;
            }
            // Source 2 is attached to redeemCoins in executeBindings; the same null check guards
            // the call.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Forwards the click to the handler's redeemCoins method; the view passed in
                    // as callbackArg_0 is not used.
                    clickListener.redeemCoins();
                }
                break;
            }
            // Source 3 belongs to the slot 3 LinearLayout, the one container whose click is bound
            // rather than a button's.
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Forwards to chooseBank; with no handler the click has no effect.
                    clickListener.chooseBank();
                }
                break;
            }
            // Source 4 is attached to btnSaveDetails, the last of the four callbacks wired in
            // executeBindings.
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.mivario.chat.activity.IncomeReportActivity.EventHandler clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Forwards to saveDetails. Like the other cases, it is not called while
                    // mClickListener is null.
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
