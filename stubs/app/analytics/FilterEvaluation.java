// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): one filter's evaluation result.
package app.analytics;

import com.google.android.gms.internal.measurement.v4_2;

public class FilterEvaluation {
    public int type;
    public v4_2 filter;
    public Boolean result;
    public Boolean booleanResult;
    public Long lastTimestamp;
    public Long timestamp;
}
