// Stand-in for Google Mobile Ads' service registry (the ads SDK is not served): its device checks.
package adsupport;

import device.DeviceChecks;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final DeviceChecks deviceChecks = new DeviceChecks();
}
