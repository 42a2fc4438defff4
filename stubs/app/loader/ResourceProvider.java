// Stand-in for a Glide internal under an app-side name (DirectResourceLoader.ResourceOpener): open, close and the resource type.
package app.loader;

import android.content.res.Resources;

public interface ResourceProvider {
    Object open(Resources resources, int id, Resources.Theme theme);

    void close(Object data);

    Class getResourceType();
}
