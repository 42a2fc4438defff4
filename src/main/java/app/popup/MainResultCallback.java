package app.popup;

import android.net.Uri;
import android.widget.Toast;

import app.codec.Preconditions;
import com.dradevo.allpopup.MainActivity;
import com.dradevo.allpopup.R;

/**
 * kind 0 receives the update-flow result. Any other kind receives a picked Uri.
 */
public final class MainResultCallback implements androidx.activity.result.c_2 {
    public final int kind;
    public final MainActivity activity;

    public MainResultCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.c_2
    public final void h(Object obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter("this$0", mainActivity);
                Preconditions.checkNotNullParameter("result", result);
                int resultCode = result.y;
                // -1 is the standard success code. Any other code, a cancel included, shows a long
                // force-update toast. The msg string is only null-checked and is never shown.
                if (resultCode != -1) {
                    Preconditions.checkNotNullParameter("msg", "Update flow failed! Result code: " + resultCode);
                    Toast.makeText(mainActivity, R.string.force_update, 1).show();
                    return;
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter("this$0", mainActivity);
                // A null Uri means nothing was picked and is ignored.
                if (uri != null) {
                    mainActivity.handleUri(uri);
                    return;
                }
                return;
            }
        }
    }
}
