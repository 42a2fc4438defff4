/*
 * Shows a screen capture or a handed-in image in a crop view, with text recognition and ad
 * banners, and saves the cropped part. onCreate either takes over an image file left in
 * CacheConfig or calls requestScreenCapture. Once consent arrives, bindOrStartCapture either binds
 * PopupService or calls startMediaProjection, which schedules later steps through
 * CaptureActionRunnable codes; startCapturing then mirrors the display into an ImageReader on the
 * background thread. The consent result is kept in companion fields, so a later instance can reuse
 * it. setupCaptureUi places the crop frame, and cropAndSaveScreenshot saves the crop and stores
 * the frame size for the next capture.
 */
package com.dradevo.allpopup

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowMetrics
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import android.preference.PreferenceManager

import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.ads.j41
import com.unity3d.services.banners.BannerView

import app.popup.AppScopes
import app.popup.BitmapDecodeTask
import app.popup.CaptureBannerAction
import app.popup.CaptureActionRunnable
import app.popup.CaptureImageListener
import app.popup.ClickHandler
import app.popup.ActionClickListener
import app.popup.CaptureClickListener
import app.popup.ObserverRegistry
import app.popup.OrientationRotationListener
import app.popup.ProjectionStopCallback
import app.popup.SaveCaptureBitmap
import app.popup.TextRecognitionProcessor
import app.popup.TextSelectionActionCallback
import app.popup.UiVisibilityListener

import base.BaseActivity

import util.AppUtils

import app.util.CacheConfig

import ui.WindowUtils

import com.google.android.gms.ads.AdView

import java.io.File

