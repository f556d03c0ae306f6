// Stand-in for the ad service's request builder.
package com.google.android.gms.ads;

public class d_2 {

	/** An ad request, as taken by AdView.a and f.a. */
	public static final class Request {
	}

	/** Builds the request. */
	public Request a() {
		return new Request();
	}
}
