/*
 * Process-wide publish/subscribe registry keyed by string. Observers are held through weak
 * references, so registering does not keep an observer alive, and dead references are pruned each
 * time their key is dispatched. Each method locks the registry object while it reads or changes
 * the static map.
 */
package app.popup;

import android.os.Looper;

import app.codec.Preconditions;
import app.util.CoroutineLaunch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();

    /**
     * A key's list stays in the map even after all its entries are removed or pruned.
     */
    public static final Hashtable<String, List<WeakReference<Observer>>> observers = new Hashtable<>();

    public final void addObserver(String key, Observer observer) {
        Preconditions.checkParameterNotNull("observer", observer);
        synchronized (this) {
            if (!observers.containsKey(key)) {
                observers.put(key, new ArrayList<>());
            }
            List<WeakReference<Observer>> list = observers.get(key);
            Preconditions.checkNotNull(list);
            // Adding the same observer twice stores two references, so it is notified twice per
            // event.
            list.add(new WeakReference<>(observer));
        }
    }

    public final void removeObserver(String key, Observer observer) {
        Preconditions.checkParameterNotNull("observer", observer);
        synchronized (this) {
            // Matches are collected first and removed after the loop, because removing while
            // iterating the list would throw ConcurrentModificationException; every entry for this
            // observer goes, duplicates included, and a missing key does nothing.
            List<WeakReference<Observer>> toRemove = new ArrayList<>();
            List<WeakReference<Observer>> refs = observers.get(key);
            if (refs != null) {
                for (WeakReference<Observer> ref : refs) {
                    if (Preconditions.areEqual(ref.get(), observer)) {
                        toRemove.add(ref);
                    }
                }
            }
            List<WeakReference<Observer>> remaining = observers.get(key);
            if (remaining != null) {
                remaining.removeAll(toRemove);
            }
        }
    }

    public final void notifyObservers(String key, Object any) {
        // With updateUI false every live observer is reached through a launched coroutine, never
        // inline.
        Preconditions.checkParameterNotNull("any", any);
        dispatch(key, any, false);
    }

    public final void dispatch(String key, Object any, boolean updateUI) {
        Preconditions.checkParameterNotNull("any", any);
        synchronized (this) {
            List<WeakReference<Observer>> toRemove = new ArrayList<>();
            List<WeakReference<Observer>> refs = observers.get(key);
            if (refs != null) {
                for (WeakReference<Observer> ref : refs) {
                    Observer observer = ref.get();
                    if (observer != null) {
                        // Inline delivery happens only when the caller asks for it and is already
                        // on the main looper, and those calls run while the registry lock is held;
                        // otherwise the event goes to a coroutine on AppScopes.defaultScope.
                        if (updateUI && Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            observer.onEvent(key, any);
                        } else {
                            CoroutineLaunch.launch(AppScopes.defaultScope, null, 0, new NotifyObserverCoroutine(observer, key, any, null), 3);
                        }
                    } else {
                        // A cleared reference means the observer was garbage collected; it is
                        // dropped after the loop.
                        toRemove.add(ref);
                    }
                }
            }
            List<WeakReference<Observer>> remaining = observers.get(key);
            if (remaining != null) {
                remaining.removeAll(toRemove);
            }
        }
    }
}
