// Stand-in for a kotlinx-coroutines internal under the app.flow package: the shared flow a multicast holder subscribes to.
package app.flow;

import flows.DataFlow;

public class SharedSource {
    public DataFlow flow;
}
