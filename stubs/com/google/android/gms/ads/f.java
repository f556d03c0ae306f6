// Stand-in for the ad service's interstitial ad: it loads nothing, so no ad is ever ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class f {

	private String adUnitId;

	public f(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String id) {
		adUnitId = id;
	}

	/** Asks for an ad; none comes. */
	public void a(d_2.Request request) {
		Log.i("InterstitialAd", "ad requested for " + adUnitId + ", none served");
	}

	/** Whether an ad is ready: never. */
	public boolean a() {
		return false;
	}

	/** Shows the ad if one is ready, which is never. */
	public void b() {
	}
}
