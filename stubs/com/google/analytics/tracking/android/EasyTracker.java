// Stand-in for the analytics tracker: it writes each report and hit to the Android log and sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {

	private static EasyTracker instance;

	/** The app's one tracker. */
	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	/** Reports an activity's start. */
	public void activityStart(Activity activity) {
		Log.i("Tracker", "start " + activity.getClass().getSimpleName());
	}

	/** Reports an activity's stop. */
	public void activityStop(Activity activity) {
		Log.i("Tracker", "stop " + activity.getClass().getSimpleName());
	}

	/** Sends a hit. */
	public void send(Map<String, String> hit) {
		Log.i("Tracker", "hit " + hit);
	}
}
