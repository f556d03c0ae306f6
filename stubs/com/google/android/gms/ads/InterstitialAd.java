// Stand-in for the ad service's interstitial ad: it loads nothing, so no ad is ever ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;

	/**
	 * The context goes unused in this stub.
	 */
	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	/** Asks for an ad; none comes. */
	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "ad requested for " + adUnitId + ", none served");
	}

	/** Whether an ad is ready: never. */
	public boolean isLoaded() {
		return false;
	}

	/** Shows the ad if one is ready, which is never. */
	public void show() {
	}
}
