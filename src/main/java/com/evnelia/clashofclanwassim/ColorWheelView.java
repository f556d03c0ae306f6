/*
 * A square view for picking a colour in HSV: a central disc maps hue to angle and saturation to
 * distance from the centre, and a half ring on the right maps value from 0 at the top to 1 at the
 * bottom. onSizeChanged derives every radius from the width and builds the wheel bitmap, the
 * rotation matrix and both half-ring paths, so onDraw relies on it having run first. Touches,
 * setColor and onRestoreInstanceState all write the shared hsv array, and onDraw and getColor read
 * it. Touch handlers call invalidate, but setColor does not, so its colour appears on the next
 * redraw.
 */
package com.evnelia.clashofclanwassim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public class ColorWheelView extends View {

	/**
	 * Percentages of the view width, turned into pixel sizes in onSizeChanged.
	 */
	private final int smallGap = 2;
	private final int mediumGap = 5;
	private final int largeGap = 10;
	private final int tinyGap = 4;

	// Gap
	private int gap;
	// Padding around the view
	private int padding;
	// Hand length
	private int handLength;
	// Ring width
	private int ringWidth;
	// Outer radius
	private int outerRadius;
	// Inner radius
	private int innerRadius;
	// Wheel radius
	private int wheelRadius;

	// HSV array
	private float[] hsv = { 0, 0, 1 };

	// Rotation matrix
	private Matrix rotationMatrix;

	// Wheel paint
	private Paint wheelPaint;
	// Brightness ring paint
	private Paint trianglePaint;
	// Current colour ring paint
	private Paint arcPaint;
	// Selector paint
	private Paint selectorPaint;
	// Line paint
	private Paint linePaint;
	// Hand paint
	private Paint handPaint;

	// Outer path
	private Path outerPath;
	// Inner path
	private Path innerPath;
	// Hand path
	private Path handPath;

	// Outer rectangle
	private RectF outerRect;
	// Inner rectangle
	private RectF innerRect;
	// Selector rectangle
	private RectF selectorRect;

	// Wheel bitmap
	private Bitmap wheelBitmap;

	public ColorWheelView(Context context) {
		super(context);
		initPaints();
	}

	private Bitmap createWheelBitmap(int width, int height) {
		Bitmap b = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		// Twelve hue steps of 30 degrees starting at 180, so the gradient's start angle (pointing
		// right) is hue 180, matching the atan2 + 180 mapping in onTouchEvent.
		int[] colors = new int[13];
		float[] h = new float[] { 0, 1, 1 };
		for(int i = 0;i<colors.length;i++) {
			h[0] = (180+30*i) % 360;
			colors[i] = Color.HSVToColor(h);
		}
		// The last stop equals the first, so the sweep closes without a seam where it meets its
		// start.
		colors[colors.length - 1] = colors[0];
		SweepGradient sweepGradient = new SweepGradient(width / 2,
				height / 2, colors, null);
		// Opaque white at the centre fading to transparent at the rim, drawn over the hues, so
		// saturation rises from 0 at the centre to 1 at the edge.
		RadialGradient radialGradient = new RadialGradient(width / 2,
				height / 2, wheelRadius, 0xFFFFFFFF, 0x00FFFFFF,
				Shader.TileMode.CLAMP);
		ComposeShader composeShader = new ComposeShader(sweepGradient,
				radialGradient, PorterDuff.Mode.SRC_OVER);
		wheelPaint.setShader(composeShader);
		Canvas c = new Canvas(b);

		c.drawCircle(width / 2, height / 2,
				wheelRadius, wheelPaint);

		return b;
	}

	private void initPaints() {
		selectorPaint = new Paint();
		selectorPaint.setStyle(Paint.Style.STROKE);
		selectorPaint.setStrokeWidth(2f);
		selectorPaint.setARGB(0x80, 0, 0, 0);

		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2f);

		handPaint = new Paint();

		wheelPaint = new Paint();
		wheelPaint.setAntiAlias(true);
		wheelPaint.setDither(true);

		trianglePaint = new Paint();
		trianglePaint.setAntiAlias(true);
		trianglePaint.setDither(true);

		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);

		outerPath = new Path();
		innerPath = new Path();
		handPath = new Path();

		outerRect = new RectF();
		innerRect = new RectF();
		selectorRect = new RectF();
	}

	private void drawHand(Canvas canvas) {
		final int centerX = getWidth() / 2;
		final int centerY = getHeight() / 2;
		// Same angle mapping as the marker line in onDraw: value 0 points straight up (-π/2) and
		// value 1 straight down.
		final double radians = (hsv[2] - 0.5f) * Math.PI;
		// Half the angular width of the hand's base, π/96 or 1.875 degrees either side.
		final double offset = Math.PI / 96;
		final double radians1 = radians + offset;
		final double radians2 = radians - offset;
		final double x = Math.cos(radians) * outerRadius;
		final double y = Math.sin(radians) * outerRadius;
		final double x1 = Math.cos(radians1) * (outerRadius + handLength);
		final double y1 = Math.sin(radians1) * (outerRadius + handLength);
		final double x2 = Math.cos(radians2) * (outerRadius + handLength);
		final double y2 = Math.sin(radians2) * (outerRadius + handLength);
		handPath.reset();
		// Triangle with its tip on the outer edge of the ring and its base handLength further out,
		// filled with the current colour and then outlined in black.
		handPath.moveTo((float) x + centerX, (float) y + centerY);
		handPath.lineTo((float) x1 + centerX, (float) y1 + centerY);
		handPath.lineTo((float) x2 + centerX, (float) y2 + centerY);
		handPath.lineTo((float) x + centerX, (float) y + centerY);
		handPaint.setColor(Color.HSVToColor(hsv));
		handPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(handPath, handPaint);
		handPaint.setStyle(Paint.Style.STROKE);
		handPaint.setStrokeJoin(Paint.Join.ROUND);
		handPaint.setColor(0xFF000000);
		canvas.drawPath(handPath, handPaint);
	}

	public int getColor() {
		return Color.HSVToColor(hsv);
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		final int centerX = getWidth() / 2;
		final int centerY = getHeight() / 2;

		canvas.drawBitmap(wheelBitmap, centerX - wheelRadius, centerY
				- wheelRadius, null);

		// The left half ring previews the current colour at its current value.
		arcPaint.setColor(Color.HSVToColor(hsv));
		canvas.drawPath(outerPath, arcPaint);

		// Copy with value forced to 1, so the gradient ends on the full-brightness colour rather
		// than the dimmed current one.
		float[] h = new float[] { hsv[0], hsv[1], hsv[2] };
		h[2] = 1f;
		SweepGradient sweepGradient = new SweepGradient(centerX,
				centerY, new int[] { 0xFF000000,
						Color.HSVToColor(h), 0xFFFFFFFF }, null);
		// Rotating 270 degrees about the centre moves the gradient's start from the right to the
		// top, so the right half ring runs from black at the top to the full colour at the bottom.
		sweepGradient.setLocalMatrix(rotationMatrix);
		trianglePaint.setShader(sweepGradient);
		canvas.drawPath(innerPath, trianglePaint);

		// Inverse of the touch mapping: hue 180 gives -cos(π) = 1, placing the marker to the
		// right, where the wheel bitmap shows hue 180.
		float rotationRadius = (float) Math.toRadians(hsv[0]);
		double x0 = -Math.cos(rotationRadius) * hsv[1] * wheelRadius;
		double y0 = -Math.sin(rotationRadius) * hsv[1] * wheelRadius;

		final int x = (int) x0 + centerX;
		final int y = (int) y0 + centerY;

		// Marker diameter is 7.5% of the wheel radius, e.g. about 8.7 px for a 116 px wheel.
		final float d = wheelRadius * 0.075f;
		final int left = (int) (x - d / 2);
		final int top = (int) (y - d / 2);

		selectorRect.set(left, top, left + d, top + d);
		canvas.drawOval(selectorRect, selectorPaint);

		// Grey inverted from the value, so the marker stays visible: white on the black end, black
		// on the bright end.
		linePaint.setColor(Color.HSVToColor(new float[] {
				0,
				0,
				1.0f - hsv[2] }));
		final double radians = (hsv[2] - 0.5f) * Math.PI;
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		canvas.drawLine(cos * innerRadius + centerX, sin * innerRadius
				+ centerY, cos * outerRadius + centerX, sin
				* outerRadius + centerY, linePaint);

		// handLength is 4% of the width as an integer, so it is 0 below 25 px and no hand is
		// drawn.
		if (handLength > 0) {
			drawHand(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Uses the smaller of the two offered sizes for both sides, keeping the view square for
		// onSizeChanged, which reads only w.
		final int width = Math
				.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(width, width);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			// Replaces hsv with the saved array, paired with the keys written in
			// onSaveInstanceState.
			hsv = bundle.getFloatArray("color");
			super.onRestoreInstanceState(bundle.getParcelable("super"));
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle bundle = new Bundle();
		bundle.putFloatArray("color", hsv);
		bundle.putParcelable("super", super.onSaveInstanceState());
		return bundle;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		final int centerX = w / 2;
		final int centerY = h / 2;
		// Example at w = 400: gap 20, padding 8, handLength 16, ringWidth 40, giving outerRadius
		// 200-8-16 = 176, innerRadius 136 and wheelRadius 116.
		gap = w * mediumGap / 100;
		padding = w * smallGap / 100;
		handLength = w * tinyGap / 100;
		ringWidth = w * largeGap / 100;
		outerRadius = w / 2 - padding - handLength;
		innerRadius = outerRadius - ringWidth;
		wheelRadius = innerRadius - gap;
		outerRect.set(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
		innerRect.set(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
		// The bitmap is sized to the wheel alone, and onDraw places it at the centre minus
		// wheelRadius.
		wheelBitmap = createWheelBitmap(wheelRadius * 2,
				wheelRadius * 2);
		rotationMatrix = new Matrix();
		rotationMatrix.preRotate(270, w/2, h/2);
		outerPath.reset();
		// From the top, sweeping -180 degrees through the left to the bottom, then back along the
		// inner circle: the left half ring.
		outerPath.arcTo(outerRect, 270, -180);
		outerPath.arcTo(innerRect, 90, 180);
		innerPath.reset();
		// The mirror image, sweeping +180 through the right: the half ring used for brightness.
		innerPath.arcTo(outerRect, 270, 180);
		innerPath.arcTo(innerRect, 90, -180);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean b = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Coordinates relative to the view centre.
			int x = (int) event.getX() - getWidth() / 2;
			int y = (int) event.getY() - getHeight() / 2;
			double distance = Math.sqrt(x * x + y * y);
			// Inside the disc the angle sets hue and the distance sets saturation, e.g. a touch
			// straight left gives atan2 = 180 degrees, so hue 360, red.
			if (distance <= wheelRadius) {
				hsv[0] = (float) (Math.toDegrees(Math.atan2(y, x)) + 180);
				hsv[1] = Math.max(0f, Math.min(1f, (float) (distance / wheelRadius)));
				invalidate();
			} else if ((int) event.getX() >= getWidth() / 2 && distance >= innerRadius) {
				double radians = Math.atan2(y, x);
				hsv[2] = (float) Math.max(0, Math.min(1, radians / Math.PI + 0.5));
				invalidate();
			}
			break;
		default:
			b = super.onTouchEvent(event);
			break;
		}
		// True for down and move keeps the view receiving the rest of the gesture.
		return b;
	}

	public void setColor(int color) {
		Color.colorToHSV(color, hsv);
	}
}
