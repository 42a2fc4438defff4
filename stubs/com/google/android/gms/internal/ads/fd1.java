// Stand-in for a shrunk Google Mobile Ads internal class (no package serves this name): only the members the first-commit app/util files call.
package com.google.android.gms.internal.ads;

import java.util.List;

/** protobuf-lite ProtobufList. */
public interface fd1 extends List {
}
