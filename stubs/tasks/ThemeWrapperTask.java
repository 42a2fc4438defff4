// Stand-in for ResourcesCompat.FontCallback's failure Runnable (no package serves this name): only the members the first-commit app/util files call.
package tasks;

import app.util.FontCallback;

public final class ThemeWrapperTask implements Runnable {
    public final FontCallback callback;
    public final int reason;
    public final int kind;

    public ThemeWrapperTask(FontCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFailure(reason);
    }
}
