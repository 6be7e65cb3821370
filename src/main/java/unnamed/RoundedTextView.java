/*
 * Single-line, centred text label on a pill-shaped background whose corner radius is half the view
 * height, with an optional outline stroke. Measuring grows the text size to fill an exact height
 * and shrinks it to fit an exact width. setStyle applies the colours, text size, typeface,
 * opacity, padding and border from a ViewStyle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedTextView
		extends TextView
		implements StyledView {
	private final RectF strokeBounds = new RectF();
	private @Nullable Paint strokePaint;
	private boolean hasStroke = false;
	private @Nullable GradientDrawable background;

	public RoundedTextView(Context context) {
		super(context);
		this.initView(context);
	}

	protected void initView(@NonNull Context context) {
		// Created once here and reused by setBackgroundColor and onSizeChanged for colour and
		// corner radius.
		background = new GradientDrawable();
		background.setColor(ViewColors.BACKGROUND);
		background.setShape(GradientDrawable.RECTANGLE);

		setBackgroundDrawable(background);
		setGravity(Gravity.CENTER);
		setMaxLines(1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (hasStroke && strokePaint != null) {
			// A radius of half the height makes both ends of the outline semicircular.
			float radius = getHeight() / 2f;
			canvas.drawRoundRect(strokeBounds, radius, radius, strokePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

		if (heightMode == MeasureSpec.EXACTLY) {
			// The text size in pixels becomes the height left inside the compound padding: an
			// exact 48 px with 8 px top and bottom gives 32.
			int availHeight = parentHeight - getCompoundPaddingTop() - getCompoundPaddingBottom();
			if (getTextSize() != availHeight)
				setTextSize(TypedValue.COMPLEX_UNIT_PX, availHeight);
		}

		if (widthMode == MeasureSpec.EXACTLY && getText() != null) {
			int availWidth = parentWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
			float textWidth = getPaint().measureText(getText(), 0, getText().length());

			if (availWidth < textWidth) {
				// Width is taken to scale with text size: 150 px of text at size 30 in 100 px of
				// space gives 30 * 100 / 150 = 20. The int cast rounds down.
				int finalSize = (int) (getTextSize() * (availWidth / textWidth));
				if (getTextSize() != finalSize)
					setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);
			}
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);

		if (background != null) {
			// Half the height as the corner radius gives the pill shape.
			background.setCornerRadius(h / 2f);
		}

		if (hasStroke && strokePaint != null) {
			float strokeWidth = strokePaint.getStrokeWidth();
			float halfStroke = strokeWidth / 2f;

			// Insetting by half the stroke keeps the whole outline inside the view.
			strokeBounds.set(
					halfStroke,
					halfStroke,
					w - halfStroke,
					h - halfStroke
			                );
		}
	}

	@Override
	public void setBackgroundColor(int color) {
		if (background != null) {
			background.setColor(color);
		}
	}

	@Override
	public void setStyle(@NonNull ViewStyle style) {
		hasStroke = style.hasBorder();
		// Without a border, the old paint is kept but not drawn, because onDraw checks hasStroke.
		if (hasStroke) {
			strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setColor(style.getForegroundColor());
			strokePaint.setStrokeWidth(style.getStrokeWidth(getContext()));
			// A view already laid out gets no new size, so its stroke bounds are set here.
			onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
		}

		setTextColor(style.getForegroundColor());
		setBackgroundColor(style.getBackgroundColor());
		// When the height is measured exactly, onMeasure later replaces this size with one that
		// fills the height.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize(getContext()));
		setTypeface(Typeface.create(Typeface.DEFAULT, style.getTextStyle()));

		setAlpha(style.getOpacity());

		setPadding(style.getPaddingLeft(getContext()),
		           style.getPaddingTop(getContext()),
		           style.getPaddingRight(getContext()),
		           style.getPaddingBottom(getContext()));
	}
}
