// Stand-in for Unity Ads (com.unity3d.ads:unity-ads): metadata.MetaData; nothing is sent anywhere.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    /**
     * In this stub, commit stores nothing.
     */
    public void commit() {
    }
}
