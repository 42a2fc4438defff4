package app.popup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.dradevo.allpopup.FinishActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.util.z8_2;

/**
 * Serves three callbacks. key, value and callback hold different types for each, so only the
 * method matching the constructor used may be called.
 */
public final class DeferredTask implements n6.c_2, q4.b_2, u8.a_2 {
    public final Object key;
    public final Object value;
    public final Object callback;
    public final long timestamp;

    public DeferredTask(Object key, Object value, Object callback, long timestamp) {
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final void a(u8.c_2 task) {
        String packageID = (String) key;
        String key = (String) value;
        long elapsedRealtime = timestamp;
        h8.q0_2 payload = (h8.q0_2) this.callback;
        ((c8.b_2) (c8.a_2) task.get()).d(packageID, key, elapsedRealtime, payload);
    }

    @Override
    public final Object c() {
        o4.i_2 uploader = (o4.i_2) this.key;
        Iterable iterable = (Iterable) this.value;
        j4.i_2 transportContext = (j4.i_2) this.callback;
        p4.k_2 db = (p4.k_2) uploader.c;
        db.getClass();
        if (iterable.iterator().hasNext()) {
            // Skipped for an empty iterable. It bumps num_attempts for the given ids, and the
            // second query counts events with 16 or more attempts per transport_name.
            db.j(new n4.b_2(db, "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + p4.k_2.I(iterable), "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 2));
        }

        long now = ((r4.b_2) uploader.g).a();
        // timestamp is added as an offset to uploader.g's current reading.
        db.j(new p4.e_2(timestamp + now, transportContext));
        return null;
    }

    @Override
    public final void j(n6.h_2 task) {
        o5.f_2 manager = (o5.f_2) this.key;
        FinishActivity activity = (FinishActivity) this.value;
        SharedPreferences preference = (SharedPreferences) this.callback;

        int value = FinishActivity.DEFAULT_INT;
        i6.a_2.h("$manager", manager);
        i6.a_2.h("this$0", activity);
        i6.a_2.h("task", task);

        // An unsuccessful task does nothing, so shown_time is written only after a successful
        // result.
        if (task.i()) {
            Object result = task.g();
            i6.a_2.e(result);
            p7.b_2 reviewInfo = (p7.b_2) (p7.a_2) result;

            // When reviewInfo.z is set, no activity is started, but shown_time is still recorded.
            if (reviewInfo.z) {
                z8_2.i(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.y);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                intent.putExtra("result_receiver", new p7.d_2((Handler) manager.A, new n6.i_2()));
                activity.startActivity(intent);
            }

            preference.edit().putLong("shown_time", timestamp).apply();
        }
    }

    /**
     * Argument order differs from the other constructor: timestamp comes before callback.
     */
    public DeferredTask(String key, String value, long timestamp, h8.q0_2 callback) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.callback = callback;
    }
}
