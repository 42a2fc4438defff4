// Stand-in for a kotlinx-coroutines internal under the app.flow package: a flow that collects into another collector.
package app.flow;

import flows.DataFlow;

public abstract class ForwardingFlow implements DataFlow {
}
