package app.popup;

import com.dradevo.allpopup.MainActivity;

import app.codec.Preconditions;

import java.util.concurrent.Executor;

public final class UiThreadExecutor implements Executor {
    public final MainActivity activity;

    public UiThreadExecutor(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Posts the activity's own task to the UI thread; the given runnable is not run.
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MainActivity mainActivity = this.activity;
        Preconditions.checkNotNullParameter("this$0", mainActivity);
        // Kind 4 selects which MainActivity task runs. Every execute call posts a new task
        // instance.
        mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 4));
    }
}
