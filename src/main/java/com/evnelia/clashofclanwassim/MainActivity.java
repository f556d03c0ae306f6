package com.evnelia.clashofclanwassim;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.util.ArrayList;

/**
 * Menu screen. Each list row opens one screen or store page, chosen by the row's position.
 */
public class MainActivity extends Activity {

	ListView listView;
	ArrayList entries = new ArrayList();
	EntryAdapter adapter;

	String[] descriptions, names;

	private com.google.android.gms.ads.f interstitialAd;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView(), or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView = (AdView) this.findViewById(R.id.adView);
		adView.a(new d_2().a());

		// Create the interstitial
		interstitialAd = new com.google.android.gms.ads.f(this);
		interstitialAd.a(getResources().getString(R.string.admob_publisher_interstitial_id));
		interstitialAd.a(new d_2().a());

		names = getResources().getStringArray(R.array.names);
		descriptions = getResources().getStringArray(R.array.descriptions);

		listView = (ListView) findViewById(R.id.listView_main);

		// The names array decides how many rows there are. The descriptions array and
		// EntryImages.ids must have at least as many entries, or this throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < names.length; i++) {
			ListEntry listEntry = new ListEntry(descriptions[i], names[i], EntryImages.ids[i]);
			entries.add(listEntry);
		}

		adapter = new EntryAdapter(this, R.layout.list_item, entries);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

				// Each case number is a row index, so it must follow the order of R.array.names.
				// Rows past 5 do nothing.
				switch (pos) {

				case 0: // trophies

					if (interstitialAd.a()) {
						interstitialAd.b();
					}

					Intent intent = new Intent(getApplicationContext(), trophies.class);
					// Every target screen gets the same four extras.
					intent.putExtra("from", "text");
					intent.putExtra("language", "ml");
					intent.putExtra("combo", "1");
					intent.putExtra("add_key", "");
					startActivity(intent);

					break;

				case 1: // Free diamonds

					if (interstitialAd.a()) {
						interstitialAd.b();
					}

					Intent intent0 = new Intent(getApplicationContext(), FreeGems.class);
					intent0.putExtra("from", "text");
					intent0.putExtra("language", "ml");
					intent0.putExtra("combo", "1");
					intent0.putExtra("add_key", "");
					startActivity(intent0);

					break;

				case 2: // Addon

					if (interstitialAd.a()) {
						interstitialAd.b();
					}

					Intent intent1 = new Intent(getApplicationContext(), addon.class);
					intent1.putExtra("from", "text");
					intent1.putExtra("language", "ml");
					intent1.putExtra("combo", "1");
					intent1.putExtra("add_key", "");
					startActivity(intent1);

					break;

				case 3: // Free Terms & Conditions

					if (interstitialAd.a()) {
						interstitialAd.b();
					}
					Intent intent2 = new Intent(getApplicationContext(), FreeToc.class);
					intent2.putExtra("from", "text");
					intent2.putExtra("language", "ml");
					intent2.putExtra("combo", "1");
					intent2.putExtra("add_key", "");
					startActivity(intent2);

					break;

				case 4: // More games

					if (interstitialAd.a()) {
						interstitialAd.b();
					}

					// As in the other store links, failure to open the URI is ignored.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=Sample Studio")));
					} catch (Exception e) {
					}
					break;

				case 5: // Rate Me (Like Our App)

					if (interstitialAd.a()) {
						interstitialAd.b();
					}

					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					} catch (Exception e) {
					}
					break;

				default:
					break;
				}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
