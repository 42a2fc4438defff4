/*
 * Callback holding a timeout and a backoff that f hands to the wk1 input. The no-argument
 * constructor gives timeout 2500 and backoff 0, the single-int one leaves both 0, and
 * maxNumRetries is stored as backoff.
 */
package app.ads;

import com.google.android.gms.internal.ads.tm0;
import com.google.android.gms.internal.ads.wk1;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class PollingTask implements tm0
{
    public int timeout;
    public int backoff;

    public PollingTask()
    {
        this.timeout = 2500;
    }

    public PollingTask(int timeout, int maxNumRetries)
    {
        this.timeout = timeout;
        this.backoff = maxNumRetries;
    }

    public PollingTask(int timeout, int backoff, int ignored)
    {
        this.timeout = timeout;
        this.backoff = backoff;
    }

    public PollingTask(int ignored)
    {
    }

    @Override
    public final void f(Object input)
    {
        ((wk1) input).q(timeout, backoff);
    }
}
