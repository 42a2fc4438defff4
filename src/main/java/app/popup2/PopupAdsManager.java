/*
 * Collects unrelated helpers and callback implementations on one class that keeps no per-instance
 * state, so any instance behaves like any other. Its static helpers cover the ad gate (preferences
 * plus a rewarded-ad interval), starting the popup service, APK signer checks, JavaScript
 * injection into a WebView, and inflating memo rows. Its instance methods satisfy Glide, Dynamite,
 * ViewModel, Tasks and logging contracts, mostly by delegating straight to the platform or
 * library. Instance methods call one another only in the crash logging helpers, which route
 * through isLoggable, and in callOmidBridge, which hands its script to evaluateScript.
 */
package app.popup2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.FeatureFlags;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.util.ByteBufferUtil;
import com.dradevo.allpopup.PopupService;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.bv0;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.hh0;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.v60;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.y40;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.history.HistoryViewHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import z4.x1_2;

public class PopupAdsManager implements Encoder, DynamiteModule.VersionPolicy, ViewModelProvider.Factory, a0_2, vs, dl, j0_2, y40, t4.n_2, hs0, e00, v60, hh0, Continuation, yx0 {

    /**
     * Shared zero-length array returned by c(), so callers always get the same instance and no
     * allocation happens per call.
     */
    public static final String[] EMPTY_NAMES = new String[0];
    /**
     * These five statics start null and are assigned nowhere in this class; getInstance reads and
     * fills only instance.
     */
    public static PopupAdsManager sharedInstance;
    public static PopupAdsManager databaseInstance;
    public static PopupAdsManager instance;
    public static PopupAdsManager popupInstance;
    public static PopupAdsManager adInstance;

    /**
     * Created eagerly when the class loads, each one a separate object with no state of its own.
     */
    public static final PopupAdsManager instanceD = new PopupAdsManager();
    public static final PopupAdsManager instanceE = new PopupAdsManager();
    public static final PopupAdsManager instanceF = new PopupAdsManager();
    public static final PopupAdsManager instanceH = new PopupAdsManager();
    public static final PopupAdsManager instanceI = new PopupAdsManager();
    public static final PopupAdsManager instanceJ = new PopupAdsManager();
    public static final PopupAdsManager instanceK = new PopupAdsManager();
    public static final PopupAdsManager instanceL = new PopupAdsManager();
    public static final PopupAdsManager instanceM = new PopupAdsManager();
    public static final PopupAdsManager instanceN = new PopupAdsManager();
    public static final PopupAdsManager instanceO = new PopupAdsManager();
    public static final PopupAdsManager instanceP = new PopupAdsManager();
    public static final PopupAdsManager instanceQ = new PopupAdsManager();
    public static final PopupAdsManager instanceR = new PopupAdsManager();
    public static final PopupAdsManager instanceS = new PopupAdsManager();
    public static final PopupAdsManager instanceT = new PopupAdsManager();
    public static final PopupAdsManager instanceU = new PopupAdsManager();
    public static final PopupAdsManager instanceV = new PopupAdsManager();
    public static final PopupAdsManager instanceY = new PopupAdsManager();
    public static final PopupAdsManager instanceZ = new PopupAdsManager();
    public static final PopupAdsManager instanceA0 = new PopupAdsManager();
    public static final PopupAdsManager DEFAULT = new PopupAdsManager();

    public PopupAdsManager() {
    }

    public PopupAdsManager(Object o) {
    }

    /**
     * Lazily creates the shared instance.
     */
    public static PopupAdsManager getInstance() {
        // The null check is not synchronized, so the first access should happen from a single
        // thread if one instance per process matters.
        if (PopupAdsManager.instance == null) {
            PopupAdsManager.instance = new PopupAdsManager();
        }
        return PopupAdsManager.instance;
    }


    public static boolean shouldShowAds(Context context) {
        // Any nonzero premium_time ends the check with false at once, whatever the rewarded-ad
        // timestamp holds.
        if (context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getLong("premium_time", 0L) == 0L) {
            // The absolute gap means a stored time in the future counts the same as one in the
            // past. With no rewarded time saved the default is 0, so the gap equals the current
            // epoch millis and ads show unless the interval is larger than that.
            return Math.abs(context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getLong("pref_rewarded_time", 0L) - System.currentTimeMillis()) > FeatureFlags.rewardedAdIntervalMillis;
        }
        return false;
    }

    public static void startPopupService(Context context) {
        // The service must read action_show from this intent; the explicit class keeps delivery
        // inside this app.
        Intent intent = new Intent();
        intent.setAction("action_show");
        intent.setClass(context, PopupService.class);
        context.startService(intent);
    }

