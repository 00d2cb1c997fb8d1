// Stand-in for Stripe's CardInputWidget: com.stripe:payments-core would drag a large tree (payment sheet,
// Compose, their resources) for a class the app only uses as a view type, in ActivityStripePaymentProcessBinding.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardInputWidget extends LinearLayout {
    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
