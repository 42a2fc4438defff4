package app.popup;

import app.async.TaskScope;
import app.coroutine.Resumable;
import app.fn.Action2;
import app.suspend.SuspendBlock;
import app.unit.Done;
import app.util.ResultChecks;

/**
 * Delivers one event to one observer from a coroutine; ObserverRegistry launches it when it does
 * not call the observer inline.
 */
public final class NotifyObserverCoroutine extends SuspendBlock implements Action2 {
    public final String key;
    public final Object payload;
    public final Observer observer;

    /**
     * Holds a strong reference to the observer until it runs, so the registry's weak entry cannot
     * clear in the meantime.
     */
    public NotifyObserverCoroutine(Observer observer, String key, Object payload, Resumable completion) {
        super(2, completion);
        this.observer = observer;
        this.key = key;
        this.payload = payload;
    }

    /**
     * value is ignored; observer, key and payload are copied to the new instance.
     */
    public final Resumable create(Object value, Resumable completion) {
        String key = this.key;
        Object payload = this.payload;
        return new NotifyObserverCoroutine(observer, key, payload, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyObserverCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Done.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        // A failed resume result is rethrown before the observer is called.
        ResultChecks.throwIfFailure(data);
        String key = this.key;
        Object payload = this.payload;
        observer.onEvent(key, payload);
        return Done.INSTANCE;
    }
}