    /**
     * SHA-256 digest of the signing certificate accepted on every build.
     */
    public static final byte[] RELEASE_CERT_DIGEST = {
            0x3D, 0x7A, 0x12, 0x23, 0x01, (byte) 0x9A, (byte) 0xA3, (byte) 0x9D, (byte) 0x9E, (byte) 0xA0, (byte) 0xE3, 0x43, 0x6A, (byte) 0xB7, (byte) 0xC0, (byte) 0x89, 0x6B, (byte) 0xFB, 0x4F, (byte) 0xB6, 0x79, (byte) 0xF4, (byte) 0xDE, 0x5F, (byte) 0xE7, (byte) 0xC2, 0x3F, 0x32, 0x6C, (byte) 0x8F, (byte) 0x99, 0x4A
    };

    /**
     * SHA-256 digest of the signing certificate accepted only on non-"user" builds.
     */
    public static final byte[] DEBUG_CERT_DIGEST = {
            (byte) 0x92, (byte) 0xF3, (byte) 0xDE, 0x46, (byte) 0xAD, 0x2B, 0x61, 0x15, (byte) 0xD4, 0x10, (byte) 0xCA, (byte) 0x83, (byte) 0xE4, (byte) 0xC7, (byte) 0x83, (byte) 0x81, (byte) 0xF9, 0x11, 0x66, (byte) 0xBB, 0x74, (byte) 0x87, (byte) 0xB1, 0x2B, (byte) 0xF3, 0x78, 0x3A, 0x37, (byte) 0xE3, (byte) 0x94, 0x5F, 0x53
    };

