// Stand-in for the kotlin Result helpers under the name the shrunk code uses: failure boxes a Throwable as a failed Result value.
package app.util;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
