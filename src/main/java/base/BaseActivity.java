package base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens: an AppCompatActivity whose action bar is reached through
 * getViewBridge().
 */
public class BaseActivity extends AppCompatActivity {

    public ActionBar getViewBridge() {
        return getSupportActionBar();
    }
}
