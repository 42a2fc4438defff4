/*
 * Handles completion of an in-app review info request. On success it launches the Play review flow
 * for a FinishActivity and stores the timestamp given at construction under shown_time. A failed
 * task writes nothing, so shown_time keeps its previous value.
 */
package app.popup;

import android.content.SharedPreferences;

import com.dradevo.allpopup.FinishActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.codec.Preconditions;

/**
 * Completion listener of the in-app review request: launches the review flow and records
 * shown_time.
 */
public final class DeferredTask implements OnCompleteListener<ReviewInfo> {
    /**
     * key, value and callback hold a ReviewManager, a FinishActivity and SharedPreferences, cast
     * in onComplete; other types throw ClassCastException.
     */
    public final Object key;
    public final Object value;
    public final Object callback;
    /**
     * Stored as given, so shown_time records the caller's time, not the time the task completes.
     */
    public final long timestamp;

    public DeferredTask(Object key, Object value, Object callback, long timestamp) {
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReviewManager manager = (ReviewManager) this.key;
        FinishActivity activity = (FinishActivity) this.value;
        SharedPreferences preference = (SharedPreferences) this.callback;
        Preconditions.checkNotNullParameter("$manager", manager);
        Preconditions.checkNotNullParameter("this$0", activity);
        Preconditions.checkNotNullParameter("task", task);

        if (task.isSuccessful()) {
            Object result = task.getResult();
            Preconditions.checkNotNull(result);
            ReviewInfo reviewInfo = (ReviewInfo) result;

            // The review library decides whether the flow is shown; shown_time is recorded either way.
            manager.launchReviewFlow(activity, reviewInfo);

            // apply writes to disk asynchronously, while readers in the same process see the new
            // value at once.
            preference.edit().putLong("shown_time", timestamp).apply();
        }
    }
}
