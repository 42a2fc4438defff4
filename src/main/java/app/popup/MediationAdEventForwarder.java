/*
 * Relays ad view lifecycle events to an adapter listener. With kind fixed at 1, onAdClosed and
 * onAdOpened each run the main-thread check and log a debug line. They then call through the
 * listener's z field, logging any RemoteException as a warning instead of propagating it.
 * onAdError does nothing. adapter is stored but is read only on the kind 0 paths.
 */
package app.popup;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.measurement.n3_2;

import app.adlog.AdLog;
import app.ads.AdErrorInfo;
import app.codec.AdEventListener;
import app.codec.Preconditions;
import app.concurrent.ThreadChecks;
import app.mediation.AdapterListener;

/**
 * Forwards ad events from an ad view adapter to a mediation listener. The only constructor sets
 * kind to 1, so the default branches are the ones taken.
 */
public final class MediationAdEventForwarder extends AdEventListener {
    public final int kind;
    public final Object adapter;
    public final Object listener;

    public MediationAdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, AdapterListener adapterListener) {
        super();
        this.kind = 1;
        this.adapter = abstractAdViewAdapter;
        this.listener = adapterListener;
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 0: {
                n3_2.p(this.adapter);
                throw null;
            }
            default: {
                // The listener must be a bw, or this cast throws ClassCastException before any
                // event handling.
                bw mediationListener = (bw) (AdapterListener) this.listener;
                // Called only for its null check: a null listener throws NullPointerException
                // here.
                mediationListener.getClass();
                // The main-thread check runs before anything is logged or forwarded.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // A RemoteException from the remote listener is only logged, so a failed call
                // never reaches the adapter.
                try {
                    ((zl) mediationListener.z).c();
                }
                catch (RemoteException remoteException) {
                    // The warning keeps the exception, so the failed remote call still shows up in
                    // logs.
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                return;
            }
        }
    }

    @Override
    public void onAdError(AdErrorInfo adError) {
        switch (this.kind) {
            case 0: {
                Preconditions.checkExpressionValueIsNotNull("adError.toString()", adError.toString());
                n3_2.p(this.adapter);
                throw null;
            }
            // For kind 1, errors are not forwarded and the call has no effect.
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.kind) {
            case 0: {
                n3_2.p(this.adapter);
                throw null;
            }
            default: {
                // Same cast and null check as in onAdClosed.
                bw mediationListener = (bw) (AdapterListener) this.listener;
                mediationListener.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                // Same handling as onAdClosed: a remote failure is logged and swallowed.
                try {
                    ((zl) mediationListener.z).g1();
                }
                catch (RemoteException remoteException) {
                    AdLog.warn("#007 Could not call remote method.", remoteException);
                }
                return;
            }
        }
    }
}
