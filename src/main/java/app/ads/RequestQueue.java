package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.j6_2;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.ph1;
import com.google.android.gms.internal.ads.qj0;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.yh1;
import com.google.android.gms.internal.ads.zc0;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.material.button.MaterialButton;

import e.c_2;

import e3.d_2;

import app.util.b8_2;
import app.util.f8_2;
import app.util.y6;

import h8.a0_2;
import h8.a1_2;
import h8.l1_2;
import h8.m1_2;
import h8.n1_2;
import h8.p1_2;
import h8.z0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import l2.f_2;

import z4.e3_2;

// Each constructor fills the same eleven fields with its own kind of state.
@SuppressWarnings({"WeakerAccess", "unused"})
public final class RequestQueue
{
    // These are untyped so every constructor can reuse them. Methods cast on read, so a field
    // holding another constructor's kind of value throws ClassCastException.
    public Object sequenceNumber, currentRequests, cacheQueue, networkQueue, cache, network, networkDispatchers, cacheDispatcher, delivery, waitingRequests, finishedListeners;

    public RequestQueue()
    {
    }

    public RequestQueue(int ignored)
    {
    }

    // Copies the eleven a0_2 fields in order; the argument must be an a0_2.
    public RequestQueue(n1_2 session)
    {
        a0_2 a0 = (a0_2) session;

        sequenceNumber = a0.a;
        currentRequests = a0.b;
        cacheQueue = a0.c;
        networkQueue = a0.d;
        cache = a0.e;
        network = a0.f;
        networkDispatchers = a0.g;
        cacheDispatcher = a0.h;
        delivery = a0.i;
        waitingRequests =  a0.j;
        finishedListeners = a0.k;
    }

    public final void add(j6_2 request)
    {
        // The back reference is set before the request joins the set or the queue.
        request.F = this;

        // Guarded by the set itself, because HashSet is not thread-safe.
        synchronized (currentRequests) {
            ((Set<j6_2>) currentRequests).add(request);
        }

        // A fresh counter numbers the first request 1. The number is set before the request enters
        // the cache queue, where dispatchers can take it.
        request.E = ((AtomicInteger) sequenceNumber).incrementAndGet();
        request.d("add-to-queue");
        fireFinishedListeners();

        PriorityBlockingQueue<j6_2> cachedRequests = (PriorityBlockingQueue<j6_2>) cacheQueue;

        cachedRequests.add(request);
    }

    public final void fireFinishedListeners()
    {
        synchronized (finishedListeners)
        {
            for (Iterator i = ((List) finishedListeners).iterator(); i.hasNext(); )
            {
                n3_2.p(i.next());
                throw null;
            }
        }
    }

    // The fields here hold injected components regardless of their names, and cache refers back to
    // this instance.
    public RequestQueue(rw component, Context applicationContext, String applicationLocale, e3_2 firebaseOptions)
    {
        this.cache = this;
        this.networkQueue = component;
        this.sequenceNumber = applicationContext;
        this.currentRequests = firebaseOptions;
        this.cacheQueue = applicationLocale;
        this.network = rh1.a(applicationContext);
        this.networkDispatchers = rh1.a(firebaseOptions);

        rw graph = (rw) this.networkQueue;

        this.cacheDispatcher = ph1.b(new n40(graph.g, 28));
        this.delivery = ph1.b(b8_2.a);

        yh1 sharedProvider = ph1.b(y6.a);
        // The same provider goes into waitingRequests and into the zc0 below.
        this.waitingRequests = sharedProvider;

        ab0 defaultProvider = f8_2.a;
        // This is built last because it takes network, networkDispatchers, cacheDispatcher and
        // delivery from the steps above.
        this.finishedListeners = ph1.b(new zc0((yh1) this.network, graph.h, (yh1) this.networkDispatchers, graph.z,
                (yh1) this.cacheDispatcher, (yh1) this.delivery, defaultProvider, sharedProvider, 6));
    }

    // Holds eleven views in parameter order, from rootLayout to textView.
    public RequestQueue(FrameLayout rootLayout, LinearLayout contentLayout, FrameLayout frameLayout, ImageView firstImage,
            ImageView secondImage, LinearLayout buttonLayout, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, TextView textView)
    {
        this.sequenceNumber = rootLayout;
        this.currentRequests = contentLayout;
        this.cacheQueue = frameLayout;
        this.networkQueue = firstImage;
        this.cache = secondImage;
        this.network = buttonLayout;
        this.networkDispatchers = firstButton;
        this.cacheDispatcher = secondButton;
        this.delivery = thirdButton;
        this.waitingRequests = fourthButton;
        this.finishedListeners = textView;
    }

