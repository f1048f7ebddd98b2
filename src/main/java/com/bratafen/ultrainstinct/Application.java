package com.bratafen.ultrainstinct;

/**
 * The app's Application. Holds the ad settings that SplashActivity reads from the remote config
 * before it opens the home screen.
 */
public class Application extends android.app.Application {

    /**
     * Plain statics: null or false until SplashActivity sets them, and lost whenever the process
     * restarts.
     */
    public static String admobInterstitialId;
    public static String admobBannerId;
    public static String applovinInterstitialId;
    public static String applovinBannerId;
    public static boolean isMax;
    public static String adsType;
    public static boolean showRatingDialog;
}
