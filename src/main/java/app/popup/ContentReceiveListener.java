/*
 * Handles content pasted or dropped into a view. The first clip item's URI is copied to a local
 * file, a capture is started on that file, and the supplied callback runs. Returning null tells
 * the platform the content was consumed, while returning the payload leaves it to default
 * handling.
 */
package app.popup;

import android.content.ClipData;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import com.dradevo.allpopup.R;

import app.codec.Preconditions;
import app.util.ImageFiles;
import capture.CaptureUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContentReceiveListener implements OnReceiveContentListener {

    /**
     * Matches any image subtype.
     */
    public static final String[] MIME_TYPES = new String[]{"image/*"};

    public final Function0 onImageReceived;

    public ContentReceiveListener(AdLoadAction adLoadAction) {
        this.onImageReceived = adLoadAction;
    }

    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        Preconditions.checkParameterIsNotNull("view", view);
        Preconditions.checkParameterIsNotNull("payload", payload);
        ContentInfoCompat payloadData = payload;
        if (payloadData.getClip().getItemCount() > 0) {
            ClipData.Item itemAt = payloadData.getClip().getItemAt(0);
            if (itemAt.getUri() != null) {
                try {
                    Context context = view.getContext();
                    Preconditions.checkExpressionValueIsNotNull("view.context", context);
                    File fileCopyUriToFile = ImageFiles.copyUriToFile(context, itemAt.getUri());
                    if (fileCopyUriToFile != null) {
                        Context context2 = view.getContext();
                        Preconditions.checkExpressionValueIsNotNull("view.context", context2);
                        CaptureUtils.Companion.startCapture(context2, fileCopyUriToFile, true);
                        // The callback runs only after startCapture returns without throwing.
                        this.onImageReceived.invoke();
                        return null;
                    }
                } catch (Exception e2) {
                    // A failed copy shows a long toast and then returns the payload below; a null
                    // file from copyUriToFile also returns the payload, but with no toast.
                    Toast.makeText(view.getContext(), R.string.image_link_error, 1).show();
                }
            }
        }
        return payload;
    }
}
