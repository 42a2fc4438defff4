// Stand-in for an androidx.core internal under a renamed package (NotificationManagerCompat holder): the served NotificationManagerCompat for a context.
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class CaptureButtonController {
    public final NotificationManagerCompat notificationManager;

    public CaptureButtonController(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
