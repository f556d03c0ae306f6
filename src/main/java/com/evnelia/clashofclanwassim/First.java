/*
 * Entry screen: loads a banner and an interstitial ad, shows a web page, and offers two buttons.
 * Start shows the interstitial if one is ready, then opens MainActivity and finishes this screen.
 * More opens the store's developer page. The back key asks whether to quit or rate the app, and
 * onStart and onStop report to the analytics tracker.
 */
package com.evnelia.clashofclanwassim;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class First extends Activity {

	Button startButton, moreButton;
	InterstitialAd interstitialAd;

	private AdView adView;

	// Tracker.
	EasyTracker tracker = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);

		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Create the interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		startButton = (Button) findViewById(R.id.button1);
		moreButton = (Button) findViewById(R.id.button1_more);

		// Shows the interstitial when one is ready, then opens the menu.
		startButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The ad is not waited for: if none has loaded yet, the menu opens without one.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slid_in, R.anim.expand_shrink);
				// Finishing removes this screen from the back stack, so back from the menu does
				// not return here.
				finish();

			}
		});

		moreButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// If nothing can handle the market: link, the exception is swallowed and the tap
				// does nothing.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=Sample Studio")));
				} catch (Exception e) {
				}
			}
		});

		WebView myView = (WebView) findViewById(R.id.webView1);
		myView.getSettings().setJavaScriptEnabled(true);
		myView.loadUrl("https://apps.example/index2.php");
		// A plain WebViewClient keeps link navigation inside this WebView rather than handing it
		// to a browser.
		myView.setWebViewClient(new WebViewClient());

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming back (returning true) stops the default finish, so only the dialog's Ok button
		// closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(getString(R.string.app_name));
			alertDialogBuilder.setIcon(R.drawable.app_icon);
			alertDialogBuilder.setMessage("Are You Sure You Want To Quit?");
			alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					finish();
				}

			});
			alertDialogBuilder.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						// Opens this app's own store page by package name; failures are ignored as
						// with the More button.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					} catch (Exception e) {
					}
				}
			});
			alertDialogBuilder.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Report the activity start to the tracker.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Report the activity stop to the tracker.
		EasyTracker.getInstance(this).activityStop(this);
	}
}
