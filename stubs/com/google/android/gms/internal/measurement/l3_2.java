// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a config-provider query (a the resolver, b the uri, i the columns).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class l3_2 {
    public static final String[] i = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
