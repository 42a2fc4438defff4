/*
 * Implements one ad listener whose every override switches on the integer type fixed at
 * construction; owner and delegate hold objects whose class depends on that type and are recovered
 * only by casts. Types 0 and 1 pair an activity with a t4.g_2 view and attach banners to it,
 * creating, loading and storing a 320x50 Unity BannerView when the activity has none. Type 2
 * forwards to the listener cast to bw, mostly through its z field cast to zl, with impressions and
 * clicks gated on its A and B fields. Any other value reaches the hd0 receiver's X3, and only from
 * b.
 */
package app.popup

import android.os.RemoteException
import com.dradevo.allpopup.CaptureActivity
import com.dradevo.allpopup.MainActivity
import com.dradevo.allpopup.MyApplication
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.internal.ads.bw
import com.google.android.gms.internal.ads.hd0
import com.google.android.gms.internal.ads.sh
import com.google.android.gms.internal.ads.zl
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import t4.AdListener

/**
 * Ad listener shared by several owners; [type] selects the behaviour:
 * 0 capture screen banner, 1 main screen banner, 2 mediation banner adapter,
 * 3 forwarding of load failures.
 */
class BannerAdListener : AdListener {
    /**
     * Set to 2 or 3 by the first two constructors and to any caller value by the third; an
     * override with no branch for the value does nothing.
     */
    val type: Int
    val owner: Any?
    val delegate: Any?

    constructor(adapter: AbstractAdViewAdapter, listener: d5.l_2) : super() {
        type = 2
        owner = adapter
        delegate = listener
    }

    constructor(receiver: hd0, tag: String) : super() {
        type = 3
        delegate = receiver
        owner = tag
    }

    /**
     * For b and d to act, type must be 0 with a CaptureActivity or 1 with a MainActivity; adView
     * is what d attaches.
     */
    constructor(activity: androidx.appcompat.app.AppCompatActivity, adView: t4.g_2, type: Int) : super() {
        this.type = type
        owner = activity
        delegate = adView
    }

    /**
     * For type 2 only: after the two message calls, calls c() on the listener's z cast to zl.
     */
    override fun a() {
        when (type) {
            2 -> {
                val listener = delegate as bw
                sa.y_2.d("#008 Must be called on the main UI thread.")
                b5.f0_2.e("Adapter called onAdClosed.")
                // A RemoteException is caught and handed with the #007 message to b5.f0_2.l, so it
                // never leaves this method; other exceptions propagate.
                try {
                    (listener.z as zl).c()
                } catch (e: RemoteException) {
                    b5.f0_2.l("#007 Could not call remote method.", e)
                }
            }
        }
    }

    /**
     * Every type acts here: 0 and 1 fall back to a Unity banner, 2 passes the error to the
     * listener's h, and any other value, 3 included, passes hd0.W3(error) and the tag to X3.
     */
    override fun b(error: t4.j_2) {
        when (type) {
            0 -> {
                val activity = owner as CaptureActivity
                val view = activity.bannerView
                // A stored banner is reattached as is; only when none is stored is a new one for
                // placement "capture" created, attached, loaded and stored, so later calls reuse
                // it.
                if (view != null) {
                    activity.attachAdView(view)
                } else {
                    val banner = BannerView(activity, "capture", UnityBannerSize(320, 50))
                    activity.attachAdView(banner)
                    banner.load()
                    activity.bannerView = banner
                }
            }

            // With FeatureFlags.adsEnabled off no banner is made, and the splash visibility is set
            // with (false, true) instead.
            1 -> if (FeatureFlags.adsEnabled) {
                val activity = owner as MainActivity
                val currentBanner = activity.bannerView
                if (currentBanner != null) {
                    activity.attachAdView(currentBanner)
                } else {
                    val banner = BannerView(activity, "Banner_Android", UnityBannerSize(320, 50))
                    // Unlike type 0, the new banner gets a BannerListener for this activity before
                    // it is loaded.
                    banner.setListener(BannerListener(activity))
                    activity.attachAdView(banner)
                    banner.load()
                    activity.bannerView = banner
                }
            } else {
                val activity = owner as MainActivity
                activity.application as MyApplication
                activity.setSplashVisible(false, true)
            }

            2 -> (delegate as bw).h(error)

            else -> (delegate as hd0).X3(hd0.W3(error), owner as String?)
        }
    }

    override fun c() {
        when (type) {
            2 -> {
                val listener = delegate as bw
                sa.y_2.d("#008 Must be called on the main UI thread.")
                // When B is null the call goes on only if A exists and its m flag is set; a
                // non-null B skips both checks.
                val adapter = listener.A as com.google.ads.mediation.a_2?
                if ((listener.B as sh?) == null) {
                    if (adapter == null) {
                        b5.f0_2.l("#007 Could not call remote method.", null)
                        return
                    }
                    if (!adapter.m) {
                        b5.f0_2.e("Could not call onAdImpression since setOverrideImpressionRecording is not set to true")
                        return
                    }
                }
                b5.f0_2.e("Adapter called onAdImpression.")
                try {
                    (listener.z as zl).o()
                } catch (e: RemoteException) {
                    b5.f0_2.l("#007 Could not call remote method.", e)
                }
            }
        }
    }

    /**
     * Attaches the constructor's view to the activity for types 0 and 1; type 1 then sets the
     * splash visibility with (false, true), as b does when ads are off.
     */
    override fun d() {
        when (type) {
            0 -> (owner as CaptureActivity).attachAdView(delegate as t4.g_2)
            1 -> {
                val activity = owner as MainActivity
                activity.attachAdView(delegate as t4.g_2)
                activity.application as MyApplication
                activity.setSplashVisible(false, true)
            }
        }
    }

    /**
     * Same shape as a, ending in g1 on the zl.
     */
    override fun e() {
        when (type) {
            2 -> {
                val listener = delegate as bw
                sa.y_2.d("#008 Must be called on the main UI thread.")
                b5.f0_2.e("Adapter called onAdOpened.")
                try {
                    (listener.z as zl).g1()
                } catch (e: RemoteException) {
                    b5.f0_2.l("#007 Could not call remote method.", e)
                }
            }
        }
    }

    /**
     * Same gate as c but on A's n flag, ending in b on the zl.
     */
    override fun onAdClicked() {
        when (type) {
            2 -> {
                val listener = delegate as bw
                sa.y_2.d("#008 Must be called on the main UI thread.")
                val adapter = listener.A as com.google.ads.mediation.a_2?
                if ((listener.B as sh?) == null) {
                    if (adapter == null) {
                        b5.f0_2.l("#007 Could not call remote method.", null)
                        return
                    }
                    if (!adapter.n) {
                        b5.f0_2.e("Could not call onAdClicked since setOverrideClickHandling is not set to true")
                        return
                    }
                }
                b5.f0_2.e("Adapter called onAdClicked.")
                try {
                    (listener.z as zl).b()
                } catch (e: RemoteException) {
                    b5.f0_2.l("#007 Could not call remote method.", e)
                }
            }
        }
    }
}
