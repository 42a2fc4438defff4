// A stand-in for the device's GPU driver, which the host lacks: android-all's EGLImpl needs native
// code that the host doesn't have. This one is a device with no EGL 1.0, so EGLContext.getEGL()
// answers and callers that need EGL10 fall back to their own defaults.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

public class EGLImpl implements EGL {
}
