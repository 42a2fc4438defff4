// A stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (ML Kit can't run here):
// the client it hands out reads the bitmap with Tesseract (tess4j over the system libtesseract
// and its English data; TESSDATA_PREFIX may point at another tessdata folder).
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.awt.image.BufferedImage;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.sourceforge.tess4j.Tesseract;

public class TextRecognition {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        // The options and the image's rotation are ignored here, unlike ML Kit, which picks its
        // recognizer from the options and applies the rotation before reading.
        return image -> Tasks.call(EXECUTOR, () -> {
            Bitmap bitmap = image.getBitmapInternal();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage buffered = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            buffered.setRGB(0, 0, width, height, pixels, 0, width);
            Tesseract tesseract = new Tesseract();
            String datapath = System.getenv("TESSDATA_PREFIX");
            tesseract.setDatapath(datapath != null ? datapath : "/usr/share/tesseract-ocr/5/tessdata");
            tesseract.setLanguage("eng");
            return new Text(tesseract.doOCR(buffered).trim());
        });
    }
}
