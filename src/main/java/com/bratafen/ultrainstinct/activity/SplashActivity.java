package com.bratafen.ultrainstinct.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import c3.b_2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bratafen.ultrainstinct.Application;
import com.bratafen.ultrainstinct.R;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import util.NetworkHelper;

import x2.o_2;

public class SplashActivity extends AppCompatActivity {

	private NetworkHelper networkHelper;

	/**
	 * Update loading state based on network availability.
	 */
	private void updateLoadingState() {
		// Runs at start and on every retry tap; only a connected device moves on to the config
		// fetch.
		if (networkHelper.isConnected()) {
			findViewById(R.id.try_again).setVisibility(View.GONE);
			findViewById(R.id.loadingText).setVisibility(View.VISIBLE);
			// Fetch remote configuration if connected
			fetchRemoteConfig();
		} else {
			findViewById(R.id.try_again).setVisibility(View.VISIBLE);
			findViewById(R.id.loadingText).setVisibility(View.GONE);
			networkHelper.showNoNetwork(this);
		}
	}


	/**
	 * Delete a directory and its contents recursively.
	 *
	 * @param dir the directory to delete
	 * @return true if the directory and its contents were deleted successfully, false otherwise
	 */
	public static boolean deleteRecursively(File dir) {
		// A plain file skips the loop and is deleted directly. A directory is deleted only after
		// all its children, and the walk stops at the first child that fails.
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteRecursively(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return dir.delete();
	}


	/**
	 * Initialize the ad SDKs, then open the home screen.
	 */
	private void initAds() {
		// The consent and SDK-ready callbacks both have empty bodies, so nothing waits on either
		// result.
		o_2.e(this, consentResult -> handleConsent(consentResult));

		// The mediation provider must be set before initializeSdk so it applies to that
		// initialization.
		if (Application.isMax) {
			AppLovinSdk.getInstance(this).setMediationProvider("max");
		}

		AppLovinSdk.initializeSdk(this, configuration -> onSdkInitialized(configuration));


		// The home screen opens right after initialization starts, not from the SDK callback.
		openHome();
	}

	private static void handleConsent(b_2 consentResult) {
	}

	private static void onSdkInitialized(AppLovinSdkConfiguration configuration) {
	}

	/**
	 * Handle errors that occur during configuration fetching.
	 *
	 * @param error the request error indicating the reason for the failure
	 */
	private void onConfigError(VolleyError error) {
		networkHelper.showNoNetwork(this);

		// Shows the retry button instead of the loading text, so the user can start the fetch
		// again.
		findViewById(R.id.try_again).setVisibility(View.VISIBLE);
		findViewById(R.id.loadingText).setVisibility(View.GONE);
	}


	/**
	 * Handle retry button click to update loading state.
	 *
	 * @param view the clicked view
	 */
	private void onRetryClick(View view) {
		updateLoadingState();
	}

	/**
	 * Fetch remote configuration from the server.
	 */
	private void fetchRemoteConfig() {
		// The null argument means no request body is sent.
		String url = System.getProperty("config.url", "https://config.example/coloringbook.json");

		JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// Extract the AdsController JSONObject from the response
					JSONObject adsController = response.getJSONObject("AdsController");

					// Extract Ad unit IDs and types from the AdsController JSONObject
					Application.admobInterstitialId = adsController.getString("admob inter");
					// Every key is required. A missing key throws JSONException, which is caught
					// below, so initAds never runs and the retry button is shown instead.
					Application.admobBannerId = adsController.getString("admob banner");
					Application.applovinInterstitialId  = adsController.getString("applovin inter");
					Application.applovinBannerId = adsController.getString("applovin banner");
					Application.isMax = adsController.getBoolean("is MAX");
					Application.adsType = adsController.getString("ads");
					Application.showRatingDialog = adsController.getBoolean("show rating dialog");

					// The ad values are stored first so that initAds reads the isMax value from
					// this response.
					initAds();

				} catch (JSONException e) {
					e.printStackTrace();
					findViewById(R.id.try_again).setVisibility(View.VISIBLE);
					findViewById(R.id.loadingText).setVisibility(View.GONE);
				}
			}
		},
				error -> onConfigError(error));

		Volley.newRequestQueue(this).add(request);
	}

	/**
	 * Transition to MainActivity.
	 */
	private void openHome() {
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		// Finishing the splash keeps it out of the back stack, so back from home does not return
		// here.
		finish();
	}

	/**
	 * Clears the application's cache directory.
	 *
	 * @param context The context used to access the cache directory.
	 */
	public static void clearCache(Context context) {
		try {
			File dir = context.getCacheDir();
			// Any exception is swallowed, so a failed clear can leave the cache partly deleted
			// without any error.
			if (dir!= null && dir.isDirectory()) {
				deleteRecursively(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Initialize the activity and set up UI components.
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the content view for the activity
		setContentView(R.layout.activity_splash);

		// Clear cache
		clearCache(this);

		// Initialize NetworkHelper for network status checks
		networkHelper = new NetworkHelper(this);

		// Update UI based on network status
		updateLoadingState();

		// Set up retry button click listener
		findViewById(R.id.try_again).setOnClickListener(this::onRetryClick);

	}
}
