// Stand-in for a Glide internal under an app-side name (DirectResourceLoader / ResourceLoader): a context with its resource opener, or resources with a uri mapping.
package app.loader;

import android.content.Context;
import android.content.res.Resources;

public final class ContextLoader implements Loader {
    public final Object source;
    public final Object opener;

    public ContextLoader(Context context, ResourceProvider opener) {
        this.source = context;
        this.opener = opener;
    }

    public ContextLoader(Resources resources, DefaultMapping mapping) {
        this.source = resources;
        this.opener = mapping;
    }
}
