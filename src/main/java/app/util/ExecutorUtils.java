/*
 * Static helpers for concurrency and resources. createShutdownExecutor builds a one-thread
 * executor, wraps it, and registers a shutdown hook that gets the wrapped service, its name and a
 * seconds unit. The others check a parallelism level, wrap a list with an element transform chosen
 * by RandomAccess, and close an Image while keeping an earlier failure as the primary one.
 */
package app.util;

import android.media.Image;

import com.google.android.gms.internal.ads.rz0;
import com.google.android.gms.internal.measurement.n3_2;

import app.codec.ElementTransform;
import app.codec.TransformedRandomAccessList;
import app.shutdown.ExecutorShutdownTask;
import app.threading.NamedThreadFactory;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ExecutorUtils {

    /**
     * Creates a single-threaded executor service that discards rejected
     * tasks, and registers a shutdown hook for it.
     */
    public static ExecutorService createShutdownExecutor(String threadName) {
        ThreadFactory threadFactory = new NamedThreadFactory(threadName, new AtomicLong(1));
        // One core and one maximum thread with an unbounded queue, so extra tasks wait in line.
        // The discard policy silently drops only tasks the executor refuses, such as after
        // shutdown.
        ExecutorService executor = new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory,
                new ThreadPoolExecutor.DiscardPolicy());
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change its
        // size or policy.
        ExecutorService executorService = Executors.unconfigurableExecutorService(executor);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(threadName, executorService, timeUnit),
                "Crashlytics Shutdown Hook for ".concat(threadName)));
        return executorService;
    }

    /**
     * Levels of 1 and above pass, and 0 or any negative value throws IllegalArgumentException.
     */
    public static final void checkParallelism(int level) {
        boolean positive;
        if (level >= 1) {
            positive = true;
        } else {
            positive = false;
        }
        if (!positive) {
            String message = n3_2.d("Expected positive parallelism level, but got ", level);
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static AbstractList transformList(List list, ElementTransform transform) {
        // The wrapper class is chosen by whether list implements RandomAccess, and the same
        // transform goes to either one.
        if (list instanceof RandomAccess) {
            return new TransformedRandomAccessList(list, transform);
        }
        return new rz0(list, transform);
    }

    /**
     * A null image does nothing. With no earlier failure, an exception from close() propagates;
     * otherwise it is added to e as suppressed so e stays primary.
     */
    public static final void closeImage(Image image, Throwable e) throws Exception {
        if (image != null) {
            if (e == null) {
                image.close();
            }
            else {
                try {
                    image.close();
                }
                catch (Throwable e1) {
                    ThrowableUtils.addSuppressed(e, e1);
                }
            }
        }
    }
}
