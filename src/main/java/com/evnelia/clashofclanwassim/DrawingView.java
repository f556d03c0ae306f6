/*
 * A finger-painting view. Touch events build a smoothed Path, and on release the path is drawn
 * into strokeBitmap, which keeps finished strokes between frames. Each onDraw paints white, then
 * the background bitmap, then strokeBitmap, then the in-progress path on top. The bitmaps and the
 * canvas are created in onSizeChanged, so onDraw, endStroke and clear rely on that having run
 * first. Erase mode switches the paint's transfer mode to CLEAR, so the same stroke code then
 * makes stroke pixels transparent instead of colored.
 */
package com.evnelia.clashofclanwassim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

class DrawingView extends View {

		final Drawing_Activity activity;
	
		private int color;
		private Canvas canvas;
		private Path path;
		private Paint bitmapPaint;
		Paint paint;
		private Bitmap strokeBitmap;
		private Context context;
		private Bitmap backgroundBitmap;
	
		private float lastX;
		private float lastY;
	
		/**
		 * Stays null until setDrawMode first runs.
		 */
		protected Boolean isDrawing;
	
		DrawingView(Drawing_Activity drawingActivity, Context c) {
			super(c);
			activity = drawingActivity;
	
			// Enables the view's drawing cache so that its rendered content can be read back as a
			// bitmap.
			setDrawingCacheEnabled(true);
	
			context = c;
	
			color = Color.BLACK;
	
			path = new Path();
	
			bitmapPaint = new Paint();
	
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setColor(color);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			// The default stroke is black and 3 pixels wide, with round joins and caps so that
			// successive curve segments meet smoothly.
			paint.setStrokeWidth(3);
		}
	
		// Start the stroke at skX, skY
		private void startStroke(float skX, float skY) {
	    
			// Resetting first stops a new stroke from joining the previous one. The start point
			// becomes the anchor that continueStroke measures against.
			path.reset();
			path.moveTo(skX, skY);
			lastX = skX;
			lastY = skY;
		}
	
		// Complete the stroke
		private void endStroke() {	
			// Extends the curve to the last anchor, commits it to strokeBitmap through canvas,
			// then empties the path so that onDraw stops drawing it as in-progress.
			path.lineTo(lastX, lastY);
			canvas.drawPath(path, paint);
			path.reset();
		}
	
		// Continue the stroke at ckX, ckY
		private void continueStroke(float ckX, float ckY) {
			// Moves below 0.8 px on both axes are ignored and the anchor stays put. Otherwise the
			// curve uses the old point as control and the midpoint as end. For example, moving
			// from (10,10) to (20,14) curves to (15,12), and the anchor becomes (20,14).
			float dx = Math.abs(ckX - lastX);
			float dy = Math.abs(ckY - lastY);
			if (dx >= 0.8f || dy >= 0.8f) {
				path.quadTo(lastX, lastY, (ckX + lastX) / 2, (ckY + lastY) / 2);
				lastX = ckX;
				lastY = ckY;
			}
		}
	
		// Clear the canvas and leave the current background image underneath.
		protected void clear() {
			// Fills the stroke layer with white and copies the background into it. canvas must
			// exist, so this needs onSizeChanged to have run.
			path = new Path();
			canvas.drawColor(Color.WHITE);
			if(backgroundBitmap != null) {
				canvas.drawBitmap(backgroundBitmap, 0, 0, null);
			}
			invalidate();    
		}
	
		public void setColor(int newColor) {
			paint.setColor(newColor);
			color = newColor;
		}
	
		protected void setDrawMode(Boolean draw) {
			if(draw) {
				// A null transfer mode restores normal painting with the paint's color.
				paint.setXfermode(null);
				isDrawing = true;
	    	}
			else {
				// CLEAR makes the pixels under the stroke fully transparent in strokeBitmap, so
				// the background drawn beneath it in onDraw shows through.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				isDrawing = false;
	    	}
		}
	
		@Override
		protected void onDraw(Canvas canvas) {
			// Layers are painted bottom to top. Both bitmaps must already exist, so this relies on
			// onSizeChanged having run.
			canvas.drawColor(Color.WHITE);
			canvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint); // Draw the background image
			canvas.drawBitmap(strokeBitmap, 0, 0, bitmapPaint);
			canvas.drawPath(path, paint);
		}
	
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			
			// A resize replaces the stroke bitmap and its canvas with new ones of the new size,
			// which discards every earlier stroke.
			backgroundBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			strokeBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(strokeBitmap);
	    
			// Load the background image as a mutable bitmap.
			backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.inner_bg).copy(Bitmap.Config.ARGB_8888, true);
			
		}
	
		@Override
		public boolean onTouchEvent(MotionEvent event) {

			float x = event.getX();
			float y = event.getY();
	    
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startStroke(x, y);
				// Add a second point so that a touch without movement still leaves a mark
				continueStroke(x + 0.8f, y + 0.8f);
	    	    	invalidate();
	    	    	break;
			case MotionEvent.ACTION_MOVE:
				continueStroke(x, y);
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				// On lift, the finished stroke is committed to the bitmap.
				endStroke();
				invalidate();
				break;
			}
			// Returning true for every event keeps delivering the rest of the gesture, including
			// ACTION_MOVE and ACTION_UP, to this view.
			return true;
		}
	}
