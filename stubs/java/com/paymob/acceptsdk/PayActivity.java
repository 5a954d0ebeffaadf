package com.paymob.acceptsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Paymob Accept payment screen (no registry serves its SDK, and no payment can be
 * made here). It answers unpaid: result code 3, a transaction error, with its reason. Only a
 * test's own call to answerPaid(true) makes it answer paid (code 6, transaction successful).
 * A missing payment_key is answered with code 2, a missing argument.
 */
public class PayActivity extends Activity {

    public static final int MISSING_ARGUMENT = 2;
    public static final int TRANSACTION_ERROR = 3;
    public static final int TRANSACTION_SUCCESSFUL = 6;

    private static boolean paid;

    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    /**
     * Answers at once without showing anything, unlike the Accept SDK's screen, which asks the
     * user for card details before it sets a result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        String paymentKey = getIntent().getStringExtra("payment_key");
        if (paymentKey == null || paymentKey.isEmpty()) {
            result.putExtra("missing_argument_value", "payment_key");
            setResult(MISSING_ARGUMENT, result);
        } else if (paid) {
            setResult(TRANSACTION_SUCCESSFUL, result);
        } else {
            result.putExtra("transaction_error_reason", "online payment is not available on this device");
            setResult(TRANSACTION_ERROR, result);
        }
        finish();
    }
}
