/*
 * Runs the main screen. onCreate checks that every required view exists, builds the binding,
 * subscribes to three observer keys, and wires the click handlers. It then uses the stored premium
 * state to choose between a billing recheck and showing the remove-ads price. Shared preferences
 * hold the state the methods share: premium_time (zero means not premium), pref_rewarded_time,
 * pref_price and the refresh timestamps. When ads should show, the splash stays up and a timeout
 * runnable is posted. Hiding the splash can send the floating button's position to PopupService.
 * Banner views follow the activity lifecycle and are released when premium changes.
 */
package com.dradevo.allpopup

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import android.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import app.popup2.PopupAdsManager
import capture.CaptureUtils
import com.airbnb.lottie.LottieAnimationView
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.j41
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.unity3d.services.banners.BannerView
import app.popup.FeatureFlags as AppConfig
import app.popup.UpdateResultHandler as AppUpdateCallback
import app.popup.BillingManager
import app.popup.CallbackConsumer
import core.BillingRequest
import core.BillingResponseListener
import app.popup.ContentReceiveListener as ClipboardReceiver
import app.popup.ObserverRegistry
import app.popup.Observer as EventObserver
import app.popup.ClickHandler as LaunchClickListener
import app.popup.AnimationEndHandler as MainAnimationListener
import app.popup.PremiumChecker as MainBillingListener
import app.popup.AdLoadAction as MainCallback
import app.popup.MainMenuClickListener as MainClickListener
import app.popup.MainResultCallback
import app.popup.MainActivityTask as SplashRunnable
import databinding.ActivityMainBinding
import java.io.File
import kotlin.math.abs
import network.RequestErrorListener
import startup.ActivityStartHandler
import app.util.ImageFiles as FileUtils
import util.PermissionHelper

class MainActivity : AppCompatActivity(), EventObserver {
    /**
     * Non-null once a fade-out has started; a later hide request posts a delayed runnable instead
     * of creating another animation.
     */
    var splashAnimation: Animation? = null
    lateinit var binding: ActivityMainBinding
    var bannerAdView: AdView? = null
    var bannerView: BannerView? = null
    lateinit var appUpdateManager: AppUpdateManager
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Read by handleImageUri when it is called with null, and cleared at the end of every
     * handleImageUri call.
     */
    var imageFile: File? = null
    /**
     * Last non-empty price stored by refreshPriceFromPrefs; updatePrice applies its hourly
     * throttle only once this is non-empty.
     */
    var price: String? = null
    val premiumChecker = MainBillingListener(this)
    /**
     * Main-thread handler used for both the splash timeout and the delayed hide, so
     * removeCallbacks on it can cancel the timeout.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The same instance is posted in onCreate and removed on remove_splash_timeout;
     * removeCallbacks matches by instance, so it must stay one shared field.
     */
    val splashTimeoutRunnable = SplashRunnable(this, 0)
    /**
     * Assigned in onCreate; updatePrice and the premium recheck dereference it with !!, so they
     * must only run after that assignment.
     */
    var adState : BillingManager? = null
    var updateRequested = false

