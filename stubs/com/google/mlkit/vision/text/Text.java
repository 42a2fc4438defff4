// A stand-in for ML Kit's com.google.mlkit.vision.text.Text (ML Kit can't run here): only the
// recognised text as one string.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
