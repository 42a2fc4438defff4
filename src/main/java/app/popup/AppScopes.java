package app.popup;

import app.concurrent.DispatcherSet;
import app.concurrent.internal.BoundScope;
import app.concurrent.internal.DispatcherHolder;
import app.util.CoroutineScopes;

/**
 * Three shared coroutine scopes, created once when the class loads, each bound to the main, IO or
 * default dispatcher.
 */
public final class AppScopes {

    public static final BoundScope mainScope = CoroutineScopes.create(DispatcherSet.mainDispatcher);
    public static final BoundScope ioScope = CoroutineScopes.create(DispatcherSet.ioDispatcher);
    public static final BoundScope defaultScope = CoroutineScopes.create(DispatcherHolder.dispatcher);
}
