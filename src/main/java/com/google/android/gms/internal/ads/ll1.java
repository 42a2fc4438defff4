/*
 * Holds three zo1 references (d, e, f), an iz0 list in b and a g01 map in c. c() rebuilds that map
 * through an mf builder: it takes the entries for b, or for e, f and d when b is empty, and each
 * is added by b(). b() keys an entry to the given g30 when that g30 knows the key. Otherwise it
 * reuses the g30 stored under the key in the old map. The static a() scans a list and returns the
 * first zo1 that d() matches against the state read from a vy.
 */
package com.google.android.gms.internal.ads;

import com.google.common.base.Objects;

public final class ll1 {

    public final g10 a;
    public iz0 b;
    public g01 c;

    public zo1 d;
    public zo1 e;
    public zo1 f;

    public ll1(g10 period) {
        this.a = period;
        b = b01.C;
        c = g01.E;
    }

    public static zo1 a(vy player, iz0 idList, zo1 oldestHistoryPeriod, g10 window) {
        g30 timeline = player.l();
        int currentWindowIndex = player.b();
        Object currentPeriodUidOfTimeline = timeline.o() ? null : timeline.f(currentWindowIndex);
        if (!player.u() && !timeline.o()) {
            timeline.d(currentWindowIndex, window, false);
            player.j();
        }
        // List order decides: the first entry that d() accepts is returned.
        for(int nextAd = 0; nextAd < idList.size(); ++nextAd) {
            zo1 idListHistoryPeriod = (zo1)idList.get(nextAd);
            if (d(idListHistoryPeriod, currentPeriodUidOfTimeline, player.u(), player.d(), player.e())) {
                return idListHistoryPeriod;
            }
        }

        // The oldestHistoryPeriod fallback is tried only when idList is empty; otherwise no match
        // gives null.
        return idList.isEmpty() && oldestHistoryPeriod != null && d(oldestHistoryPeriod, currentPeriodUidOfTimeline, player.u(), player.d(), player.e()) ? oldestHistoryPeriod : null;
    }

    public static boolean d(zo1 historyPeriod, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup) {
        if (!historyPeriod.a.equals(periodUid)) {
            return false;
        } else {
            // With isPlayingAd true, fields b and c must equal the two indexes; with it false,
            // fields b and e must both be -1.
            return isPlayingAd ? historyPeriod.b == adGroupIndex && historyPeriod.c == adIndexInAdGroup : historyPeriod.b == -1 && historyPeriod.e == -1;
        }
    }

    public final void b(mf builder, zo1 periodId, g30 timeline) {
        if (periodId != null) {
            if (timeline.a(periodId.a) != -1) {
                builder.a(periodId, timeline);
            } else {
                g30 timeline2 = (g30)c.get(periodId);
                if (timeline2 != null) {
                    builder.a(periodId, timeline2);
                }
            }
        }
    }

    public final void c(g30 timeline) {
        mf builder = new mf(5, 0);
        if (b.isEmpty()) {
            // Objects.equal accepts nulls, and these checks keep e, f and d from being added twice
            // when they are equal.
            b(builder, e, timeline);
            if (!Objects.equal(f, e)) {
                b(builder, f, timeline);
            }

            if (!Objects.equal(d, e) && !Objects.equal(d, f)) {
                b(builder, d, timeline);
            }
        } else {
            for(int i = 0; i < b.size(); ++i) {
                b(builder, (zo1)b.get(i), timeline);
            }

            // d is added after the list entries unless b already holds it.
            if (!b.contains(d)) {
                b(builder, d, timeline);
            }
        }

        // The old map is replaced whole, which is also where b() looked up earlier entries.
        c = builder.i();
    }
}
