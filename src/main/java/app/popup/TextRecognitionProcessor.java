package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * The capture screen's text-recognition processor (an app class under a shrunk name): w(bitmap)
 * runs text recognition on the image, puts the recognised text into the TextView, then runs the
 * done callback A (CaptureActivity sets it to enable bt_text_recognition).
 */
public final class o3_2 {
    public final TextView textView;
    public Runnable A;
    private final TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

    public o3_2(TextView textView) {
        this.textView = textView;
    }

    public final void w(Bitmap bitmap) {
        // The result listener runs on the main thread, so the TextView may be set from it.
        recognizer.process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(text -> {
            textView.setText(text.getText());
            if (A != null) {
                A.run();
            }
        });
    }
}
