// Stand-in for a kotlin suspend lambda (receiver, continuation) under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.function;

import app.coroutine.Continuation;

public interface SuspendBlock {
    Object invoke(Object receiver, Continuation continuation);
}
