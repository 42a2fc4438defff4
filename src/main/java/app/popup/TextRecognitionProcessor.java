package app.popup;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * The capture screen's text-recognition processor: process(bitmap) runs text recognition on the
 * image, puts the recognised text into the TextView, then runs the done callback onDone
 * (CaptureActivity sets it to enable bt_text_recognition).
 */
public final class TextRecognitionProcessor {
    public final TextView textView;
    public Runnable onDone;
    private final TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

    public TextRecognitionProcessor(TextView textView) {
        this.textView = textView;
    }

    public final void process(Bitmap bitmap) {
        // The result listener runs on the main thread, so the TextView may be set from it.
        recognizer.process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(text -> {
            textView.setText(text.getText());
            if (onDone != null) {
                onDone.run();
            }
        });
    }
}
