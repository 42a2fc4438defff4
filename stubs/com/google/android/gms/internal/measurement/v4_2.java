// Stand-in for a shrunk measurement-SDK (Firebase Analytics) class (no package serves this name): a filter proto (no members used).
package com.google.android.gms.internal.measurement;

public class v4_2 {
}
