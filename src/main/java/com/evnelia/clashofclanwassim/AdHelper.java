/*
 * Wraps one interstitial ad. The constructor creates it with the ad unit id from string resources
 * and starts loading at once, so callers check isReady before calling show.
 */
package com.evnelia.clashofclanwassim;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds an interstitial, created and loaded as the other screens do.
 */
class AdHelper {

		private final InterstitialAd interstitialAd;

		AdHelper(Context context) {
			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_publisher_interstitial_id));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}

		boolean isReady() {
			return interstitialAd.isLoaded();
		}

		void show() {
			interstitialAd.show();
		}
}
