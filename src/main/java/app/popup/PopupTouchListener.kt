/*
 * Drives the touch gestures of floating popup windows owned by a PopupService. A gesture runs
 * down, then move, then up or cancel. Down records the start point and picks drag or corner
 * resize. Move applies a resize or a clamped move once the pointer passes the touch slop. Up with
 * no drag animates a locked popup, ends a resize, or builds a button menu window beside the popup.
 * Per-gesture state lives on the popup object, so move and up rely on the preceding down. Menu
 * state and the hide timer are shared on the service.
 */
package app.popup

import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.dradevo.allpopup.PopupService
import com.dradevo.allpopup.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Touch listener shared by popup views and [PopupController].
 *
 * The [kind] parameter determines which event handling logic is used.
 *
 * Kinds:
 * - 0: popup drag/resize/menu touch behavior in [PopupService].
 * - other: a Material drop-down's tap timing (library code, dropped): not consumed.
 */
class PopupTouchListener(
    val target: Any,
    val kind: Int,
) : View.OnTouchListener {

    /**
     * Kind 0 casts target to PopupService, so a different target with kind 0 throws
     * ClassCastException; every other kind leaves the event unconsumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        0 -> handlePopupTouch(target as PopupService, v, event)
        else -> false
    }

    private fun handlePopupTouch(
        service: PopupService,
        view: View,
        event: MotionEvent,
    ): Boolean {
        // Views not registered in popupViews, and pinned popups, return false, so the event goes
        // on unhandled.
        val popup = service.popupViews[view] ?: return false
        if (popup.pinned) return false

        val pSize = service.displaySize
        when (event.action) {
            // Raw screen coordinates and the window's layout position are snapshotted here; every
            // later move measures its offset from them, and the two flags are reset so each
            // gesture starts as a plain tap.
            MotionEvent.ACTION_DOWN -> {
                popup.startRawX = event.rawX
                popup.startRawY = event.rawY
                popup.posX = popup.params.x
                popup.posY = popup.params.y
                popup.draggable = false
                popup.snapToEdge = false

                // The size comes from whichever child is showing, the image when expanded and the
                // text otherwise, but it is stored in the imageView fields either way.
                val w = if (popup.expanded) popup.imageView.width else popup.textView.width
                val h = if (popup.expanded) popup.imageView.height else popup.textView.height
                popup.imageViewWidth = w
                popup.imageViewHeight = h

                // The corner test uses view-local coordinates: with a 300 px wide popupView and a
                // guideEdgeWidth of 40, x must exceed 260.
                if (!popup.locked && popup.expanded) {
                    // Touch in the bottom-right corner starts a resize
                    if (event.x > popup.popupView.width - service.guideEdgeWidth &&
                        event.y > popup.popupView.height - service.guideEdgeWidth) {
                        // -1f means the ratio is unset, so it is computed only on the first resize
                        // and kept afterwards; for example, 200x150 gives 0.75.
                        if (popup.imageRatio == -1f) {
                            popup.imageRatio = popup.imageViewHeight.toFloat() / popup.imageViewWidth.toFloat()
                        }
                        Log.d(PopupService.logTag, "orgImageViewWidth=${popup.imageViewWidth}  orgImageViewHeight=${popup.imageViewHeight}  imageRatio=${popup.imageRatio}")
                        popup.snapToEdge = true
                        // Fixes the image at its current pixel size before the window is resized
                        // to the full display, so later moves can set the size directly.
                        PopupService.setViewSize(popup.imageView, popup.imageViewWidth, popup.imageViewHeight)
                        service.resizePopup(popup, pSize.x, pSize.y)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val currentRawX = event.rawX
                val currentRawY = event.rawY
                val diffX = (currentRawX - popup.startRawX).toInt()
                val diffY = (currentRawY - popup.startRawY).toInt()

                // Movement within touchSlop on both axes is ignored, so a shaky tap still counts
                // as a tap on up; once past it, the pending updateRunnable is cancelled and run at
                // once.
                if (abs(diffX) > service.touchSlop || abs(diffY) > service.touchSlop) {
                    service.handler.removeCallbacks(service.updateRunnable)
                    service.updateRunnable.run()

                    if (popup.snapToEdge) {
                        // The width is the base width plus the finger offset, kept between
                        // guideMinSize and the display width; the height follows the ratio, so 200
                        // + 50 = 250 at 0.75 gives 187 after truncation.
                        val newWidth = min(pSize.x, max(popup.imageViewWidth + diffX, service.guideMinSize))
                        val newHeight = (newWidth * popup.imageRatio).toInt()
                        PopupService.setViewSize(popup.imageView, newWidth, newHeight)
                        val helpGuide = popup.popupView.findViewById<View>(R.id.help_guide)
                        if (helpGuide.visibility == View.VISIBLE) {
                            helpGuide.visibility = View.GONE
                        }
                    } else {
                        // Marking the gesture as a drag makes the up event skip the menu and
                        // resize handling.
                        popup.draggable = true
                        val newX: Int
                        val newY: Int
                        // A locked popup stays fully on screen, including the outline on both
                        // sides: with a 1080 display, 300 width and outline 4, x stays in 0..772.
                        if (popup.locked) {
                            newX = min(pSize.x - popup.imageViewWidth - service.popupOutline * 2, max(0, popup.posX + diffX))
                            newY = min(pSize.y - popup.imageViewHeight - service.popupOutline * 2, max(0, popup.posY + diffY))
                        } else {
                            // An unlocked popup may leave the screen, but popupMinTouchSize pixels
                            // stay reachable; with 48, width 300 and outline 4, x ranges from -260
                            // to 1032.
                            newX = min(pSize.x - service.popupMinTouchSize, max(service.popupMinTouchSize - popup.imageViewWidth - service.popupOutline * 2, popup.posX + diffX))
                            newY = min(pSize.y - service.popupMinTouchSize, max(service.popupMinTouchSize - popup.imageViewHeight - service.popupOutline * 2, popup.posY + diffY))
                        }
                        // The current params are pushed before movePopup receives the new clamped
                        // position.
                        service.windowManager.updateViewLayout(view, popup.params)
                        service.movePopup(popup, newX, newY)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // After a drag nothing but the help guide change below runs.
                if (!popup.draggable) {
                    if (popup.locked) {
                        service.animatePopup(popup)
                    } else if (popup.snapToEdge) {
                        popup.snapToEdge = false
                        service.resizePopup(popup, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    } else run menu@{
                        service.removeOverlay()
                        service.removeGuide()

                        // Any exception from removing dismissView is swallowed, so a view that is
                        // not attached does not stop the menu.
                        if (service.dismissView != null) {
                            try {
                                service.windowManager.removeView(service.dismissView)
                            } catch (ignored: Exception) {
                            }
                        }
                        // If a menu already exists, a tap on the same popup only restarts its hide
                        // timer, and a tap on another popup flushes the old menu first.
                        if (service.contentLayout != null) {
                            // Menu already shown for this popup: only restart its hide timer
                            if (service.lastPopup == popup) {
                                service.handler.removeCallbacks(service.updateRunnable)
                                service.handler.postDelayed(service.updateRunnable, service.hideFrequencyMillis)
                                return@menu
                            }
                            service.flushUpdates()
                        }
                        service.lastPopup = popup
                        // The menu is inflated without a parent, and each button gets a
                        // MenuItemClickListener whose numeric kind depends on its id.
                        service.contentLayout = LayoutInflater.from(service).inflate(R.layout.menu_buttons, null) as LinearLayout
                        service.contentLayout!!.findViewById<View>(R.id.close_btn).setOnClickListener(MenuItemClickListener(service, popup, 0))
                        service.contentLayout!!.findViewById<View>(R.id.alpha_btn).setOnClickListener(MenuItemClickListener(service, popup, 1))
                        val fontSize = service.contentLayout!!.findViewById<View>(R.id.font_size_btn)
                        // The font size button appears only for text popups, and the rotation
                        // button only for expanded ones.
                        if (popup.expanded) {
                            fontSize.visibility = View.GONE
                        } else {
                            fontSize.setOnClickListener(MenuItemClickListener(service, popup, 2))
                        }
                        val rotation = service.contentLayout!!.findViewById<View>(R.id.rotation_btn)
                        if (popup.expanded) {
                            rotation.setOnClickListener(MenuItemClickListener(service, popup, 3))
                        } else {
                            rotation.visibility = View.GONE
                        }
                        val outlineButton = service.contentLayout!!.findViewById<ImageView>(R.id.outline_btn)
                        // The adapter receives popup.focusable immediately to set the button's
                        // starting state, and the same adapter is handed to the click listener.
                        val setValue = ConsumerAdapter(outlineButton, 2)
                        outlineButton.setOnClickListener(ActionClickListener(service, popup, setValue, 1))
                        setValue.accept(popup.focusable)
                        service.contentLayout!!.findViewById<View>(R.id.front_btn).setOnClickListener(MenuItemClickListener(service, popup, 4))

                        val padding = service.popupOutline * 2
                        val buttons = service.contentLayout!!.findViewById<View>(R.id.buttons) as ViewGroup
                        // The width is estimated rather than measured: 6 children give cnt 5, so
                        // with size 48, margin 8 and padding 16 the result is 16 + 240 + 32 = 288.
                        val cnt = buttons.childCount - 1
                        val width = service.menuButtonPaddingHorizontal + service.menuButtonSize * cnt + service.menuButtonMargin * (cnt - 1)
                        val height = service.menuButtonSize + service.menuButtonMargin + service.menuButtonPaddingVertical
                        service.contentLayout!!.findViewById<View>(R.id.minimize_btn).setOnClickListener(MenuItemClickListener(service, popup, 5))

                        val popupWidth: Int
                        val popupHeight: Int
                        if (popup.expanded) {
                            popupWidth = popup.imageView.width + padding
                            popupHeight = popup.imageView.height
                        } else {
                            popupWidth = popup.textView.width + padding
                            popupHeight = popup.textView.height
                        }
                        // The center is the popup's left edge plus half its width, rounded; x 100
                        // and width 308 give 254, so a 288 px menu starts at 110.
                        val menuCenter = popup.params.x + (popupWidth / 2.0f + 0.5f).toInt()

                        // The type is TYPE_APPLICATION_OVERLAY from API 26 and TYPE_SYSTEM_ALERT
                        // before that. The flags keep the menu unfocused, let outside touches pass
                        // through, allow layout beyond the screen and report outside touches.
                        val menuParams = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                            PixelFormat.TRANSLUCENT,
                        )
                        menuParams.gravity = Gravity.TOP or Gravity.LEFT
                        menuParams.x = menuCenter - (width / 2.0f + 0.5f).toInt()
                        // The menu is clamped horizontally into 0 .. displayWidth minus width.
                        if (menuParams.x < 0) {
                            menuParams.x = 0
                        } else if (menuParams.x + width > pSize.x) {
                            menuParams.x = pSize.x - width
                        }
                        // The menu goes below the popup with a margin gap, or above it if that
                        // would reach into the systemBarsHeight band; if it still does not fit, it
                        // falls back to half the display height.
                        if (popup.params.y + popupHeight + height >= pSize.y - service.systemBarsHeight) {
                            menuParams.y = popup.params.y - height
                        } else {
                            menuParams.y = popup.params.y + popupHeight + service.menuButtonMargin
                        }
                        if (menuParams.y < 0 || menuParams.y + height > pSize.y - service.systemBarsHeight) {
                            menuParams.y = pSize.y / 2
                        }

                        // The hide timer starts after the menu is added and fires updateRunnable
                        // after hideFrequencyMillis.
                        service.windowManager.addView(service.contentLayout, menuParams)

                        service.handler.postDelayed(service.updateRunnable, service.hideFrequencyMillis)
                    }
                }
                popup.popupView.findViewById<View>(R.id.help_guide).visibility = View.GONE
            }
            // Cancel restores the window to wrap content and clears both gesture flags but leaves
            // the position where the last move put it.
            MotionEvent.ACTION_CANCEL -> {
                service.resizePopup(popup, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                popup.draggable = false
                popup.snapToEdge = false
            }
        }
        // Every event that reaches here is consumed, so the popup view keeps receiving the rest of
        // the gesture.
        return true
    }
}
