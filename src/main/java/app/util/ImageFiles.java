/*
 * Brings images into app-private storage: getStreamUri reads the shared stream Uri from an Intent,
 * copyUriToFile copies that Uri's bytes into a new file, and saveBitmap writes a Bitmap out as PNG
 * or JPEG. Both writers get their target from createUniqueFile, which names files in the context's
 * files directory after the current time. Failures, checked ones included, are rethrown unchanged
 * through sneakyThrow rather than wrapped.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import com.dradevo.allpopup.CaptureActivity;

import app.codec.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public abstract class ImageFiles {

    public static Uri getStreamUri(Intent intent) {

        if (Build.VERSION.SDK_INT >= 33) {
            // Typed extra lookup on API 33+
            return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
        }

        // Below API 33 the untyped overload is used, and its result is taken as a Uri by generic
        // inference.
        return intent.getParcelableExtra("android.intent.extra.STREAM");
    }

    public static File createUniqueFile(Context context, String extension) {
        Preconditions.checkNotNullParameter("context", context);

        File file;
        // Two calls within the same millisecond would build the same name, so the loop rebuilds it
        // until the clock has moved past an existing file, giving names like simg_<millis>.png.
        do {
            file = new File(context.getFilesDir(), "simg_" + System.currentTimeMillis() + "." + extension);
        } while (file.exists());

        return file;
    }

    public static File saveBitmap(CaptureActivity context, Bitmap bitmap, boolean isPng) {
        try {
            Preconditions.checkNotNullParameter("context", context);
            Preconditions.checkNotNullParameter("cropBitmap", bitmap);

            String extension = isPng ? "png" : "jpg";

            File file = createUniqueFile(context, extension);

            FileOutputStream outputStream = new FileOutputStream(file);
            // Quality 100 is the top of the 0–100 range and only affects JPEG, since PNG is
            // lossless.
            bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream);

            outputStream.close();

            return file;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static File copyUriToFile(Context context, Uri uri) {
        try {
            Preconditions.checkNotNullParameter("context", context);

            // A null Uri yields null without creating any file.
            if (uri == null) return null;

            ContentResolver contentResolver = context.getContentResolver();
            Preconditions.checkNotNullExpressionValue("context.contentResolver", contentResolver);

            String extension;

            // For content Uris the resolver's MIME type is mapped to an extension, so image/png
            // gives png; other Uris take it from the path, so /dir/a.jpg gives jpg.
            if (Preconditions.areEqual(uri.getScheme(), "content")) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri.getPath()));
            }

            // An unknown type leaves the extension empty, so the file is still created, with a
            // name ending in a bare dot.
            if (extension == null) {
                extension = "";
            }

            File newFile = createUniqueFile(context, extension);

            // The descriptor is opened read-only, and checkNotNull stops the copy if the resolver
            // returns null.
            ParcelFileDescriptor parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(uri, "r");

            Preconditions.checkNotNull(parcelFileDescriptor);

            FileInputStream inputStream =
                    new FileInputStream(parcelFileDescriptor.getFileDescriptor());

            FileOutputStream outputStream =
                    new FileOutputStream(newFile);

            FileChannel inChannel = inputStream.getChannel();
            FileChannel outChannel = outputStream.getChannel();

            // The whole source, as measured by its size, is written into the new file starting at
            // offset 0.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            inChannel.close();
            outChannel.close();
            inputStream.close();
            outputStream.close();

            parcelFileDescriptor.close();

            return newFile;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler asks for no throws
        // clause, while the cast is unchecked at runtime and the original throwable propagates as
        // is.
        throw (T) thrown;
    }
}
