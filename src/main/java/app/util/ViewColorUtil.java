/*
 * Gathers small helpers: coroutine scope creation and activity checks keyed on the j41.O context
 * element, theme attribute color lookup, color math, a single-or-list accumulator, and posting to
 * the main thread. The color lookups resolve a theme attribute, then use either the referenced
 * resource's color or the attribute's raw data. The luminance test converts sRGB to linear light
 * and weighs the channels into a CIE XYZ Y value.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.j41;

import java.util.ArrayList;

import app.coroutine.CoroutineContext;
import app.coroutine.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.job.ScopeJob;
import app.coroutine.job.ScopeOwner;
import app.coroutine.scope.CoroutineScopeImpl;
import app.coroutine.scope.ScopedCoroutine;
import app.function.SuspendBlock;
import app.graphics.ColorUtils;
import support.compat.ResourceColorResolver;

public abstract class ViewColorUtil {
   public static final CoroutineScopeImpl createScope(CoroutineContext context) {
      // A context with no element under j41.O gets CoroutineUtil.defaultContext() merged in with
      // plus; a context that already has one is used as given.
      if (context.get(j41.O) == null) {
         context = context.plus(CoroutineUtil.defaultContext());
      }

      return new CoroutineScopeImpl(context);
   }

   public static final Object withScope(SuspendBlock block, Continuation continuation) {
      // The coroutine is bound to the caller's continuation and its context. When startCoroutine
      // returns the COROUTINE_SUSPENDED marker, SuspendDebugUtil sees the continuation before the
      // marker is passed back.
      ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
      Object result = CoroutineUtil.startCoroutine(coroutine, coroutine, block);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         SuspendDebugUtil.dumpSuspended(continuation);
      }

      return result;
   }

   public static int getColorOrDefault(Context context, int attr, int defaultColor) {
      // A resource reference is resolved through ResourceColorResolver, a literal color is taken
      // from value.data, and an attribute that cannot be resolved returns defaultColor unchanged.
      TypedValue value = ConfigFooter.resolveThemeAttr(context, attr);
      if (value != null) {
         int resourceId = value.resourceId;
         if (resourceId != 0) {
            defaultColor = ResourceColorResolver.resolveColor(context, resourceId);
         } else {
            defaultColor = value.data;
         }
      }

      return defaultColor;
   }

   public static int getColor(View view, int attr) {
      Context context = view.getContext();
      // Unlike getColorOrDefault there is no fallback, so a null from resolveViewAttr throws
      // NullPointerException when resourceId is read.
      TypedValue value = ConfigFooter.resolveViewAttr(attr, view.getContext(), view.getClass().getCanonicalName());
      int resourceId = value.resourceId;
      int color;
      if (resourceId != 0) {
         color = ResourceColorResolver.resolveColor(context, resourceId);
      } else {
         color = value.data;
      }

      return color;
   }

   public static final boolean isActive(ScopeOwner scope) {
      CoroutineContext context = scope.getCoroutineContext();
      // A context with no job under j41.O counts as active.
      ScopeJob job = (ScopeJob)context.get(j41.O);
      boolean active;
      if (job != null) {
         active = job.isActive();
      } else {
         active = true;
      }

      return active;
   }

   // A color counts as light when its relative luminance (XYZ Y component) exceeds 0.5.
   public static boolean isLightColor(int color) {
      boolean light = false;
      // Color 0 returns false without any computation; for other colors, alpha is ignored.
      if (color == 0) {
         return false;
      } else {
         // A per-thread scratch array is reused and allocated only on a thread's first call.
         ThreadLocal tempArray = ColorUtils.TEMP_ARRAY;
         double[] xyz = (double[])tempArray.get();
         if (xyz == null) {
            xyz = new double[3];
            tempArray.set(xyz);
         }

         int red = Color.red(color);
         int green = Color.green(color);
         int blue = Color.blue(color);
         if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
         } else {
            double redSrgb = (double)red / 255.0D;
            double redLinear;
            // Removes sRGB gamma: a linear segment below 0.04045 and the 2.4 power curve above it.
            // Mid grey 128 gives 0.502, then about 0.216, so Y is about 0.216 and the color is
            // dark; white gives Y = 1.0 and is light.
            if (redSrgb < 0.04045D) {
               redLinear = redSrgb / 12.92D;
            } else {
               redLinear = Math.pow((0.055D + redSrgb) / 1.055D, 2.4D);
            }

            double greenSrgb = (double)green / 255.0D;
            double greenLinear;
            if (greenSrgb < 0.04045D) {
               greenLinear = greenSrgb / 12.92D;
            } else {
               greenLinear = Math.pow((greenSrgb + 0.055D) / 1.055D, 2.4D);
            }

            double blueSrgb = (double)blue / 255.0D;
            double blueLinear;
            if (blueSrgb < 0.04045D) {
               blueLinear = blueSrgb / 12.92D;
            } else {
               blueLinear = Math.pow((blueSrgb + 0.055D) / 1.055D, 2.4D);
            }

            // Only xyz[1], the Y value on a 0 to 100 scale, decides the result; the other two
            // components are just left in the scratch array.
            xyz[0] = ((blueLinear * 0.1805D + (0.4124D * redLinear + 0.3576D * greenLinear)) * 100.0D);
            xyz[1] = ((blueLinear * 0.0722D + (0.2126D * redLinear + 0.7152D * greenLinear)) * 100.0D);
            xyz[2] = ((blueLinear * 0.9505D + (redLinear * 0.0193D + greenLinear * 0.1192D)) * 100.0D);
            if (xyz[1] / 100.0D <= 0.5D) {
               light = false;
            } else {
               light = true;
            }

            return light;
         }
      }
   }

   public static int layerColors(float alpha, int background, int foreground) {
      // The foreground's own alpha is scaled by alpha; alpha 0.5 on a foreground with alpha 200
      // gives 100, and that color is composited over background.
      alpha = (float)Color.alpha(foreground) * alpha;
      return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(foreground, Math.round(alpha)), background);
   }

   public static final Object appendItem(Object current, Object item) {
      // null returns the item itself; an ArrayList is appended to in place; anything else becomes
      // a new list holding both. An item that is itself an ArrayList, added to null, becomes the
      // list that later items join.
      if (current == null) {
         return item;
      } else if (current instanceof ArrayList) {
         ((ArrayList)current).add(item);
         return current;
      } else {
         ArrayList list = new ArrayList(4);
         list.add(current);
         list.add(item);
         return list;
      }
   }

   /**
    * The runnable is always queued on the main looper with zero delay, so even on the main thread
    * it runs later rather than inline.
    */
   public static void postToMainThread(Runnable runnable) {
      (new Handler(Looper.getMainLooper())).postDelayed(runnable, 0L);
   }
}
