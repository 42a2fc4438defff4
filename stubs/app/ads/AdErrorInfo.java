// Stand-in for Google Mobile Ads' AdError under an app-side name (the ads SDK is not served): code and message.
package app.ads;

public class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Gives "code: message" here, whereas the ads SDK's AdError prints a JSON form.
        return code + ": " + message;
    }
}
