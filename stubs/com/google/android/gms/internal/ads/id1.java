// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** protobuf-lite InvalidProtocolBufferException with its factory methods. */
public class id1 extends IOException {
    public id1(String message) {
        super(message);
    }

    /** negativeSize. */
    public static id1 d() {
        return new id1("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** parseFailure. */
    public static id1 e() {
        return new id1("Failed to parse the message.");
    }

    /** truncatedMessage. */
    public static id1 f() {
        return new id1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
