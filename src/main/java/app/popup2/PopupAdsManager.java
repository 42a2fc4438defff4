package app.popup2;

import app.flow.k4_2;
import app.flow.n4_2;

import ab.g0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.FeatureFlags;

import b1.b0_2;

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
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.v60;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.y40;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yx0;
import com.google.android.gms.internal.play_billing.k2_2;

import app.history.HistoryViewHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import n3.c0_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONObject;

import z4.x1_2;

public class PopupAdsManager implements i1.d_2, m3.c_2, h3.c_2, n3.x_2, q3.p_2, com.bumptech.glide.manager.f_2, k4_2, a2.o_2, a6.d_2, y0.b_2, ViewModelProvider.Factory, g4.d_2, a0_2, vs, dl, j0_2, y40, t4.n_2, hs0, e00, v60, hh0, n6.a_2, yx0 {

    public static final String[] EMPTY_NAMES = new String[0];
    public static PopupAdsManager sharedInstance;
    public static PopupAdsManager databaseInstance;
    public static PopupAdsManager instance;
    public static PopupAdsManager popupInstance;
    public static PopupAdsManager adInstance;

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

    public PopupAdsManager() {
    }

    public PopupAdsManager(Object o) {
    }

    /**
     * Lazily creates the shared instance.
     */
    public static PopupAdsManager getInstance() {
        if (PopupAdsManager.instance == null) {
            PopupAdsManager.instance = new PopupAdsManager();
        }
        return PopupAdsManager.instance;
    }

    public static s1.c_2 getDatabaseHelper(c.a_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        s1.c_2 helper = (s1.c_2) refHolder.z;
        // A cached helper is reused only while it wraps an equal database; otherwise a new one
        // replaces it in z.
        if (helper == null || !Objects.equals(helper.y, sqLiteDatabase)) {
            helper = new s1.c_2(sqLiteDatabase);
            refHolder.z = helper;
        }
        return helper;
    }

    public static boolean shouldShowAds(Context context) {
        // Ads are off whenever premium_time is non-zero. Otherwise they show once the distance
        // from pref_rewarded_time exceeds the interval, e.g. interval 3600000 and a reward 600000
        // ms ago gives false. Math.abs counts a stored time in the future as distance too, and an
        // unset time of 0 makes the gap the whole current epoch value.
        if (context.getSharedPreferences(b0_2.a(context), Context.MODE_PRIVATE).getLong("premium_time", 0L) == 0L) {
            return Math.abs(context.getSharedPreferences(b0_2.a(context), Context.MODE_PRIVATE).getLong("pref_rewarded_time", 0L) - System.currentTimeMillis()) > FeatureFlags.rewardedAdIntervalMillis;
        }
        return false;
    }

