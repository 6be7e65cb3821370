/*
 * Holds the two default colours as ARGB ints; the private constructor means the class is only ever
 * a holder of constants.
 */
package unnamed;

import android.graphics.Color;

/**
 * Colours the styled views use until a {@link ViewStyle} is set: white on half-transparent black.
 */
public final class ViewColors {
	public static final int FOREGROUND = Color.WHITE;
	public static final int BACKGROUND = 0x80000000;

	private ViewColors() {
	}
}
