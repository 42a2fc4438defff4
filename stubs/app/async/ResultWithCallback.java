// Stand-in for a shrunk kotlinx-coroutines internal (CompletedWithCancellation) under the name the shrunk code uses.
package app.async;

import app.function.OneArgFunction;

public class ResultWithCallback {
    public final Object result;
    public final OneArgFunction onCancellation;

    public ResultWithCallback(Object result, OneArgFunction onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
