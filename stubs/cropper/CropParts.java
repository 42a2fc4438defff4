// Stand-in for the image cropper's CropImageActivity members that the shrunk code named d0, e0 and c0 (the served class keeps them private): its gallery/camera launchers and its temporary camera uri.
package cropper;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.canhub.cropper.CropImageActivity;

import java.lang.reflect.Field;

public final class CropParts {
    public static ActivityResultLauncher launcher(CropImageActivity activity, String name) {
        return (ActivityResultLauncher) get(activity, name);
    }

    public static Uri setTmpUri(CropImageActivity activity, Uri uri) {
        try {
            Field field = CropImageActivity.class.getDeclaredField("latestTmpUri");
            field.setAccessible(true);
            field.set(activity, uri);
            return uri;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(CropImageActivity activity, String name) {
        try {
            Field field = CropImageActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
