// Stand-in for the ad service's ad request and its builder.
package com.google.android.gms.ads;

public final class AdRequest {

	/** Builds an ad request, as taken by AdView.loadAd and InterstitialAd.loadAd. */
	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
