// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): the developer-consent owner (z its hub, C applies a consent bundle).
package app.analytics;

import android.os.Bundle;

public class w1_2 {
    public Object z;
    public Bundle consent;

    public void C(Bundle bundle, int source, long timestamp) {
        this.consent = bundle;
    }
}
