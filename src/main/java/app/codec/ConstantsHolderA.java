/*
 * Holds one shared CaptureUtils instance, created with argument 29 when the class initializes.
 */
package app.codec;

import capture.CaptureUtils;

public abstract class ConstantsHolderA {

    public static final CaptureUtils captureUtils = new CaptureUtils(29);
}
