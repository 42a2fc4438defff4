// A stand-in for the Play Billing client's fixed results, with the library's response codes.
package app.billing;

public final class PaymentResults {
    public static final PaymentResult OK = new PaymentResult(0, "");
    public static final PaymentResult SERVICE_TIMEOUT = new PaymentResult(-3, "Timeout communicating with service.");
    public static final PaymentResult SERVICE_DISCONNECTED = new PaymentResult(-1, "Service not connected.");
    public static final PaymentResult API_NOT_SUPPORTED = new PaymentResult(-2, "Client does not support this API.");
    public static final PaymentResult FEATURE_NOT_SUPPORTED = new PaymentResult(-2, "Feature not supported.");
    public static final PaymentResult SUBSCRIPTIONS_NOT_SUPPORTED = new PaymentResult(-2, "Client does not support subscriptions.");
    public static final PaymentResult EXTRA_PARAMS_NOT_SUPPORTED = new PaymentResult(-2, "Client does not support extra params.");
    public static final PaymentResult MULTI_ITEM_NOT_SUPPORTED = new PaymentResult(-2, "Client does not support multi-item purchases.");
    public static final PaymentResult PRODUCT_DETAILS_NOT_SUPPORTED = new PaymentResult(-2, "Client does not support ProductDetails.");
    public static final PaymentResult OFFER_TOKEN_NOT_SUPPORTED = new PaymentResult(-2, "Client does not support offer_id_token.");
    public static final PaymentResult BILLING_UNAVAILABLE = new PaymentResult(3, "Billing service unavailable on device.");
    public static final PaymentResult INVALID_PRODUCT_TYPE = new PaymentResult(5, "Invalid product type.");
    public static final PaymentResult INVALID_PURCHASE_TOKEN = new PaymentResult(5, "Invalid purchase token.");
    public static final PaymentResult CLIENT_CONNECTING = new PaymentResult(5, "Client is already in the process of connecting to billing service.");
    public static final PaymentResult NO_PURCHASES_LISTENER = new PaymentResult(5, "Missing purchases updated listener.");

    public static PaymentResult of(int responseCode, String debugMessage) {
        return new PaymentResult(responseCode, debugMessage);
    }
}
