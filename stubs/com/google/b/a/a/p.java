// Stand-in for the analytics tracker: it writes each report and hit to the Android log and sends nothing.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class p {

	private static p instance;

	/** The app's one tracker. */
	public static synchronized p a(Context context) {
		if (instance == null)
			instance = new p();
		return instance;
	}

	/** Reports an activity's start. */
	public void a(Activity activity) {
		Log.i("Tracker", "start " + activity.getClass().getSimpleName());
	}

	/** Reports an activity's stop. */
	public void b(Activity activity) {
		Log.i("Tracker", "stop " + activity.getClass().getSimpleName());
	}

	/** Sends a hit. */
	public void a(Map<String, String> hit) {
		Log.i("Tracker", "hit " + hit);
	}
}
