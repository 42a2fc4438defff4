package app.history;

import android.app.Application;

import androidx.lifecycle.r0_2;

import channels.OverflowPolicy;
import channels.Pipe;
import channels.PipeDefaults;

import codec.Checks;
import codec.SharedFlows;

import com.google.android.gms.internal.ads.j41;

import context.EmptyExecutionContext;
import context.ExecutionContext;

import core.ActiveCoroutine;
import core.BaseCoroutine;
import core.DispatcherHolder;
import core.LazyCoroutine;
import core.RootJob;
import core.Scope;

import dispatch.MainHolder;

import flow.CompletionStep;
import flow.EmitStep;
import flow.FlowOps;
import flow.ForwardBlock;
import flow.PageLoader;
import flow.PageSettings;
import flow.ScopeStep;
import flow.SourceFactory;
import flow.StartStep;
import flow.TaggedFlow;

import fused.ChannelBackedFlow;

import handler.HandlerDispatcher;

import java.util.HashMap;

import markers.Symbol;

import scheduler.BackgroundDispatcher;

import sharing.ShareSetup;

import streams.BlockFlow;
import streams.BufferedSharedFlow;
import streams.DataFlow;
import streams.PrefixedFlow;
import streams.ReadOnlyFlow;
import streams.SharingBlock;
import streams.StartPolicy;
import streams.SuffixedFlow;

import util.Contexts;
import util.ScopeContexts;

/**
 * Exposes the paged memo list as a shared flow that lives in the view-model scope and is read
 * through the read-only memos field.
 */
public final class MemoViewModel extends androidx.lifecycle.a_2 {

    public final Application application;

    public final ReadOnlyFlow memos;

    public MemoViewModel(Application application) {
        Checks.checkParam("application", application);
        super(application);
        this.application = application;
        PageSettings settings = new PageSettings();
        r0_2 sourceBlock = new r0_2(this, 7);
        SourceFactory sourceFactory = new SourceFactory(sourceBlock, null);
        PageLoader loader = new PageLoader(sourceFactory, null, settings);
        // Reuse the scope stored under the view-model job key, or create and store one.
        HashMap tags = a;
        Object scopeTag;
        if (tags == null) {
            scopeTag = null;
        } else {
            // The tag map is read under its own lock, so the lookup sees any scope already stored
            // under the key.
            synchronized (tags) {
                scopeTag = a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        Scope scope = (Scope) scopeTag;
        if (scope == null) {
            RootJob job = new RootJob(null);
            BackgroundDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
            ExecutionContext jobContext = Contexts.combine(job, ((HandlerDispatcher) MainHolder.main).immediate);
            scope = (Scope) c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.e_2(jobContext));
        }
        // The paged flow is bound to the view-model scope, forwarded through a block flow, then
        // given a start step and a completion step before it is shared.
        DataFlow pages = loader.flow;
        Checks.checkParam("<this>", pages);
        DataFlow scopedPages = FlowOps.transform(pages, new ScopeStep(scope, null));
        EmitStep emitStep = new EmitStep(null);
        Checks.checkParam("<this>", scopedPages);
        ForwardBlock forwardBlock = new ForwardBlock(scopedPages, emitStep, null);
        BlockFlow blockFlow = new BlockFlow(forwardBlock);
        int zero = 0;
        TaggedFlow taggedFlow = new TaggedFlow(blockFlow, 0);
        StartStep startStep = new StartStep(null);
        PrefixedFlow prefixedFlow = new PrefixedFlow(startStep, taggedFlow);
        CompletionStep completionStep = new CompletionStep(0, null, null);
        SuffixedFlow upstream = new SuffixedFlow(prefixedFlow, completionStep);
        StartPolicy started = j41.R;
        Pipe.Companion.getClass();
        int defaultCapacity = PipeDefaults.DEFAULT_CAPACITY;
        // This is the larger of 1 and DEFAULT_CAPACITY, minus 1. A default of 64 gives 63; a
        // default of 0 or 1 gives 0.
        int bufferSize = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        boolean fusible = (Object) upstream instanceof ChannelBackedFlow;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        ShareSetup setup;
        // Fuse with the upstream channel flow when possible, taking over its buffer, overflow and context.
        build: {
            if (fusible) {
                ChannelBackedFlow channelFlow = (ChannelBackedFlow) (Object) upstream;
                DataFlow inner = channelFlow.dropOperators();
                if (inner != null) {
                    OverflowPolicy overflow = channelFlow.overflow;
                    int capacity = channelFlow.capacity;
                    // A positive explicit capacity replaces the default buffer. The values -3 and
                    // -2 keep the default unless overflow is not SUSPEND, which forces 0. A
                    // capacity of 0 always forces 0.
                    if (capacity != -3 && capacity != -2 && capacity != 0) {
                        bufferSize = capacity;
                    } else if (overflow != suspend || capacity == 0) {
                        bufferSize = 0;
                    }
                    ExecutionContext flowContext = channelFlow.context;
                    setup = new ShareSetup(bufferSize, flowContext, overflow, inner);
                    break build;
                }
            }
            // Without fusion the whole upstream is shared with an empty context and SUSPEND
            // overflow.
            ExecutionContext emptyContext = EmptyExecutionContext.INSTANCE;
            setup = new ShareSetup(bufferSize, emptyContext, suspend, upstream);
        }
        BufferedSharedFlow shared = SharedFlows.create(1, setup.bufferSize, (OverflowPolicy) setup.overflow);
        ExecutionContext shareContext = (ExecutionContext) setup.context;
        DataFlow shareUpstream = (DataFlow) setup.upstream;
        Symbol noValue = SharedFlows.NO_VALUE;
        int startMode;
        if (Checks.isEqual(started, j41.Q)) {
            startMode = 1;
        } else {
            startMode = 4;
        }
        SharingBlock sharingBlock = new SharingBlock(started, shareUpstream, shared, noValue, null);
        // The sharing coroutine runs in the view-model scope combined with the fused context,
        // which is empty when no fusion took place.
        ExecutionContext launchContext = ScopeContexts.newContext(scope, shareContext);
        BaseCoroutine coroutine;
        if ((startMode == 2 ? 1 : zero) != 0) {
            coroutine = new LazyCoroutine(launchContext, sharingBlock);
        } else {
            coroutine = new ActiveCoroutine(launchContext, true);
        }
        coroutine.start(startMode, coroutine, sharingBlock);
        // Collectors get a read-only view; only the sharing coroutine emits into the shared flow.
        this.memos = new ReadOnlyFlow(shared);
    }
}
