// A stand-in for the Play Billing client's internal event logger and its log entries; it records nothing.
package app.popup2;

import app.billing.PaymentResult;

public final class BillingLogs {
    public static Object failureEntry(int reason, int operation, PaymentResult result) {
        return null;
    }

    public static Object successEntry(int operation) {
        return null;
    }

    public void x(Object entry) {
    }

    public void y(Object entry) {
    }
}