import service.ActivityServiceConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureActivity : BaseActivity() {
    var adRoot: ViewGroup? = null
    var bannerAdView: AdView? = null
    var bannerView: BannerView? = null
    var projectionManager: MediaProjectionManager? = null
    var mWindowManager: WindowManager? = null
    /**
     * Receives the mirrored frames; it is rebuilt on each createVirtualDisplay call and has
     * CaptureImageListener attached on backgroundHandler.
     */
    @JvmField var imageReader: ImageReader? = null
    var backgroundThread: HandlerThread? = null
    /**
     * Bound to backgroundThread's looper, so the virtual display, image listener, projection
     * callback and delayed capture step all run off the main thread.
     */
    @JvmField var backgroundHandler: Handler? = null
    @JvmField var captureDisplay: Display? = null
    @JvmField var virtualDisplay: VirtualDisplay? = null
    /**
     * Filled from the current densityDpi in startCapturing and passed to createVirtualDisplay.
     */
    var screenDensity = 0
    /**
     * Real pixel size of captureDisplay, including system bars, written by createVirtualDisplay
     * before the reader and display are sized from it.
     */
    @JvmField var screenWidth = 0
    @JvmField var screenHeight = 0
    @JvmField var displayRotation = 0
    var orientationListener: OrientationRotationListener? = null
    @JvmField var mediaProjection: MediaProjection? = null
    lateinit var mMainView: ViewGroup
    lateinit var cropView: CropImageView
    lateinit var buttons: ViewGroup
    lateinit var textScrollView: ScrollView
    lateinit var textOverlay: TextView
    lateinit var textRecognitionProcessor: TextRecognitionProcessor
    @JvmField var screenshotBitmap: Bitmap? = null
    @JvmField var mShareImageFile: File? = null
    @JvmField var cachedBitmap: Bitmap? = null
    /**
     * While false, startCapturing posts runnable code 4 on the background handler three seconds
     * after the virtual display is set up.
     */
    @JvmField var captureStarted = false
    /**
     * When true, bindOrStartCapture skips binding PopupService even on Android 10 and later and
     * starts the projection here.
     */
    var usesPopupService = false
    /**
     * Set by setupCaptureUi only when a screenshot bitmap is shown; cropAndSaveScreenshot stores
     * the frame size only in that case.
     */
    var hasScreenshotBitmap = false
    @JvmField val OVERLAY_PERMISSION_REQ_CODE = 10101010
    /**
     * Preference keys for the last crop frame size, read by setupCaptureUi and written by
     * cropAndSaveScreenshot; both must use the same strings.
     */
    val PREF_KEY_WIDTH: String = "frame_width"
    val PREF_KEY_HEIGHT: String = "frame_hegith"
    /**
     * Created while the activity is constructed on the main thread, so its delayed projection
     * steps run on the main looper.
     */
    @JvmField val handler = Handler()

    /**
     * Orientation at creation; onConfigurationChanged compares against it.
     */
    var lastOrientation = Configuration.ORIENTATION_PORTRAIT

    val serviceConnection = ActivityServiceConnection(this, 1)
    val projectionCallback = ProjectionStopCallback(this)

    /**
     * On Android 10 and later, unless usesPopupService is set, capture goes through a bound
     * PopupService using serviceConnection; otherwise the stored result code and intent go
     * straight to startMediaProjection as a first attempt.
     */
    fun bindOrStartCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !usesPopupService) {
            bindService(
                Intent(this, PopupService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        } else {
            startMediaProjection(projectionResultCode, projectionData, false)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes the activity close without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (resultCode == Activity.RESULT_OK) {
                // Stored in the companion rather than the instance, so requestScreenCapture in a
                // later instance can reuse this consent without asking again.
                projectionResultCode = resultCode
                projectionData = data
                bindOrStartCapture()
            } else {
                // A denied or cancelled consent dialog leaves nothing to show, so the activity
                // ends.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // While recognised text is shown, back only returns to cropping: it shows the crop overlay
        // again, hides the text and restores the button colour.
        if (textScrollView.visibility == View.VISIBLE) {
            cropView.isShowCropOverlay = true
            textScrollView.visibility = View.GONE
            findViewById<TextView>(R.id.bt_text_recognition).setTextColor(
                getColor(R.color.content_text_color)
            )
        } else {
            super.onBackPressed()
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any change between portrait and landscape ends the activity instead of laying out the
        // capture again; other configuration changes are ignored.
        if (lastOrientation != newConfig.orientation) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture)
        lastOrientation = resources.getConfiguration().orientation
        adRoot = findViewById(R.id.ad_root)

        // Banners are only set up after the user has agreed to the terms; otherwise the ad area
        // stays hidden.
        if (AppUtils.hasAgreedToTerms(this)) {
            j41.F.v(this, CaptureBannerAction(this, 6))
        } else {
            adRoot?.visibility = View.GONE
        }
        mMainView = findViewById(R.id.main)
        cropView = findViewById(R.id.cropImageView)
        textScrollView = findViewById(R.id.text_overlay_scroll)
        textOverlay = findViewById(R.id.text_overlay)
        textRecognitionProcessor =
            TextRecognitionProcessor(textOverlay).apply {
                // Runs once text recognition has finished.
                onDone = CaptureActionRunnable(this@CaptureActivity, 5)
            }
        textOverlay.customSelectionActionModeCallback =
            TextSelectionActionCallback(this@CaptureActivity)

        mWindowManager = getWindowManager()
        // Started here and quit in onDestroy; every backgroundHandler post depends on this thread
        // being alive.
        backgroundThread = HandlerThread("bg")
        backgroundThread!!.start()
        backgroundHandler = Handler(backgroundThread!!.getLooper())
        buttons = findViewById<ViewGroup>(R.id.buttons)
        val btTextRecognition: TextView = findViewById(R.id.bt_text_recognition)
        btTextRecognition.setOnClickListener(
            CaptureClickListener(
                btTextRecognition,
                this@CaptureActivity
            )
        )
        val btAutoZoom = findViewById<TextView>(R.id.bt_auto_zoom)
        btAutoZoom.setOnClickListener(CaptureClickListener(this@CaptureActivity, btAutoZoom))
        findViewById<TextView>(R.id.bt_full).setOnClickListener(
            ClickHandler(
                this@CaptureActivity,
                0
            )
        )
        val progressBar = findViewById<ProgressBar>(R.id.progress)
        findViewById<TextView>(R.id.bt_crop).setOnClickListener(
            ActionClickListener(
                btAutoZoom, progressBar,
                this@CaptureActivity, 0
            )
        )

        // take over the image handed in for sharing, if any
        mShareImageFile = CacheConfig.cacheDir

        CacheConfig.cacheDir = null
        CacheConfig.cacheName = null
        CacheConfig.enabled = false
        // An image handed in is shown at once with no projection; otherwise the projection manager
        // must be set before requestScreenCapture, which dereferences it.
        if (mShareImageFile != null) {
            setupCaptureUi()
        } else {
            projectionManager =
                getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            requestScreenCapture()
        }

        val decorView = getWindow().getDecorView()
        decorView.setOnSystemUiVisibilityChangeListener(
            UiVisibilityListener(this@CaptureActivity)
        )
    }

    override fun onDestroy() {
        // Posted before quitSafely below; quitSafely still runs messages already due, so this
        // cleanup step runs on the background thread before it ends.
        backgroundHandler!!.post(
            CaptureActionRunnable(this@CaptureActivity, 0)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // unbindService throws when the connection was never bound, for example after the
                // direct projection path or a shared image, so the error is swallowed.
                unbindService(serviceConnection)
            } catch (ignored: Exception) {
            }
        }
        try {
            if (screenshotBitmap != null) {
                screenshotBitmap!!.recycle()
            }
        } catch (ignored: Exception) {
        }
        try {
            backgroundThread!!.quitSafely()
        } catch (ignored: Exception) {
        }
        // The handed-in image was taken over by this activity, so its file is deleted when the
        // activity goes away.
        if (mShareImageFile != null) {
            mShareImageFile!!.delete()
        }
        if (bannerAdView != null) {
            bannerAdView!!.destroy()
        }
        if (bannerView != null) {
            bannerView!!.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (bannerAdView != null) {
            bannerAdView!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        bannerAdView?.resume()
    }

    override fun onStart() {
        super.onStart()
        // Lets registered observers track when the capture screen becomes visible and when it is
        // stopped.
        ObserverRegistry.INSTANCE.notifyObservers("start_capture_activity", true)
    }

    override fun onStop() {
        super.onStop()
        ObserverRegistry.INSTANCE.notifyObservers("stop_capture_activity", true)
    }

    fun attachAdView(adView: ViewGroup) {
        // Re-attaching a view that is already a child is a no-op; any other banner replaces all
        // current children of the ad area.
        if (adRoot != null && adRoot!!.indexOfChild(adView) != -1) {
            return
        }
        adRoot?.removeAllViews()
        adRoot?.addView(adView)
    }

    fun releaseResources() {
        // Ends frame delivery by releasing the display and detaching the image listener, then
        // stops rotation tracking and the projection stop callback; each step is skipped when its
        // object is null.
        virtualDisplay?.release()
        imageReader?.setOnImageAvailableListener(null, null)
        orientationListener?.disable()
        mediaProjection?.unregisterCallback(projectionCallback)
    }

    fun createVirtualDisplay() {
        val size = Point()
        // getRealSize includes system bars, so the frames cover the whole physical screen in its
        // current rotation.
        captureDisplay!!.getRealSize(size)
        screenWidth = size.x
        screenHeight = size.y
        try {
            // Under the ImageReader contract, the last argument lets the reader hold at most two
            // images at once.
            imageReader = ImageReader.newInstance(screenWidth, screenHeight, 1, 2)
            virtualDisplay = mediaProjection!!.createVirtualDisplay(
                "screencap",
                screenWidth,
                screenHeight,
                screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY or DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                imageReader!!.surface, null,
                backgroundHandler
            )
            imageReader!!.setOnImageAvailableListener(
                CaptureImageListener(this),
                backgroundHandler
            )
        } catch (e: Exception) {
            onCaptureFailed()
        }
    }

    fun onCaptureFailed() {
        Toast.makeText(this@CaptureActivity, R.string.capture_fail, Toast.LENGTH_LONG).show()
        finish()
        // The transition override repeats what finish already does.
        overridePendingTransition(0, 0)
    }

    fun setupCaptureUi() {
        WindowUtils.setupWindow(this)
        val decorView = getWindow().getDecorView()
        // Immersive sticky full screen hides status and navigation bars, so the image fills the
        // display; UiVisibilityListener from onCreate sees later changes.
        val flags: Int =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = flags
        if (mShareImageFile != null) {
            // A shared file loads asynchronously into the crop view while BitmapDecodeTask runs on
            // the IO scope; a screenshot is set directly and sent to text recognition.
            cropView.setImageUriAsync(Uri.fromFile(mShareImageFile))
            AppScopes.ioScope.launch {
                BitmapDecodeTask(this@CaptureActivity, null).invoke(this, null)
            }
        } else if (screenshotBitmap != null) {
            cropView.setImageBitmap(screenshotBitmap)
            textRecognitionProcessor.process(screenshotBitmap!!)
        }

        cropView.isAutoZoomEnabled = false
        // Only screenshots get the remembered or default frame; a shared image keeps the crop
        // view's own frame.
        if (screenshotBitmap != null) {
            hasScreenshotBitmap = true
            val displayWidth: Int
            val displayHeight: Int
            // Android 11 and later give window bounds through WindowMetrics; older versions read
            // the default display's metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics: WindowMetrics = getWindowManager().getCurrentWindowMetrics()
                displayWidth = metrics.getBounds().width()
                displayHeight = metrics.getBounds().height()
            } else {
                val metrics = DisplayMetrics()
                getWindowManager().getDefaultDisplay().getMetrics(metrics)
                displayWidth = metrics.widthPixels
                displayHeight = metrics.heightPixels
            }
            val pref = getSharedPreferences(
                PreferenceManager.getDefaultSharedPreferencesName(this@CaptureActivity),
                Context.MODE_PRIVATE
            )
            var width = 0
            var height = 0
            // Reusing the last size is on unless the user turned the preference off; with it off,
            // width and height stay 0 and the default frame is used.
            if (pref.getBoolean(getString(R.string.pref_use_last_size), true)) {
                width = pref.getInt(PREF_KEY_WIDTH, 0)
                height = pref.getInt(PREF_KEY_HEIGHT, 0)
            }
            // A stored frame must fit the display with 100 px to spare on each axis; on a
            // 1080x2340 display a stored 1000x800 fails, because 1080 - 100 = 980 < 1000.
            val PADDING_WIDTH = 100
            val PADDING_HEIGHT = 100
            // fall back to the default frame when no usable size was stored
            if (width == 0 || height == 0 || displayWidth - PADDING_WIDTH < width || displayHeight - PADDING_HEIGHT < height) {
                // The default frame is square, with both sides equal to the guide_default_width
                // dimension.
                height = resources.getDimensionPixelSize(R.dimen.guide_default_width)
                width = height
            }
            val rect = Rect()
            // Centres the frame: a 600x400 frame on a 1080x2340 display gives left 240, top 970
            // and the rect (240, 970, 840, 1370).
            val left = (displayWidth - width) / 2
            val top = (displayHeight - height) / 2
            rect.set(left, top, left + width, top + height)
            cropView.cropRect = rect
        }

        mMainView.setBackgroundColor(Color.BLACK)
        buttons.visibility = View.VISIBLE
        // The ad area hidden in onCreate is shown only once the image is ready, and only if the
        // terms were accepted.
        if (AppUtils.hasAgreedToTerms(this@CaptureActivity)) {
            adRoot?.visibility = View.VISIBLE
        }
    }

    fun startMediaProjection(resultCode: Int, data: Intent?, retry: Boolean) {
        // Nothing can start without the consent intent, so a null one is ignored and nothing
        // happens.
        if (data == null) {
            return
        }

        var projection: MediaProjection?

        try {
            // If this call throws, the first attempt schedules runnable code 1 after two seconds;
            // a call made with retry set ends the capture instead.
            projection = projectionManager!!.getMediaProjection(resultCode, data)
        } catch (e: Exception) {
            if (!retry) {
                handler.postDelayed(
                    CaptureActionRunnable(this@CaptureActivity, 1),
                    2000
                )
            } else {
                onCaptureFailed()
            }
            return
        }
        // Clearing the stored result before calling requestScreenCapture makes it show the system
        // consent dialog instead of looping back here.
        if (retryProjectionRequest && projection == null) { // stored permission result is no longer usable; ask again
            projectionResultCode = 0
            projectionData = null
            requestScreenCapture()
            return
        }
        if (projection != null) {
            mediaProjection = projection
            // The projection is kept and the next step, runnable code 2, is posted one second
            // later on the main handler.
            handler.postDelayed(
                CaptureActionRunnable(this@CaptureActivity, 2),
                1000
            )
        } else {
            onCaptureFailed()
        }
    }

    fun startCapturing() {
        // Density and display are read here so the virtual display matches the current screen
        // state at capture time.
        screenDensity = resources.getDisplayMetrics().densityDpi
        captureDisplay = mWindowManager!!.getDefaultDisplay()
        val projection: MediaProjection? = mediaProjection
        // Projection stop callbacks run on the background thread, like the image listener.
        // From Android 14 the callback must be registered before the virtual display is created.
        projection!!.registerCallback(projectionCallback, backgroundHandler)
        createVirtualDisplay()
        // Created after the virtual display exists; it is enabled only if the device can report
        // orientation, and releaseResources disables it.
        orientationListener = OrientationRotationListener(this, this)
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        }

        if (!captureStarted) {
            backgroundHandler!!.postDelayed(
                CaptureActionRunnable(this@CaptureActivity, 4),
                3000
            )
        }
    }

    fun requestScreenCapture() {
        // On Android 13 and older a stored consent is tried again; retryProjectionRequest tells
        // startMediaProjection to ask afresh if that stored consent fails.
        if (Build.VERSION.SDK_INT <= 33 && projectionResultCode != 0
            && projectionData != null
        ) {
            retryProjectionRequest = true
            bindOrStartCapture()
            return
        }
        retryProjectionRequest = false
        // From here the flow continues in onActivityResult with REQUEST_MEDIA_PROJECTION.
        val captureIntent: Intent = projectionManager!!.createScreenCaptureIntent()
        startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION)
    }

    companion object {
        private const val REQUEST_MEDIA_PROJECTION = 100
        @JvmField val logTag = CaptureActivity::class.java.getName()
        /**
         * These values outlive any one activity instance and can only be written inside this
         * class.
         */
        var retryProjectionRequest = false
            private set
        var projectionData: Intent? = null
            private set
        var projectionResultCode = 0
            private set

        /**
         * Runs the crop on the IO dispatcher, returns quietly if no bitmap comes back, and
         * otherwise starts SaveCaptureBitmap on the IO scope with the chosen extension.
         */
        suspend fun cropAndSaveScreenshot(activity: CaptureActivity) {
            try {
                val bitmap: Bitmap?
                activity.cropView.isShowProgressBar = true
                bitmap = withContext(Dispatchers.IO) {
                    activity.cropView.getCroppedImage()
                }
                if (bitmap == null) {
                    return
                }
                val rect = activity.cropView.cropRect
                // Only screenshot frames are remembered; cropping a shared image leaves the stored
                // size unchanged.
                if (rect != null && activity.hasScreenshotBitmap) {
                    activity.getSharedPreferences(
                        PreferenceManager.getDefaultSharedPreferencesName(activity),
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putInt(activity.PREF_KEY_WIDTH, rect.width())
                        .putInt(activity.PREF_KEY_HEIGHT, rect.height())
                        .apply()
                }
                var ext: String
                // A content Uri gets its extension from its resolved MIME type and any other Uri
                // from its path, for example share.jpg gives jpg; an unknown type gives an empty
                // string, and screenshots always use png.
                if (activity.mShareImageFile != null) {
                    val cr: ContentResolver = activity.contentResolver
                    val contentUri: Uri = Uri.fromFile(activity.mShareImageFile)
                    val mimeType: String?
                    if (contentUri.scheme == "content") {
                        mimeType = cr.getType(contentUri)
                        ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
                    } else {
                        ext = MimeTypeMap.getFileExtensionFromUrl(
                            contentUri.path.toString()
                        ) ?: ""
                    }
                } else {
                    ext = "png"
                }
                AppScopes.ioScope.launch {
                    SaveCaptureBitmap(activity, bitmap, ext, null).invoke(this, null)
                }
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    R.string.capture_error,
                    Toast.LENGTH_LONG
                ).show()
                activity.finish()
            }
        }
    }
}
