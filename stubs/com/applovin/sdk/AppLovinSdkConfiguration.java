// Stand-in for the AppLovin SDK's configuration, which is not part of this build: the value
// AppLovinSdk.initializeSdk hands its listener; it holds nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
