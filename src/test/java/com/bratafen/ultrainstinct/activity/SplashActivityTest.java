/*
 * Tests SplashActivity against a local config server. The main path waits for the splash to
 * finish, then checks that it started MainActivity and copied each config value into Application's
 * static fields. Three failure paths follow: network down, server unreachable, and a config
 * lacking a key. Each expects the try-again button shown and the loading text hidden. With the
 * network down, a click after the connection returns must hide the button and resume loading until
 * the splash finishes.
 */
package com.bratafen.ultrainstinct.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.bratafen.ultrainstinct.Application;
import com.bratafen.ultrainstinct.ConfigServer;
import com.bratafen.ultrainstinct.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Volley answers on its own threads and delivers on the main looper: idle it until done. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 400 rounds of 25 ms, about ten seconds, without failing, so the test's
        // own asserts report the state reached.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void setNetwork(boolean up) {
        // Replaces what getActiveNetworkInfo returns on this ConnectivityManager. Only the up flag
        // differs between the connected and disconnected states.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void storesConfigAndOpensHome() throws Exception {
        try (ConfigServer server = ConfigServer.serve()) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The checks below need the config to have been stored by the time the splash is
            // finishing.
            waitFor(splash::isFinishing);

            assertTrue(splash.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // These values must equal those in the stubs/config/coloringbook.json file that
            // serve() reads.
            assertEquals("admob-inter-placeholder", Application.admobInterstitialId);
            assertEquals("admob-banner-placeholder", Application.admobBannerId);
            assertEquals("applovin-inter-placeholder", Application.applovinInterstitialId);
            assertEquals("applovin-banner-placeholder", Application.applovinBannerId);
            assertTrue(Application.isMax);
            assertEquals("admob", Application.adsType);
            assertTrue(Application.showRatingDialog);
        }
    }

    @Test
    public void networkDownOffersRetryThatChecksAgain() throws Exception {
        try (ConfigServer server = ConfigServer.serve()) {
            setNetwork(false);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View tryAgain = splash.findViewById(R.id.try_again);

            // No wait comes first: with no network, the retry state must already be showing once
            // setup returns.
            assertEquals(View.VISIBLE, tryAgain.getVisibility());
            assertEquals(View.GONE, splash.findViewById(R.id.loadingText).getVisibility());
            assertEquals(splash.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());

            setNetwork(true);
            tryAgain.performClick();
            // The click must switch the views back at once, before any response arrives.
            assertEquals(View.GONE, tryAgain.getVisibility());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.loadingText).getVisibility());
            waitFor(splash::isFinishing);
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void unreachableConfigServerOffersRetry() throws Exception {
        // Serving and stopping at once leaves config.url pointing at a closed port.
        ConfigServer.serve().close();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View tryAgain = splash.findViewById(R.id.try_again);
        waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loadingText).getVisibility());
        assertEquals(splash.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // Without a config the splash must not move on.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void configLackingAKeyOffersRetry() throws Exception {
        // The body carries the six ad keys but no rating-dialog key, which the main path's config
        // supplies.
        String body = "{\"AdsController\": {\"admob inter\": \"partial\", \"admob banner\": \"b\","
                + " \"applovin inter\": \"c\", \"applovin banner\": \"d\", \"is MAX\": false, \"ads\": \"none\"}}";
        try (ConfigServer server = ConfigServer.serve(body)) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View tryAgain = splash.findViewById(R.id.try_again);
            waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);

            // The keys before the missing one are stored, which shows the response has arrived.
            assertEquals("partial", Application.admobInterstitialId);
            assertFalse(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertEquals(View.GONE, splash.findViewById(R.id.loadingText).getVisibility());
            assertEquals(View.VISIBLE, tryAgain.getVisibility());
        }
    }
}
