/*
 * Binder proxy that hands its IBinder, a fixed interface descriptor string and the number 4 to the
 * na_2 base.
 */
package app.codec;

import android.os.IBinder;

import com.google.android.gms.internal.ads.na_2;

public final class TextRecognizerStub extends na_2 {
    public TextRecognizerStub(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 4);
    }
}
