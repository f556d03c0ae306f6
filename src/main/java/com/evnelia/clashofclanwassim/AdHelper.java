package com.evnelia.clashofclanwassim;

import android.content.Context;

import com.google.android.gms.ads.d_2;

/**
 * Holds an interstitial, created and loaded as the other screens do.
 */
class AdHelper {

		private final com.google.android.gms.ads.f interstitialAd;

		AdHelper(Context context) {
			interstitialAd = new com.google.android.gms.ads.f(context);
			interstitialAd.a(context.getResources().getString(R.string.admob_publisher_interstitial_id));
			interstitialAd.a(new d_2().a());
		}

		boolean isReady() {
			return interstitialAd.a();
		}

		void show() {
			interstitialAd.b();
		}
}
