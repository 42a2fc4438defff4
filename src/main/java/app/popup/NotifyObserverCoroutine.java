/*
 * Coroutine body that delivers one key and payload to one Observer; ObserverRegistry launches it
 * when an event is not delivered inline on the main thread.
 */
package app.popup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Object payload;
    public final Observer observer;

    public NotifyObserverCoroutine(Observer observer, String key, Object payload, Continuation completion) {
        super(2, completion);
        this.observer = observer;
        this.key = key;
        this.payload = payload;
    }

    /**
     * The scope value is ignored; observer, key and payload are copied into a fresh instance bound
     * to the given completion.
     */
    public final Continuation create(Object value, Continuation completion) {
        String key = this.key;
        Object payload = this.payload;
        return new NotifyObserverCoroutine(observer, key, payload, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each launch builds a fresh instance and runs its body at once, resumed with Unit.
        return ((NotifyObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        // A failure result is rethrown before the observer is called.
        ResultKt.throwOnFailure(data);
        String key = this.key;
        Object payload = this.payload;
        // The body has no suspension point, so the observer runs in one step on the launching
        // scope's dispatcher.
        observer.onEvent(key, payload);
        return Unit.INSTANCE;
    }
}
