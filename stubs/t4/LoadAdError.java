// Stand-in for Google Mobile Ads (play-services-ads), shrunk package t4: LoadAdError (b = error code).
package t4;

public class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int b;
    public final String message;

    public LoadAdError(int code, String message) {
        this.b = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + b + ", message=" + message + "}";
    }
}