    public static void startPopupService(Context context) {
        Intent intent = new Intent();
        intent.setAction("action_show");
        // Explicit component, so only PopupService receives "action_show".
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
        String basePath = baseFile.getAbsolutePath();
        X509Certificate[][] chains;
        // Both failure paths become GeneralSecurityException, so callers handle a single checked
        // type.
        try {
            // Gets certificate chains for each signer of the apk.
            chains = f6.v_2.r(basePath);
        } catch (y5_2 e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
           throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // An APK with more than one signer is rejected.
        if (chains.length != 1) {
            // Any signer count other than one, including zero, ends here.
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        // Obtain certificate of the signer
        X509Certificate signerCert = chains[0][0];

        // Get encoded certificate for hashing
        byte[] baseCertBytes = signerCert.getEncoded();
        // Only the first certificate of the signer's chain is hashed; the rest of the chain is not
        // compared.
        byte[] baseCertDigest = MessageDigest.getInstance("SHA-256").digest(baseCertBytes);
        // The release digest is tested first so it passes on every build type; the debug digest is
        // reached only when the release one does not match and Build.TYPE is not "user".
        if (Arrays.equals(RELEASE_CERT_DIGEST, baseCertDigest)) {
            return true;
        } else if ("user".equals(Build.TYPE)) {
            return false;
        } else {
            return Arrays.equals(DEBUG_CERT_DIGEST, baseCertDigest);
        }
    }

    public static final void evaluateScript(WebView webView, String javascript) {
        // A null WebView or an empty script does nothing.
        if (webView == null || TextUtils.isEmpty(javascript)) {
            return;
        }
        try {
            webView.evaluateJavascript(javascript, null);
        } catch (IllegalStateException e) {
            // Fallback when evaluateJavascript throws IllegalStateException; no result callback is
            // needed, since none is requested above.
            webView.loadUrl("javascript: ".concat(javascript));
        }
    }

    public static HistoryViewHolder createMemoViewHolder(RecyclerView parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.dradevo.allpopup.R.layout.item_memo, parent, false);
        return new HistoryViewHolder(inflate);
    }

    public static Socket claimPooledSocket(ab.i_2 connectionPool, ab.a_2 address, db.d_2 streamAllocation) {
        Iterator it = connectionPool.d.iterator();
        while (it.hasNext()) {
            db.a_2 connectionPooled = (db.a_2) it.next();
            // The allocation's own connection is skipped so it is never swapped onto itself.
            if (connectionPooled.g(address, null) && (connectionPooled.h != null) && connectionPooled != streamAllocation.b()) {
                // Precondition: the allocation has no n and its current connection holds exactly
                // one reference; anything else throws.
                if (streamAllocation.n != null || streamAllocation.j.n.size() != 1) {
                    throw new IllegalStateException();
                }
                // Read before j is reassigned below, because afterwards j.n is the pooled
                // connection's list.
                Reference reference = (Reference) streamAllocation.j.n.get(0);
                Socket deallocate = streamAllocation.c(true, false, false);
                streamAllocation.j = connectionPooled;
                connectionPooled.n.add(reference);
                // The socket from c(true, false, false) goes back to the caller; null means no
                // pooled connection qualified.
                return deallocate;
            }
        }
        return null;
    }

    public static void releaseMatchingConnection(ab.i_2 connectionPool, ab.a_2 address, db.d_2 xmlStreamAllocation, g0_2 route) {
        // d must be an ArrayDeque here or the cast throws.
        Iterator it = ((ArrayDeque) connectionPool.d).iterator();
        while (it.hasNext()) {
            db.a_2 voiceConnection = (db.a_2) it.next();
            if (voiceConnection.g(address, route)) {
                xmlStreamAllocation.a(voiceConnection, true);
                // Only the first matching connection is handed to a(...); later matches are
                // ignored.
                break;
            }
        }
    }

    @Override
    public void B(boolean b2, Context context, h20 adConfig) {
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object b(Object obj) {
        return ((k2_2) obj).b();
    }

    @Override
    public String[] c() {
        return EMPTY_NAMES;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            try {
                // A constructor that throws surfaces as InvocationTargetException, which the inner
                // catches do not list. A non-public constructor fails with IllegalAccessException
                // and is wrapped.
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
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
    public Object g(n6.h_2 source) {
        return source.i();
    }

    @Override
    public void i(n4_2 event) {
    }

    @Override
    public void j() {
    }

    public boolean isLoggable(int i) {
        // Level 4 (INFO) and above always pass; lower levels need the tag enabled through
        // Log.isLoggable.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    @Override
    public n3.w_2 q(n3.b0_2 multiModelFactory) {
        return new c0_2(multiModelFactory.b(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public void l(Bitmap bitmap, k3.d_2 bitmapPool) {
    }

    @Override
    public Object f_3(Object obj) {
        Exception exception = (Exception) obj;
        return "";
    }

    @Override
    public void k() {
    }

    @Override
    public void r() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public x1_2 a_5() {
        return null;
    }

    @Override
    public void m(Throwable tr) {
    }

    @Override
    public void o() {
    }

    @Override
    public a6.c_2 s(Context context, String packageName, a6.b_2 installer) {
        a6.c_2 installResult = new a6.c_2();
        int resultCode = installer.e(context, packageName, false);
        installResult.b = resultCode;
        // Any non-zero result code gives c = 1; b keeps the raw code.
        if (resultCode != 0) {
            installResult.c = 1;
        } else {
            installResult.c = 0;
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
        Method method = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable");
        obj = null;
        Object isAvailable = method.invoke(null);
        // Yields null when the library reports it is unavailable. ClassNotFoundException
        // propagates when the FLAC classes are absent.
        if (Boolean.TRUE.equals(isAvailable)) {
            // The extractor is built through a constructor that takes one int.
            obj = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(f0_2.class).getConstructor(Integer.TYPE);
        }
        return (Constructor) obj;
    }

    @Override
    public boolean n(Object obj, File file, h3.j_2 options) {
        boolean z;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            z3.b_2.d(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

    @Override
    public void a_3() {
    }

    @Override
    public Object a_7() {
        return -1;
    }

    @Override
    public void t(int i, Object obj) {
        String valueOf;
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
        // For codes 6, 7 and 8, obj must be a Throwable or null, or the cast fails. Code 9 and
        // unknown codes log an empty message.
        if (i == 6 || i == 7 || i == 8) {
            android.util.Log.e("ProfileInstaller", valueOf, (Throwable) obj);
        } else {
            android.util.Log.d("ProfileInstaller", valueOf);
        }
    }

    @Override
    public Object u(JSONObject jsonObject) {
        Charset charset = gl.a;
        return new ByteArrayInputStream(jsonObject.toString().getBytes(gl.a));
    }

    @Override
    public f0_2[] v(Uri uri, Map map) {
        // Static reads kept for their class initialization.
        int flags = i0_2.a;
        AtomicInteger counter = vu.S;
        // Each call returns a fresh array with new extractor instances.
        return new f0_2[]{new u3_2(), new x2_2()};
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        // Level 5 is always at least 4, so warnings are logged regardless of the tag setting.
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    public bv0 createHandlerWrapper(Looper looper, Handler.Callback callback) {
        return new bv0(new Handler(looper, callback));
    }


    public void callOmidBridge(WebView webview, String str, Object... objArr) {
        if (webview != null) {
            // Builds "if(window.omidBridge!==undefined){omidBridge.f(args)}". For f with ("a", 3,
            // null) the call part is f("a",3,"").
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
                        // Strings that start with "{" go in unquoted, as object literals; other
                        // strings are wrapped in double quotes as they are.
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
                // Drops the trailing comma; skipped when there are no arguments, which leaves
                // "f()".
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String sb2 = sb.toString();
            Handler handler = webview.getHandler();
            // With no handler, or when already on the WebView's looper, the script runs at once;
            // otherwise it is posted so evaluation happens on that looper.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webview, sb2);
            } else {
                handler.post(new com.google.android.gms.internal.ads.l_2(this, webview, sb2, 8));
            }
        } else if (ut0.a.booleanValue()) {
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The return type only lets callers write "throw sneakyThrow(...)"; it never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
