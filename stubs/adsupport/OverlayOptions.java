// Stand-in for Google Mobile Ads' overlay options (the ads SDK is not served).
package adsupport;

public final class OverlayOptions {
    public final boolean requestMuted;
    public final boolean supported;
    public final boolean appMuted;
    public final float appVolume;
    public final boolean customClose;
    public final boolean flag;
    public final boolean extra;

    public OverlayOptions(boolean requestMuted, boolean supported, boolean appMuted, float appVolume, boolean customClose, boolean flag, boolean extra) {
        this.requestMuted = requestMuted;
        this.supported = supported;
        this.appMuted = appMuted;
        this.appVolume = appVolume;
        this.customClose = customClose;
        this.flag = flag;
        this.extra = extra;
    }
}
