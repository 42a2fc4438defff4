// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the local store the property queries read.
package app.analytics;

import java.util.List;

public interface RemoteService {
    List queryUserProperties(String appId, String origin, String prefix);

    List queryConditionalProperties(String appId, String origin, String prefix);
}
