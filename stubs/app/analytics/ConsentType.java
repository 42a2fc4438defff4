// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the consent types, their bundle keys and serialized order.
package app.analytics;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] SERIALIZED_ORDER = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String storageKey;

    ConsentType(String storageKey) {
        this.storageKey = storageKey;
    }
}
