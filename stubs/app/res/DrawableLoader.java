// Stand-in for a Glide internal under an app-side name (DrawableDecoderCompat): joins the served DrawableDecoderCompat.getDrawable.
package app.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

public final class DrawableLoader {
    public static Drawable load(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return DrawableDecoderCompat.getDrawable(targetContext, id, theme);
    }
}
