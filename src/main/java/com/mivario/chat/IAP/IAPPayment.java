package com.mivario.chat.IAP;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.model.PaymentModel;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Google Play purchase of a coin plan, started from MyAccountFragment's "KAL-IAPREC" receiver.
 * The plan is kept in SessionManager (plan id, amount, signature) and the IAP status follows the
 * purchase: "pending" while it runs, "completed" once Play reports it purchased (then the server is
 * told with acknowledgePayLatest, which credits the coins), "cancelled" when the user backs out and
 * "failed" when Play cannot sell it, including when billing is unavailable. Nothing but a purchase
 * that Play reports as PURCHASED is ever acknowledged. Each purchase is recorded in the local payment
 * history (DatabaseHandler.addPaymentInfo, RechargeTraceActivity) with its status, "success" only
 * for a purchase that Play reports as PURCHASED; a retry from that history (the session's payment
 * system id) updates its record.
 */
public class IAPPayment implements PurchasesUpdatedListener, ApiResponseInterface {

    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_FAILED = "failed";

    Context context;
    Activity activity;
    SessionManager sessionManager;
    BillingClient billingClient;
    PaymentModel payment;

    public IAPPayment(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.sessionManager = new SessionManager(context);
    }

    /**
     * planId is the Play product id of the plan; productId is the one bought (MyAccountFragment
     * passes the plan id for both).
     */
    public void startIAP(String planId, String transactionId, String planAmount, String selectedPlanId,
                         String customerName, String IAPSignature, String productId) {
        sessionManager.setIapPlanId(selectedPlanId);
        sessionManager.setIapPlanAmount(planAmount);
        sessionManager.setIapSignature(IAPSignature);
        sessionManager.setIapStatus(STATUS_PENDING);
        payment = new PaymentModel(sessionManager.getPaymentSystemId(), sessionManager.getUserId(),
                new SimpleDateFormat("yyyy/MM/dd hh:mm", Locale.ENGLISH).format(new Date()), planAmount, selectedPlanId,
                planCoins(selectedPlanId), "", "N/A", STATUS_PENDING);
        sessionManager.setPaymentSystemId("0");
        record(STATUS_PENDING);

        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryAndBuy(productId);
                } else {
                    fail("Purchase unavailable");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (STATUS_PENDING.equals(sessionManager.getIapStatus())) {
                    fail("Purchase unavailable");
                }
            }
        });
    }

    /** The coins of the plan among the recharge plans kept in the session; "0" if it is not there. */
    String planCoins(String planId) {
        RechargePlanResponseNew plans = sessionManager.getRechargeListResponse();
        if (plans != null && plans.getResult() != null) {
            for (RechargePlanResponseNew.Data plan : plans.getResult()) {
                if (String.valueOf(plan.getId()).equals(planId)) {
                    return String.valueOf(plan.getCoins());
                }
            }
        }
        return "0";
    }

    void record(String status) {
        payment.setPayment_status(status);
        payment.setPayment_id(new DatabaseHandler(context).addPaymentInfo(payment));
    }

    void queryAndBuy(String productId) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                fail("Plan not available");
                return;
            }
            ProductDetails productDetails = productDetailsList.get(0);
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()))
                    .build();
            BillingResult launch = billingClient.launchBillingFlow(activity, flowParams);
            if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                fail("Purchase unavailable");
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    sessionManager.setIapStatus(STATUS_COMPLETED);
                    payment.setPayment_purchase_key(purchase.getPurchaseToken());
                    payment.setPayment_gpa_id(purchase.getOrderId());
                    record("success");
                    new ApiManager(context, this).acknowledgePayLatest(purchase.getProducts().get(0), purchase.getPurchaseToken(), context.getPackageName());
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            sessionManager.setIapStatus(STATUS_CANCELLED);
            record(STATUS_CANCELLED);
        } else {
            fail("Purchase failed");
        }
    }

    void fail(String message) {
        sessionManager.setIapStatus(STATUS_FAILED);
        record(STATUS_FAILED);
        activity.runOnUiThread(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void isError(String errorCode) {
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
    }
}