    // Requires sequenceNumber, currentRequests, cacheQueue, cache, network and finishedListeners;
    // the rest may be null. Each value must match its cast.
    public final a0_2 build()
    {
        String str = "";

        if (sequenceNumber == null) {
            str = " generator";
        }
        if (currentRequests == null) {
            str += " identifier";
        }
        if (cacheQueue == null) {
            str += " startedAt";
        }
        if (cache == null) {
            str += " crashed";
        }
        if (network == null) {
            str += " app";
        }
        if (finishedListeners == null) {
            str += " generatorType";
        }
        // With only sequenceNumber and network null, the message reads "Missing required
        // properties: generator app".
        if (str.isEmpty()) {
            return new a0_2((String) sequenceNumber, (String) currentRequests, (Long) cacheQueue, (Long) networkQueue, (Boolean) cache, (z0_2) network, (m1_2) networkDispatchers, (l1_2) cacheDispatcher, (a1_2) delivery, (p1_2) waitingRequests, (Integer) finishedListeners);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final void notifyFinishedListeners()
    {
        synchronized ((List) finishedListeners)
        {
            for (Iterator i = ((List) finishedListeners).iterator(); i.hasNext(); )
            {
                n3_2.p(i.next());
                throw null;
            }
        }
    }

    public final void start()
    {
        // Sets B on any previous cache dispatcher and interrupts it, so a second start replaces
        // it.
        b6_2 cacheDispatcher = (b6_2) this.cacheDispatcher;

        if (cacheDispatcher != null)
        {
            cacheDispatcher.B = true;
            cacheDispatcher.interrupt();
        }

        g6_2[] networkDispatchers = (g6_2[]) this.networkDispatchers;

        // Needs an array of at least four slots, such as the (t6_2, bw) constructor makes. Empty
        // slots are skipped.
        for (int i = 0; i < 4; i++)
        {
            g6_2 dispatcher = networkDispatchers[i];

            if (dispatcher != null)
            {
                dispatcher.B = true;
                dispatcher.interrupt();
            }
        }

        PriorityBlockingQueue<j6_2> cacheQueue = (PriorityBlockingQueue<j6_2>) this.cacheQueue;
        PriorityBlockingQueue<j6_2> networkQueue = (PriorityBlockingQueue<j6_2>) this.networkQueue;
        t6_2 cache = (t6_2) this.cache;
        qj0 delivery = (qj0) this.delivery;

        // Only the cache dispatcher is given both queues.
        this.cacheDispatcher = new b6_2(cacheQueue, networkQueue, cache, delivery);
        ((b6_2) this.cacheDispatcher).start();

        // All four network dispatchers share one queue, network, cache and delivery.
        for (int j = 0; j < 4; j++)
        {
            PriorityBlockingQueue<j6_2> queue = (PriorityBlockingQueue<j6_2>) this.networkQueue;
            f6_2 network = (f6_2) this.network;
            g6_2 dispatcher = new g6_2(queue, network, cache, delivery);

            networkDispatchers[j] = dispatcher;
            dispatcher.start();
        }
    }

    public RequestQueue(t6_2 cache, bw network)
    {
        // Delivery goes through a handler on the main looper.
        qj0 delivery = new qj0(new Handler(Looper.getMainLooper()));

        // The counter starts at 0, and cacheDispatcher stays null until start.
        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<j6_2>();
        this.networkQueue = new PriorityBlockingQueue<j6_2>();
        this.waitingRequests = new ArrayList<>();
        this.finishedListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new g6_2[4];
        this.delivery = delivery;
    }

    public RequestQueue(d_2 cache, c_2 network)
    {
        // This delivery also targets the main looper.
        f_2 mainDelivery = new f_2(new Handler(Looper.getMainLooper()));

        this.sequenceNumber = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.waitingRequests = new ArrayList<>();
        this.finishedListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        this.cacheDispatcher = new Dispatcher[4];
        this.networkDispatchers = mainDelivery;
    }
}
