// Stand-in for an androidx.paging internal under the app.flow package (HintHandler's per-type state): its hint flow.
package app.flow;

import app.stream.StateStream;

public class LoadHolder {
    public StateStream flow;
}
