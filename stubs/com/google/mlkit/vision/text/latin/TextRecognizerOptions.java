// A stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (ML Kit can't
// run here): the Latin-script recognizer, read here with Tesseract's English data.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
