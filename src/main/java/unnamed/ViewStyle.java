/*
 * Immutable set of appearance values that a StyledView reads. Colours, text style, opacity, the
 * border flag and the format come back exactly as stored. Stroke width, text size and the four
 * paddings are stored in dp and converted on every read through DisplayUtils, using the Context
 * the caller passes. One style object therefore gives the right pixel sizes on any screen density.
 * Paddings are rounded to whole pixels; stroke width and text size stay fractional.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The look of a {@link StyledView}. Stroke width, text size and padding are held in dp and
 * returned in pixels for the given context.
 */
public class ViewStyle {
	private final boolean border;
	private final int foregroundColor;
	private final int backgroundColor;
	/**
	 * Stored in dp; the pixel value follows the Context passed to the getter, not any screen the
	 * style was built for.
	 */
	private final float strokeWidth;
	private final float textSize;
	private final int textStyle;
	/**
	 * Returned unchanged; the constructor checks no range.
	 */
	private final float opacity;
	/**
	 * Paddings are whole dp; rounding to whole pixels happens only after conversion.
	 */
	private final int paddingLeft;
	private final int paddingTop;
	private final int paddingRight;
	private final int paddingBottom;
	private final @Nullable String format;

	/**
	 * @param textStyle a {@link android.graphics.Typeface} style such as Typeface.BOLD
	 * @param format    countdown text in which "%1.0f" stands for the number, or null to keep the
	 *                  view's own
	 */
	public ViewStyle(boolean border, int foregroundColor, int backgroundColor, float strokeWidth, float textSize, int textStyle,
	                 float opacity, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, @Nullable String format) {
		this.border = border;
		this.foregroundColor = foregroundColor;
		this.backgroundColor = backgroundColor;
		this.strokeWidth = strokeWidth;
		this.textSize = textSize;
		this.textStyle = textStyle;
		this.opacity = opacity;
		this.paddingLeft = paddingLeft;
		this.paddingTop = paddingTop;
		this.paddingRight = paddingRight;
		this.paddingBottom = paddingBottom;
		this.format = format;
	}

	public boolean hasBorder() {
		return border;
	}

	public int getForegroundColor() {
		return foregroundColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public float getStrokeWidth(Context context) {
		return DisplayUtils.dpToPx(context, strokeWidth);
	}

	public float getTextSize(Context context) {
		return DisplayUtils.dpToPx(context, textSize);
	}

	public int getTextStyle() {
		return textStyle;
	}

	public float getOpacity() {
		return opacity;
	}

	public int getPaddingLeft(Context context) {
		// Math.round turns the converted float into an int, rounding halves up; for example, 5 dp
		// at density 1.5 is 7.5 px and becomes 8.
		return Math.round(DisplayUtils.dpToPx(context, paddingLeft));
	}

	public int getPaddingTop(Context context) {
		return Math.round(DisplayUtils.dpToPx(context, paddingTop));
	}

	public int getPaddingRight(Context context) {
		return Math.round(DisplayUtils.dpToPx(context, paddingRight));
	}

	public int getPaddingBottom(Context context) {
		return Math.round(DisplayUtils.dpToPx(context, paddingBottom));
	}

	public @Nullable String getFormat() {
		return format;
	}
}