    /**
     * Shows the rewarded-ad button only to non-premium users and only when rewardedAdHour is
     * positive. The button stays disabled, showing the remaining wait, while the last reward time
     * is within rewardedAdIntervalMillis of now.
     */
    fun updateRewardedButton() {
        binding.rewardedAds.text = resources.getQuantityString(
            R.plurals.rewarded_ad_title,
            AppConfig.rewardedAdHour,
            AppConfig.rewardedAdHour
        )

        if (getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                .getLong("premium_time", 0L) == 0L &&
            AppConfig.rewardedAdHour > 0
        ) {
            // abs makes a stored time in the future count as recent too, so the button also stays
            // disabled in that case.
            val diffRewardedTime = abs(
                (getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                    .getLong("pref_rewarded_time", 0)
                        - System.currentTimeMillis())
            )
            if (diffRewardedTime <= AppConfig.rewardedAdIntervalMillis) {
                // Whole seconds left until the interval that started at the stored reward time
                // ends.
                val time =
                    ((getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                        .getLong("pref_rewarded_time", 0) + AppConfig.rewardedAdIntervalMillis
                            - System.currentTimeMillis()) / 1000L).toInt()
                // Rounds seconds up to whole minutes, then splits off hours. For example, 3601 s
                // gives 60 min plus 1 = 61, so hour 1 and min 1.
                var min = time / 60
                if (time % 60 > 0) min++

                val hour = min / 60
                min %= 60

                val s1 = if (hour > 0) {
                    resources.getQuantityString(R.plurals.rewarded_hour, hour, hour)
                } else {
                    ""
                }

                val s2 = if (min > 0) {
                    resources.getQuantityString(R.plurals.rewarded_min, min, min)
                } else {
                    ""
                }

                // A space is added only when both the hour and minute parts are non-empty; when
                // one part is zero only the other appears.
                val s3 = "$s1${if (s1.isNotEmpty() && s2.isNotEmpty()) " " else ""}$s2"
                val s4 = "$s3\n${getString(R.string.left)}"
                binding.rewardedAds.text = s4
                binding.rewardedAds.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.rewarded_button_background_tint_disable))
                binding.rewardedAds.isEnabled = false
            } else {
                binding.rewardedAds.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.rewarded_button_background_tint_enable))
                binding.rewardedAds.isEnabled = true
            }
        } else {
            // Covers premium users and a rewardedAdHour of zero or less; nothing in this class
            // makes the button visible again.
            binding.rewardedAds.visibility = View.GONE
        }
    }

    /**
     * Handles the three keys registered in onCreate. The payload is read only for update_splash,
     * where it must be a Boolean or the cast throws.
     */
    override fun onEvent(key: String, any: Any) {
        when (key) {
            "update_splash" -> {
                setSplashVisible(any as Boolean, false)
            }

            "remove_splash_timeout" -> {
                handler.removeCallbacks(splashTimeoutRunnable)
            }

            "update_premium" -> {
                updatePremiumVisibility()
                updateRewardedButton()
                // Banner views are dropped once premium state changes, after the premium and
                // rewarded UI have been refreshed.
                releaseAds()
            }
        }
    }

    /**
     * Showing takes effect at once. Hiding first runs checkFloatingSetting, then either hides at
     * once when a is false or fades out over 300 ms when a is true.
     */
    fun setSplashVisible(visibility: Boolean, a : Boolean) : Unit
    {
        if(visibility){
            binding.splash.visibility = View.VISIBLE
            return
        }

        // Returning here keeps checkFloatingSetting from running again when the splash is already
        // hidden.
        if(binding.splash.visibility == View.GONE){
            //if previous state is already gone
            return
        }

        checkFloatingSetting()

        if(a == false){
            binding.splash.visibility = View.GONE
            return
        }

        // An existing animation means a fade was already requested, so a runnable is posted 500 ms
        // later instead of starting another fade.
        if(splashAnimation!=null){
            handler.postDelayed(SplashRunnable(this, 1), 500)
            return
        }

        splashAnimation = AlphaAnimation(1f, 0f)
        splashAnimation?.duration = 300
        splashAnimation?.setAnimationListener(MainAnimationListener(this, 1))

        binding.splash.startAnimation(splashAnimation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A capture starts only for a successful result with request code 400 while imageFile is
        // still set.
        if(resultCode == RESULT_OK && requestCode == 400){
            if(imageFile!=null){
                handleImageUri(null)
            }
        }
    }

    /**
     * Back first closes the clipboard panel if it is open; otherwise it finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.clipboardSupportRoot.visibility == View.VISIBLE) {
            toggleBottomPanel(false)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before anything reads AppConfig values such as rewardedAdHour or forceUpdate later
        // in this method.
        AppConfig.refresh(this)

        val rv = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Looks up a required child view and fails with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rv, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(rv.resources.getResourceName(id))
                )

        // Each lookup throws on a missing id, so a layout without any of these views fails here at
        // creation.
        val bAdFrame = requireChild<LinearLayout>(R.id.ad_frame)
        val bAddCaptureButton = requireChild<LinearLayout>(R.id.addCaptureButton)
        // Looked up only to check that the view exists; the result is not passed to the binding.
        requireChild<LottieAnimationView>(R.id.animationView)
        val bBtSettings = requireChild<MaterialButton>(R.id.bt_settings)
        requireChild<ImageView>(R.id.capture)
        val bClipboard = requireChild<MaterialButton>(R.id.clipboard)
        val bClipboardOk = requireChild<TextView>(R.id.clipboard_ok)
        val bClipboardSupport = requireChild<TextInputLayout>(R.id.clipboardSupport)
        val bClipboardSupportAnim = requireChild<FrameLayout>(R.id.clipboard_support_anim)
        val bClipboardSupportRoot = requireChild<FrameLayout>(R.id.clipboard_support_root)
        val bHelpButton11 = requireChild<MaterialButton>(R.id.help_button1_1)
        val bHelpButton4 = requireChild<MaterialButton>(R.id.help_button4)
        val bHistory = requireChild<MaterialButton>(R.id.history)
        val bPickerImage = requireChild<MaterialButton>(R.id.pickerImage)
        val bPremiumRoot = requireChild<LinearLayout>(R.id.premium_root)
        val bPrivacy = requireChild<TextView>(R.id.privacy)
        val bRemoveAd = requireChild<MaterialButton>(R.id.removeAd)
        val bRemoveadDetail = requireChild<TextView>(R.id.removead_detail)
        val bRewardedAds = requireChild<MaterialButton>(R.id.rewarded_ads)
        val bShowHelp = requireChild<MaterialButton>(R.id.showHelp)
        val bSplash = requireChild<FrameLayout>(R.id.splash)
        val bSubsManagement = requireChild<MaterialButton>(R.id.subs_management)
        val bTakePicture = requireChild<MaterialButton>(R.id.takePicture)
        val bTermsOfService = requireChild<TextView>(R.id.terms_of_service)

        // The arguments are positional, so their order must match the binding constructor's
        // parameters.
        binding = ActivityMainBinding(
            rv as ConstraintLayout,
            bAdFrame,
            bAddCaptureButton,
            bBtSettings,
            bClipboard,
            bClipboardOk,
            bClipboardSupport,
            bClipboardSupportAnim,
            bClipboardSupportRoot,
            bHelpButton11,
            bHelpButton4,
            bHistory,
            bPickerImage,
            bPremiumRoot,
            bPrivacy,
            bRemoveAd,
            bRemoveadDetail,
            bRewardedAds,
            bShowHelp,
            bSplash,
            bSubsManagement,
            bTakePicture,
            bTermsOfService,
        )
        setContentView(rv)

        // The !! throws if the theme provides no action bar.
        supportActionBar!!.hide()

        // Each key registered here is unregistered in onDestroy with the same key.
        ObserverRegistry.INSTANCE.addObserver("update_splash", this)
        ObserverRegistry.INSTANCE.addObserver("remove_splash_timeout", this)
        ObserverRegistry.INSTANCE.addObserver("update_premium", this)

        // helpButton11 gets its listener and becomes visible only on API level 33 and above.
        if (Build.VERSION.SDK_INT >= 33) {
            binding.helpButton11.apply {
                visibility = View.VISIBLE
                setOnClickListener(MainClickListener(this@MainActivity, 14))
            }
        }

        binding.showHelp.setOnClickListener(MainClickListener(this, 0))

        // Reads a system property through reflection. Any exception, such as a missing class or
        // method, yields an empty string, which hides helpButton4.
        val miuiVer = try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            get.invoke(c, "ro.miui.ui.version.name") as String
        } catch (e: Exception) {
            ""
        }

        // Only version names beginning with "11" keep helpButton4 active.
        val isRecent = miuiVer.startsWith("11")
        if (isRecent) {
            binding.helpButton4.setOnClickListener(MainClickListener(this, 1))
        } else {
            binding.helpButton4.visibility = View.GONE
        }

        binding.btSettings.setOnClickListener(MainClickListener(this, 2))
        binding.subsManagement.setOnClickListener(MainClickListener(this, 3))

        // Adds the underline flag to the paint's existing flags.
        binding.termsOfService.paintFlags = binding.termsOfService.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsOfService.setOnClickListener(MainClickListener(this, 4))
        binding.privacy.paintFlags = binding.privacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacy.setOnClickListener(MainClickListener(this, 5))
        binding.history.setOnClickListener(MainClickListener(this, 6))

        adState = BillingManager(this, premiumChecker)

        // A non-zero premium_time marks a premium user. That branch only rechecks billing and
        // leaves removeAd without a click listener.
        if (getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                .getLong("premium_time", 0) != 0L
        ) {
            val billing = adState!!
            val billingContext = billing.context
            val sharedPreferences = billingContext.getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(billingContext), Context.MODE_PRIVATE
            )
            val currentTimeMillis = System.currentTimeMillis()
            // re-check the premium state at most once per check interval
            if (abs(currentTimeMillis - sharedPreferences.getLong("last_premium_checking_time", 0L))
                > billing.timeoutMillis
            ) {
                // The check time is saved right after the refresh is requested, whatever the
                // refresh's outcome.
                billing.refresh(null)
                sharedPreferences.edit().putLong("last_premium_checking_time", currentTimeMillis).apply()
            }
        } else {
            binding.removeAd.setOnClickListener(MainClickListener(this, 7))

            // Loads the stored price first, so updatePrice can tell whether its hourly throttle
            // applies.
            refreshPriceFromPrefs(null)
            updatePrice(null)
        }

        // Activity result launchers must be registered before the activity is started, which is
        // why this happens in onCreate.
        val pickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), MainResultCallback(this, 1))

        binding.pickerImage.setOnClickListener(LaunchClickListener(pickerLauncher, 2))

        binding.takePicture.setOnClickListener(MainClickListener(this, 10))

        // The !! throws if the text input layout holds no EditText.
        ViewCompat.setOnReceiveContentListener(
            binding.clipboardSupport.editText!!,
            ClipboardReceiver.MIME_TYPES,
            ClipboardReceiver(MainCallback(this, 1))
        )

        binding.clipboardSupportRoot.setOnClickListener(MainClickListener(this, 11))


        binding.clipboard.setOnClickListener(MainClickListener(this, 12))

        binding.clipboardOk.setOnClickListener(MainClickListener(this, 13))

        binding.addCaptureButton.setOnClickListener(MainClickListener(this, 9))
        updatePremiumVisibility()
        binding.rewardedAds.setOnClickListener(MainClickListener(this, 8))

        // When ads should show, the splash is made visible and the timeout runnable is posted 1500
        // ms later; a remove_splash_timeout event cancels it.
        val result = PopupAdsManager.shouldShowAds(this)
        if (result) {
            j41.F.v(this, MainCallback(this, 0))
            setSplashVisible(true, false)
            handler.postDelayed(splashTimeoutRunnable, 1500)
        }

        // appUpdateManager is lateinit and assigned only here, so onResume relies on forceUpdate
        // not changing from false to true after this point.
        if (AppConfig.forceUpdate) {
            launcher = registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
                MainResultCallback(this, 0)
            )

            appUpdateManager = AppUpdateManagerFactory.create(this)

            appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackConsumer(0, AppUpdateCallback(this, 0)))
        }
    }

    /**
     * Sends PopupService the screen point at the horizontal centre of the add-capture button's
     * bottom edge. For example, a button at (100, 800) sized 200x120 gives x 200 and y 920.
     */
    fun updateFloatingButton() {
        val location = IntArray(2)
        binding.addCaptureButton.getLocationOnScreen(location)
        // A location of (0, 0) is taken to mean the view is not laid out yet, and the method calls
        // itself again after layout.
        if (location[0] != 0 || location[1] != 0) {
            // Any exception from building the intent or starting the service is ignored.
            try {
                Intent("action_show_action_button").run {
                    setClass(this@MainActivity, PopupService::class.java)
                    putExtra("extra_x", location[0] + binding.addCaptureButton.width / 2)
                    putExtra("extra_y", location[1] + binding.addCaptureButton.height)
                    startService(this)
                }
            } catch (e: Exception) {
            }
        } else {
            //wait for layout is completed
            binding.addCaptureButton.doOnLayout {
                updateFloatingButton()
            }
        }
    }

    /**
     * The floating button is updated only with overlay permission and with the
     * show-floating-button preference on; that preference defaults to false.
     */
    fun checkFloatingSetting() {
        if (!PermissionHelper.hasOverlayPermission(this))
            return
        if (getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE).getBoolean(
                getString(R.string.pref_show_floating_button), false
            )
        ) {
            updateFloatingButton()
        }
    }

    /**
     * A failure in endConnection is swallowed so teardown still reaches the banner views.
     */
    override fun onDestroy() {
        super.onDestroy()
        ObserverRegistry.INSTANCE.removeObserver("update_splash", this)
        ObserverRegistry.INSTANCE.removeObserver("remove_splash_timeout", this)
        ObserverRegistry.INSTANCE.removeObserver("update_premium", this)
        try {
            adState?.billingClient?.endConnection()
        } catch (e: Exception) {
        }

        bannerAdView?.destroy()
        bannerView?.destroy()
    }

    override fun onResume() {
        super.onResume()

        bannerAdView?.resume()

        // Requests the update info again on every resume, this time with index 1 instead of the 0
        // used in onCreate.
        if (AppConfig.forceUpdate) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackConsumer(1, AppUpdateCallback(this, 1)))
        }
    }

    override fun onPause() {
        super.onPause()
        bannerAdView?.pause()
    }

    /**
     * An ad load is requested here only when no banner is held, for example after releaseAds
     * cleared it, and ads should still show.
     */
    override fun onStart() {
        super.onStart()
        ActivityStartHandler.onStart(this)

        // The cast throws if the application object is not a MyApplication.
        application as MyApplication
        checkFloatingSetting()
        updateRewardedButton()

        if(bannerAdView==null && PopupAdsManager.shouldShowAds(this)){
            j41.F.v(this, MainCallback(this, 0))
        }
    }

    /**
     * Does nothing if the view is already a child; otherwise it replaces all of adFrame's children
     * with it, leaving one ad view.
     */
    fun attachAdView(adV: ViewGroup) {
        if (binding.adFrame.indexOfChild(adV) != -1) {
            return
        }

        binding.adFrame.removeAllViews()
        binding.adFrame.addView(adV)
    }

    /**
     * Showing makes the panel visible and slides it up from its own height in 250 ms. Hiding
     * slides it down by that height without changing visibility in this method.
     */
    fun toggleBottomPanel(show: Boolean) {
        if (show) {
            binding.clipboardSupportRoot.visibility = View.VISIBLE
            val height = binding.clipboardSupportAnim.height.toFloat()
            val animation = TranslateAnimation(0f, 0f, height, 0f).apply {
                duration = 250
            }
            binding.clipboardSupportAnim.startAnimation(animation)
        } else {
            val height = binding.clipboardSupportAnim.height.toFloat()
            val animation = TranslateAnimation(0f, 0f, 0f, height).apply {
                duration = 250
                setAnimationListener(MainAnimationListener(this@MainActivity, 0))
            }
            binding.clipboardSupportAnim.startAnimation(animation)
        }
    }

    /**
     * Clears the ad frame and destroys and nulls both banner references, so onStart's null check
     * can load a new one.
     */
    fun releaseAds() {
        binding.adFrame.removeAllViews()

        if (bannerAdView != null) {
            bannerAdView?.destroy()
            bannerAdView = null
        }
        bannerView?.destroy()
        bannerView = null
    }

    /**
     * Premium users see premiumRoot instead of the remove-ads views. premium_sub can only make
     * subsManagement visible; the premium branch never hides it.
     */
    fun updatePremiumVisibility() {
        val premiumTime = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
            .getLong("premium_time", 0)
        if (premiumTime != 0L) {
            binding.premiumRoot.visibility = View.VISIBLE
            binding.removeAd.visibility = View.GONE
            binding.removeadDetail.visibility = View.GONE
            if (getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE).getBoolean(
                    "premium_sub", false
                )
            ) {
                binding.subsManagement.visibility = View.VISIBLE
            }
        } else {
            binding.premiumRoot.visibility = View.GONE
            binding.removeAd.visibility = View.VISIBLE
            binding.removeadDetail.visibility = View.VISIBLE
            binding.subsManagement.visibility = View.GONE
        }
    }

    /**
     * A passed price takes precedence over the stored one and is saved again. An empty result
     * leaves the button text and the price field unchanged.
     */
    fun refreshPriceFromPrefs(priceWhenCreated: String? = null) {
        val sp = PreferenceManager.getDefaultSharedPreferencesName(this)
        val adsLockCheckPref = getSharedPreferences(sp, Context.MODE_PRIVATE)
        val price: String = priceWhenCreated ?: adsLockCheckPref.getString("pref_price", "") ?: ""
        if (price.isNotEmpty()) {
            adsLockCheckPref.edit().putString("pref_price", price).apply()
            // For example, price "$1.99" yields the remove-ads string, a line break, then
            // "($1.99/" plus the month string and ")".
            val removeAdsTxt =
                getString(R.string.remove_ads) + "\n" + "(" + price + "/" + getString(R.string.month) + ")"
            binding.removeAd.text = removeAdsTxt
            this.price = price
        }
    }

    /**
     * Passing a runnable skips the throttle. Whenever the method does not return early, it
     * refreshes billing and sends a fresh uncached BillingRequest through Volley.
     */
    fun updatePrice(runnable: Runnable?) {
        // without a callback, refresh at most once an hour once a price is known
        if (runnable == null && !price.isNullOrEmpty()) {
            val sharedPreferences =
                getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
            val lastUpdateTime = sharedPreferences.getLong("pref_price_update_time", 0L)
            val currentTimeMillis = System.currentTimeMillis()
            // 3600000 ms is one hour, so repeated calls without a runnable inside that window
            // return here.
            if (currentTimeMillis - lastUpdateTime < 3600000L) {
                return
            }
            // The timestamp is saved before the refresh, so a failed refresh still counts toward
            // the hour.
            sharedPreferences.edit().putLong("pref_price_update_time", currentTimeMillis).apply()
        }

        adState!!.refresh(runnable)

        val billing = adState!!
        val request: Request<*> = BillingRequest(BillingResponseListener(billing), RequestErrorListener(1))
        request.setShouldCache(false)
        // A new request queue is created on every call, from the billing manager's context.
        Volley.newRequestQueue(billing.context).add(request)
    }

    /**
     * A given uri is copied to a file first; if the copy throws, a toast is shown and no capture
     * starts. With null, the pending imageFile is used.
     */
    fun handleImageUri(targetUri: Uri?) {
        val uri = if (targetUri != null) {
            try {
                FileUtils.copyUriToFile(this, targetUri)
            } catch (e: Exception) {
                Toast.makeText(this@MainActivity, R.string.image_link_error, Toast.LENGTH_LONG)
                    .show()
                null
            }
        } else {
            imageFile
        }

        if (uri != null) {
            CaptureUtils.startCapture(this, uri, false)
        }

        // Cleared on every path, so a later activity result cannot reuse the same file.
        imageFile = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
