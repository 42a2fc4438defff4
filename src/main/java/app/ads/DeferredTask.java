/*
 * Runnable that carries a target, an argument and a timestamp, and whose run method picks one of
 * three fixed call sequences by the id field. Instances are built up front and run later, so all
 * state is final and read only in run.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import e3.i_2;

import app.analytics.a2_2;
import app.analytics.d2_2;
import app.analytics.f1_2;
import app.analytics.g1_2;
import app.analytics.k2_2;
import app.analytics.l0_2;
import app.analytics.w1_2;

public final class DeferredTask implements Runnable
{
    public final int id;
    public final Object target, arg0;
    public final long timestamp;

    public DeferredTask(Object target, Object arg0, long timestamp, int id)
    {
        this.id = id;
        this.target = target;
        this.arg0 = arg0;
        this.timestamp = timestamp;
    }

    /**
     * Sets id 1 and stores owner in arg0 and bundle in target, the reverse of the parameter order,
     * which case 1 relies on when casting.
     */
    public DeferredTask(w1_2 owner, Bundle bundle, long timestamp)
    {
        id = 1;

        arg0 = owner;
        target = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final void run()
    {
        switch (id)
        {
            case 0:
                i_2 request = (i_2) target;

                request.y.a((String) arg0, timestamp);
                request.y.b(request.l());

                break;
            case 1:
                w1_2 owner = (w1_2) arg0;
                if (TextUtils.isEmpty(((f1_2) owner.z).o().w())) {
                    owner.C((Bundle) target, 0, timestamp);
                } else {
                    l0_2 logger = ((f1_2) owner.z).G;
                    f1_2.j(logger);
                    logger.J.b("Using developer consent only; google app id found");
                }
                break;

            // Any id other than 0 or 1 lands here, casting target and arg0 whatever their types; D
            // is cleared after u returns.
            default:

                d2_2 configLedger = (d2_2) target;

                configLedger.u((a2_2) arg0, false, timestamp);
                configLedger.D = null;
                k2_2 eventProcessor = ((f1_2) configLedger.z).s();

                eventProcessor.o();
                eventProcessor.p();
                eventProcessor.C(new g1_2(eventProcessor, 4, null));

                break;
        }
    }
}
