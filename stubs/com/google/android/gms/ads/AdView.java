// Stand-in for the ad service's banner view: no ad service is reached, so no banner ever comes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks for a banner; none comes. */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "banner requested, none served");
	}
}
