// Stand-in for the AppLovin SDK, which is not part of this build: holds the calls the app makes
// and loads no ads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String mediationProvider) {
    }

    /**
     * Calls the listener back at once with an empty configuration.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // AppLovin calls back only after initializing.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
