/*
 * Holds three process-wide coroutine scopes that callers launch into; none of them is cancelled
 * anywhere in this class.
 */
package app.popup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AppScopes {

    public static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    public static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * This scope is built on the loaded main dispatcher, so despite its name it runs on the main
     * thread, like mainScope.
     */
    public static final CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
}
