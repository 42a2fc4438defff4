/*
 * Joins a coroutine scope and a send channel in one object. Scope context queries go to the scope,
 * while close and send pass straight to the channel and return its results unchanged. Both must be
 * non-null at construction.
 */
package app.flow;

import app.codec.Preconditions;
import app.coroutine.ContextHandle;
import app.coroutine.ContinuationHandle;
import channels.MessageChannel;
import channels.SendPort;
import scope.CoroutineScopeHandle;

public final class ChannelScopeDelegate implements CoroutineScopeHandle, SendPort {

    public final SendPort channel;

    @Override
    public final ContextHandle getScopeContext() {
        return this.scope.getScopeContext();
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.channel.close(cause);
    }

    @Override
    public final Object send(Object value, ContinuationHandle continuation) {
        return this.channel.send(value, continuation);
    }

    public final CoroutineScopeHandle scope;

    public ChannelScopeDelegate(CoroutineScopeHandle scope, MessageChannel channel) {
        Preconditions.checkParameter("scope", scope);
        Preconditions.checkParameter("channel", channel);

        this.channel = channel;
        this.scope = scope;
    }

}
