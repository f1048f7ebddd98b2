/*
 * Hosts the coloring screen: onCreate inflates a data-bound layout that holds a coloring fragment
 * and a banner ad container, keeps the screen on and routes the volume keys to the music stream.
 * Callers build the launch intent with createIntent, which carries the image item and a gallery
 * flag as extras. Back presses go to the fragment's requestQuit when the fragment was found. Each
 * resume stores the current time through RateManager.setLastShown.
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

import app.databinding.ActivityColoringBinding;
import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;
import com.bratafen.ultrainstinct.fragment.ColoringFragment;

import util.RateManager;
import ads.BannerAdLoader;

public class ColoringActivity extends FragmentActivity {

	private ActivityColoringBinding binding;
	private ColoringFragment coloringFragment;



	public static Intent createIntent(Context context, ImageItem item, boolean startedGallery) {
		Intent intent = new Intent(context, ColoringActivity.class);
		// CLEAR_TOP removes any activities above an existing ColoringActivity in the task, so that
		// instance comes to the top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXTRA_COLLECTION_OBJECT", item);
		intent.putExtra("EXTRA_STARTED_GALLERY", startedGallery);
		return intent;
	}


	@Override
	public void onBackPressed() {
		// The fragment is null if onCreate returned early or the layout has no colouring_fragment;
		// then the default back handling applies.
		if (coloringFragment!=null)
			coloringFragment.requestQuit();
		else
			super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A relaunch that only reorders an existing instance to the front finishes at once, before
		// the layout is set, so binding and coloringFragment stay null.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);


		binding = DataBindingUtil.setContentView(this, R.layout.activity_coloring);
		coloringFragment = (ColoringFragment) getSupportFragmentManager().findFragmentById(R.id.colouring_fragment);

		BannerAdLoader bannerAdLoader = new BannerAdLoader(this, this);
		RelativeLayout adContainer = findViewById(R.id.bannerAd);
		bannerAdLoader.loadInto(adContainer);
		bannerAdLoader.load();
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
