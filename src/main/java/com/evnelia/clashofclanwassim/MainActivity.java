package com.evnelia.clashofclanwassim;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Menu screen. Each list row is a character; tapping it opens the drawing screen for it.
 */
public class MainActivity extends Activity {

	ListView listView;
	ArrayList entries = new ArrayList();
	ItemAdapter adapter;

	String[] descriptions, names;

	private InterstitialAd interstitialAd;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView(), or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Create the interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		names = getResources().getStringArray(R.array.names);
		descriptions = getResources().getStringArray(R.array.descriptions);

		listView = (ListView) findViewById(R.id.listView_main);

		// The names array decides how many rows there are. The descriptions array and
		// ImageIds.defaultImages must have at least as many entries, or this throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < names.length; i++) {
			Item item = new Item(descriptions[i], names[i], ImageIds.defaultImages[i]);
			entries.add(item);
		}

		adapter = new ItemAdapter(this, R.layout.list_item, entries);
		listView.setAdapter(adapter);

		// Each row opens the drawing screen for its character.
		listView.setOnItemClickListener(new MenuItemClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
