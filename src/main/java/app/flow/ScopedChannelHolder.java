/*
 * Starts collecting the parent's flow in the given scope as soon as it is constructed. The flow is
 * wrapped in a SubscriptionFlow with a SubscribeAction, then in an EachFlow applying FlowStep kind
 * 1, and the result is handed to a ScopedLaunch kept in collector. Both steps receive this holder
 * as their owner.
 */
package app.flow;

import app.codec.Preconditions;
import flows.DataFlow;
import flows.EachFlow;
import flows.SubscriptionFlow;
import launch.ScopedLaunch;
import scope.CoroutineScopeHandle;

public final class ScopedChannelHolder {

    public final ScopedLaunch collector;
    public final SharedSource parent;

    public ScopedChannelHolder(CoroutineScopeHandle scope, SharedSource parent) {

        Preconditions.checkParameter("scope", scope);
        Preconditions.checkParameter("parent", parent);

        this.parent = parent;

        SubscribeAction collectFlow = new SubscribeAction(this, null);
        DataFlow broadcastFlow = parent.flow;

        SubscriptionFlow onSubscriptionFlow = new SubscriptionFlow(collectFlow, broadcastFlow);

        FlowStep onEachFlow = new FlowStep(1, this, null);

        EachFlow onEachFlowParam = new EachFlow(onSubscriptionFlow, onEachFlow);

        this.collector = new ScopedLaunch(onEachFlowParam, scope);

    }

}
