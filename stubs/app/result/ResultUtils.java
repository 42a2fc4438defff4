// Stand-in for the kotlin Result helpers under the name the shrunk code uses: exceptionOrNull of a boxed Result value.
package app.result;

import kotlin.Result;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
