// Stand-in for a shrunk, merged class (Google SDK name) in its role as the firebase-encoders-proto AtProtobuf builder: field z is the tag; q() and p() build the @Protobuf value through the served AtProtobuf.
package com.google.android.gms.internal.ads;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.lang.annotation.Annotation;

public final class wn0 {
    public final int kind;
    public int z;

    public wn0(int kind) {
        this.kind = kind;
    }

    public final Annotation q() {
        return new AtProtobuf().tag(this.z).build();
    }

    public final Annotation p() {
        return q();
    }
}
