/*
 * Hosts the share screen. onCreate inflates a data-bound layout, keeps the screen on, routes the
 * volume keys to the music stream, loads a banner ad and then looks up the share fragment.
 * createIntent packs the image item and three flags as extras. Back presses and permission results
 * are both passed to the fragment when it was found. Each resume stores the current time through
 * RateManager.setLastShown.
 */
package com.bratafen.ultrainstinct.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityShareBinding;
import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.fragment.ShareFragment;

import util.RateManager;
import ads.BannerAdLoader;

public class ShareActivity  extends FragmentActivity {

    private ActivityShareBinding binding;
    private ShareFragment shareFragment;

    /**
     * The intent carries four extras: the item, startedGallery, startedOnlyShare and isEmpty, each
     * under its own EXTRA_ key.
     */
    public static Intent createIntent(Context context, ImageItem item, boolean startedGallery,
                                      boolean startedOnlyShare, boolean isEmpty) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_COLLECTION_OBJECT", item);
        intent.putExtra("EXTRA_STARTED_GALLERY", startedGallery);
        intent.putExtra("EXTRA_STARTED_ONLY_SHARE", startedOnlyShare);
        intent.putExtra("EXTRA_IS_EMPTY", isEmpty);
        return intent;
    }


    @Override
    public void onBackPressed() {
        // Back presses close the fragment through closeFragment; the default back handling runs
        // only when no share_fragment was found.
        if (shareFragment!=null)
            shareFragment.closeFragment();
        else
            super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Bind the content view using DataBindingUtil
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);


        // The ad is loaded before the fragment lookup, so shareFragment is still null while the
        // banner loads.
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, this);
        RelativeLayout adContainer = findViewById(R.id.bannerAd);
        bannerAdLoader.loadInto(adContainer);
        bannerAdLoader.load();
        // Find the share fragment
        shareFragment = (ShareFragment) getSupportFragmentManager().findFragmentById(R.id.share_fragment);


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded by hand to the fragment, because the activity receives
        // the callback for its own requests. With no fragment, the results go only to the
        // superclass.
        if (shareFragment!=null)
            shareFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        RateManager rateManager = new RateManager(this);
        rateManager.setLastShown(System.currentTimeMillis());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
