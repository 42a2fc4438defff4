// Stand-in for a shrunk ads SDK top-K entry (Google SDK name): a hashed shingle with its rank c, value a and text; ordered by rank, then value.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class hb_2 implements Comparable {
    public final long a;
    public final String b;
    public final int c;

    public hb_2(int rank, long value, String text) {
        this.c = rank;
        this.a = value;
        this.b = text;
    }

    @Override
    public int compareTo(Object obj) {
        hb_2 other = (hb_2) obj;
        int byRank = Integer.compare(this.c, other.c);
        return byRank != 0 ? byRank : Long.compare(this.a, other.a);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof hb_2)) {
            return false;
        }
        hb_2 other = (hb_2) obj;
        return this.a == other.a && this.c == other.c && Objects.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b, this.c);
    }
}
