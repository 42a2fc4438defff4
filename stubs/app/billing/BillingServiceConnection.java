// A stand-in for the Play Billing client's connection to the Play Store billing service.
package app.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final PlayPaymentClient client;
    public final PaymentSetupListener listener;

    public BillingServiceConnection(PlayPaymentClient client, PaymentSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The Play Billing client first checks billing support on a background thread before reporting
     * setup; this stub reports OK at once.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 2;
        listener.onBillingSetup(PaymentResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
    }
}
