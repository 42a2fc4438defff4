/*
 * A function reference whose kind decides both the reflective description given to the base class
 * and what invoke does. Kinds 1 and 2 read memos from a Cursor. Kinds from 3 up open an image
 * source for a crop activity, either a camera capture into a temp file or a gallery pick. Checked
 * exceptions thrown inside invoke leave unwrapped through rethrow.
 */
package app.flow;

import android.database.Cursor;
import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.internal.measurement.n3_2;

import app.codec.Preconditions;
import app.coroutine.ContinuationHandle;
import app.history.MemoDaoImpl;
import cropper.CropParts;
import cropper.ImageSource;
import files.FileUris;
import functions.UnaryCallback;
import lambdas.FunctionReferenceBase;
import lang.UnitValue;

import java.io.File;
import java.util.ArrayList;

// Function reference whose target and behaviour are chosen by kind.
public final class DispatchingFunction extends FunctionReferenceBase implements UnaryCallback {

    /**
     * Chooses both the target described in the constructor and the branch taken in invoke.
     */
    public final int kind;

    public DispatchingFunction(Object owner, int kind) {

        // Kinds 1 and 2 describe MemoDaoImpl.convertRows, kind 3 describes
        // CropImageActivity.openSource, and any other kind describes SuspendingFactory.create;
        // each description gives the owner class, name and JVM signature.
        super(1, owner, kind != 1 && kind != 2
                ? (kind == 3 ? CropImageActivity.class : SuspendingFactory.class)
                : MemoDaoImpl.class,
                kind != 1 && kind != 2
                        ? (kind == 3 ? "openSource" : "create")
                        : "convertRows",
                kind != 1 && kind != 2
                        ? (kind == 3 ? "openSource(Lcom/canhub/cropper/CropImageActivity$Source;)V" : "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;")
                        : "convertRows(Landroid/database/Cursor;)Ljava/util/List;"
        );
        this.kind = kind;
    }

    /**
     * Every branch makes the same null check and reads the cursor's rows through readMemos, so the
     * kind does not change the result.
     */
    public final ArrayList dispatch(Cursor cursor) {
        switch(this.kind) {
            case 1: {
                Preconditions.checkParameter("p0", cursor);
                return MemoDaoImpl.readMemos(cursor);
            }
            case 2: {
                Preconditions.checkParameter("p0", cursor);
                return MemoDaoImpl.readMemos(cursor);
            }
            default: {
                Preconditions.checkParameter("p0", cursor);
                return MemoDaoImpl.readMemos(cursor);
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    ContinuationHandle completion = (ContinuationHandle) arg;
                    n3_2.p(this.receiver);
                    throw null;
                }
                case 1: {
                    return this.dispatch(((Cursor) arg));
                }
                case 2: {
                    return this.dispatch(((Cursor) arg));
                }
                default: {
                    // Any kind other than 0, 1 and 2 treats the argument as an ImageSource for the
                    // crop activity held as receiver.
                    ImageSource source = (ImageSource) arg;
                    Preconditions.checkParameter("p0", source);
                    CropImageActivity activity = (CropImageActivity) this.receiver;
                    int ordinal = source.ordinal();
                    // Ordinal 0 captures a photo into a new file, ordinal 1 opens the gallery for
                    // any image type, and any other ordinal does nothing.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            CropParts.launcher(activity, "pickImageGallery").launch("image/*");
                        }
                    } else {
                        // The temp file sits in the app's cache directory and is marked for
                        // deletion when the VM exits. Its URI is stored on the activity through
                        // setTmpUri, and the URI that call returns is what the camera launcher
                        // receives.
                        File file = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
                        file.createNewFile();
                        file.deleteOnExit();
                        Uri uri = CropParts.setTmpUri(activity, FileUris.uriForFile(activity, file));
                        CropParts.launcher(activity, "takePicture").launch(uri);
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it only lets the
            // catch block end without a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
