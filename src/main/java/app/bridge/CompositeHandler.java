/*
 * Bundles many callback and provider interfaces into one object: each instance carries a kind
 * number and a target object, and the constructors choose the target's runtime type. Each method
 * casts target to the type it needs, so a method works only on an instance built with the matching
 * target, such as the LoadHints that kind 6 creates for hintFlowFor. The font helpers use
 * selectBest to pick the closest weight and italic match, then build a Typeface from the chosen
 * resource or content stream through a scratch file. The session methods share the measurement
 * prefs: checkForegroundSession and updateSession mark a start as pending on timeout, and
 * startSession clears that flag.
 */
package app.bridge;

import app.flow.LoadHolder;
import app.flow.DialogActionListener;

import app.webmessage.PeerCallback;
import app.webmessage.PeerFactory;
import app.webmessage.WebFeatures;

import app.ads.RewardedOkListener;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.o1;

import app.font.FontFamily;
import app.font.FontFileEntry;

import app.overlay.AnalyticsSink;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.z11;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.s0_2;

import app.typeface.Scorer;
import app.typeface.TypefaceStore;

import app.web.WebHolder;

import app.menu.ActionListener;
import app.menu.MenuHolder;

import app.res.DrawableLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.AppMeasurement;
import app.analytics.Logger2;
import app.analytics.AppHost;
import app.analytics.SessionEvents;
import app.analytics.MeasurementPrefs;
import app.analytics.MeasurementFlags;

import app.loader.AssetLoader;
import app.loader.ContextLoader;
import app.loader.ResourceProvider;
import app.loader.LoaderProvider;
import app.loader.Holder;
import app.loader.Loader;
import app.loader.RequestParams;
import app.loader.DefaultMapping;

import app.tasks.CollectionIterator;
import app.tasks.TaskContinuation;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;

import app.stream.StateStream;

import app.adsconfig.AdsConfig;
import app.adevents.AdLoadListener;
import app.adload.AdLoadRequest;
import app.adload.AdCache;
import app.mediation.MediationAd;
import app.direct.DirectAd;
import app.banner.BannerAd;
import app.adrequest.BannerSource;
import app.fontfile.FontPicker;
import app.fontres.FontScorer;
import app.fontprovider.FontFile;
import app.boundary.BoundaryReflection;
import app.webport.PortWrapper;
import app.webmsg.WebMessageData;
import app.webmsg.MessageHandler;
import app.paging.LoadHints;
import app.events.EventListener;
import app.collection.SmallMap;
import app.cache.ModelCache;
import app.remote.FontLoader;

public class CompositeHandler implements o1, MenuHolder, WebMessageListenerBoundaryInterface, LoaderProvider, Holder, ResourceProvider, z11, TaskContinuation, AdLoadListener {
    /**
     * Selects the branch in the methods that switch on it (createLoader, onAdLoaded) and, in the
     * int constructor, which container target starts as.
     */
    public int kind;
    /**
     * Untyped state that each method casts to the type it expects; a mismatched instance fails
     * with ClassCastException at that cast.
     */
    public Object target;

    public CompositeHandler(Set set) {
        this.kind = 0;
        this.target = new HashMap<>();
        // Every binding is stored under the same key class.
        for (Binding binding : (Set<Binding>) set) {
            Map map = (Map) this.target;
            map.put(BindingKey.class, binding.value);
        }
    }

    /**
     * Kind 6 gets LoadHints built around this instance, 27 a LinkedHashSet for removeListener, 13
     * an empty ArrayDeque, 12 a ModelCache for the default branch of createLoader, and any other
     * kind a ConcurrentHashMap, which createTypeface fills.
     */
    public CompositeHandler(int kind) {
        this.kind = kind;
        if (kind == 6) {
            this.target = new LoadHints(this);
            return;
        }
        if (kind == 27) {
            this.target = new LinkedHashSet<>();
            return;
        }
        // Only kind 12 falls past this branch to the ModelCache assignment at the end; 13 and
        // every remaining value return inside it.
        if (kind != 12) {
            if (kind == 13) {
                this.target = new ArrayDeque<>(0);
                return;
            } else {
                this.target = new ConcurrentHashMap<>();
                return;
            }
        }
        this.target = new ModelCache((Object) null);
    }

    /**
     * Keeps the class object itself as target, with kind 22.
     */
    public CompositeHandler(Class cls) {
        this(cls, 22);
    }