    /**
     * Checks that the APK has a single signer whose certificate digest is trusted.
     */
    public static boolean verifySignature(File baseFile) throws GeneralSecurityException {
        // The absolute path is passed on, so a relative File is resolved against the process
        // working directory first.
        String basePath = baseFile.getAbsolutePath();
        X509Certificate[][] chains;
        try {
            // Gets certificate chains for each signer of the apk.
            chains = f6.v_2.r(basePath);
        } catch (y5_2 e) {
            // A y5_2 from the lookup is reported as an unsigned package; I/O and runtime failures
            // get a separate message, and both leave as GeneralSecurityException.
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
           throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // An APK with more than one signer is rejected.
        if (chains.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        // Obtain certificate of the signer
        X509Certificate signerCert = chains[0][0];

        // Get encoded certificate for hashing
        byte[] baseCertBytes = signerCert.getEncoded();
        // The digest covers the DER encoding returned by getEncoded, so it matches only a hash
        // taken over the same encoded bytes.
        byte[] baseCertDigest = MessageDigest.getInstance("SHA-256").digest(baseCertBytes);
        if (Arrays.equals(RELEASE_CERT_DIGEST, baseCertDigest)) {
            return true;
        } else if ("user".equals(Build.TYPE)) {
            return false;
        } else {
            return Arrays.equals(DEBUG_CERT_DIGEST, baseCertDigest);
        }
    }

    public static final void evaluateScript(WebView webView, String javascript) {
        // Null views and empty or null scripts are dropped silently, so callers need no checks of
        // their own.
        if (webView == null || TextUtils.isEmpty(javascript)) {
            return;
        }
        try {
            webView.evaluateJavascript(javascript, null);
        } catch (IllegalStateException e) {
            // The fallback runs the script as a javascript: URL, where no result can be returned.
            webView.loadUrl("javascript: ".concat(javascript));
        }
    }

    public static HistoryViewHolder createMemoViewHolder(RecyclerView parent) {
        // Inflating with attachToRoot false gives the row the parent's layout params but leaves
        // attaching it to the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.dradevo.allpopup.R.layout.item_memo, parent, false);
        return new HistoryViewHolder(inflate);
    }



    @Override
    public void B(boolean b2, Context context, h20 adConfig) {
    }

    public String[] c() {
        return EMPTY_NAMES;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            try {
                // Only a public no-arg constructor works here; any ViewModel whose constructor
                // takes arguments fails.
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                // These wrapped exceptions are caught again by the outer handler and rethrown as
                // they are, so callers see the RuntimeException and not the original cause. An
                // InvocationTargetException from the constructor has no inner catch and reaches
                // callers unwrapped.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        } catch (Throwable thrown) {
            // Other failures propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object then(Task source) {
        // getResult throws if the task failed or has not finished, so this continuation belongs
        // only after completion.
        return source.getResult();
    }

    public void j() {
    }

    public boolean isLoggable(int i) {
        // Log priorities 4 and above (INFO, WARN, ERROR, ASSERT) always pass; VERBOSE (2) and
        // DEBUG (3) pass only when the FirebaseCrashlytics tag is enabled, e.g. through adb
        // setprop.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public ModelLoader q(MultiModelLoaderFactory multiModelFactory) {
        // Requests for a String model are served by the Uri-to-AssetFileDescriptor loader, which
        // the StringLoader wraps.
        return new StringLoader(multiModelFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    public void l(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    public Object f_3(Object obj) {
        Exception exception = (Exception) obj;
        return "";
    }

    public void k() {
    }

    public void r() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public x1_2 a_5() {
        return null;
    }

    public void m(Throwable tr) {
    }

    public void o() {
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String packageName, DynamiteModule.VersionPolicy.IVersions installer) throws DynamiteModule.LoadingException {
        // Only remoteVersion and selection are set; every other field of the result keeps its
        // default.
        DynamiteModule.VersionPolicy.SelectionResult installResult = new DynamiteModule.VersionPolicy.SelectionResult();
        int resultCode = installer.zzb(context, packageName, false);
        installResult.remoteVersion = resultCode;
        // Any non-zero result code gives selection = 1; remoteVersion keeps the raw code.
        if (resultCode != 0) {
            installResult.selection = 1;
        } else {
            installResult.selection = 0;
        }
        return installResult;
    }

    @Override
    public void f(Object obj) {
        ((z4.a_2) obj).onAdClicked();
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object obj;
        // The FLAC classes are looked up by name, so this throws ClassNotFoundException when the
        // decoder library is not on the classpath.
        Method method = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable");
        obj = null;
        Object isAvailable = method.invoke(null);
        // A false or null result from isAvailable yields a null constructor, not an exception, so
        // callers must check for null.
        if (Boolean.TRUE.equals(isAvailable)) {
            // The constructor takes one int argument; asSubclass throws ClassCastException if the
            // loaded class is not an f0_2.
            obj = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(f0_2.class).getConstructor(Integer.TYPE);
        }
        return (Constructor) obj;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean z;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            // The object must be a ByteBuffer or the cast above throws ClassCastException, which
            // this catch does not cover.
            ByteBufferUtil.toFile(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            // Write failures are logged only when the ByteBufferEncoder tag allows DEBUG, and are
            // otherwise reported just through the false result.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

    public void a_3() {
    }

    public Object a_7() {
        return -1;
    }

    public void t(int i, Object obj) {
        String valueOf;
        // Code 9 falls into the default case on purpose, so it and any unknown code log an empty
        // message; for example t(42, null) prints an empty debug line.
        switch (i) {
            case 1:
                valueOf = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                valueOf = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                valueOf = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                valueOf = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                valueOf = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                valueOf = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                valueOf = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                valueOf = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                valueOf = "";
                break;
            case 10:
                valueOf = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                valueOf = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6 to 8 the object must be a Throwable or null, or the cast throws
        // ClassCastException; every other code ignores it.
        if (i == 6 || i == 7 || i == 8) {
            android.util.Log.e("ProfileInstaller", valueOf, (Throwable) obj);
        } else {
            android.util.Log.d("ProfileInstaller", valueOf);
        }
    }

    @Override
    public Object u(JSONObject jsonObject) {
        // The whole JSON text is serialized into memory at once with the gl.a charset, so large
        // objects cost a full copy.
        return new ByteArrayInputStream(jsonObject.toString().getBytes(gl.a));
    }

    @Override
    public f0_2[] v(Uri uri, Map map) {
        // The uri and map are ignored; every call returns two new extractor instances in this
        // fixed order.
        return new f0_2[]{new u3_2(), new x2_2()};
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            // Verbose output appears only when the tag is enabled at that level, per isLoggable.
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        // Level 5 always passes isLoggable, so warnings are written unconditionally.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    public bv0 createHandlerWrapper(Looper looper, Handler.Callback callback) {
        // Callbacks run on the thread of the given looper, not on the thread that called this.
        return new bv0(new Handler(looper, callback));
    }


    public void callOmidBridge(WebView webview, String str, Object... objArr) {
        if (webview != null) {
            // Produces e.g. callOmidBridge(wv, "setState", "fg", null, 3) giving
            // if(window.omidBridge!==undefined){omidBridge.setState("fg","",3)}. The guard makes
            // the call a no-op on pages without the bridge.
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(str);
            sb.append("(");
            int length = objArr.length;
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    Object obj = objArr[i];
                    if (obj == null) {
                        sb.append("\"\"");
                    } else if (obj instanceof String) {
                        String obj2 = obj.toString();
                        // Strings starting with { are spliced in raw as JSON object literals;
                        // other strings are wrapped in quotes without escaping, so a quote inside
                        // one breaks the script.
                        if (obj2.startsWith("{")) {
                            sb.append(obj2);
                        } else {
                            sb.append('\"');
                            sb.append(obj2);
                            sb.append('\"');
                        }
                    } else {
                        sb.append(obj);
                    }
                    sb.append(",");
                }
                // Drops the trailing comma left by the loop; the length check above keeps this
                // from running on an empty argument list.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String sb2 = sb.toString();
            Handler handler = webview.getHandler();
            // With no handler, or when already on the WebView's looper, the script runs at once;
            // otherwise it is posted so the WebView is only touched from its own thread.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webview, sb2);
            } else {
                handler.post(new com.google.android.gms.internal.ads.l_2(this, webview, sb2, 8));
            }
        } else if (ut0.a.booleanValue()) {
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing and the original throwable leaves
        // unwrapped, while the RuntimeException return type still lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
