/*
 * Receives activity results for MainActivity, with the handling chosen by kind. Kind 0 expects an
 * ActivityResult from an update flow and shows the force_update toast when the result code is not
 * -1. Any other kind expects a Uri and hands it to handleImageUri.
 */
package app.popup;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.codec.Preconditions;
import com.dradevo.allpopup.MainActivity;
import com.dradevo.allpopup.R;

public final class MainResultCallback<O> implements ActivityResultCallback<O> {
    public final int kind;
    public final MainActivity activity;

    public MainResultCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(O obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                Preconditions.checkNotNullParameter("this$0", mainActivity);
                Preconditions.checkNotNullParameter("result", result);
                int resultCode = result.getResultCode();
                // -1 is the only code treated as success; any other code, for example 0, shows the
                // long toast. The message string built below goes only to the null check.
                if (resultCode != -1) {
                    Preconditions.checkNotNullParameter("msg", "Update flow failed! Result code: " + resultCode);
                    Toast.makeText(mainActivity, R.string.force_update, 1).show();
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                Preconditions.checkNotNullParameter("this$0", mainActivity);
                // A null Uri is ignored without any message to the user.
                if (uri != null) {
                    mainActivity.handleImageUri(uri);
                    return;
                }
                return;
            }
        }
    }
}
