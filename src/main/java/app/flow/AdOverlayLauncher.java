/*
 * Serves two unrelated roles over one set of untyped fields. Built with the nine-argument
 * constructor, it implements v60: B takes the loaded ad object from the pending future, gathers
 * mute, volume and device-support settings into OverlayOptions, and launches an overlay from an
 * AdOverlayInfoParcel. Built with the int constructor in default mode, it keeps refresh, prepend
 * and append LoadStatus values in reference, pending and config. On each update it merges these
 * from a source in host and an optional mediator in extra, then publishes the combined snapshot to
 * a state cell and to listeners. Mode 2 only fills the fields with empty maps and sets.
 */
package app.flow;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.dr0;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.v60;
import com.google.android.gms.internal.ads.wg0;
import com.google.android.gms.internal.ads.yw;

import adsupport.AdServices;
import adsupport.OverlayOptions;
import app.codec.StateFlows;
import app.util.FutureWireUtil;
import device.DeviceChecks;
import flows.MutableCell;
import flows.StateCell;
import functions.UnaryCallback;
import future.Presenter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdOverlayLauncher implements v60 {

   /**
    * Set only by the nine-argument constructor. It gates the feedback settings in B and whether
    * snapshot returns anything, so in load-state mode update publishes nothing while it stays
    * false.
    */
   public boolean enabled;
   /**
    * An ej in overlay mode; in the default int mode, a StateCell that receives each published
    * snapshot.
    */
   public final Object feedback;
   /**
    * Extras object for the parcel in overlay mode; in the default int mode, a StateView built over
    * feedback.
    */
   public final Object ownRef;
   /**
    * Overlay mode stores the listener, pending future, config, host and request in these five
    * fields. The default int mode reuses reference, pending and config for the refresh, prepend
    * and append statuses, host for the source DismissListener, and extra for an optional mediator.
    */
   public Object reference;
   public Object pending;
   public Object config;
   public Object extra;
   public Object host;
   /**
    * Application context in overlay mode. In the default int mode it is the snapshot listener
    * list, copy-on-write so listeners can be added while update iterates.
    */
   public final Object context;

   public AdOverlayLauncher(Context context, os reference, us pending, tq0 config, jv host, dr0 extra, boolean enabled, ej feedback, wg0 ownRef) {
      super();
      this.context = context;
      this.reference = reference;
      this.pending = pending;
      this.config = config;
      this.host = host;
      this.extra = extra;
      this.feedback = feedback;
      this.enabled = enabled;
      this.ownRef = ownRef;
   }

   @Override
   public final void B(boolean customClose, Context context, h20 listener) {
      // The loaded object comes from the pending future; its G field later supplies the adapter
      // for the parcel.
      yw loaded = (yw) FutureWireUtil.getUnchecked(((Presenter) this.pending));
      ((cv) this.host).N0(true);
      // Requested mute is asked of feedback only when enabled, and is false otherwise.
      boolean requestMuted =
              this
              .enabled ? (
              (ej) this.feedback)
                      .a(
                              false)
              : false;
      DeviceChecks deviceChecks = AdServices.INSTANCE
              .deviceChecks;
      Context appContext = (Context) this.context;
      boolean appMuted = false;
      // The device-support check uses the stored context; the context parameter is used only for
      // the final launch.
      boolean supported = DeviceChecks.isSupported(
              appContext);
      float appVolume = 0.0f;
      // Each read holds the feedback object's monitor. When disabled, the overlay gets unmuted and
      // volume 0.
      if (this
              .enabled) {
         Object settings = this.feedback;
         synchronized ((ej) settings) {
            appMuted = ((ej) settings)
                    .b;
         }
      }

      if (this.enabled) {
         Object settings = this.feedback;
         synchronized ((ej) settings) {
            appVolume = ((ej) settings)
                    .c;
         }
      }

      OverlayOptions options = new OverlayOptions(requestMuted, supported, appMuted, appVolume, customClose, ((tq0) this.config).O, false);
      // The listener may be null; when present, c() is called on it before the parcel is built and
      // it is also passed into the parcel.
      if (listener != null) {
         listener.c();
      }

      s60 adapter = (s60) loaded.G.d();
      cv webView = (cv) this.host;
      tq0 adConfig = (tq0) this.config;
      os adListener = (os) this.reference;
      dr0 request = (dr0) this.extra;
      // Extras are attached only when the config's i0 flag is set.
      wg0 extras = adConfig.i0 ? ((wg0) this.ownRef) : null;
      AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(adapter, webView, adConfig.Q, adListener, adConfig.B, options,
              adConfig.s.b, adConfig.s.a, request.f, listener, extras);
      com.google.android.gms.internal.ads.z_2.r(context, parcel, true);
   }

   /**
    * Bundles the three statuses with the source and mediator into one ImmutableCollection, or
    * returns null while enabled is false.
    */
   public final ImmutableCollection snapshot() {
      if (!this.enabled) {
         return null;
      } else {
         Object refresh = this.reference;
         Object prepend = this.pending;
         Object append = this.config;
         Object source = this.host;
         Object mediator = this.extra;
         ImmutableCollection states = new ImmutableCollection((LoadStatus) refresh, (LoadStatus) prepend, (LoadStatus) append, (DismissListener) source, (DismissListener) mediator);
         return states;
      }
   }

   /**
    * Recomputes refresh, prepend and append in that order. Each takes the current value, the
    * source's refresh status, the source's matching status and the mediator's matching status.
    * Refresh passes the source refresh as both of the middle arguments.
    */
   public final void update() {
      LoadStatus current = (LoadStatus) this.reference;
      LoadStatus sourceRefresh = ((DismissListener) this.host).refresh;
      DismissListener mediator = (DismissListener) this.extra;
      // With no mediator, update3 simply takes the source's status.
      LoadStatus mediatorState = mediator == null ? null : mediator.refresh;
      this.reference = update3(current, sourceRefresh, sourceRefresh, mediatorState);
      current = (LoadStatus) this.pending;
      DismissListener source = (DismissListener) this.host;
      mediator = (DismissListener) this.extra;
      mediatorState = mediator == null ? null : mediator.prepend;
      this.pending = update3(current, source.refresh, source.prepend, mediatorState);
      current = (LoadStatus) this.config;
      source = (DismissListener) this.host;
      mediator = (DismissListener) this.extra;
      mediatorState = mediator == null ? null : mediator.append;
      this.config = update3(current, source.refresh, source.append, mediatorState);
      ImmutableCollection states = this.snapshot();
      // A null snapshot means nothing is published: neither the cell nor the listeners hear of
      // this update.
      if (states != null) {
         ((StateCell) ((MutableCell) this.feedback)).setValue(states);
         // Listeners run on the calling thread after the cell is set, so a listener reading
         // feedback sees this same snapshot.
         for (Object listener : (CopyOnWriteArrayList) this.context) {
            ((UnaryCallback) listener).invoke(states);
         }
      }
   }

   /**
    * Example: current error, source refresh idle and remote idle returns remote. Current error
    * with a remote loading state keeps the error. Any non-error current is replaced by remote when
    * remote is non-null.
    */
   public static LoadStatus update3(LoadStatus current, LoadStatus sourceRefresh, LoadStatus sourceState, LoadStatus remoteState) {
      if (remoteState == null) {
         return sourceState;
      }

      // An error is kept unless both the source refresh and the remote state are idle.
      if ((current instanceof LoadStatusError) && (!(sourceRefresh instanceof LoadStatusIdle) || !(remoteState instanceof LoadStatusIdle))) {
         return current;
      }

      return remoteState;
   }

   /**
    * Default mode starts all three statuses as INCOMPLETE, the source as IDLE, no mediator, and a
    * state cell holding null. Mode 2 only allocates empty maps and sets, with a weak-key map in
    * ownRef.
    */
   public AdOverlayLauncher(int mode) {
      super();

      switch (mode) {
         default: {
            this.context = new CopyOnWriteArrayList();
            LoadStatusIdle incomplete = LoadStatusIdle.INCOMPLETE;
            this.reference = incomplete;
            this.pending = incomplete;
            this.config = incomplete;
            this.host = DismissListener.IDLE;
            StateCell state = StateFlows.create(null);
            this.feedback = state;
            this.ownRef = new StateView(state, 2);
            return;
         }
         case 2: {
            this.context = new HashMap();
            this.reference = new HashMap();
            this.pending = new HashMap();
            this.config = new HashSet();
            this.host = new HashSet();
            this.extra = new HashSet();
            this.feedback = new HashMap();
            this.ownRef = new WeakHashMap();
            return;
         }
      }
   }
}
