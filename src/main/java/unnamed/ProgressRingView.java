/*
 * Draws a circular progress indicator. A disc is filled with the background colour, and a
 * foreground arc shows how much of the progress remains. The centre then holds either the numeric
 * value or a bitmap tinted with the foreground colour, with an optional circular border.
 * updateBounds computes the square ring area from the view size, the padding and the stroke width;
 * it runs on size change, setColors and setStyle. Setting an image forces progress to 100, and
 * while it is held, setProgress accepts only 100. Nothing is drawn while the value is 0 and there
 * is no image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;

public class ProgressRingView
		extends View
		implements StyledView {
	private int foregroundColor = ViewColors.FOREGROUND;
	private int backgroundColor = ViewColors.BACKGROUND;
	private boolean showBorder = false;

	private float imageZoom = 0f;
	private float textSizeRatio = 1.0f / 14.0f;
	private int textStyle;

	private final RectF ringBounds = new RectF();
	private final RectF innerBounds = new RectF();
	/**
	 * Placeholder centre used until updateBounds first runs.
	 */
	private float centerX = 54;
	private float centerY = 54;

	private float strokeWidth = 5;
	private Bitmap image;

	private Paint ringPaint, textPaint, borderPaint, imagePaint;
	private Rect imageSrcRect;
	private RectF imageDstRect;
	private float progress = 100;
	private int progressValue;

	public ProgressRingView(@NonNull Context context) {
		super(context);
		init(context);
	}

	/**
	 * Returns half the base width times the square root of 2, minus twice the zoom times that
	 * amount. With 100 px bounds and no border, the result is 70.7 at zoom 0 and 35.4 at zoom
	 * 0.25. With a border and a 5 px stroke, the base width becomes 90, giving 63.6. It is used as
	 * the image's side length and as the text size.
	 */
	private float computeRadiusOffset(float zoom, boolean half) {
		float baseWidth = ringBounds.width();
		if (half)
			baseWidth -= strokeWidth * 2;
		float baseRadius = (float) (baseWidth / 2f * Math.sqrt(2));
		return baseRadius - zoom * baseRadius * 2f;
	}

	private void updateBounds() {
		// The side of the ring square is the smaller of the padded width and height.
		int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
		                    getHeight() - getPaddingTop() - getPaddingBottom());

		// The square is centred on the whole view: at 200x100 with no padding, size is 100, left
		// is 50 and top is 0.
		float left = (getWidth() / 2f - size / 2f);
		float top = (getHeight() / 2f - size / 2f);

		ringBounds.set(left, top, left + size, top + size);
		centerX = ringBounds.centerX();
		centerY = ringBounds.centerY();

		// Insetting by half the stroke keeps the stroked arc inside ringBounds.
		innerBounds.set(
				ringBounds.left + strokeWidth / 2f,
				ringBounds.top + strokeWidth / 2f,
				ringBounds.right - strokeWidth / 2f,
				ringBounds.bottom - strokeWidth / 2f
		               );
	}

	private void init(@NonNull Context context) {
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		strokeWidth = DisplayUtils.dpToPx(context, 3f);
	}

	private void drawImage(Canvas canvas) {
		// Init draw tools
		if (imagePaint == null) {
			imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG |
			                       Paint.DITHER_FLAG |
			                       Paint.FILTER_BITMAP_FLAG);
			imagePaint.setStyle(Paint.Style.FILL);
			imagePaint.setAntiAlias(true);
		}
		if (imageSrcRect == null) {
			imageSrcRect = new Rect();
		}
		if (imageDstRect == null) {
			imageDstRect = new RectF();
		}

		// Calculate bounds
		float radius = computeRadiusOffset(imageZoom, showBorder);
		// The image is a square whose side is the computed value, centred on the ring.
		float x = centerX - radius / 2f;
		float y = centerY - radius / 2f;

		// Set bounds
		imageSrcRect.set(0, 0, image.getWidth(), image.getHeight());
		imageDstRect.set(x, y, x + radius, y + radius);

		// Tint the image with the foreground color
		imagePaint.setColorFilter(new PorterDuffColorFilter(
				foregroundColor,
				PorterDuff.Mode.SRC_IN));

		// Draw image
		canvas.drawBitmap(image, imageSrcRect, imageDstRect, imagePaint);

		if (showBorder) {
			if (borderPaint == null) {
				borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				borderPaint.setStyle(Paint.Style.STROKE);
			}
			borderPaint.setStrokeWidth(strokeWidth);
			borderPaint.setColor(foregroundColor);

			canvas.drawArc(innerBounds, 0, 360, false, borderPaint);
		}
	}

	private void drawRing(Canvas canvas) {
		if (ringPaint == null) {
			ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		// The sweep is the part not yet done: progress 25 gives 270 degrees, and progress 100
		// gives 0, so no arc is drawn.
		float sweepAngle = 360 - (progress * 360 * 0.01f);

		// Draw background
		ringPaint.setColor(backgroundColor);
		ringPaint.setStyle(Paint.Style.FILL);
		// The background is a solid disc over the whole square, under the stroked arc.
		canvas.drawArc(ringBounds, 0, 360, false, ringPaint);

		// Draw foreground
		ringPaint.setColor(foregroundColor);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(strokeWidth);

		// A start angle of 270 is the top of the circle, and the arc runs clockwise from there.
		canvas.drawArc(innerBounds, 270, sweepAngle, false, ringPaint);
	}

	private void drawText(Canvas canvas) {
		if (textPaint == null) {
			textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			textPaint.setAntiAlias(true);
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setTextAlign(Paint.Align.CENTER);
		}

		String text = String.valueOf(progressValue);

		textPaint.setColor(foregroundColor);
		textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, textStyle));
		textPaint.setTextSize(computeRadiusOffset(textSizeRatio, true));

		// Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// and centres the glyphs vertically on centerY.
		float textY = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
		canvas.drawText(text, centerX, textY, textPaint);
	}

	public void setProgress(float progress, int value) {
		// While an image is shown, only a progress of 100 is accepted; any other call is ignored.
		if (image == null ||
		    progress == 100) {
			this.progress = progress;
			this.progressValue = value;

			postInvalidate();
		}
	}

	public void setColors(int foreground, int background) {
		foregroundColor = foreground;
		backgroundColor = background;

		// No redraw is requested here, so the new colours appear on the next draw.
		updateBounds();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (getWidth() == 0 || getHeight() == 0)
			return;
		if (progressValue == 0 && image == null)
			return;

		drawRing(canvas);
		if (image != null) {
			drawImage(canvas);
		} else {
			drawText(canvas);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);
		updateBounds();
	}

	public void setImage(Bitmap image) {
		this.image = image;
		// Clearing the image with null leaves progress at its current value.
		if (image != null)
			progress = 100;
		postInvalidate();
	}

	@Override
	public void setStyle(ViewStyle style) {
		textStyle = style.getTextStyle();
		foregroundColor = style.getForegroundColor();
		backgroundColor = style.getBackgroundColor();
		showBorder = style.hasBorder();
		strokeWidth = style.getStrokeWidth(getContext());

		setPadding(
				style.getPaddingLeft(getContext()),
				style.getPaddingTop(getContext()),
				style.getPaddingRight(getContext()),
				style.getPaddingBottom(getContext())
		          );

		setAlpha(style.getOpacity());

		// Recomputed after the padding and stroke width change, because both feed into the ring
		// bounds.
		updateBounds();
		postInvalidate();
	}
}
