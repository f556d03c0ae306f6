package com.evnelia.clashofclanwassim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as the Android host: opens the launcher activity that the
 * manifest names, runs the main looper past the splash animation, then opens each activity that
 * the app started, in turn, printing each screen's name, and writes target/last-screen.png.
 * Not in the default test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	static List<String> openScreens() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The activity the manifest marks as launcher, or null if there is none.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		List<String> screens = new ArrayList<String>();
		Activity activity = null;
		while (intent != null) {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			activity = Robolectric.buildActivity(screen, intent).setup().get();
			System.out.println("Screen: " + screen.getSimpleName());
			screens.add(screen.getSimpleName());
			// Three seconds covers the splash's rotation of at least 2000 ms, so its next screen
			// has been started.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			// Null once a screen starts nothing, which ends the loop.
			intent = shadowOf(activity).getNextStartedActivity();
		}
		// Draws the last screen opened.
		View root = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// Relative to the working directory, which must contain a target folder.
		FileOutputStream out = new FileOutputStream("target/last-screen.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return screens;
	}

	@Test
	public void start() throws Exception {
		openScreens();
	}
}
