/*
 * Runs the drawing screen. It reads the character key from the launching intent, builds a pager
 * over that character's step images with a page indicator and previous/next buttons, and puts a
 * DrawingView into the drawing container beneath the tool buttons. Each listener is built with
 * this activity and works through its package-visible fields, such as pager, drawingView,
 * strokeWidth and strokeDialog, which the tests also read directly. onCreate must run before
 * showOptions, save or reset, since they use the views it sets up.
 */
package com.evnelia.clashofclanwassim;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Drawing screen: pages through the chosen character's steps above a canvas to draw along on.
 */
public class Drawing_Activity extends Activity {

	// The last page index, that is the page count less one.
	static int pageCount;

	/**
	 * Names the character's frame set, for example "image_arsher". eachKeyPicksItsOwnFrames shows
	 * the adapter picks its frames by this value.
	 */
	String selectedImageArray;
	ViewPager pager;
	ImageView pageImage;
	int currentPage;
	TextView pageIndicator;

	EasyTracker tracker;
	AdHelper adHelper;

	DrawingView drawingView;
	ImageButton brushButton, eraseButton, menuToggleButton;
	Button colorButton, saveButton, optionsButton, resetButton;

	/**
	 * The width starts at 3, so the options seek bar first opens at 6.
	 */
	int strokeWidth = 3, pendingStrokeWidth;
	AlertDialog strokeDialog;
	View strokeDialogView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawing_activity);

		// Must be read before the adapter is built, because the adapter's frame choice follows
		// selectedImageArray.
		selectedImageArray = getIntent().getStringExtra("Image_Array");
		tracker = EasyTracker.getInstance(this);
		adHelper = new AdHelper(this);

		DrawingPagerAdapter adapter = new DrawingPagerAdapter(this);
		// Example: the archer set has 12 frames, so pageCount is 11 and the indicator starts at
		// "0/11".
		pageCount = adapter.getCount() - 1;
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pageIndicator = (TextView) findViewById(R.id.page_indicator);
		pageIndicator.setText("0/" + pageCount);
		// After a page change the indicator shows current/last, e.g. "1/11". Paging wraps at both
		// ends, as stepPagesFollowNextAndPreviousAndWrap shows.
		pager.setOnPageChangeListener(new PageIndicatorListener(this));
		findViewById(R.id.previous_button).setOnClickListener(new PreviousPageListener(this));
		findViewById(R.id.next_button).setOnClickListener(new TrackedNextPageListener(this));

		// Added at index 0, so the container draws the canvas first and its other children on top.
		drawingView = new DrawingView(this, this);
		((FrameLayout) findViewById(R.id.drawing_container)).addView(drawingView, 0);
		findViewById(R.id.clear_button).setOnClickListener(new ClearCanvasListener(this));

		brushButton = (ImageButton) findViewById(R.id.brush_button);
		brushButton.setOnClickListener(new BrushModeListener(this));
		eraseButton = (ImageButton) findViewById(R.id.erase_button);
		eraseButton.setOnClickListener(new EraseModeListener(this));
		menuToggleButton = (ImageButton) findViewById(R.id.menu_toggle_button);
		menuToggleButton.setOnClickListener(new MenuToggleListener(this));
		saveButton = (Button) findViewById(R.id.save_button);
		saveButton.setOnClickListener(new SaveListener(this));
		optionsButton = (Button) findViewById(R.id.options_button);
		optionsButton.setOnClickListener(new OptionsListener(this));
		resetButton = (Button) findViewById(R.id.reset_button);
		resetButton.setOnClickListener(new ResetListener(this));
		colorButton = (Button) findViewById(R.id.color_button);
		colorButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The current paint colour is passed so the picker opens on it. The colour reaches
				// the paint only when the dialog's OK is pressed.
				new ColorPickerDialog(Drawing_Activity.this, drawingView.paint.getColor(), new PaintColorListener(Drawing_Activity.this)).show();
			}
		});
	}

	/**
	 * Opens the stroke width dialog; its seek bar reads twice the width.
	 */
	void showOptions() {
		// Inflated anew on each call and kept in a field, so the seek bar listener and the
		// dialog's button can reach the label and close strokeDialog.
		strokeDialogView = getLayoutInflater().inflate(R.layout.stroke_dialog, null);
		SeekBar seekBar = (SeekBar) strokeDialogView.findViewById(R.id.stroke_seek_bar);
		// The listener is attached before setProgress, so the opening value also passes through it
		// and the label starts at the current width.
		seekBar.setOnSeekBarChangeListener(new StrokeWidthSeekListener(this));
		// Example: the default width 3 opens the bar at 6. Progress 25 gives width 12, because
		// halving rounds down.
		seekBar.setProgress(strokeWidth * 2);
		strokeDialog = new AlertDialog.Builder(this).setView(strokeDialogView).create();
		strokeDialog.show();
	}

	/**
	 * Sets stroke_label inside whichever dialog view is passed in.
	 */
	void updateStrokeLabel(View view, String label) {
		((TextView) view.findViewById(R.id.stroke_label)).setText(label);
	}

	/**
	 * Writes the canvas as it is now to a new PNG in the app's pictures folder.
	 */
	void save() {
		// Any exception, from reading the cache to writing the file, ends in the save_failed toast
		// instead of leaving the method.
		try {
			Bitmap picture = drawingView.getDrawingCache();
			// createTempFile puts a unique part between "drawing" and ".png", so each save makes a
			// new file and earlier files stay.
			File file = File.createTempFile("drawing", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality argument 100 has no effect on the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			Toast.makeText(this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Opens the drawing screen afresh for the same character and closes this one.
	 */
	void reset() {
		// Re-sending the same intent keeps the Image_Array extra, so the new screen shows the same
		// character. finish then closes this instance.
		startActivity(getIntent());
		finish();
	}
}
