/*
 * Draws a horizontal progress bar: a track line across the padded width, then a progress line in
 * another colour from the left padding edge. Its length comes from a progress value in percent.
 * The style sets both colours, the line thickness and the opacity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

public class LinearProgressView
		extends View
		implements StyledView {
	private final Paint linePaint;
	private float progress = 0;
	private float strokeWidth = 15f;

	private int progressColor = ViewColors.FOREGROUND;
	/**
	 * A colour of 0 is fully transparent, so no track shows until a style sets one.
	 */
	private int trackColor = 0;

	public LinearProgressView(Context context) {
		super(context);
		linePaint = new Paint(
				Paint.ANTI_ALIAS_FLAG
		);
		init();
	}

	private void init() {
		// Replaces the 15 px field default with 4 dp in pixels.
		strokeWidth = DisplayUtils.dpToPx(getContext(), 4f);
	}

	public void setProgress(float progress) {
		this.progress = progress;
		postInvalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int availWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		// The line sits halfway down the area inside the top and bottom padding.
		float centerY = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

		linePaint.setStrokeWidth(strokeWidth);
		linePaint.setColor(trackColor);

		canvas.drawLine(
				getPaddingLeft(),
				centerY,
				getPaddingLeft() + availWidth,
				centerY,
				linePaint
		               );

		linePaint.setColor(progressColor);

		// Progress is a percentage: a 200 px wide area at 25 gives a 50 px line. Values below 0 or
		// above 100 are not limited.
		float stopX = availWidth * progress / 100f;
		canvas.drawLine(
				getPaddingLeft(),
				centerY,
				getPaddingLeft() + stopX,
				centerY,
				linePaint
		               );
	}

	@Override
	public void setStyle(@NonNull ViewStyle style) {
		progressColor = style.getForegroundColor();
		trackColor = style.getBackgroundColor();
		strokeWidth = style.getStrokeWidth(getContext());

		setAlpha(style.getOpacity());

		postInvalidate();
	}
}
