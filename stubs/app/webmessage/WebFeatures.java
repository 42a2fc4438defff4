// Stand-in for an androidx.webkit internal under an app-side name (androidx.webkit is not served here): the feature switches (no WebView provider here, so none is supported).
package app.webmessage;

public final class WebFeatures {
    public static final Feature messagePayload = new Feature();

    public static final class Feature {
        public boolean isSupported() {
            // Always false, unlike androidx.webkit's provider check.
            return false;
        }
    }
}
