/*
 * Routes taps from several kinds of views through one click listener. The kind value picks the
 * action, and target is cast to the type that action needs, so every creator must pair kind with a
 * matching target or the cast throws ClassCastException. Capture taps store a shared file or a
 * saved screenshot in CacheConfig and then start the popup service. Finish-screen taps exit, save
 * a history memo, share, or save the image to the gallery (or copy the text instead). The other
 * kinds close a popup, clear an input, open the photo picker or toggle password masking.
 */
package app.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import app.history.Memo
import app.popup2.PopupAdsManager
import app.util.ImageFiles
import app.util.CacheConfig
import app.widget.InputFieldController
import app.widget.PasswordToggle
import app.widget.PopupController
import com.dradevo.allpopup.CaptureActivity
import com.dradevo.allpopup.FinishActivity
import com.dradevo.allpopup.MyApplication
import com.dradevo.allpopup.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Callers pass kind as a plain Int because the constants below are private; 0 to 4 pick the named
 * actions, and every other value falls through to the password toggle.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        when (kind) {
            // The shared file wins over the screenshot, so if both are set the bitmap is ignored.
            // The activity finishes in every case, even when neither is set and no service is
            // started.
            K_CAPTURE -> {
                val activity = target as CaptureActivity
                when {
                    activity.mShareImageFile != null -> {
                        // All three CacheConfig fields are written before startPopupService is
                        // called, and cacheName and enabled are reset on each path so no earlier
                        // values carry over.
                        CacheConfig.cacheDir = activity.mShareImageFile
                        CacheConfig.cacheName = null
                        CacheConfig.enabled = false
                        // Cleared after it is handed to CacheConfig, so the activity no longer
                        // holds the file.
                        activity.mShareImageFile = null
                        PopupAdsManager.startPopupService(activity)
                    }
                    activity.screenshotBitmap != null -> {
                        // The bitmap is first written out by ImageFiles.saveBitmap, and its return
                        // value becomes cacheDir; screenshotBitmap itself is left set.
                        CacheConfig.cacheDir = ImageFiles.saveBitmap(activity, activity.screenshotBitmap!!, true)
                        CacheConfig.cacheName = null
                        CacheConfig.enabled = false
                        PopupAdsManager.startPopupService(activity)
                    }
                }
                activity.finish()
            }
            K_POPUP_CLOSE -> (target as PopupController).close()
            K_INPUT_CLEAR -> {
                val field = target as InputFieldController
                // A null editText makes the tap do nothing, and update runs only after the text
                // has been cleared.
                field.editText?.let {
                    it.text?.clear()
                    field.update()
                }
            }
            K_MAIN_GALLERY -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ActivityResultLauncher<PickVisualMediaRequest>
                // Opens the system photo picker limited to images; the pick is delivered to
                // whatever callback was registered with this launcher.
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            K_FINISH -> {
                val activity = target as FinishActivity
                when {
                    // Buttons are matched by reference against the binding, so a view that matches
                    // none of the four does nothing.
                    view === activity.binding.btExit -> activity.finish()
                    view === activity.binding.btSaveHistory -> {
                        // The memo takes the file over, so onDestroy no longer deletes it.
                        val fileCopy = activity.imageFile
                        // The flag is set and the button hidden on the main thread before the
                        // background insert starts, so the button cannot be tapped again to start
                        // a second insert.
                        activity.alreadySaved = true
                        view.visibility = android.view.View.GONE
                        AppScopes.ioScope.launch {
                            // The same now value fills both time arguments, only the file's name
                            // (not its path) is stored, and a missing share text becomes an empty
                            // string.
                            val now = System.currentTimeMillis()
                            (activity.applicationContext as MyApplication).getRepository()
                                .insert(Memo(0, now, now, "", activity.shareText ?: "", "[]", fileCopy?.name, 0))
                            // Runs after insert has returned and switches back to the main scope
                            // for SavedToastCoroutine, which is cast to a suspend block to fit
                            // launch.
                            AppScopes.mainScope.launch(block = SavedToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    // An image file takes precedence over text; with neither set, the tap does
                    // nothing.
                    view === activity.binding.btShare -> {
                        val imageFile = activity.imageFile
                        if (imageFile != null) {
                            // The authority string must match the FileProvider declared for the
                            // app, or getUriForFile throws IllegalArgumentException. The receiving
                            // app gets this content URI, not the file path.
                            val uri = FileProvider.getUriForFile(
                                activity, "com.dradevo.allpopup.fileprovider",
                                imageFile)
                            val intent = Intent(Intent.ACTION_SEND)
                            val contentResolver = activity.contentResolver
                            val fileUri = Uri.fromFile(imageFile)
                            // Uri.fromFile always yields the file scheme, so the else branch runs
                            // and the extension comes from the path. For example, /cache/shot.png
                            // gives png and the type image/png.
                            val type = if (fileUri.scheme == ContentResolver.SCHEME_CONTENT) {
                                MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(contentResolver.getType(fileUri))
                            } else {
                                MimeTypeMap.getFileExtensionFromUrl(fileUri.path.toString())
                            }
                            intent.setType("image/$type")
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            // The read grant lets the chosen app open the content URI without
                            // needing its own storage permission.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity.startActivity(Intent.createChooser(intent, "Choose"))
                        } else if (activity.shareText != null) {
                            val intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, activity.shareText)
                                type = "text/plain"
                            }
                            activity.startActivity(
                                Intent.createChooser(intent, "Choose"))
                        }
                    }
                    view === activity.binding.btSave -> {
                        // With an image, it is saved to the gallery; with only share text, the
                        // text goes to the clipboard instead. fileName stays null on any failure,
                        // and that decides which toast is shown.
                        val imageFile = activity.imageFile
                        if (imageFile != null) {
                            var fileName: String? = null
                            // API 29 and up write through MediaStore, while older versions copy
                            // straight into a public folder.
                            if (Build.VERSION.SDK_INT >= 29) {
                                // name also serves as the success flag: every failure below sets
                                // it to null, and that decides between deleting and publishing the
                                // entry.
                                var name: String? = imageFile.name
                                val values = ContentValues()
                                values.put("_display_name", name)
                                values.put("mime_type", "image/*")
                                // Keeps the new entry pending while the bytes are copied; it is
                                // set back to 0 below once the copy succeeds.
                                values.put("is_pending", 1)
                                // external_primary is the MediaStore name of the primary external
                                // storage volume.
                                val contentUri = MediaStore.Images.Media.getContentUri("external_primary")
                                val uri = activity.contentResolver.insert(contentUri, values)
                                try {
                                    // Opens the new entry for writing and copies the whole source
                                    // file into it with one channel transfer starting at offset 0.
                                    val descriptor = activity.contentResolver.openFileDescriptor(uri!!, "w", null)
                                    if (descriptor != null) {
                                        val source = activity.contentResolver
                                            .openFileDescriptor(Uri.fromFile(imageFile), "r")!!
                                        val input = FileInputStream(source.fileDescriptor)
                                        val output = FileOutputStream(descriptor.fileDescriptor)
                                        val inChannel = input.channel
                                        val outChannel = output.channel
                                        outChannel.transferFrom(inChannel, 0L, inChannel.size())
                                        inChannel.close()
                                        outChannel.close()
                                        input.close()
                                        output.close()
                                        source.close()
                                        descriptor.close()
                                        activity.contentResolver.update(uri, values, null, null)
                                    } else {
                                        // A null descriptor counts as a failure, just like an
                                        // IOException.
                                        name = null
                                    }
                                } catch (e: IOException) {
                                    name = null
                                }
                                // A failed copy removes the unfinished entry; a full copy is
                                // published.
                                if (name == null) {
                                    activity.contentResolver.delete(uri!!, null, null)
                                } else {
                                    values.clear()
                                    values.put("is_pending", 0)
                                    activity.contentResolver.update(uri!!, values, null, null)
                                }
                                fileName = name
                            } else {
                                var stream: FileOutputStream? = null
                                try {
                                    var absolutePath = Environment
                                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                        .absolutePath
                                    val picturesDir = File(absolutePath)
                                    // Pictures is used if it already exists as a directory or has
                                    // to be created; only when that path exists but is not a
                                    // directory does the save go to the AllPopup folder under
                                    // DCIM.
                                    if (picturesDir.exists()) {
                                        if (!picturesDir.isDirectory) {
                                            // Fall back to a folder under DCIM
                                            absolutePath = Environment
                                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                                .absolutePath + "/AllPopup"
                                            val fallbackDir = File(absolutePath)
                                            if (!fallbackDir.exists()) {
                                                fallbackDir.mkdir()
                                            }
                                        }
                                    } else {
                                        picturesDir.mkdir()
                                    }
                                    // The copy keeps the source file's name, so shot.png ends up
                                    // at the chosen folder plus /shot.png. createNewFile leaves an
                                    // existing file in place, and opening the output stream then
                                    // truncates it.
                                    val path = absolutePath + "/" + imageFile.name
                                    val file = File(path)
                                    file.createNewFile()
                                    stream = FileOutputStream(file)
                                    val descriptor = activity.contentResolver
                                        .openFileDescriptor(Uri.fromFile(imageFile), "r")!!
                                    val input = FileInputStream(descriptor.fileDescriptor)
                                    val output = FileOutputStream(file)
                                    val inChannel = input.channel
                                    val outChannel = output.channel
                                    outChannel.transferFrom(inChannel, 0L, inChannel.size())
                                    inChannel.close()
                                    outChannel.close()
                                    input.close()
                                    output.close()
                                    descriptor.close()
                                    // Called only after the full copy has finished, with both the
                                    // File and its path string.
                                    activity.refreshMediaLib(activity, file, path)
                                    // Set only when every step above succeeded; any exception
                                    // skips this line and leaves fileName null.
                                    fileName = file.name
                                } catch (e: Exception) {
                                    // Failure is reported by the toast below
                                } finally {
                                    try {
                                        // Closes the stream opened at the start of the try on both
                                        // success and failure, and logs any error from the close
                                        // itself.
                                        stream?.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            val string = if (fileName != null) {
                                activity.getString(R.string.save_gallery)
                            } else {
                                activity.getString(R.string.save_failed)
                            }
                            Toast.makeText(activity, string, Toast.LENGTH_LONG).show()
                        } else if (activity.shareText != null) {
                            // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                            val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("Text", activity.shareText))
                            Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            else -> {
                // Returns early when passwordField is null, so update is not called in that case.
                val toggle = target as PasswordToggle
                val tv = toggle.passwordField ?: return
                // The caret position is read before the transformation method changes, because
                // that change resets the selection. selectionEnd is -1 when there is no selection,
                // hence the check before restoring it.
                val pos = tv.selectionEnd
                val method = tv.getTransformationMethod() is android.text.method.PasswordTransformationMethod
                // Masked text is shown plainly by removing the method; any other state, including
                // none, gets the password mask.
                if (method) {
                    tv.transformationMethod = null
                } else {
                    tv.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (pos >= 0) {
                    tv.setSelection(pos)
                }
                // Called after both the visibility flip and the caret restore, so it sees the
                // field's new state.
                toggle.update()
            }
        }
    }

    // Values of [kind]; any other value toggles password visibility
    private companion object {
        const val K_CAPTURE = 0
        const val K_FINISH = 1
        const val K_MAIN_GALLERY = 2
        const val K_INPUT_CLEAR = 3
        const val K_POPUP_CLOSE = 4
    }
}
