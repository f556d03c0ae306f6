/*
 * Robolectric tests of the screens before drawing: the launch chain from the manifest's launcher,
 * the splash's timed hand-off, the entry screen's web page and buttons, the back key's quit
 * dialog, and the character menu with its rows and the key each row sends to Drawing_Activity.
 * These run with the default graphics mode, since no pixels are read.
 */
package com.evnelia.clashofclanwassim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Runs the messages waiting on the main looper, so dialog button handlers take effect before
	 * the assertions.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOpensSplashThenFirst() throws Exception {
		// StartApp.openScreens follows each started activity from the launcher, and exactly these
		// two must appear.
		assertEquals(Arrays.asList("Splash_Activity", "First"), StartApp.openScreens());
	}

	@Test
	public void splashOpensFirstWhenTheRotationEnds() {
		// Only created here. No activity has been started yet, as the next assertion checks.
		ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).create();
		Splash_Activity splash = controller.get();
		assertNull(shadowOf(splash).getNextStartedActivity());
		long began = SystemClock.uptimeMillis();
		controller.start().resume().visible();
		// At least 2000 ms must pass on the clock during these lifecycle calls, and only then is
		// First started and the splash finished.
		assertTrue(SystemClock.uptimeMillis() - began >= 2000);
		assertEquals(First.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void entryScreenLoadsThePageAndOpensMoreAndTheMenu() {
		First first = Robolectric.setupActivity(First.class);
		// The web view must have loaded the fixed page address, used as it stands.
		assertEquals("https://apps.example/index2.php", shadowOf((WebView) first.findViewById(R.id.webView1)).getLastLoadedUrl());
		first.moreButton.performClick();
		// The more button must start a market view for the developer link.
		assertEquals("market://dev?id=Sample Studio", shadowOf(first).getNextStartedActivity().getDataString());
		first.startButton.performClick();
		// Start opens MainActivity and finishes First.
		assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		assertTrue(first.isFinishing());
	}

	@Test
	public void backAsksBeforeQuitting() {
		First first = Robolectric.setupActivity(First.class);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Back must be consumed (return true) and raise the quit dialog.
		assertTrue(first.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage().toString());
		assertEquals(first.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		// The negative button opens the app's market details page and leaves First running.
		assertEquals("market://details?id=com.evnelia.clashofclanwassim", shadowOf(first).getNextStartedActivity().getDataString());
		assertFalse(first.isFinishing());

		first.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// A second back press raises a new dialog, which is now the latest one. Its positive
		// button finishes First.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(first.isFinishing());
	}

	@Test
	public void menuShowsThirteenCharacters() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		String[] names = menu.getResources().getStringArray(R.array.names);
		String[] descriptions = menu.getResources().getStringArray(R.array.descriptions);
		// 13 rows, filled in order from the names and descriptions arrays and
		// ImageIds.defaultImages.
		assertEquals(13, menu.listView.getAdapter().getCount());
		for (int i = 0; i < 13; i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			View row = menu.listView.getAdapter().getView(i, null, menu.listView);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertEquals(descriptions[i], ((TextView) row.findViewById(R.id.item_description)).getText().toString());
			ImageView picture = (ImageView) row.findViewById(R.id.item_image);
			assertEquals(ImageIds.defaultImages[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
		}
		// Row 5 is Archer, which the next test ties to the key "image_arsher".
		assertEquals("Archer", names[5]);
	}

	@Test
	public void tappingARowOpensTheDrawingScreenForItsCharacter() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		// Click at position 5 with id 5, and no row view.
		menu.listView.performItemClick(null, 5, 5);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Drawing_Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals("image_arsher", intent.getStringExtra("Image_Array"));
		// The last row, position 12, sends "image_women".
		menu.listView.performItemClick(null, 12, 12);
		assertEquals("image_women", shadowOf(menu).getNextStartedActivity().getStringExtra("Image_Array"));
	}
}
