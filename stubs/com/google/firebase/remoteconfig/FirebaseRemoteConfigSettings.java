// Stand-in for Firebase Remote Config: FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            // Holds no fetch timeout or interval, unlike Firebase's settings.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
