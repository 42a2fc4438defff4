// Stand-in for a shrunk ML Kit Firelog options value (the logging client cache key) under the name the shrunk code uses.
package app.codec;

import java.util.Objects;

public final class FirelogOptions {
    public final String appId;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public FirelogOptions(String appId, boolean enableFirelog, int firelogEventType) {
        this.appId = appId;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FirelogOptions)) {
            return false;
        }
        FirelogOptions other = (FirelogOptions) obj;
        return Objects.equals(this.appId, other.appId) && this.enableFirelog == other.enableFirelog
                && this.firelogEventType == other.firelogEventType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.appId, this.enableFirelog, this.firelogEventType);
    }
}
