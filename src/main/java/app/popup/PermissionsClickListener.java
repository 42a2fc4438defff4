/*
 * One click listener serves three buttons of the permissions screen, chosen by the action code
 * given at construction.
 */
package app.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradevo.allpopup.PermissionsActivity;

import app.codec.Preconditions;

public final class PermissionsClickListener implements View.OnClickListener {

    public final int action;

    public final PermissionsActivity activity;

    public PermissionsClickListener(PermissionsActivity permissionsActivity, int i) {
        this.action = i;

        this.activity = permissionsActivity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        PermissionsActivity activity = this.activity;

        // Action 0 re-runs the permission check, 1 opens the terms of service page, and any other
        // value opens the privacy page, both pages as ACTION_VIEW intents.
        switch (action) {
            case 0:

                Preconditions.checkParameterIsNotNull("this$0", activity);
                activity.checkPermissions();
                return;
            case 1:

                Preconditions.checkParameterIsNotNull("this$0", activity);

                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/?page_id=tos"));
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // the view intent.
                activity.startActivity(intent);
                return;
            default:

                Preconditions.checkParameterIsNotNull("this$0", activity);
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/?p=privacy")));
                return;
        }
    }
}
