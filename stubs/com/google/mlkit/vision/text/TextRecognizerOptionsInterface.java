// A stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface (ML Kit
// can't run here).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
