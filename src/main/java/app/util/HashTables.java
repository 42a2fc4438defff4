/*
 * Mixed helpers: turning a Task into an mw0 future, waiting on a Future through interrupts, deep
 * Bundle comparison, and the low-level parts of a hash table kept in flat arrays. The hash-table
 * methods share one layout. newTable picks byte[], short[] or int[] by capacity, and readEntry and
 * writeEntry hide that choice. A bucket slot holds an entry index plus one, so 0 means empty. Each
 * next[] word keeps the upper hash bits above mask and the following entry, also plus one, below
 * it. findAndRemoveEntry depends on all of this, so callers must pass the same mask, table and
 * arrays that built the table.
 */
package app.util;

import android.os.Bundle;

import app.bridge.Equivalence;
import app.tasks.CompletionListener;
import app.tasks.Task;
import app.tasks.TaskImpl;

import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.mw0;
import com.google.android.gms.internal.measurement.n3_2;

import java.lang.reflect.Array;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class HashTables {
    public static mw0 toFuture(Task iterator) {
        mw0 future = new mw0(iterator);
        f21 executor = f21.INSTANCE;
        c9_2 mapper = new c9_2(future, 26);

        // The cast accepts only TaskImpl; any other Task implementation throws ClassCastException
        // here.
        TaskImpl registration = (TaskImpl) iterator;
        // getClass() is called only so that a null task fails here with NullPointerException.
        registration.getClass();
        // The listener pairs the shared f21 instance with a c9_2 that wraps the returned future,
        // and is queued on the task before its listeners are dispatched.
        CompletionListener task = new CompletionListener(executor, mapper);
        registration.listenerQueue.add(task);
        registration.dispatchListeners();

        return future;
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;

        Object result;
        while (true) {
            try {
                result = future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                // The saved interrupt is restored before rethrowing, so callers still see it even
                // when get() fails.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        return result;
    }

    public static boolean bundlesEqual(Bundle b1, Bundle b2) {
        Object v1;
        Object v2;

        // Equal sizes plus every b1 key being found in b2 also rules out extra keys in b2.
        if (b1 != null && b2 != null) {
            if (b1.size() != b2.size()) {
                return false;
            }

            for (String key : b1.keySet()) {
                if (!b2.containsKey(key)) {
                    return false;
                }

                v1 = b1.get(key);
                v2 = b2.get(key);

                // A null value matches only a null, and the comparison goes on with the next key.
                if (v1 == null || v2 == null) {
                    if (v1 != v2) {
                        return false;
                    }
                    continue;
                }

                // Nested bundles are compared recursively, so the depth of recursion follows the
                // nesting.
                if (v1 instanceof Bundle) {
                    if (!(v2 instanceof Bundle) || !bundlesEqual((Bundle) v1, (Bundle) v2)) {
                        return false;
                    }
                } else if (v1.getClass().isArray()) {
                    int length = Array.getLength(v1);

                    // Arrays must both be arrays of the same length; elements are then compared
                    // one by one with Equivalence.equivalent.
                    if (!v2.getClass().isArray() || length != Array.getLength(v2)) {
                        return false;
                    }

                    for (int i = 0; i < length; i++) {
                        if (!Equivalence.equivalent(Array.get(v1, i), Array.get(v2, i))) {
                            return false;
                        }
                    }
                } else if (!v1.equals(v2)) {
                    return false;
                }
            }

            return true;
        }

        // Reached when at least one bundle is null: two nulls are equal, one null is not.
        v2 = b2;
        v1 = b1;

        return v1 == null && v2 == null;
    }

    // Walks the bucket chain and unlinks the matching entry; returns its index or -1.
    public static int findAndRemoveEntry(Object key, Object value, int mask, Object table, int[] next, Object[] keys, Object[] values) {
        int hash = Preconditions.hashOrZero(key);
        // mask selects the bucket, so it must stay below the table length. Example: mask 7 and
        // hash 0x2B give bucket 3.
        int index = hash & mask;
        int current = readEntry(index, table);

        if (current != 0) {
            // With mask 7 and hash 0x2B, the prefix is 0x28; links whose upper bits differ are
            // skipped before key equality is called.
            int match = ~mask;
            int hashPrefix = hash & match;
            int previous = -1;

            while (true) {
                // Stored indices are one above array positions, so a link value of 0 marks the end
                // of the chain.
                int entryIndex = current - 1;
                int link = next[entryIndex];
                int nextEntry = link & mask;

                if ((link & match) == hashPrefix
                        && ObjectEquality.equal(key, keys[entryIndex])
                        && (values == null || ObjectEquality.equal(value, values[entryIndex]))) {
                    // A chain head is unlinked by rewriting the bucket slot; a later entry is
                    // unlinked by splicing its successor into the previous link, which keeps that
                    // link's own hash bits.
                    if (previous == -1) {
                        writeEntry(index, nextEntry, table);
                    } else {
                        next[previous] = (next[previous] & match) | (nextEntry & mask);
                    }

                    return entryIndex;
                }

                if (nextEntry == 0) {
                    break;
                }

                previous = entryIndex;
                current = nextEntry;
            }
        }

        return -1;
    }

    public static void checkNoNullElements(int length, Object[] values) {
        // Only the first length slots are checked; the first null found throws.
        for (int i = 0; i < length; i++) {
            if (values[i] == null) {
                throw new NullPointerException(n3_2.d("at index ", i));
            }
        }
    }

    public static int readEntry(int i, Object data) {
        if (data instanceof byte[]) {
            // The masks read byte and short slots as unsigned, so a byte slot storing 200 reads
            // back as 200, not -56.
            return ((byte[]) data)[i] & 255;
        } else if (data instanceof short[]) {
            return ((short[]) data)[i] & 65535;
        } else {
            return ((int[]) data)[i];
        }
    }

    public static Object newTable(int cap) {
        // Example: a cap of 3 fails because highestOneBit(3) is 2; a cap of 1024 returns
        // short[1024].
        if (cap < 2
                || cap > 1073741824
                || Integer.highestOneBit(cap) != cap) {
            throw new IllegalArgumentException(n3_2.d("must be power of 2 between 2^1 and 2^30: ", cap));
        }

        if (cap <= 256) {
            return new byte[cap];
        }

        if (cap <= 65536) {
            return new short[cap];
        }

        return new int[cap];
    }

    public static void writeEntry(int i, int entry, Object data) {
        // The narrowing casts keep only the low bits, which readEntry later reads back as
        // unsigned, so an entry must fit the slot width.
        if (data instanceof byte[]) {
            ((byte[]) data)[i] = (byte) entry;
        } else if (data instanceof short[]) {
            ((short[]) data)[i] = (short) entry;
        } else {
            ((int[]) data)[i] = entry;
        }
    }
}
