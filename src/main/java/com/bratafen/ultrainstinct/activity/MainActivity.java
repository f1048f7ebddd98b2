/*
 * Hosts the home screen: onCreate inflates a data-bound layout with a main fragment and a banner
 * ad container, keeps the screen on and routes the volume keys to the music stream. Back presses
 * go to the fragment's handleBackPress while it exists. Each resume stores the current time
 * through RateManager.setLastShown.
 */
package com.bratafen.ultrainstinct.activity;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityMainBinding;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.fragment.MainFragment;

import util.RateManager;
import ads.BannerAdLoader;

public class MainActivity extends FragmentActivity {

    private ActivityMainBinding binding;
    private MainFragment mainFragment;

    @Override
    public void onBackPressed() {
        // mainFragment is null if the layout has no main_fragment; only then does the default back
        // handling run.
        if(mainFragment != null) {
            mainFragment.handleBackPress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window flag keeps the display awake for as long as this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Bind the content view using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Find the main fragment
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);

        // Load Banner Ad into the ad container
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, this);
        // The container must exist in activity_main, because it is handed to loadInto before load
        // starts the request.
        RelativeLayout adContainer = findViewById(R.id.bannerAd);
        bannerAdLoader.loadInto(adContainer);
        bannerAdLoader.load();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new RateManager is created on every resume, and the last-shown time becomes the moment
        // of this resume.
        RateManager rateManager = new RateManager(this);
        rateManager.setLastShown(System.currentTimeMillis());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