    /**
     * Used when the caller already holds the target, for example an AssetManager paired with kind
     * 9 for createLoader.
     */
    public CompositeHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    // Picks the candidate whose weight and italic flag are closest to the requested style.
    public static Object selectBest(Object[] candidates, int style, Scorer scorer) {
        // Bit 1 of style asks for bold weight 700, otherwise normal weight 400; bit 2 asks for
        // italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Weight distance counts double and an italic mismatch adds one, so italic only
            // decides between candidates that are equally far in weight: for style 0 (400,
            // upright), a 500 italic scores 201 and a 300 upright scores 200, so the 300 wins.
            int score = (Math.abs(scorer.weightOf(candidate) - targetWeight) * 2) + (scorer.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on a tie, and an empty array
            // returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    @Override
    public final BannerAd a_6() {
        // Requests a "BANNER" ad with the source's own context and null for the other arguments,
        // then returns the value read from the request's result, cast to BannerAd.
        BannerSource source = (BannerSource) this.target;
        return (BannerAd) source.requestAd(source.context, null, "BANNER", null, null).result.get();
    }

    @Override
    public final Class getResourceType() {
        // Tells the resource loader that open yields Drawable objects.
        return Drawable.class;
    }

    /**
     * Drawables returned by open need no closing step, so this does nothing.
     */
    @Override
    public final void close(Object obj) {
    }

    @Override
    public final Object open(Resources resources, int id, Resources.Theme theme) {
        // The stored Context is passed as both context arguments, and the caller's theme is used
        // to resolve the drawable for the id.
        Context context = (Context) this.target;
        return DrawableLoader.load(context, context, id, theme);
    }

    /**
     * Locks this instance while removing; target must be a Set, as the int constructor makes for
     * kind 27.
     */
    public final synchronized void removeListener(RewardedOkListener listener) {
        ((Set) this.target).remove(listener);
    }

    @Override
    public final k_2 createFetcher(AssetManager assetManager, String str) {
        // AssetLoader, built for kind 9, receives this handler and so obtains its k_2 instances
        // here, each made with the asset manager, the path and 0.
        return new k_2(assetManager, str, 0);
    }

    @Override
    public final Object then(CollectionIterator task) {
        // The task's result or exception goes to the WebHolder callback, and null is returned
        // because this continuation produces no value.
        if (task.isSuccessful()) {
            ((WebHolder) this.target).callback.onSuccess(task.getResult());
        } else {
            ((WebHolder) this.target).callback.onError(task.getException());
        }
        return null;
    }

    @Override
    public final String[] getSupportedFeatures() {
        // The boundary layer reads this array to learn which features the listener supports; it
        // holds the single entry WEB_MESSAGE_LISTENER.
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    public Typeface createTypeface(Context context, FontFamily fontFamily, Resources resources, int style) {
        // FontScorer supplies each entry's weight and italic flag, and a family with no entries
        // yields null.
        FontFileEntry entry = (FontFileEntry) selectBest(fontFamily.entries, style, new FontScorer(this, 4));
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        // The typeface is cached under a key made from the resources, id, file name, 0 and the
        // style; a failed build caches nothing.
        Typeface typeface = TypefaceStore.impl.createFromResource(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            TypefaceStore.cache.put(TypefaceStore.resourceKey(resources, resourceId, fileName, 0, style), typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                // The native handle is read by reflection from Typeface's private native_instance
                // field; if the field is missing or inaccessible, the error is logged and the
                // handle stays 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // Only a non-zero handle is recorded, as key, with the family as value, so target must be
        // a ConcurrentHashMap such as the one the int constructor gives default kinds.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), fontFamily);
        }
        return typeface;
    }

    public Typeface createFromFontFiles(Context context, FontFile[] fontFiles, int style) {
        InputStream inputStream = null;
        // The early return for an empty array means findBestFont is never handed an empty array;
        // otherwise it would return null and reading bestFont.uri would throw.
        if (fontFiles.length < 1) {
            return null;
        }
        FontFile bestFont = findBestFont(style, fontFiles);
        try {
            // The chosen font is opened through the content resolver by URI, and an IOException
            // yields null; on every later path the stream goes to d_2.g, even when it is null
            // because opening failed.
            inputStream = context.getContentResolver().openInputStream(bestFont.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            d_2.g(inputStream);
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        Typeface createFromFile;
        // Without a scratch file from d_2.p no typeface can be built, so null is returned.
        File tempFile = d_2.p(context);
        if (tempFile == null) {
            return null;
        }
        try {
            try {
                // A false result from d_2.k, or any RuntimeException while building the typeface,
                // gives null instead of an exception.
                if (!d_2.k(tempFile, inputStream)) {
                    return null;
                }
                createFromFile = android.graphics.Typeface.createFromFile(tempFile.getPath());
                return createFromFile;
            } catch (RuntimeException unused) {
                return null;
            }
        } finally {
            // The scratch file is deleted on every path past the null check, whether or not a
            // typeface was created.
            tempFile.delete();
        }
    }

    public Typeface createFromResource(Context context, Resources resources, int id, String str, int style) {
        Typeface createFromFile;
        File tempFile = d_2.p(context);
        if (tempFile == null) {
            return null;
        }
        try {
            try {
                // Works like createFromStream except that d_2.j fills the scratch file from the
                // resource id; the name and style arguments play no part.
                if (!d_2.j(tempFile, resources, id)) {
                    return null;
                }
                createFromFile = android.graphics.Typeface.createFromFile(tempFile.getPath());
                return createFromFile;
            } catch (RuntimeException unused) {
                return null;
            }
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Menu mode changes need no action from this handler.
     */
    @Override
    public final void onMenuModeChange(ActionListener menu) {
    }

    public FontFile findBestFont(int style, FontFile[] fontFiles) {
        // Uses the same scoring as createTypeface, with FontPicker reading weight and italic from
        // each FontFile.
        return (FontFile) selectBest(fontFiles, style, new FontPicker(this, 4));
    }

    @Override
    public final void onAdLoaded() {
        // Kind 25 stores the request's ad as a MediationAd and every other kind as a DirectAd, in
        // the owner AdCache's loaded map keyed by placement id; a second load for the same
        // placement replaces the first.
        switch (this.kind) {
            case 25:
                AdLoadRequest request = (AdLoadRequest) this.target;
                ((Map) ((AdCache) request.owner).loaded).put(request.params.placementId, (MediationAd) request.ad);
                return;
            default:
                AdLoadRequest request2 = (AdLoadRequest) this.target;
                ((Map) ((AdCache) request2.owner).loaded).put(request2.params.placementId, (DirectAd) request2.ad);
                return;
        }
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) throws IllegalAccessException, InvocationTargetException, JSONException {
        // The raw invocation handlers are turned into typed boundary interfaces through
        // BoundaryReflection before any call on them.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryReflection.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each transferred port is wrapped one to one, so a message without ports gives an empty
        // array.
        PortWrapper[] portWrappers = new PortWrapper[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portWrappers[i] = new PortWrapper(ports[i]);
        }
        WebMessageData messageData = null;
        // With payload support, type 0 becomes a string message and type 1 an array-buffer
        // message; any other type leaves messageData null and the message is dropped. Without
        // payload support the value of getData is used.
        if (WebFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messageData = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString());
            } else if (type == 1) {
                messageData = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
            }
        } else {
            messageData = new WebMessageData(webMessageBoundaryInterface.getData());
        }
        if (messageData != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The reply proxy is asked for its peer and is given a PeerFactory bound to that proxy
            // to make one.
            PeerCallback orCreatePeer = (PeerCallback) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 0));
            MessageHandler messageHandler = (MessageHandler) this.target;
            // A nonzero value of the handler's field a sends the message to onHandleCallback and
            // zero sends it to onHandleInvocation; both receive the same view, data, origin, frame
            // flag and reply peer.
            if (((com.unity3d.services.core.webview.a_2) messageHandler).a != 0) {
                ((com.unity3d.services.core.webview.a_2) messageHandler).b.onHandleCallback(webView, messageData, uri, isMainFrame, orCreatePeer);
            } else {
                ((com.unity3d.services.core.webview.a_2) messageHandler).b.onHandleInvocation(webView, messageData, uri, isMainFrame, orCreatePeer);
            }
        }
    }

    public final StateStream hintFlowFor(DialogActionListener loadType) {
        // Only ordinals 1 and 2 are accepted: 1 returns the flow of the before holder, 2 the flow
        // of the after holder, and any other ordinal, such as 0, throws IllegalArgumentException.
        int ordinal = loadType.ordinal();
        StateStream flow;
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalArgumentException("invalid load type for hints");
            }
            flow = ((LoadHolder) ((LoadHints) this.target).after).flow;
        } else {
            flow = ((LoadHolder) ((LoadHints) this.target).before).flow;
        }
        return flow;
    }

    @Override
    public final Loader createLoader(RequestParams params) {
        // The loader follows what target holds: kind 9 an AssetManager with this as fetcher
        // factory, 10 a Context with this opening drawables, 11 Resources with the default
        // mapping, and any other kind the ModelCache that kind 12 builds.
        switch (this.kind) {
            case 9:
                return new AssetLoader((AssetManager) this.target, this);
            case 10:
                return new ContextLoader((Context) this.target, this);
            case 11:
                return new ContextLoader((Resources) this.target, DefaultMapping.instance);
            default:
                return new FontLoader((ModelCache) this.target);
        }
    }

    public final void addEventListener(EventListener listener) {
        // Listeners are kept as (listener, wrapper) pairs in registry.e, and the duplicate check
        // and the insert happen under the same lock.
        h1_2 registry = (h1_2) this.target;
        d1_2 wrapper;
        synchronized (registry.e) {
            // Duplicates are found by equals on each pair's first element; a repeat logs a warning
            // and returns without making a second wrapper.
            for (int i = 0; i < registry.e.size(); i++) {
                if (listener.equals(((Pair) registry.e.get(i)).first)) {
                    Log.w(registry.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new d1_2(listener);
            registry.e.add(new Pair(listener, wrapper));
        }
        // Registration runs outside the lock: it is tried directly when registry.i is set, and if
        // that throws one of the listed exceptions, or i is null, the wrapper is handed to
        // registry.b inside an s0_2 created with argument 2.
        if (registry.i != null) {
            try {
                registry.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(registry.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        registry.b(new s0_2(registry, wrapper, 2));
    }

    public final Object loadAll() {
        l3_2 query = (l3_2) this.target;
        Cursor cursor = query.a.query(query.b, l3_2.i, null, null, null);
        // A null cursor gives the immutable empty map from Collections.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            // An empty cursor also returns the immutable empty map; the cursor is still closed in
            // finally.
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Small results use the compact map.
            if (count <= 256) {
                map = new SmallMap(count);
            } else {
                // HashMap rounds the capacity up to a power of two, so 300 rows get a 512 table,
                // and with load factor 1.0 all rows fit without a resize.
                map = new HashMap<>(count, 1.0F);
            }
            // Column 0 is the key and column 1 the value, and a repeated key keeps the later row's
            // value.
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    public final void checkForegroundSession() {
        AppHost host = (AppHost) this.target;
        host.verifyWorkerThread();
        MeasurementPrefs prefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(prefs);
        // On a timeout at the current wall-clock time, the start is marked pending first, so it
        // survives even if the app is not in the foreground now.
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            MeasurementPrefs pendingPrefs = ((AppMeasurement) host.owner).prefs;
            AppMeasurement.checkInitialized(pendingPrefs);
            pendingPrefs.sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                Logger2 logger = ((AppMeasurement) host.owner).logger;
                AppMeasurement.checkStarted(logger);
                logger.info.log("Detected application was in foreground");
                // Only a foreground process starts the session here, with the background flag
                // false; otherwise the pending flag stays set until updateSession sees it.
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    public final void onOverlayEvent(rw0 event) {
        AnalyticsSink sink = (AnalyticsSink) this.target;
        String token = event.b;
        // A non-empty token is kept on the sink unless config flag H9 is on, and a null or empty
        // token leaves the stored one in place.
        if (!TextUtils.isEmpty(token)) {
            ue flag = ze.H9;
            if (!(Boolean) AdsConfig.instance.flags.get(flag)) {
                sink.token = token;
            }
        }
        int code = event.a;
        // Each listed code sends a named event to the sink with an empty parameter map; 8157
        // instead clears the token, listener and shown flag, and unlisted codes do nothing.
        switch (code) {
            case 8152:
                sink.dispatch("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                sink.dispatch("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                sink.dispatch("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157:
                sink.token = null;
                sink.listener = null;
                sink.shown = false;
                break;
            case 8160:
            case 8161:
            case 8162: {
                // The three failure codes share one event and differ only in its "error" value, so
                // code 8161 sends "8161".
                HashMap map = new HashMap<>();
                map.put("error", String.valueOf(code));
                sink.dispatch("onLMDOverlayFailedToOpen", map);
                break;
            }
            default:
                break;
        }
    }

    public final void updateSession(boolean appInBackground, long timestamp) {
        AppHost host = (AppHost) this.target;
        host.verifyWorkerThread();
        host.verifyActive();
        MeasurementPrefs prefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(prefs);
        // A timed-out session marks a start as pending and, when clearOnTimeout is enabled, also
        // resets the session tracker.
        if (prefs.isSessionTimedOut(timestamp)) {
            MeasurementPrefs pendingPrefs = ((AppMeasurement) host.owner).prefs;
            AppMeasurement.checkInitialized(pendingPrefs);
            pendingPrefs.sessionStartPending.set(true);
            o8_2.c();
            if (((AppMeasurement) host.owner).config.isFlagEnabled(null, MeasurementFlags.clearOnTimeout)) {
                ((AppMeasurement) host.owner).sessionTracker().reset();
            }
        }
        MeasurementPrefs activePrefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(activePrefs);
        // Last activity is set to the given time on every call, whether or not the session timed
        // out, before any pending start runs.
        activePrefs.lastActive.set(timestamp);
        MeasurementPrefs startPrefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(startPrefs);
        // A pending start, set by this call or an earlier one, starts the session now with the
        // caller's background flag.
        if (startPrefs.sessionStartPending.get()) {
            startSession(appInBackground, timestamp);
        }
    }

    public final void startSession(boolean appInBackground, long timestamp) {
        AppHost host = (AppHost) this.target;
        host.verifyWorkerThread();
        // When measurement is disabled the method returns before changing any state, so the
        // pending flag stays as it was.
        if (!((AppMeasurement) host.owner).isEnabled()) {
            return;
        }
        MeasurementPrefs prefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(prefs);
        prefs.lastActive.set(timestamp);
        // The log records elapsed realtime since boot, while the stored session values use the
        // caller's wall-clock timestamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger2 logger = ((AppMeasurement) host.owner).logger;
        AppMeasurement.checkStarted(logger);
        Long elapsed = elapsedRealtime;
        logger.info.log("Session started, time", elapsed);
        // The session id is the timestamp in whole seconds, so 1234567 ms gives 1234.
        Long sessionId = timestamp / 1000L;
        SessionEvents events = ((AppMeasurement) host.owner).events;
        AppMeasurement.checkRegistered(events);
        // The id is set as user property _sid and stored in prefs; pending is then cleared, so
        // later updateSession calls do not start a session again until another timeout.
        events.setUserProperty(timestamp, sessionId, "auto", "_sid");
        MeasurementPrefs idPrefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(idPrefs);
        long sessionIdValue = sessionId;
        idPrefs.sessionId.set(sessionIdValue);
        MeasurementPrefs pendingPrefs = ((AppMeasurement) host.owner).prefs;
        AppMeasurement.checkInitialized(pendingPrefs);
        pendingPrefs.sessionStartPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // The _s event always carries _sid, and carries _aib set to 1 only when the background
        // flag is enabled and the app is in the background.
        if (((AppMeasurement) host.owner).config.isFlagEnabled(null, MeasurementFlags.backgroundSessionFlag) && appInBackground) {
            bundle.putLong("_aib", 1L);
        }
        SessionEvents sessionEvents = ((AppMeasurement) host.owner).events;
        AppMeasurement.checkRegistered(sessionEvents);
        sessionEvents.logEvent(timestamp, bundle, "auto", "_s");
        g7_2.z.y.a();
        // With the referrer flag on, a stored first referrer that is not empty is logged as a
        // separate _ssr event under _ffr, with the same timestamp.
        if (((AppMeasurement) host.owner).config.isFlagEnabled(null, MeasurementFlags.referrerSessionFlag)) {
            MeasurementPrefs referrerPrefs = ((AppMeasurement) host.owner).prefs;
            AppMeasurement.checkInitialized(referrerPrefs);
            String referrer = referrerPrefs.firstReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                SessionEvents referrerEvents = ((AppMeasurement) host.owner).events;
                AppMeasurement.checkRegistered(referrerEvents);
                referrerEvents.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }
}
