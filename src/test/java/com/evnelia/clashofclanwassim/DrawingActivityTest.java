/*
 * Robolectric tests of the drawing screen: paging, brush and eraser, colour picker, stroke width,
 * clear, reset, save, the tool toggle, the frame set for each key, and the colour wheel's
 * brightness ring. The helpers drive it as a user would. open launches the activity with a
 * character key, touch and stroke dispatch made-up motion events, pixel renders a view into a
 * bitmap and reads one colour, image reports which drawable resource a button shows, and idle runs
 * the work posted to the main looper.
 */
package com.evnelia.clashofclanwassim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics mode makes Canvas drawing real, so the tests can assert pixel colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingActivityTest {

	private static Drawing_Activity open(String key) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("Image_Array", key);
		// setup() drives create, start and resume and makes the window visible, so views are laid
		// out and have sizes before pixel() reads them.
		return Robolectric.buildActivity(Drawing_Activity.class, intent).setup().get();
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, and meta state is 0. The event is taken from the
		// pool and recycled once dispatch returns.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger's stroke along y = 100, from x = 40 to x = 160. */
	private static void stroke(View view) {
		// Points fall every 10 px, so x = 100 lies on the stroke, while the checks at y = 140 fall
		// 40 px off it.
		touch(view, MotionEvent.ACTION_DOWN, 40, 100);
		for (int x = 50; x <= 160; x += 10)
			touch(view, MotionEvent.ACTION_MOVE, x, 100);
		touch(view, MotionEvent.ACTION_UP, 160, 100);
	}

	private static int pixel(View view, int x, int y) {
		// A fresh bitmap the size of the view on each call, so the pixel reflects the current
		// drawing, background included.
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		return picture.getPixel(x, y);
	}

	private static int image(ImageButton button) {
		// Gives the resource id the drawable was created from, so icons are compared by id.
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	private static void idle() {
		// Runs the messages waiting on the main looper, such as dialog showing and button
		// handlers, before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void stepPagesFollowNextAndPreviousAndWrap() {
		Drawing_Activity activity = open("image_arsher");
		View next = activity.findViewById(R.id.next_button);
		View previous = activity.findViewById(R.id.previous_button);
		// The archer set has 12 pages, so the indicator's last index is 11.
		assertEquals(12, activity.pager.getAdapter().getCount());
		assertEquals("0/11", activity.pageIndicator.getText().toString());
		next.performClick();
		assertEquals(1, activity.pager.getCurrentItem());
		assertEquals("1/11", activity.pageIndicator.getText().toString());
		previous.performClick();
		// From page 1 the first press reaches 0 and the second wraps round to 11.
		previous.performClick();
		assertEquals(11, activity.pager.getCurrentItem());
		assertEquals("11/11", activity.pageIndicator.getText().toString());
		// From the last page, next wraps round to 0.
		next.performClick();
		assertEquals(0, activity.pager.getCurrentItem());
		assertEquals("0/11", activity.pageIndicator.getText().toString());
	}

	@Test
	public void aStrokeStaysOnTheCanvasInThePaintsColour() {
		Drawing_Activity activity = open("image_arsher");
		activity.drawingView.setColor(Color.RED);
		stroke(activity.drawingView);
		// (100, 100) is on the stroke and (100, 140) is clear of it, so the two pixels show ink
		// and the white background.
		assertEquals(Color.RED, pixel(activity.drawingView, 100, 100));
		assertEquals(Color.WHITE, pixel(activity.drawingView, 100, 140));
	}

	@Test
	public void eraserWipesAndBrushPaintsAgain() {
		Drawing_Activity activity = open("image_arsher");
		stroke(activity.drawingView);
		// Choosing the eraser swaps the icons: the eraser shows its active variant and the brush
		// its plain one.
		activity.eraseButton.performClick();
		assertEquals(R.drawable.erase_active_btn, image(activity.eraseButton));
		assertEquals(R.drawable.brush_btn, image(activity.brushButton));
		stroke(activity.drawingView);
		// Erasing over the first stroke leaves the background white.
		assertEquals(Color.WHITE, pixel(activity.drawingView, 100, 100));
		activity.brushButton.performClick();
		assertEquals(R.drawable.brush_active_btn, image(activity.brushButton));
		assertEquals(R.drawable.erase_btn, image(activity.eraseButton));
		stroke(activity.drawingView);
		// No colour was set in this test, so the brush draws black again after the eraser.
		assertEquals(Color.BLACK, pixel(activity.drawingView, 100, 100));
	}

	@Test
	public void colourPickerGivesItsColourOnOkOnly() {
		Drawing_Activity activity = open("image_arsher");
		activity.drawingView.setColor(Color.RED);
		activity.colorButton.performClick();
		idle();
		ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
		// The picker opens on the paint's colour.
		assertEquals(Color.RED, dialog.colorView.getColor());
		int size = dialog.colorView.getWidth();
		// A touch at the centre column, an eighth of the width above the centre, must pick a
		// colour other than red.
		touch(dialog.colorView, MotionEvent.ACTION_DOWN, size / 2, size / 2 - size / 8);
		int picked = dialog.colorView.getColor();
		assertNotEquals(Color.RED, picked);
		// OK passes the picked colour to the paint.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(picked, activity.drawingView.paint.getColor());

		activity.colorButton.performClick();
		idle();
		dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
		// The width from the first dialog is reused, since both dialogs lay out the same view
		// size.
		touch(dialog.colorView, MotionEvent.ACTION_DOWN, size / 2 - size / 8, size / 2);
		// Cancel after a new touch leaves the paint at the colour picked before.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(picked, activity.drawingView.paint.getColor());
	}

	@Test
	public void strokeWidthDialogSetsHalfTheSeekBar() {
		Drawing_Activity activity = open("image_arsher");
		activity.optionsButton.performClick();
		((SeekBar) activity.strokeDialogView.findViewById(R.id.stroke_seek_bar)).setProgress(25);
		assertEquals("12", ((TextView) activity.strokeDialogView.findViewById(R.id.stroke_label)).getText().toString());
		activity.strokeDialogView.findViewById(R.id.dialog_button).performClick();
		assertEquals(12f, activity.drawingView.paint.getStrokeWidth(), 0f);
		assertFalse(activity.strokeDialog.isShowing());
	}

	@Test
	public void clearRemovesTheStrokes() {
		Drawing_Activity activity = open("image_arsher");
		stroke(activity.drawingView);
		// After clearing, the stroke's pixel shows the white background again.
		activity.findViewById(R.id.clear_button).performClick();
		assertEquals(Color.WHITE, pixel(activity.drawingView, 100, 100));
	}

	@Test
	public void resetOpensTheSameCharacterAfresh() {
		Drawing_Activity activity = open("image_women");
		// Reset must restart Drawing_Activity with the same key, "image_women", and finish this
		// instance.
		activity.resetButton.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Drawing_Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals("image_women", intent.getStringExtra("Image_Array"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void saveWritesANewPngOfTheCanvasEachTime() throws Exception {
		Drawing_Activity activity = open("image_arsher");
		File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		stroke(activity.drawingView);
		activity.saveButton.performClick();
		// This read relies on the pictures folder holding only the first save, which it does in a
		// fresh test environment.
		File first = folder.listFiles()[0];
		assertEquals(Color.BLACK, BitmapFactory.decodeStream(new FileInputStream(first)).getPixel(100, 100));
		// The toast text must contain the saved file's path.
		assertTrue(ShadowToast.getTextOfLatestToast().contains(first.getPath()));
		activity.findViewById(R.id.clear_button).performClick();
		activity.saveButton.performClick();
		List<File> files = new ArrayList<File>(Arrays.asList(folder.listFiles()));
		assertEquals(2, files.size());
		// Removing the first file leaves only the new one, proving the second save did not
		// overwrite it. That file shows white, because the canvas was cleared.
		files.remove(first);
		assertEquals(Color.WHITE, BitmapFactory.decodeStream(new FileInputStream(files.get(0))).getPixel(100, 100));
	}

	@Test
	public void toggleHidesAndShowsTheTools() {
		Drawing_Activity activity = open("image_arsher");
		View[] tools = { activity.brushButton, activity.eraseButton, activity.colorButton,
				activity.optionsButton, activity.saveButton, activity.resetButton };
		// Expanded at start: every tool is visible and the toggle shows min_btn.
		assertEquals(R.drawable.min_btn, image(activity.menuToggleButton));
		activity.menuToggleButton.performClick();
		// Collapsing hides all six tools with GONE and swaps the toggle's icon to plus_btn.
		for (View tool : tools)
			assertEquals(View.GONE, tool.getVisibility());
		assertEquals(R.drawable.plus_btn, image(activity.menuToggleButton));
		activity.menuToggleButton.performClick();
		for (View tool : tools)
			assertEquals(View.VISIBLE, tool.getVisibility());
		assertEquals(R.drawable.min_btn, image(activity.menuToggleButton));
	}

	@Test
	public void eachKeyPicksItsOwnFrames() {
		// Each key as the menu sends it, paired with the frame array expected for it.
		Object[][] keys = { { "image_barbare", ImageIds.barbarianFrames }, { "image_bombe", ImageIds.bombFrames },
				{ "image_dragon", ImageIds.dragonFrames }, { "image_farmer", ImageIds.farmerFrames },
				{ "image_mage", ImageIds.mageFrames }, { "image_arsher", ImageIds.archerFrames },
				{ "image_peka", ImageIds.pekkaFrames }, { "image_giants", ImageIds.giantFrames },
				{ "image_king", ImageIds.kingFrames }, { "image_lava", ImageIds.lavaFrames },
				{ "image_rider", ImageIds.riderFrames }, { "image_logo", ImageIds.logoFrames },
				{ "image_women", ImageIds.womenFrames } };
		Drawing_Activity activity = open("image_arsher");
		for (Object[] key : keys) {
			int[] frames = (int[]) key[1];
			// The key is changed on the live activity, and then a new adapter is built, which
			// chooses its frames by it.
			activity.selectedImageArray = (String) key[0];
			DrawingPagerAdapter adapter = new DrawingPagerAdapter(activity);
			assertEquals(frames.length, adapter.getCount());
			// Instantiating page 0 sets activity.pageImage, whose drawable must come from the
			// set's first frame.
			adapter.instantiateItem(activity.pager, 0);
			assertEquals(frames[0], shadowOf(activity.pageImage.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void aTapWithoutMovingLeavesADot() {
		Drawing_Activity activity = open("image_arsher");
		touch(activity.drawingView, MotionEvent.ACTION_DOWN, 100, 100);
		touch(activity.drawingView, MotionEvent.ACTION_UP, 100, 100);
		// A down and up at one point with no move must still leave a mark.
		assertNotEquals(Color.WHITE, pixel(activity.drawingView, 100, 100));
	}

	@Test
	public void onlyTheWheelsRightRingSetsBrightness() {
		ColorWheelView wheel = new ColorWheelView(open("image_arsher"));
		// 400 wide: the ring runs from radius 136 to 176, the hue disc to 116.
		wheel.layout(0, 0, 400, 400);
		wheel.setColor(Color.RED);
		// (44, 200) lies 156 from the centre (200, 200), inside the ring's radii 136 to 176 but on
		// its left side, so the colour stays red.
		touch(wheel, MotionEvent.ACTION_DOWN, 44, 200);
		assertEquals(Color.RED, wheel.getColor());
		// (356, 200) also lies 156 from the centre, on the right side. That is halfway through the
		// ring, so brightness becomes 0.5 while hue 0 and saturation 1 stay.
		touch(wheel, MotionEvent.ACTION_DOWN, 356, 200);
		assertEquals(Color.HSVToColor(new float[] { 0, 1, 0.5f }), wheel.getColor());
	}
}
