// Stand-in for Google Mobile Ads' main-thread precondition under an app-side name (the ads SDK is not served): the same check as sa.y_2.d.
package app.concurrent;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread(String message) {
        sa.y_2.d(message);
    }
}
