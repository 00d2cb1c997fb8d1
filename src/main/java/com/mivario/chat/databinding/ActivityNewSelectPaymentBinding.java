/*
 * Binds the activity_new_select_payment layout to typed fields so callers can reach its views
 * without their own lookups. The static inflate methods inflate the layout and hand its root to
 * bind. bind looks up each required id below that root in a fixed order, then passes all the
 * results by position to the private constructor. A missing id stops the lookups at once and
 * throws a NullPointerException naming that id, so a binding object exists only when every listed
 * view was found. The toolbar element is wrapped in its own CustomToolbarBinding, and getRoot
 * returns the ConstraintLayout root for use as the screen's content.
 */
package com.mivario.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivario.chat.R;
import com.mivario.chat.utils.CustomButton;

/**
 * Holds one final reference per bound view. Instances come only from bind or the inflate methods,
 * because the constructor is private. Callers therefore never see a partly filled binding: either
 * every field below is set, or bind throws before an object is created.
 */
public final class ActivityNewSelectPaymentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it is given to
     * ConstraintLayout, so the layout's top-level element must be a ConstraintLayout or that cast
     * fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's CustomButton. bind assigns the found view to a variable of this type, and
     * the cast this implies fails at run time if the layout element with id button_pay is any
     * other class.
     */
    @NonNull
    public final CustomButton buttonPay;

    /**
     * The coins and coinsSP fields come from the ids coins and coinsSP. Field names follow the
     * layout ids, with underscores dropped and the next letter upper-cased, so ids that are
     * already camel case keep their spelling.
     */
    @NonNull
    public final AppCompatTextView coins;

    @NonNull
    public final AppCompatTextView coinsSP;

    /**
     * The direct fields map ids that start with direct_, for example direct_ll_gpay becomes
     * directLlGpay. They are LinearLayoutCompat, so compat-only methods can be called on them
     * without a cast.
     */
    @NonNull
    public final LinearLayoutCompat directLlGpay;

    @NonNull
    public final LinearLayoutCompat directLlPaytm;

    @NonNull
    public final LinearLayoutCompat directLlPhonepe;

    @NonNull
    public final AppCompatTextView directTxt;

    @NonNull
    public final LinearLayoutCompat directUPILinear;

    /**
     * The direct_v_ fields are typed as plain View. Only View methods such as setVisibility are
     * available on them unless the caller casts to a narrower type.
     */
    @NonNull
    public final View directVGpay;

    @NonNull
    public final View directVPaycard;

    @NonNull
    public final View directVPaynetbanking;

    @NonNull
    public final View directVPaytm;

    @NonNull
    public final View directVPaywallet;

    @NonNull
    public final View directVPhonepe;

    /**
     * The divider, divider_payment_types and dividerSP ids are all required. A layout change that
     * removes any one of them makes bind throw for the whole screen.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View dividerPaymentTypes;

    @NonNull
    public final View dividerSP;

    /**
     * Comes from the id group_Paytm. The upper-case P in that id stays upper case in the field
     * name, giving groupPaytm.
     */
    @NonNull
    public final LinearLayoutCompat groupPaytm;

    @NonNull
    public final ImageView imgGpaySP;

    @NonNull
    public final ImageView imgPaytmSP;

    @NonNull
    public final ImageView imgPhonePeSP;

    @NonNull
    public final LinearLayoutCompat internationalGpay;

    /**
     * One of the two RadioButton fields. Nothing here links them to paymentRadioGroup; any
     * grouping between them is decided in the layout, not by this class.
     */
    @NonNull
    public final RadioButton internationalGpay55;

    @NonNull
    public final LinearLayoutCompat internationalLinear;

    @NonNull
    public final AppCompatTextView internationalTxt;

    @NonNull
    public final RadioButton internationalUPI;

    @NonNull
    public final LinearLayoutCompat llGroupold;

    @NonNull
    public final LinearLayoutCompat llPaynetbankingCard;

    @NonNull
    public final LinearLayoutCompat llPaynetbankingNew;

    /**
     * Typed as a plain LinearLayout, unlike most containers here, which are LinearLayoutCompat.
     * The layout element for ll_specialOffer must therefore be a LinearLayout, or a subclass of
     * it, for the implied cast in bind to succeed.
     */
    @NonNull
    public final LinearLayout llSpecialOffer;

    /**
     * The otherRazorPay fields come from ids that mix camel case and underscores. For example
     * otherRazorPay_ll_paycard becomes otherRazorPayLlPaycard.
     */
    @NonNull
    public final LinearLayoutCompat otherRazorPayLinear;

    @NonNull
    public final LinearLayoutCompat otherRazorPayLlPaycard;

    @NonNull
    public final LinearLayoutCompat otherRazorPayLlPaynetbanking;

    @NonNull
    public final LinearLayoutCompat otherRazorPayLlPaywallet;

    @NonNull
    public final AppCompatTextView otherRazorPayTxt;

    @NonNull
    public final AppCompatTextView paymentHeading;

    /**
     * The only RadioGroup reference. The group's checked state lives in the view itself; this
     * binding stores no selection of its own.
     */
    @NonNull
    public final RadioGroup paymentRadioGroup;

    @NonNull
    public final LinearLayoutCompat paytmGoogle;

    @NonNull
    public final LinearLayoutCompat paytmPhonepe;

    @NonNull
    public final LinearLayoutCompat paytmUpi;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView priceSP;

    /**
     * The razor_ fields follow the same naming rule as the direct_ fields. For example
     * razor_v_gpay becomes razorVGpay.
     */
    @NonNull
    public final LinearLayoutCompat razorLlGpay;

    @NonNull
    public final LinearLayoutCompat razorLlPaytm;

    @NonNull
    public final LinearLayoutCompat razorLlPhonepe;

    @NonNull
    public final AppCompatTextView razorPayTxt;

    @NonNull
    public final LinearLayoutCompat razorPayUPILinear;

    @NonNull
    public final View razorVGpay;

    @NonNull
    public final View razorVPaytm;

    @NonNull
    public final View razorVPhonepe;

    /**
     * The stepToPay fields include ids such as stepToPay_view_Gpay, which become stepToPayViewGpay
     * after the underscores are removed.
     */
    @NonNull
    public final LinearLayoutCompat stepToPayGpayLinear;

    @NonNull
    public final LinearLayoutCompat stepToPayGpayLinearDirect;

    @NonNull
    public final LinearLayoutCompat stepToPayPaytmLinear;

    @NonNull
    public final LinearLayoutCompat stepToPayPhonepeLinear;

    @NonNull
    public final View stepToPayViewGpay;

    @NonNull
    public final View stepToPayViewGpayDirect;

    @NonNull
    public final View stepToPayViewPaytm;

    @NonNull
    public final View stepToPayViewPhonepe;

    /**
     * Holds a nested binding, not a raw view. bind finds the element with id toolbarLayout and
     * passes it to CustomToolbarBinding.bind, so callers reach the toolbar's children through this
     * object.
     */
    @NonNull
    public final CustomToolbarBinding toolbarLayout;

    @NonNull
    public final View vPaynetbanking;

    @NonNull
    public final View vPaynetbankingcard;

    /**
     * The webview fields come from the ids webviewLinear, webviewPay, webviewPay_Card and
     * webviewTxt. The id webviewPay_Card maps to webviewPayCard.
     */
    @NonNull
    public final LinearLayoutCompat webviewLinear;

    @NonNull
    public final LinearLayoutCompat webviewPay;

    @NonNull
    public final LinearLayoutCompat webviewPayCard;

    @NonNull
    public final AppCompatTextView webviewTxt;

    /**
     * Takes every view in the same order as the field list. Many parameters share a type, such as
     * View or LinearLayoutCompat, so a call that puts two of them in the wrong order still
     * compiles but silently binds the wrong views.
     */
    private ActivityNewSelectPaymentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomButton buttonPay,
            @NonNull AppCompatTextView coins,
            @NonNull AppCompatTextView coinsSP,
            @NonNull LinearLayoutCompat directLlGpay,
            @NonNull LinearLayoutCompat directLlPaytm,
            @NonNull LinearLayoutCompat directLlPhonepe,
            @NonNull AppCompatTextView directTxt,
            @NonNull LinearLayoutCompat directUPILinear,
            @NonNull View directVGpay,
            @NonNull View directVPaycard,
            @NonNull View directVPaynetbanking,
            @NonNull View directVPaytm,
            @NonNull View directVPaywallet,
            @NonNull View directVPhonepe,
            @NonNull View divider,
            @NonNull View dividerPaymentTypes,
            @NonNull View dividerSP,
            @NonNull LinearLayoutCompat groupPaytm,
            @NonNull ImageView imgGpaySP,
            @NonNull ImageView imgPaytmSP,
            @NonNull ImageView imgPhonePeSP,
            @NonNull LinearLayoutCompat internationalGpay,
            @NonNull RadioButton internationalGpay55,
            @NonNull LinearLayoutCompat internationalLinear,
            @NonNull AppCompatTextView internationalTxt,
            @NonNull RadioButton internationalUPI,
            @NonNull LinearLayoutCompat llGroupold,
            @NonNull LinearLayoutCompat llPaynetbankingCard,
            @NonNull LinearLayoutCompat llPaynetbankingNew,
            @NonNull LinearLayout llSpecialOffer,
            @NonNull LinearLayoutCompat otherRazorPayLinear,
            @NonNull LinearLayoutCompat otherRazorPayLlPaycard,
            @NonNull LinearLayoutCompat otherRazorPayLlPaynetbanking,
            @NonNull LinearLayoutCompat otherRazorPayLlPaywallet,
            @NonNull AppCompatTextView otherRazorPayTxt,
            @NonNull AppCompatTextView paymentHeading,
            @NonNull RadioGroup paymentRadioGroup,
            @NonNull LinearLayoutCompat paytmGoogle,
            @NonNull LinearLayoutCompat paytmPhonepe,
            @NonNull LinearLayoutCompat paytmUpi,
            @NonNull AppCompatTextView price,
            @NonNull AppCompatTextView priceSP,
            @NonNull LinearLayoutCompat razorLlGpay,
            @NonNull LinearLayoutCompat razorLlPaytm,
            @NonNull LinearLayoutCompat razorLlPhonepe,
            @NonNull AppCompatTextView razorPayTxt,
            @NonNull LinearLayoutCompat razorPayUPILinear,
            @NonNull View razorVGpay,
            @NonNull View razorVPaytm,
            @NonNull View razorVPhonepe,
            @NonNull LinearLayoutCompat stepToPayGpayLinear,
            @NonNull LinearLayoutCompat stepToPayGpayLinearDirect,
            @NonNull LinearLayoutCompat stepToPayPaytmLinear,
            @NonNull LinearLayoutCompat stepToPayPhonepeLinear,
            @NonNull View stepToPayViewGpay,
            @NonNull View stepToPayViewGpayDirect,
            @NonNull View stepToPayViewPaytm,
            @NonNull View stepToPayViewPhonepe,
            @NonNull CustomToolbarBinding toolbarLayout,
            @NonNull View vPaynetbanking,
            @NonNull View vPaynetbankingcard,
            @NonNull LinearLayoutCompat webviewLinear,
            @NonNull LinearLayoutCompat webviewPay,
            @NonNull LinearLayoutCompat webviewPayCard,
            @NonNull AppCompatTextView webviewTxt
    ) {
        // Each assignment copies one parameter into its final field once. Fields cannot change
        // later, so a fresh binding is needed for each newly inflated layout.
        this.rootView = rootView;
        this.buttonPay = buttonPay;
        this.coins = coins;
        this.coinsSP = coinsSP;
        this.directLlGpay = directLlGpay;
        this.directLlPaytm = directLlPaytm;
        this.directLlPhonepe = directLlPhonepe;
        this.directTxt = directTxt;
        this.directUPILinear = directUPILinear;
        this.directVGpay = directVGpay;
        this.directVPaycard = directVPaycard;
        this.directVPaynetbanking = directVPaynetbanking;
        this.directVPaytm = directVPaytm;
        this.directVPaywallet = directVPaywallet;
        this.directVPhonepe = directVPhonepe;
        this.divider = divider;
        this.dividerPaymentTypes = dividerPaymentTypes;
        this.dividerSP = dividerSP;
        this.groupPaytm = groupPaytm;
        this.imgGpaySP = imgGpaySP;
        this.imgPaytmSP = imgPaytmSP;
        this.imgPhonePeSP = imgPhonePeSP;
        this.internationalGpay = internationalGpay;
        this.internationalGpay55 = internationalGpay55;
        this.internationalLinear = internationalLinear;
        this.internationalTxt = internationalTxt;
        this.internationalUPI = internationalUPI;
        this.llGroupold = llGroupold;
        this.llPaynetbankingCard = llPaynetbankingCard;
        this.llPaynetbankingNew = llPaynetbankingNew;
        this.llSpecialOffer = llSpecialOffer;
        this.otherRazorPayLinear = otherRazorPayLinear;
        this.otherRazorPayLlPaycard = otherRazorPayLlPaycard;
        this.otherRazorPayLlPaynetbanking = otherRazorPayLlPaynetbanking;
        this.otherRazorPayLlPaywallet = otherRazorPayLlPaywallet;
        this.otherRazorPayTxt = otherRazorPayTxt;
        this.paymentHeading = paymentHeading;
        this.paymentRadioGroup = paymentRadioGroup;
        this.paytmGoogle = paytmGoogle;
        this.paytmPhonepe = paytmPhonepe;
        this.paytmUpi = paytmUpi;
        this.price = price;
        this.priceSP = priceSP;
        this.razorLlGpay = razorLlGpay;
        this.razorLlPaytm = razorLlPaytm;
        this.razorLlPhonepe = razorLlPhonepe;
        this.razorPayTxt = razorPayTxt;
        this.razorPayUPILinear = razorPayUPILinear;
        this.razorVGpay = razorVGpay;
        this.razorVPaytm = razorVPaytm;
        this.razorVPhonepe = razorVPhonepe;
        this.stepToPayGpayLinear = stepToPayGpayLinear;
        this.stepToPayGpayLinearDirect = stepToPayGpayLinearDirect;
        this.stepToPayPaytmLinear = stepToPayPaytmLinear;
        this.stepToPayPhonepeLinear = stepToPayPhonepeLinear;
        this.stepToPayViewGpay = stepToPayViewGpay;
        this.stepToPayViewGpayDirect = stepToPayViewGpayDirect;
        this.stepToPayViewPaytm = stepToPayViewPaytm;
        this.stepToPayViewPhonepe = stepToPayViewPhonepe;
        this.toolbarLayout = toolbarLayout;
        this.vPaynetbanking = vPaynetbanking;
        this.vPaynetbankingcard = vPaynetbankingcard;
        this.webviewLinear = webviewLinear;
        this.webviewPay = webviewPay;
        this.webviewPayCard = webviewPayCard;
        this.webviewTxt = webviewTxt;
    }

    /**
     * Implements ViewBinding's contract. It returns the same root object on every call, the one
     * that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the view to install as the activity's content. The typed fields all refer to
        // views below it.
        return rootView;
    }

    /**
     * Inflates without a parent. The layout's root gets no layout params from any container, and
     * nothing is attached.
     */
    @NonNull
    public static ActivityNewSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false. With those values the
        // parent.addView branch is never taken.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. If attachToParent is true,
     * parent must not be null, because parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityNewSelectPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asks to attach. With
        // attachToRoot true, LayoutInflater returns the parent rather than the inflated root, and
        // bind would then be handed the wrong view. The parent still lets the inflater build
        // fitting layout params for the root.
        View root = inflater.inflate(R.layout.activity_new_select_payment, parent, false);
        // Attaching is done here by hand, after inflation, so that root stays the layout's own top
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is the view that bind searches, and the binding wraps it whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Needs a view inflated from activity_new_select_payment, or an equivalent tree. Every id
     * below must be found under rootView, and rootView itself must be a ConstraintLayout.
     */
    @NonNull
    public static ActivityNewSelectPaymentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it still holds the id that failed after a
        // break. The error message after the block reads it.
        int id;
        // Labeled block used as an early exit. Each break skips straight past the return to the
        // code that builds the exception.
        missingId: {
            id = R.id.button_pay;
            // Searches the views under rootView for the id and returns null when none matches. The
            // result is cast to the declared variable type.
            CustomButton buttonPay = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is absent. Because the checks run in this order, the
            // first missing id in the sequence is the one reported, even if later ids are missing
            // too.
            if (buttonPay == null) {
                break missingId;
            }

            // Example: if the layout lost the coins element, button_pay would still be found, this
            // lookup would return null, and id would be left as R.id.coins when the break runs.
            id = R.id.coins;
            AppCompatTextView coins = ViewBindings.findChildViewById(rootView, id);
            if (coins == null) {
                break missingId;
            }

            id = R.id.coinsSP;
            AppCompatTextView coinsSP = ViewBindings.findChildViewById(rootView, id);
            if (coinsSP == null) {
                break missingId;
            }

            id = R.id.direct_ll_gpay;
            LinearLayoutCompat directLlGpay = ViewBindings.findChildViewById(rootView, id);
            if (directLlGpay == null) {
                break missingId;
            }

            id = R.id.direct_ll_paytm;
            LinearLayoutCompat directLlPaytm = ViewBindings.findChildViewById(rootView, id);
            if (directLlPaytm == null) {
                break missingId;
            }

            id = R.id.direct_ll_phonepe;
            LinearLayoutCompat directLlPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (directLlPhonepe == null) {
                break missingId;
            }

            id = R.id.directTxt;
            AppCompatTextView directTxt = ViewBindings.findChildViewById(rootView, id);
            if (directTxt == null) {
                break missingId;
            }

            id = R.id.directUPILinear;
            LinearLayoutCompat directUPILinear = ViewBindings.findChildViewById(rootView, id);
            if (directUPILinear == null) {
                break missingId;
            }

            // Stored as a plain View, so this lookup cannot fail on type. Only absence makes it
            // break.
            id = R.id.direct_v_gpay;
            View directVGpay = ViewBindings.findChildViewById(rootView, id);
            if (directVGpay == null) {
                break missingId;
            }

            id = R.id.direct_v_paycard;
            View directVPaycard = ViewBindings.findChildViewById(rootView, id);
            if (directVPaycard == null) {
                break missingId;
            }

            id = R.id.direct_v_paynetbanking;
            View directVPaynetbanking = ViewBindings.findChildViewById(rootView, id);
            if (directVPaynetbanking == null) {
                break missingId;
            }

            id = R.id.direct_v_paytm;
            View directVPaytm = ViewBindings.findChildViewById(rootView, id);
            if (directVPaytm == null) {
                break missingId;
            }

            id = R.id.direct_v_paywallet;
            View directVPaywallet = ViewBindings.findChildViewById(rootView, id);
            if (directVPaywallet == null) {
                break missingId;
            }

            id = R.id.direct_v_phonepe;
            View directVPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (directVPhonepe == null) {
                break missingId;
            }

            // The generic id divider is only searched under this rootView. A divider elsewhere in
            // the app does not affect this lookup.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_payment_types;
            View dividerPaymentTypes = ViewBindings.findChildViewById(rootView, id);
            if (dividerPaymentTypes == null) {
                break missingId;
            }

            id = R.id.dividerSP;
            View dividerSP = ViewBindings.findChildViewById(rootView, id);
            if (dividerSP == null) {
                break missingId;
            }

            // The lookup uses the id exactly as declared, group_Paytm, and the case must match the
            // layout's resource name.
            id = R.id.group_Paytm;
            LinearLayoutCompat groupPaytm = ViewBindings.findChildViewById(rootView, id);
            if (groupPaytm == null) {
                break missingId;
            }

            id = R.id.img_gpaySP;
            ImageView imgGpaySP = ViewBindings.findChildViewById(rootView, id);
            if (imgGpaySP == null) {
                break missingId;
            }

            id = R.id.img_paytmSP;
            ImageView imgPaytmSP = ViewBindings.findChildViewById(rootView, id);
            if (imgPaytmSP == null) {
                break missingId;
            }

            id = R.id.img_phonePeSP;
            ImageView imgPhonePeSP = ViewBindings.findChildViewById(rootView, id);
            if (imgPhonePeSP == null) {
                break missingId;
            }

            id = R.id.internationalGpay;
            LinearLayoutCompat internationalGpay = ViewBindings.findChildViewById(rootView, id);
            if (internationalGpay == null) {
                break missingId;
            }

            // RadioButton lookup. A checkbox or other non-RadioButton element with this id would
            // pass the null check but fail the implied cast.
            id = R.id.internationalGpay55;
            RadioButton internationalGpay55 = ViewBindings.findChildViewById(rootView, id);
            if (internationalGpay55 == null) {
                break missingId;
            }

            id = R.id.internationalLinear;
            LinearLayoutCompat internationalLinear = ViewBindings.findChildViewById(rootView, id);
            if (internationalLinear == null) {
                break missingId;
            }

            id = R.id.internationalTxt;
            AppCompatTextView internationalTxt = ViewBindings.findChildViewById(rootView, id);
            if (internationalTxt == null) {
                break missingId;
            }

            // Second RadioButton lookup. It follows the same rules as internationalGpay55 above.
            id = R.id.internationalUPI;
            RadioButton internationalUPI = ViewBindings.findChildViewById(rootView, id);
            if (internationalUPI == null) {
                break missingId;
            }

            id = R.id.ll_groupold;
            LinearLayoutCompat llGroupold = ViewBindings.findChildViewById(rootView, id);
            if (llGroupold == null) {
                break missingId;
            }

            id = R.id.ll_paynetbanking_card;
            LinearLayoutCompat llPaynetbankingCard = ViewBindings.findChildViewById(rootView, id);
            if (llPaynetbankingCard == null) {
                break missingId;
            }

            id = R.id.ll_paynetbanking_new;
            LinearLayoutCompat llPaynetbankingNew = ViewBindings.findChildViewById(rootView, id);
            if (llPaynetbankingNew == null) {
                break missingId;
            }

            // If this id were moved onto a LinearLayoutCompat, the cast to LinearLayout would
            // still succeed, since LinearLayoutCompat does not extend LinearLayout. An element of
            // another class, however, would make it fail.
            id = R.id.ll_specialOffer;
            LinearLayout llSpecialOffer = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialOffer == null) {
                break missingId;
            }

            id = R.id.otherRazorPayLinear;
            LinearLayoutCompat otherRazorPayLinear = ViewBindings.findChildViewById(rootView, id);
            if (otherRazorPayLinear == null) {
                break missingId;
            }

            id = R.id.otherRazorPay_ll_paycard;
            LinearLayoutCompat otherRazorPayLlPaycard = ViewBindings.findChildViewById(rootView, id);
            if (otherRazorPayLlPaycard == null) {
                break missingId;
            }

            id = R.id.otherRazorPay_ll_paynetbanking;
            LinearLayoutCompat otherRazorPayLlPaynetbanking = ViewBindings.findChildViewById(rootView, id);
            if (otherRazorPayLlPaynetbanking == null) {
                break missingId;
            }

            id = R.id.otherRazorPay_ll_paywallet;
            LinearLayoutCompat otherRazorPayLlPaywallet = ViewBindings.findChildViewById(rootView, id);
            if (otherRazorPayLlPaywallet == null) {
                break missingId;
            }

            id = R.id.otherRazorPayTxt;
            AppCompatTextView otherRazorPayTxt = ViewBindings.findChildViewById(rootView, id);
            if (otherRazorPayTxt == null) {
                break missingId;
            }

            id = R.id.payment_heading;
            AppCompatTextView paymentHeading = ViewBindings.findChildViewById(rootView, id);
            if (paymentHeading == null) {
                break missingId;
            }

            // The RadioGroup must be present like every other view. A layout without it cannot be
            // bound at all.
            id = R.id.payment_radio_group;
            RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (paymentRadioGroup == null) {
                break missingId;
            }

            id = R.id.paytm_google;
            LinearLayoutCompat paytmGoogle = ViewBindings.findChildViewById(rootView, id);
            if (paytmGoogle == null) {
                break missingId;
            }

            id = R.id.paytm_phonepe;
            LinearLayoutCompat paytmPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (paytmPhonepe == null) {
                break missingId;
            }

            id = R.id.paytm_upi;
            LinearLayoutCompat paytmUpi = ViewBindings.findChildViewById(rootView, id);
            if (paytmUpi == null) {
                break missingId;
            }

            id = R.id.price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.priceSP;
            AppCompatTextView priceSP = ViewBindings.findChildViewById(rootView, id);
            if (priceSP == null) {
                break missingId;
            }

            id = R.id.razor_ll_gpay;
            LinearLayoutCompat razorLlGpay = ViewBindings.findChildViewById(rootView, id);
            if (razorLlGpay == null) {
                break missingId;
            }

            id = R.id.razor_ll_paytm;
            LinearLayoutCompat razorLlPaytm = ViewBindings.findChildViewById(rootView, id);
            if (razorLlPaytm == null) {
                break missingId;
            }

            id = R.id.razor_ll_phonepe;
            LinearLayoutCompat razorLlPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (razorLlPhonepe == null) {
                break missingId;
            }

            id = R.id.razorPayTxt;
            AppCompatTextView razorPayTxt = ViewBindings.findChildViewById(rootView, id);
            if (razorPayTxt == null) {
                break missingId;
            }

            id = R.id.razorPayUPILinear;
            LinearLayoutCompat razorPayUPILinear = ViewBindings.findChildViewById(rootView, id);
            if (razorPayUPILinear == null) {
                break missingId;
            }

            id = R.id.razor_v_gpay;
            View razorVGpay = ViewBindings.findChildViewById(rootView, id);
            if (razorVGpay == null) {
                break missingId;
            }

            id = R.id.razor_v_paytm;
            View razorVPaytm = ViewBindings.findChildViewById(rootView, id);
            if (razorVPaytm == null) {
                break missingId;
            }

            id = R.id.razor_v_phonepe;
            View razorVPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (razorVPhonepe == null) {
                break missingId;
            }

            id = R.id.stepToPayGpayLinear;
            LinearLayoutCompat stepToPayGpayLinear = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayGpayLinear == null) {
                break missingId;
            }

            id = R.id.stepToPayGpayLinearDirect;
            LinearLayoutCompat stepToPayGpayLinearDirect = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayGpayLinearDirect == null) {
                break missingId;
            }

            id = R.id.stepToPayPaytmLinear;
            LinearLayoutCompat stepToPayPaytmLinear = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayPaytmLinear == null) {
                break missingId;
            }

            id = R.id.stepToPayPhonepeLinear;
            LinearLayoutCompat stepToPayPhonepeLinear = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayPhonepeLinear == null) {
                break missingId;
            }

            // Example of the name mapping: stepToPay_view_Gpay, with underscores removed and the
            // following letters capitalised, gives the field stepToPayViewGpay.
            id = R.id.stepToPay_view_Gpay;
            View stepToPayViewGpay = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayViewGpay == null) {
                break missingId;
            }

            id = R.id.stepToPay_view_GpayDirect;
            View stepToPayViewGpayDirect = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayViewGpayDirect == null) {
                break missingId;
            }

            id = R.id.stepToPay_view_Paytm;
            View stepToPayViewPaytm = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayViewPaytm == null) {
                break missingId;
            }

            id = R.id.stepToPay_view_Phonepe;
            View stepToPayViewPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (stepToPayViewPhonepe == null) {
                break missingId;
            }

            // Found as a plain View first, because the toolbar is wrapped in its own binding
            // rather than stored directly.
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the remaining ids
            // are checked. The constructor receives this binding, not the raw toolbar view.
            CustomToolbarBinding binding_toolbarLayout = CustomToolbarBinding.bind(toolbarLayout);

            id = R.id.v_paynetbanking;
            View vPaynetbanking = ViewBindings.findChildViewById(rootView, id);
            if (vPaynetbanking == null) {
                break missingId;
            }

            id = R.id.v_paynetbankingcard;
            View vPaynetbankingcard = ViewBindings.findChildViewById(rootView, id);
            if (vPaynetbankingcard == null) {
                break missingId;
            }

            // webviewLinear, webviewPay, webviewPay_Card and webviewTxt are the last ids checked.
            // Any of them missing still yields the same NullPointerException path.
            id = R.id.webviewLinear;
            LinearLayoutCompat webviewLinear = ViewBindings.findChildViewById(rootView, id);
            if (webviewLinear == null) {
                break missingId;
            }

            id = R.id.webviewPay;
            LinearLayoutCompat webviewPay = ViewBindings.findChildViewById(rootView, id);
            if (webviewPay == null) {
                break missingId;
            }

            id = R.id.webviewPay_Card;
            LinearLayoutCompat webviewPayCard = ViewBindings.findChildViewById(rootView, id);
            if (webviewPayCard == null) {
                break missingId;
            }

            // Final lookup. Once it passes, every required view is known to be non-null and the
            // binding can be built.
            id = R.id.webviewTxt;
            AppCompatTextView webviewTxt = ViewBindings.findChildViewById(rootView, id);
            if (webviewTxt == null) {
                break missingId;
            }

            // Reached only when no break ran. The cast of rootView to ConstraintLayout happens
            // here, after all lookups succeed, and the arguments must follow the constructor's
            // parameter order exactly.
            return new ActivityNewSelectPaymentBinding((ConstraintLayout) rootView, buttonPay, coins,
                    coinsSP, directLlGpay, directLlPaytm, directLlPhonepe, directTxt, directUPILinear,
                    directVGpay, directVPaycard, directVPaynetbanking, directVPaytm, directVPaywallet,
                    directVPhonepe, divider, dividerPaymentTypes, dividerSP, groupPaytm, imgGpaySP,
                    imgPaytmSP, imgPhonePeSP, internationalGpay, internationalGpay55,
                    internationalLinear, internationalTxt, internationalUPI, llGroupold,
                    llPaynetbankingCard, llPaynetbankingNew, llSpecialOffer, otherRazorPayLinear,
                    otherRazorPayLlPaycard, otherRazorPayLlPaynetbanking, otherRazorPayLlPaywallet,
                    otherRazorPayTxt, paymentHeading, paymentRadioGroup, paytmGoogle, paytmPhonepe,
                    paytmUpi, price, priceSP, razorLlGpay, razorLlPaytm, razorLlPhonepe, razorPayTxt,
                    razorPayUPILinear, razorVGpay, razorVPaytm, razorVPhonepe, stepToPayGpayLinear,
                    stepToPayGpayLinearDirect, stepToPayPaytmLinear, stepToPayPhonepeLinear,
                    stepToPayViewGpay, stepToPayViewGpayDirect, stepToPayViewPaytm, stepToPayViewPhonepe,
                    binding_toolbarLayout, vPaynetbanking, vPaynetbankingcard, webviewLinear,
                    webviewPay, webviewPayCard, webviewTxt);
        }

        // Reached only through a break, with id holding the missing view's id. getResourceName
        // turns it into a name of the form package:id/entry, and it throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String resourceName = rootView.getResources().getResourceName(id);

        // Turns a missing view into one exception whose message names the resource. With the coins
        // example above it would end in id/coins, so the absent element can be found in the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
