/*
 * Hides the splash on the given MainActivity once a banner has loaded, passing false and true.
 * Load failures, clicks and leave-application events are ignored.
 */
package app.popup

import com.dradevo.allpopup.MainActivity
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class BannerListener(val activity: MainActivity) : BannerView.IListener {
    override fun onBannerLoaded(bannerView: BannerView?) {
        activity.setSplashVisible(false, true)
    }

    override fun onBannerFailedToLoad(bannerView: BannerView, error: BannerErrorInfo?) {}
    override fun onBannerClick(bannerView: BannerView?) {}
    override fun onBannerLeftApplication(bannerView: BannerView?) {}
}
